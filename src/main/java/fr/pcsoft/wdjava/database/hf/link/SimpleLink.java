package fr.pcsoft.wdjava.database.hf.link;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.database.hf.HFColumn;
import fr.pcsoft.wdjava.database.hf.HFTable;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

public class SimpleLink implements LinkAccess {

	static private final String separator=decode(prepareKey(""));

	/**
	 * Représentation de la valeur nulle pour un lien simple ou multiple vers une description de colonne.
	 */
	protected final static WDChaine nullValue=new WDChaine(decode(prepareKey("")));
	
	/**
	 * Indique si la colonne liée a été trouvée.
	 */
	private boolean resolved=true;
	protected String tableName=null,columnName=null;
	protected String displayName;
	
	/**
	 * Constructeur par défaut d'un lien simple vers une definition de colonne.
	 */
	public SimpleLink() {
		super();
	}
	
	/**
	 * Constructeur d'un lien simple vers une définition de colonne.
	 * @param pLinkName Le nom complet du lien (<table>separator<colonne>).
	 */
	public SimpleLink(String pLinkName) {
		if(pLinkName!=null) {
			String[] partiesLink=pLinkName.split(separator);
			if(partiesLink.length>1) {
				tableName=StringUtils.normalize(partiesLink[0].toLowerCase());
				columnName=StringUtils.normalize(partiesLink[1].toLowerCase());
			}
		}
	}

	/**
	 * Constructeur d'un lien simple vers une definition de colonne.
	 * @param pTableName Le nom de la table à laquelle appartient la colonne. 
	 * @param pColumnName Le nom de la colonne
	 */
	public SimpleLink(String pTableName,String pColumnName) {
		super();
		tableName=pTableName;
		columnName=pColumnName;
	}

	private static String decode(char[] pBuffer) {
		int len=pBuffer.length;
		int key;
		for(int pos=0;len>pos;pos++) {
			switch(pos%5) {
				case 0:key=122;break;
				case 1:key=52;break;
				case 2:key=3;break;
				case 3:key=111;break;
				default:key=18;
			}
			pBuffer[pos]=(char)(pBuffer[pos]^key);
		}
		return (String)new String(pBuffer).intern();
	}

	private static char[] prepareKey(String pKey) {
		char[] keyBuffer=pKey.toCharArray();
		if(keyBuffer.length<2) {
			keyBuffer[0]=(char)(((int)keyBuffer[0])^18);
		}
		return keyBuffer;
	}

	/**
	 * Cette méthode doit obtenir la valeur actuelle pointé par la colonne liée à partir des informations associées
	 * à la colonne (table, nom de colonne, condition, validation...).
	 * @return La valeur associée à la définition de la colonne. 
	 */
	public WDObjet getValue() {
		HFColumn colonneResolue=this.findColumn();
		return colonneResolue==null ? (WDObjet)nullValue : ((WDObjet)colonneResolue).getValeur();
	}
	
	/**
	 * Méthode permettant de fixer le nom de la table de la colonne.
	 * @param pTableName Le nom de la table.
	 */
	public void setTableName(String pTableName) {
		tableName=StringUtils.normalize(pTableName.toLowerCase());
		setResolved(findTable()!=null);
		displayName=null;
	}

	/**
	 * Méthode permettant de fixer le nom de la colonne.
	 * @param pColumnName Le nom de la colonne.
	 */
	public void setColumnName(String pColumnName) {
		columnName=StringUtils.normalize(pColumnName.toLowerCase());
		TableDef table=(TableDef)findLinkTable();
		setResolved(table!=null && table.getColumn(pColumnName)!=null);
		displayName=null;
	}

	/**
	 * Méthode permettant de déterminer si la table indiquée correspond à la table de la colonne liée.
	 * @param pTableName Le nom de la table à vérifier.
	 * @return TRUE si le nom de la table correspond à la table de la colonne, sinon FALSE.
	 */
	public boolean matchesTable(String pTableName) {
		boolean resultat=false;
		if(pTableName!=null && !pTableName.equals("")) {
			TableDef laTable=WDHF_Contexte.getInstance().lookupTable(pTableName,false);
			if(laTable!=null) {
				if(StringUtils.compare(laTable.getName(),this.getTableName(),20)==0) {
					resultat=true;
				}
			}
		}
		return resultat;
	}

