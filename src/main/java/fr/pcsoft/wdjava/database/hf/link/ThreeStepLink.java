package fr.pcsoft.wdjava.database.hf.link;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.HFColumn;
import fr.pcsoft.wdjava.database.hf.HFTable;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

public class ThreeStepLink extends TwoStepLink {

	static private final String separator=decode(prepareKey(""));
	protected String thirdTableName=null;
	protected String secondMatchColumn=null;
	protected String secondValueColumn=null;;

	/**
	 * Constructeur d'un lien triple vers une définition de colonne.
	 * @param pTableName Le nom de la table et de la colonne testée (<table>separator<colonne>).
	 * @param pLinkName Le nom du premier lien (<table>separator<colonne de comparaison>separator<colonne de valeur>).
	 * @param pSecondLinkName Le nom du second lien, avec le même format que le premier lien.
	 */
	public ThreeStepLink(String pTableName, String pLinkName, String pSecondLinkName) {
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
						if(pSecondLinkName!=null) {
							String[] partiesSecondLink=pSecondLinkName.split(separator);
							if(partiesSecondLink.length>2) {
								thirdTableName=StringUtils.normalize(partiesSecondLink[0].toLowerCase());
								secondMatchColumn=StringUtils.normalize(partiesSecondLink[1].toLowerCase());
								secondValueColumn=StringUtils.normalize(partiesSecondLink[2].toLowerCase());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Constructeur d'un lien triple vers une définition de colonne.
	 */
	public ThreeStepLink(String pTestTableName,String pTestColumnName,String pValueLinkTableName,String pValueLinkMatchColumnName,String pValueLinkColumnName,String pValueLinkValueTableName,String pValueLinkValueMatchColumnName,String pValueLinkValueColumnName) {
		super();
		tableName=pTestTableName;
		columnName=pTestColumnName;
		linkTableName=pValueLinkTableName;
		matchColumn=pValueLinkMatchColumnName;
		valueColumn=pValueLinkColumnName;
		thirdTableName=pValueLinkValueTableName;
		secondMatchColumn=pValueLinkValueMatchColumnName;
		secondValueColumn=pValueLinkValueColumnName;
	}

	/**
	 * Retourne la définition de la table intermédiaire du lien.
	 * @return La définition de la table intermédiaire ou null si elle n'est pas trouvée.
	 */
	private TableDef findMiddleTable() {
		TableDef result=WDHF_Contexte.getInstance().getTable(linkTableName);
		if(result==null) {
			result=WDHF_Contexte.getInstance().findTable(linkTableName);
			if(result==null) {
				result=null;
			}
		}
		return result;
	}

	private static String decode(char[] pBuffer) {
		int len=pBuffer.length;
		int key;
		for(int pos=0;len>pos;pos++) {
			switch(pos%5) {
				case 0:key=3;break;
				case 1:key=120;break;
				case 2:key=71;break;
				case 3:key=99;break;
				default:key=124;
			}
			pBuffer[pos]=(char)(pBuffer[pos]^key);
		}
		return (String)new String(pBuffer).intern();
	}

	private static char[] prepareKey(String pKey) {
		char[] keyBuffer=pKey.toCharArray();
		if(keyBuffer.length<2) {
			keyBuffer[0]=(char)(((int)keyBuffer[0])^124);
		}
		return keyBuffer;
	}
	
	/**
	 * Cette méthode doit obtenir la valeur actuelle pointé par la colonne liée à partir des informations associées
	 * à la colonne (table, nom de colonne, condition, validation...).
	 * @return La valeur associée à la définition de la colonne. 
	 */
	public WDObjet getValue() {
		WDObjet resultat=null;
		TableDef linkTable;
		ColumnDef valueColumnLinkTable;
		
		TableDef table=(TableDef)findTable();
		if(table!=null) {
			ColumnDef columnTest=(ColumnDef)table.getColumn(columnName);
			if(columnTest!=null) {
				int eltEnCours1,eltEnCours2;
				linkTable=findMiddleTable();
				if(linkTable!=null) {
					ColumnDef matchColumnLinkTable,valueColumnMiddleTable;
					if((matchColumnLinkTable=(ColumnDef)linkTable.getColumn(matchColumn))!=null && (valueColumnMiddleTable=(ColumnDef)linkTable.getColumn(valueColumn))!=null) {
						ColumnDef matchColumnLinkValueTable;
						TableDef valueTable=(TableDef)findLinkTable();
						if(valueTable!=null) {
							if((matchColumnLinkValueTable=(ColumnDef)valueTable.getColumn(secondMatchColumn))!=null && (valueColumnLinkTable=(ColumnDef)valueTable.getColumn(secondValueColumn))!=null) {
								eltEnCours1=linkTable.savePosition(matchColumnLinkTable);
								if(linkTable.seek(matchColumnLinkTable,columnTest.getValeur(),true,true,0)) {
									if(linkTable.isFound()) {
										eltEnCours2=valueTable.savePosition(matchColumnLinkValueTable);
										if(valueTable.seek(matchColumnLinkValueTable,valueColumnMiddleTable.getValeur(),true,true,0)) {
											if(valueTable.isFound()) {
												resultat=valueColumnLinkTable.getValeur();
											}
										}
										if(eltEnCours2>=0) {
											WDHF_Manager.restorePosition(eltEnCours2,0);
										}
									}
								}
								if(eltEnCours1>=0) {
									WDHF_Manager.restorePosition(eltEnCours1,0);
								}
								if(resultat!=null) {
									return resultat;
								}
							}
						}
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
		return table!=null ? table.getColumn(secondValueColumn) : null;
	}
	
	/**
	 * Méthode permettant de fixer le nom de la colonne finale du lien.
	 * @param pColumnName Le nom de la colonne.
	 */
	public void setColumnName(String pColumnName) {
		secondValueColumn=StringUtils.normalize(pColumnName.toLowerCase());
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
		thirdTableName=null;
		secondMatchColumn=null;
		secondValueColumn=null;
	}

	/**
	 * Retourne le nom de la colonne utilisée par le lien.<br/>
	 * Si le lien est multiniveau cette méthode retourne le nom de la colonne finale d'affichage.
	 * @return Le nom de la colonne d'affichage du lien.
	 */
	public String getColumnName() {
		return secondValueColumn;
	}

	/**
	 * Retourne le nom par défaut du lien.
	 * @return Le nom par défaut du lien.
	 */
	protected String buildName() {
		StringBuffer nomQualif;
		nomQualif=new StringBuffer(tableName);
		nomQualif.append("").append(columnName).append("\t");
		nomQualif.append(linkTableName).append("").append(matchColumn).append("").append(valueColumn).append("\t");
		nomQualif.append(thirdTableName).append("").append(secondMatchColumn).append("").append(secondValueColumn);
		return nomQualif.toString();
	}

	/**
	 * Retourne la définition finale de la table portant la colonne affichée par le lien.<br/>
	 * Pour les liens simple correspond à la table de la colonne affichée sinon ca sera celle obtenue par le dernier
	 * lien du lien multiple.
	 * @return La définition de table associée au lien.
	 */
	public HFTable findLinkTable() {
		TableDef result=WDHF_Contexte.getInstance().getTable(thirdTableName);
		if(result==null) {
			result=WDHF_Contexte.getInstance().findTable(thirdTableName);
			if(result==null) {
				result=null;
			}
		}
		return result;
	}

}
