/*
 * Each implementation returns the text to insert for input typed at offset in a field.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

interface InputFilter
{
	String filter(String input, int offset, ChampSaisie field);
}
