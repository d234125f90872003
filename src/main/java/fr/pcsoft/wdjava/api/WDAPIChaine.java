package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.file.FileUtils;

/** String functions. Positions are 1-based; 0 means "not found". */
public class WDAPIChaine
{
	/** Returned by {@code ExtraitChaine} past the last field. */
	public static final String EOT = String.valueOf((char) 4);

	/** The character of that code. */
	public static WDObjet caract(int code)
	{
		// The cast keeps only the low 16 bits: 65 and 65601 both give "A".
		return new WDChaineU(String.valueOf((char) code));
	}

	/** The text with %1, %2... replaced by the parameters. */
	public static WDObjet chaineConstruit(WDObjet format, WDObjet... parametres)
	{
		String s = format.getString();
		StringBuilder r = new StringBuilder();
		for(int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			int j = i + 1;
			while(c == '%' && j < s.length() && Character.isDigit(s.charAt(j))) j++;
			if(j > i + 1)
			{
				int n = Integer.parseInt(s.substring(i + 1, j));
				// A number with no matching parameter leaves "%n" in the text as written.
				if(n >= 1 && n <= parametres.length)
				{
					r.append(parametres[n - 1].getString());
					i = j - 1;
					continue;
				}
			}
			r.append(c);
		}
		return new WDChaineU(r.toString());
	}

	/** How many times the searched text is found, without overlap. */
	public static WDObjet chaineOccurrence(WDObjet texte, WDObjet recherche)
	{
		String s = texte.getString(), r = recherche.getString();
		int n = 0;
		if(!r.isEmpty())
		{
			// The search resumes after each match, so "aa" is found twice in "aaaa", not three
			// times. An empty searched text counts 0.
			for(int i = s.indexOf(r); i >= 0; i = s.indexOf(r, i + r.length())) n++;
		}
		return new WDEntier(n);
	}

	/** The path with a separator at its end. */
	public static WDObjet completeRep(String chemin)
	{
		return new WDChaineU(FileUtils.withTrailingSeparator(chemin));
	}

	/** The path without the separator at its end. */
	public static WDObjet decompleteRep(String chemin)
	{
		// A lone "/" or "\" is kept as the root rather than emptied.
		if(chemin.length() > 1 && (chemin.endsWith("/") || chemin.endsWith("\\"))) chemin = chemin.substring(0, chemin.length() - 1);
		return new WDChaineU(chemin);
	}

	/** The n-th field of the text cut at the separator (tab by default), or EOT past the last one. */
	/** The direction of {@link #extraitChaine} that counts the parts from the end (0 counts from the start). */
	public static final int DEPUIS_FIN = 1;

	/**
	 * With "a,b,c" and ",", n 1 gives "a" from the start and "c" with DEPUIS_FIN; n 0, negative or
	 * above 3 gives EOT.
	 */
	public static WDObjet extraitChaine(WDObjet texte, int n, WDObjet separateur, int sens)
	{
		// The separator is quoted, so "." or "|" split literally. The limit of -1 keeps trailing
		// empty fields: "a\t\t" has 3.
		String[] champs = texte.getString().split(java.util.regex.Pattern.quote(separateur.getString()), -1);
		if(n < 1 || n > champs.length) return new WDChaineU(EOT);
		return new WDChaineU(champs[sens == DEPUIS_FIN ? champs.length - n : n - 1]);
	}

	public static WDObjet extraitChaine(WDObjet texte, int n, WDObjet separateur)
	{
		return extraitChaine(texte, n, separateur, 0);
	}

	public static WDObjet extraitChaine(WDObjet texte, int n)
	{
		return extraitChaine(texte, n, new WDChaineU("\t"), 0);
	}

	/** The first n characters. */
	public static WDObjet gauche(WDObjet texte, int n)
	{
		String s = texte.getString();
		// Clamped on both sides, so a negative n gives "" and a count past the end gives the whole
		// text.
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	/** From the 1-based position to the end. */
	public static WDObjet milieu(WDObjet texte, int debut)
	{
		return milieu(texte, debut, Integer.MAX_VALUE);
	}

	/** At most n characters from the 1-based position. */
	public static WDObjet milieu(WDObjet texte, int debut, int n)
	{
		String s = texte.getString();
		// A position below 1 counts from the first character.
		int d = Math.max(0, debut - 1);
		if(d >= s.length() || n <= 0) return new WDChaineU("");
		// Added as a long so that the Integer.MAX_VALUE of the one-argument form cannot overflow.
		return new WDChaineU(s.substring(d, (int) Math.min((long) d + n, s.length())));
	}

	public static WDObjet majuscule(WDObjet texte)
	{
		return new WDChaineU(texte.getString().toUpperCase());
	}

	/** The 1-based position of the searched text, or 0. */
	public static WDObjet position(WDObjet texte, WDObjet recherche)
	{
		// indexOf gives -1 when the text is absent, which becomes 0 here.
		return new WDEntier(texte.getString().indexOf(recherche.getString()) + 1);
	}

	public static WDObjet remplace(WDObjet texte, WDObjet recherche, WDObjet remplacement)
	{
		String r = recherche.getString();
		// An empty searched text leaves the text as it is; String.replace would put the
		// replacement between every character.
		return new WDChaineU(r.isEmpty() ? texte.getString() : texte.getString().replace(r, remplacement.getString()));
	}

	/** The text repeated n times (nothing for n <= 0). */
	public static WDObjet repete(WDObjet texte, int n)
	{
		// String.repeat throws on a negative count, hence the guard.
		return new WDChaineU(n <= 0 ? "" : texte.getString().repeat(n));
	}

	/** The text without the spaces and tabs at its start and end. */
	public static WDObjet sansEspace(WDObjet texte)
	{
		// Only spaces and tabs are removed, unlike trim, which also removes other control
		// characters.
		return new WDChaineU(texte.getString().replaceAll("^[ \\t]+|[ \\t]+$", ""));
	}

	public static WDObjet taille(WDObjet texte)
	{
		return new WDEntier(texte.getString().length());
	}

	/** The number that the text starts with: an integer, or a real when it has decimals. */
	public static WDObjet val(WDObjet texte)
	{
		String s = texte.getString();
		java.math.BigDecimal n = Conversion.toBigDecimal(s);
		// "3.00" becomes the integer 3 and "12.50" the real 12.5.
		return n.scale() <= 0 || n.stripTrailingZeros().scale() <= 0 ? new WDEntier(n.longValue()) : new WDReel(n.doubleValue());
	}

	/** Whether the whole text matches the regular expression. */
	public static WDObjet verifieExpressionReguliere(WDObjet texte, String expression)
	{
		return new WDBooleen(texte.getString().matches(expression));
	}
}
