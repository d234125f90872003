/*
 * Interface for a ChampBase field that can run an action on demand through execute().
 */
package fr.pcsoft.wdjava.ui.champs.action;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

public interface ChampAction extends ChampBase {

	void execute();
}
