/*
 * Describes the named query Req_Fiche over the Fiches file in two forms: the SQL text from
 * getCodeSQLOriginal and a clause tree built by initArbre. The tree selects nine columns, reads
 * only Fiches, and keeps rows whose Date lies between the parameters pDateDu and pDateAu, with
 * both bounds included. A Limit clause with all-zero settings is appended last. Both forms
 * describe the same query, so a change to one needs the matching change in the other.
 * getNomFichier and getAliasFichier resolve only index 0, the single file in the FROM clause.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Classe de description de la requête "Req_Fiche".
 */
public class GWDRReq_Fiche extends WDDescRequeteWDR
{
	/**
	 * Constructeur de la requête.
	 */
	public GWDRReq_Fiche()
	{
		super();
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomLogique()
	{
		return "Req_Fiche";
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// Each placeholder carries a #n suffix (#0, #1) after its name, while the expression texts
		// built in initArbre use the bare names pDateDu and pDateAu.
		return "Select\r\n\tFiches.IDFiches,\r\n\tFiches.Date,\r\n\tFiches.Departement,\r\n\tFiches.Lieux,\r\n\tFiches.CodeTypeChasse,\r\n\tFiches.Poids,\r\n\tFiches.Sexe,\r\n\tFiches.CodeGibier,\r\n\tFiches.CodeResultat\r\nFROm\r\n\tFiches\r\nWhere\r\n\tFiches.Date>={pDateDu#0}\r\n\tAND Fiches.Date<={pDateAu#1}\r\n";
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Requete requete;
		WDDescRequeteWDR.Select select;
		WDDescRequeteWDR.Rubrique rub_IDFiches;
		WDDescRequeteWDR.Rubrique rub_DATE;
		WDDescRequeteWDR.Rubrique rub_Departement;
		WDDescRequeteWDR.Rubrique rub_Lieux;
		WDDescRequeteWDR.Rubrique rub_CodeTypeChasse;
		WDDescRequeteWDR.Rubrique rub_Poids;
		WDDescRequeteWDR.Rubrique rub_Sexe;
		WDDescRequeteWDR.Rubrique rub_CodeGibier;
		WDDescRequeteWDR.Rubrique rub_CodeResultat;
		WDDescRequeteWDR.From from;
		WDDescRequeteWDR.Fichier fic_Fiches;
		WDDescRequeteWDR.Where where;
		WDDescRequeteWDR.Expression expr_AND;
		WDDescRequeteWDR.Expression expr_GE;
		WDDescRequeteWDR.Rubrique rub_DATE_1;
		WDDescRequeteWDR.Parametre param_pDateDu;
		WDDescRequeteWDR.Expression expr_LE;
		WDDescRequeteWDR.Rubrique rub_DATE_2;
		WDDescRequeteWDR.Parametre param_pDateAu;
		WDDescRequeteWDR.Limit limit;
		
		// Columns are added to the select clause one after another, and that sequence sets the
		// order of the output columns, the same as in the SQL text.
		select = new WDDescRequeteWDR.Select();
		select.setType(1);
			
		// Each column node carries its name, its alias, its file name and its file alias. All nine
		// use Fiches for both file fields, which matches the single entry added to the FROM
		// clause.
		rub_IDFiches = new WDDescRequeteWDR.Rubrique();
		rub_IDFiches.setNom("IDFiches");
		rub_IDFiches.setAlias("IDFiches");
		rub_IDFiches.setNomFichier("Fiches");
		rub_IDFiches.setAliasFichier("Fiches");
			
		select.ajouterElement(rub_IDFiches);
			
		rub_DATE = new WDDescRequeteWDR.Rubrique();
		rub_DATE.setNom("DATE");
		rub_DATE.setAlias("DATE");
		rub_DATE.setNomFichier("Fiches");
		rub_DATE.setAliasFichier("Fiches");
			
		select.ajouterElement(rub_DATE);
			
		rub_Departement = new WDDescRequeteWDR.Rubrique();
		rub_Departement.setNom("Departement");
		rub_Departement.setAlias("Departement");
		rub_Departement.setNomFichier("Fiches");
		rub_Departement.setAliasFichier("Fiches");
			
		select.ajouterElement(rub_Departement);
			
		rub_Lieux = new WDDescRequeteWDR.Rubrique();
		rub_Lieux.setNom("Lieux");
		rub_Lieux.setAlias("Lieux");
		rub_Lieux.setNomFichier("Fiches");
		rub_Lieux.setAliasFichier("Fiches");
			
		select.ajouterElement(rub_Lieux);
			
		rub_CodeTypeChasse = new WDDescRequeteWDR.Rubrique();
		rub_CodeTypeChasse.setNom("CodeTypeChasse");
		rub_CodeTypeChasse.setAlias("CodeTypeChasse");
		rub_CodeTypeChasse.setNomFichier("Fiches");
		rub_CodeTypeChasse.setAliasFichier("Fiches");
			
		select.ajouterElement(rub_CodeTypeChasse);
			
		rub_Poids = new WDDescRequeteWDR.Rubrique();
		rub_Poids.setNom("Poids");
		rub_Poids.setAlias("Poids");
		rub_Poids.setNomFichier("Fiches");
		rub_Poids.setAliasFichier("Fiches");
			
		select.ajouterElement(rub_Poids);
			
		rub_Sexe = new WDDescRequeteWDR.Rubrique();
		rub_Sexe.setNom("Sexe");
		rub_Sexe.setAlias("Sexe");
		rub_Sexe.setNomFichier("Fiches");
		rub_Sexe.setAliasFichier("Fiches");
			
		select.ajouterElement(rub_Sexe);
			
		rub_CodeGibier = new WDDescRequeteWDR.Rubrique();
		rub_CodeGibier.setNom("CodeGibier");
		rub_CodeGibier.setAlias("CodeGibier");
		rub_CodeGibier.setNomFichier("Fiches");
		rub_CodeGibier.setAliasFichier("Fiches");
			
		select.ajouterElement(rub_CodeGibier);
			
		rub_CodeResultat = new WDDescRequeteWDR.Rubrique();
		rub_CodeResultat.setNom("CodeResultat");
		rub_CodeResultat.setAlias("CodeResultat");
		rub_CodeResultat.setNomFichier("Fiches");
		rub_CodeResultat.setAliasFichier("Fiches");
			
		select.ajouterElement(rub_CodeResultat);
			
		from = new WDDescRequeteWDR.From();
			
		fic_Fiches = new WDDescRequeteWDR.Fichier();
		fic_Fiches.setNom("Fiches");
		fic_Fiches.setAlias("Fiches");
			
		from.ajouterElement(fic_Fiches);
			
		// Clauses are attached in the order select, from, where, limit, following the SQL text;
		// the where clause is built after this node exists and is attached once its condition tree
		// is complete.
		requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
			
		where = new WDDescRequeteWDR.Where();
		// The AND node is created first and then receives two children, the >= comparison and then
		// the <= comparison; the text argument of each expression holds the source fragment it
		// covers.
		expr_AND = new WDDescRequeteWDR.Expression(24, "AND","Fiches.Date>={pDateDu}\r\n\tAND Fiches.Date<={pDateAu}");
			
		expr_GE = new WDDescRequeteWDR.Expression(14, ">=","Fiches.Date>={pDateDu}");
			
		// A new column node is built for the condition rather than reusing the one in the select
		// list, and its name is qualified as Fiches.DATE while the alias stays DATE.
		rub_DATE_1 = new WDDescRequeteWDR.Rubrique();
		rub_DATE_1.setNom("Fiches.DATE");
		rub_DATE_1.setAlias("DATE");
		rub_DATE_1.setNomFichier("Fiches");
		rub_DATE_1.setAliasFichier("Fiches");
			
		expr_GE.ajouterElement(rub_DATE_1);
			
		// The parameter node carries only its name; no value or type is set on it here.
		param_pDateDu = new WDDescRequeteWDR.Parametre();
		param_pDateDu.setNom("pDateDu");
			
		expr_GE.ajouterElement(param_pDateDu);
			
		// Because both comparisons are inclusive, a row dated exactly pDateDu or exactly pDateAu
		// is kept, and a row dated one day past pDateAu is not.
		expr_AND.ajouterElement(expr_GE);
			
		expr_LE = new WDDescRequeteWDR.Expression(12, "<=","Fiches.Date<={pDateAu}");
			
		rub_DATE_2 = new WDDescRequeteWDR.Rubrique();
		rub_DATE_2.setNom("Fiches.DATE");
		rub_DATE_2.setAlias("DATE");
		rub_DATE_2.setNomFichier("Fiches");
		rub_DATE_2.setAliasFichier("Fiches");
			
		expr_LE.ajouterElement(rub_DATE_2);
			
		param_pDateAu = new WDDescRequeteWDR.Parametre();
		param_pDateAu.setNom("pDateAu");
			
		expr_LE.ajouterElement(param_pDateAu);
			
		expr_AND.ajouterElement(expr_LE);
			
		where.ajouterElement(expr_AND);
			
		requete.ajouterClause(where);
			
		// Type, record count and offset are all set to zero; the SQL text has no matching limit
		// clause.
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
		
		// Only index 0 maps to a file; any other index, including a negative one, yields null, so
		// callers must handle a null name.
		switch(nIndex)
		{
			case 0 : // Index du fichier 'Fiches' dans la requête
				sNomFichier = "Fiches";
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
		
		// Mirrors getNomFichier: index 0 gives the alias Fiches, and every other index gives null.
		switch(nIndex)
		{
			case 0 : // Index du fichier 'Fiches' dans la requête
				sNomAlias = "Fiches";
				break;
			default:
				sNomAlias = null;
				break;
		}
		
		return sNomAlias;
	}
}
