package fr.pcsoft.wdjava.core.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Classe utilitaire pour la gestion du 
 * séparateur décimal et du séparateur
 * de millier selon le paramétrage
 * 
 *
 */
public class SeparatorSymbols
{
	/**
	 * Séparateur de millier et séparateur décimal
	 */
	public static char groupingSeparator = 0;
	public static char decimalSeparator  = 0;
	
	static
	{
		loadSeparators();
	}
	
	/**
	 * Lecture du DecimalFormatSymbols lors du chargement 
	 * de la classe.
	 * On stocke juste les caractères décimaux et séparateur de 
	 * millier.
	 */
	private static void loadSeparators()
	{
		DecimalFormatSymbols dfs = new DecimalFormat().getDecimalFormatSymbols();
		groupingSeparator = dfs.getGroupingSeparator();
		if(groupingSeparator == '\u00A0')
		{
			// si c'est une espace insécable, on lui préfere une espace classique
			groupingSeparator = ' ';
		}
		decimalSeparator = dfs.getDecimalSeparator();
	}
}
