package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.InputField;

interface InputFilter
{
	String filter(String input, int offset, InputField field);
}
