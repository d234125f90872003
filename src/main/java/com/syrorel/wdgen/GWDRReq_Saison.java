/*
 * Describes the named query Req_Saison over the Saisons file as SQL text and as a clause tree from
 * initArbre. The query selects four columns with no filter and no parameters, and orders rows by
 * Date_Debut, which the SQL text sorts descending. initArbre attaches select, from, order by and
 * an all-zero limit in that order. The file lookups resolve only index 0, Saisons.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Classe de description de la requête "Req_Saison".
 */
public class GWDRReq_Saison extends WDDescRequeteWDR
{
	/**
	 * Constructeur de la requête.
	 */
	public GWDRReq_Saison()
	{
		super();
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomLogique()
	{
		return "Req_Saison";
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// Date_Debut and Date_Fin appear here without a file prefix; the tree attaches them to
		// Saisons explicitly, which cannot be ambiguous with a single file.
		return "Select \r\n\tSaisons.IDSaisons,\r\n\tSaisons.Libelle,\r\n\tDate_Debut,\r\n\tDate_Fin\r\nFrom\r\n\tSaisons\r\nOrder By\r\n\tDate_Debut desc";
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Requete requete;
		WDDescRequeteWDR.Select select;
		WDDescRequeteWDR.Rubrique rub_IDSaisons;
		WDDescRequeteWDR.Rubrique rub_Libelle;
		WDDescRequeteWDR.Rubrique rub_Date_Debut;
		WDDescRequeteWDR.Rubrique rub_Date_Fin;
		WDDescRequeteWDR.From from;
		WDDescRequeteWDR.Fichier fic_Saisons;
		WDDescRequeteWDR.OrderBy orderby;
		WDDescRequeteWDR.Rubrique rub_Date_Debut_1;
		WDDescRequeteWDR.Limit limit;
		
		// Select columns are added in the order IDSaisons, Libelle, Date_Debut, Date_Fin, which
		// fixes the output column order.
		select = new WDDescRequeteWDR.Select();
		select.setType(1);
			
		rub_IDSaisons = new WDDescRequeteWDR.Rubrique();
		rub_IDSaisons.setNom("IDSaisons");
		rub_IDSaisons.setAlias("IDSaisons");
		rub_IDSaisons.setNomFichier("Saisons");
		rub_IDSaisons.setAliasFichier("Saisons");
			
		select.ajouterElement(rub_IDSaisons);
			
		rub_Libelle = new WDDescRequeteWDR.Rubrique();
		rub_Libelle.setNom("Libelle");
		rub_Libelle.setAlias("Libelle");
		rub_Libelle.setNomFichier("Saisons");
		rub_Libelle.setAliasFichier("Saisons");
			
		select.ajouterElement(rub_Libelle);
			
		rub_Date_Debut = new WDDescRequeteWDR.Rubrique();
		rub_Date_Debut.setNom("Date_Debut");
		rub_Date_Debut.setAlias("Date_Debut");
		rub_Date_Debut.setNomFichier("Saisons");
		rub_Date_Debut.setAliasFichier("Saisons");
			
		select.ajouterElement(rub_Date_Debut);
			
		rub_Date_Fin = new WDDescRequeteWDR.Rubrique();
		rub_Date_Fin.setNom("Date_Fin");
		rub_Date_Fin.setAlias("Date_Fin");
		rub_Date_Fin.setNomFichier("Saisons");
		rub_Date_Fin.setAliasFichier("Saisons");
			
		select.ajouterElement(rub_Date_Fin);
			
		from = new WDDescRequeteWDR.From();
			
		fic_Saisons = new WDDescRequeteWDR.Fichier();
		fic_Saisons.setNom("Saisons");
		fic_Saisons.setAlias("Saisons");
			
		from.ajouterElement(fic_Saisons);
			
		requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
			
		// The order-by clause is attached after select and from and before limit, matching the
		// position of Order By in the SQL text.
		orderby = new WDDescRequeteWDR.OrderBy();
			
		// The sort key is a separate column node from the selected Date_Debut, with the same name
		// and file; the sort settings are attached to it as string options.
		rub_Date_Debut_1 = new WDDescRequeteWDR.Rubrique();
		rub_Date_Debut_1.setNom("Date_Debut");
		rub_Date_Debut_1.setAlias("Date_Debut");
		rub_Date_Debut_1.setNomFichier("Saisons");
		rub_Date_Debut_1.setAliasFichier("Saisons");
		rub_Date_Debut_1.ajouterOption(EWDOptionRequete.TRI,"1");
		rub_Date_Debut_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
			
		orderby.ajouterElement(rub_Date_Debut_1);
			
		requete.ajouterClause(orderby);
			
		// As in the other queries, type, record count and offset are all zero, and the SQL text
		// carries no limit.
		limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
			
		requete.ajouterClause(limit);
		
		return requete;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String sNomFichier;
		
		// Any index other than 0 returns null, since the query reads a single file.
		switch(nIndex)
		{
			case 0 : // Index du fichier 'Saisons' dans la requête
				sNomFichier = "Saisons";
				break;
			default:
				sNomFichier = null;
				break;
		}
		
		return sNomFichier;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String sNomAlias;
		
		// Same mapping as getNomFichier: only index 0 resolves to the alias Saisons, and every
		// other index yields null.
		switch(nIndex)
		{
			case 0 : // Index du fichier 'Saisons' dans la requête
				sNomAlias = "Saisons";
				break;
			default:
				sNomAlias = null;
				break;
		}
		
		return sNomAlias;
	}
}