	/**
	 * Indique si la colonne liée existe ou non.
	 * @return TRUE si la colonne associée existe réellement sinon FALSE.
	 */
	public boolean isResolved() {
		return resolved;
	}
	
	/**
	 * Fixe l'état du lien.
	 * @param pResolved TRUE si le lien est résolu sinon FALSE.
	 */
	public void setResolved(boolean pResolved) {
		resolved=pResolved;
	}
	
	/**
	 * Retourne la définition de la colonne affichée par le lien.
	 * @return La définition de la colonne ou null si elle n'est pas trouvée.
	 */
	public HFColumn getColumn() {
		return findColumn();
	}
	
	/**
	 * Methode permettant de fixer le nom d'affichage de la colonne liée.<br/>
	 * Le nom d'affichage peut éventuellement être différent du nom réel de la colonne par exemple, s'il s'agit d'un alias
	 * @param pDisplayName Le nom d'affichage de la colonne
	 */
	public void setDisplayName(String pDisplayName) {
		displayName=pDisplayName;
	}
	
	/**
	 * Indique si la définition du lien contient plusieurs niveaux.
	 * Cette classe retourne toujours FALSE.
	 * @return TRUE si la définition du lien contient plusieurs niveaux (au moins 2), sinon FALSE.
	 */
	public boolean isMultiLevel() {
		return false;
	}

	/**
	 * Find the column definition pointed by the link.
	 * @return The column definition or null if not found.
	 */
	public HFColumn findColumn() {
		TableDef table=(TableDef)findTable();
		return table!=null ? table.getColumn(columnName) : null;
	}
	
	/**
	 * Find the table definition pointed by the link.<br/>
	 * N'EST PAS REDEFINIT POUR LES LIENS MULTIPLES.
	 * @return The table definition or null if not found.
	 */
	public final HFTable findTable() {
		TableDef result=WDHF_Contexte.getInstance().getTable(tableName);
		if(result==null) {
			result=WDHF_Contexte.getInstance().findTable(tableName);
			if(result==null) {
				result=null;
			}
		}
		return result;
	}

	/**
	 * Retourne le nom de la table correspondant à ce lien.<br/>
	 * Si le lien est multiniveau le nom retourné sera celui de la table racine du lien.
	 * @return Le nom de la table racine ou unique du lien.
	 */
	public final String getTableName() {
		return tableName;
	}

	/**
	 * Can be used to reset the linked definition.
	 */
	public void reset() {
		tableName=null;columnName=null;displayName=null;
	}

	/**
	 * Retourne le nom d'affichage du lien.<br/>
	 * Si aucun nom d'affichage n'est fixé, le nom par défaut du lien est retourné.
	 * @return Le nom d'affichage.
	 */
	public String getDisplayName() {
		return displayName!=null ? displayName : buildName();
	}
	
	/**
	 * Retourne le nom de la colonne utilisée par le lien.<br/>
	 * Si le lien est multiniveau cette méthode retourne le nom de la colonne finale d'affichage.
	 * @return Le nom de la colonne d'affichage du lien.
	 */
	public String getColumnName() {
		return columnName;
	}

	/**
	 * Retourne le nom par défaut du lien.
	 * @return Le nom par défaut du lien.
	 */
	protected String buildName() {
		return (new StringBuffer(tableName).append("").append(columnName)).toString();
	}

	/**
	 * Retourne la définition finale de la table portant la colonne affichée par le lien.<br/>
	 * Pour les liens simple correspond à la table de la colonne affichée sinon ca sera celle obtenue par le dernier
	 * lien du lien multiple.
	 * @return La définition de table associée au lien.
	 */
	public HFTable findLinkTable() {
		return findTable();
	}
	
}
