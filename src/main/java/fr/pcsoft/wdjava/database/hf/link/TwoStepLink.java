package fr.pcsoft.wdjava.database.hf.link;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.HFColumn;
import fr.pcsoft.wdjava.database.hf.HFTable;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

public class TwoStepLink extends SimpleLink {
	
	static private final String separator=decode(prepareKey(""));

	/**
	 * Le nom de la table possédant une colonne liée à la colonne associée à la colonne de la table principale du lien
	 */
	protected String linkTableName=null;
	
	/**
	 * Le nom de la colonne de la table liée utilisé pour la comparaison avec le colonne de la table principale utilisée pour le lien.
	 */
	protected String matchColumn=null;

	/**
	 * Le nom de la colonne de la table liée associée à la colonne de la table principale du lien.
	 */
	protected String valueColumn=null;
	
	/**
	 * Constructeur par défaut.
	 */
	public TwoStepLink() {
		super();
	}
	
	/**
	 * Constructeur d'un lien multiple vers une définition de colonne.
	 * @param pTableName Le nom de la table et de la colonne testée (<table>separator<colonne>).
	 * @param pLinkName Le nom du lien (<table liée>separator<colonne de comparaison>separator<colonne de valeur>).
	 */
	public TwoStepLink(String pTableName,String pLinkName) {
		super();
		if(pTableName!=null) {
			String[] partiesTable=pTableName.split(separator);
			if(partiesTable.length>1) {
				tableName=StringUtils.normalize(partiesTable[0].toLowerCase());
				columnName=StringUtils.normalize(partiesTable[1].toLowerCase());
				if(pLinkName!=null) {
					String[] partiesLink=pLinkName.split(separator);
					// Three parts are read below
					if(partiesLink.length>2) {
						linkTableName=StringUtils.normalize(partiesLink[0].toLowerCase());
						matchColumn=StringUtils.normalize(partiesLink[1].toLowerCase());
						valueColumn=StringUtils.normalize(partiesLink[2].toLowerCase());
					}
				}
			}
		}
	}

	/**
	 * Constructeur d'un lien multiple vers une définition de colonne.
	 * @param pTableName Le nom de la table à laquelle appartient la colonne. 
	 * @param pColumnName Le nom de la colonne associé à l'enregistrement courant qui sera testée.
	 * @param pLinkTableName Le nom de la table du lien vers la donnée de la requête.
	 * @param pMatchColumnLinkTable Le nom de la colonne de la table du lien comparé à la colonne associée à l'enregistrement courant.
	 * @param pValueColumnLinkTable Le nom de la colonne de la table du lien dont l'enregistrement validant le lien contient la valeur du lien.
	 */
	public TwoStepLink(String pTableName,String pColumnName,String pLinkTableName,String pMatchColumnLinkTable,String pValueColumnLinkTable) {
		super();
		tableName=pTableName;
		columnName=pColumnName;
		linkTableName=pLinkTableName;
		matchColumn=pMatchColumnLinkTable;
		valueColumn=pValueColumnLinkTable;
	}

	private static String decode(char[] pBuffer) {
		int len=pBuffer.length;
		int key;
		for(int pos=0;len>pos;pos++) {
			switch(pos%5) {
				case 0:key=22;break;
				case 1:key=65;break;
				case 2:key=108;break;
				case 3:key=97;break;
				default:key=41;
			}
			pBuffer[pos]=(char)(pBuffer[pos]^key);
		}
		return (String)new String(pBuffer).intern();
	}

	private static char[] prepareKey(String pKey) {
		char[] keyBuffer=pKey.toCharArray();
		if(keyBuffer.length<2) {
			keyBuffer[0]=(char)(((int)keyBuffer[0])^41);
		}
		return keyBuffer;
	}

	/**
	 * Cette méthode doit obtenir la valeur actuelle pointé par la colonne liée à partir des informations associées
	 * à la colonne (table, nom de colonne, condition, validation...).
	 * @return La valeur associée à la définition de la colonne. 
	 */
	public WDObjet getValue() {
		TableDef linkTable;
		ColumnDef valueColumnType;
		WDObjet resultat=null;
		
		TableDef table=(TableDef)findTable();
		if(table!=null && (valueColumnType=(ColumnDef)table.getColumn(columnName))!=null) {
			linkTable=(TableDef)findLinkTable();
			if(linkTable!=null) {
				ColumnDef matchColumnLinkTable,valueColumnLinkTable;
				if((matchColumnLinkTable=(ColumnDef)linkTable.getColumn(matchColumn))!=null && (valueColumnLinkTable=(ColumnDef)linkTable.getColumn(valueColumn))!=null) {
					int eltEnCours=linkTable.savePosition(matchColumnLinkTable);
					if(linkTable.seek(matchColumnLinkTable,valueColumnType.getValeur(),true,true,0)) {
						if(linkTable.isFound()) {
							resultat=valueColumnLinkTable.getValeur();
						}
					}
					if(eltEnCours>=0) {
						WDHF_Manager.restorePosition(eltEnCours,0);
					}
					if(resultat!=null) {
						return resultat;
					}
				}
			}
		}
		return nullValue;
	}
	

	/**
	 * Find the final column definition displayed by the link.
	 * @return The column definition or null if not found.
	 */
	public HFColumn getColumn() {
		TableDef table=(TableDef)findLinkTable();
		return table!=null ? table.getColumn(valueColumn) : null;
	}
	
	/**
	 * Méthode permettant de fixer le nom de la colonne finale du lien.
	 * @param pColumnName Le nom de la colonne.
	 */
	public void setColumnName(String pColumnName) {
		valueColumn=StringUtils.normalize(pColumnName.toLowerCase());
		TableDef table=(TableDef)findLinkTable();
		setResolved(table!=null && table.getColumn(pColumnName)!=null);
		displayName=null;
	}

	/**
	 * Indique si la définition du lien contient plusieurs niveaux.
	 * Cette classe retourne toujours TRUE.
	 * @return TRUE si la définition du lien contient plusieurs niveaux (au moins 2), sinon FALSE.
	 */
	public boolean isMultiLevel() {
		return true;
	}

	/**
	 * Can be used to reset the linked definition.
	 */
	public void reset() {
		super.reset();
		linkTableName=null;
		matchColumn=null;
		valueColumn=null;
	}

	/**
	 * Retourne le nom de la colonne utilisée par le lien.<br/>
	 * Si le lien est multiniveau cette méthode retourne le nom de la colonne finale d'affichage.
	 * @return Le nom de la colonne de la table liée.
	 */
	public String getColumnName() {
		return valueColumn;
	}

	/**
	 * Retourne le nom par défaut du lien.
	 * @return Le nom par défaut du lien.
	 */
	protected String buildName() {
		StringBuffer nomQualif;
		nomQualif=new StringBuffer(tableName);
		nomQualif.append("").append(columnName).append("\t");
		nomQualif.append(linkTableName).append("").append(matchColumn).append("").append(valueColumn);
		return nomQualif.toString();
	}

	/**
	 * Retourne la définition finale de la table portant la colonne affichée par le lien.<br/>
	 * Pour les liens simple correspond à la table de la colonne affichée sinon ca sera celle obtenue par le dernier
	 * lien du lien multiple.
	 * @return La définition de table associée au lien.
	 */
	public HFTable findLinkTable() {
		TableDef result=WDHF_Contexte.getInstance().getTable(linkTableName);
		if(result==null) {
			result=WDHF_Contexte.getInstance().findTable(linkTableName);
			if(result==null) {
				result=null;
			}
		}
		return result;
	}
}
