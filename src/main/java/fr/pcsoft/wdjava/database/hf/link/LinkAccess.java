package fr.pcsoft.wdjava.database.hf.link;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.HFColumn;
import fr.pcsoft.wdjava.database.hf.HFTable;

public interface LinkAccess {

	void setResolved(boolean pResolved);
	boolean isResolved();
	WDObjet getValue();
	
	/**
	 * Méthode permettant de fixer le nom de la table de la colonne.
	 * @param pTableName Le nom de la table.
	 */
	void setTableName(String pTableName);

	/**
	 * Méthode permettant de fixer le nom de la colonne.
	 * @param pColumnName Le nom de la colonne.
	 */
	void setColumnName(String pColumnName);
	
	/**
	 * Méthode permettant de déterminer si la table indiquée correspond à la table de la colonne liée.
	 * @param pTableName Le nom de la table à vérifier.
	 * @return TRUE si le nom de la table correspond à la table de la colonne, sinon FALSE.
	 */
	boolean matchesTable(String pTableName);
	
	/**
	 * Indique si la définition du lien contient plusieurs niveaux.
	 * @return TRUE si la définition du lien contient plusieurs niveaux (au moins 2), sinon FALSE.
	 */
	boolean isMultiLevel();

	/**
	 * Find the column definition pointed by the link.
	 * @return The column definition or null if not found.
	 */
	HFColumn findColumn();
	
	/**
	 * Find the table definition pointed by the link.
	 * @return The table definition or null if not found.
	 */
	HFTable findTable();

	/**
	 * Retourne le nom de la table correspondant à ce lien.<br/>
	 * Si le lien est multiniveau le nom retourné sera celui de la table racine du lien.
	 * @return Le nom de la table racine ou unique du lien.
	 */
	String getTableName();

	/**
	 * Can be used to reset the linked definition.
	 */
	void reset();

	/**
	 * Retourne le nom d'affichage du lien.
	 * @return Le nom d'affichage.
	 */
	String getDisplayName();
	
	/**
	 * Methode permettant de retourner le nom de la colonne finale utilisée dans le lien.
	 * @return Le nom de la colonne finale du lien.
	 */
	String getColumnName();
	
	/**
	 * Retourne la définition de la colonne finale affichée par le lien.
	 * @return La définition de la colonne ou null si elle n'est pas trouvée.
	 */
	public HFColumn getColumn();

}
