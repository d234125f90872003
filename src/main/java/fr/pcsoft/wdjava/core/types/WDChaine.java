package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

/**
 * A text. {@code +} joins texts; the other operators read the text as a number. Comparisons
 * compare the texts, the other operand read as text.
 */
public class WDChaine extends WDOperand
{
	protected String valeur = "";

	public WDChaine()
	{
	}

	public WDChaine(String s)
	{
		// Null becomes empty, so getString never returns null.
		valeur = s == null ? "" : s;
	}

	public WDChaine(boolean b)
	{
		valeur = b ? "1" : "0";
	}

	public WDChaine(byte[] b)
	{
		// The bytes are read as UTF-8.
		valeur = new String(b, StandardCharsets.UTF_8);
	}

	@Override public String getString() { return valeur; }
	@Override public double getDouble() { return Conversion.toDouble(valeur); }
	@Override public long getLong() { return Conversion.toLong(valeur); }
	@Override public boolean isChaine() { return true; }
	@Override public int getTypeVar() { return 19; }
	@Override public void setValeur(WDObjet o) { valeur = o.getString(); }
	@Override public void setValeur(String s) { valeur = s == null ? "" : s; }
	@Override public void razVariable() { valeur = ""; }

	/** A text that is a number is that number; "Vrai"/"True" are true, any other text false. */
	@Override
	public boolean getBoolean()
	{
		if(Conversion.isNumerique(valeur)) return Conversion.toDouble(valeur) != 0;
		String t = Conversion.texteSouple(valeur);
		return t.equals("VRAI") || t.equals("TRUE");
	}

	public double getValeurNumerique()
	{
		return getDouble();
	}

	public int getSize()
	{
		return valeur.length();
	}

	/** This text followed by the other; an optional text is not added again after itself. */
	protected WDChaineConcatenee concatener(WDObjet o)
	{
		String s = o.getString();
		// "C:/dir/" plus an optional "/" stays "C:/dir/", while "C:/dir" gives "C:/dir/".
		if(o instanceof WDChaineOptionnelle && valeur.endsWith(s)) return new WDChaineConcatenee(valeur);
		return new WDChaineConcatenee(valeur + s);
	}

	@Override
	public WDOperand opPlus(WDObjet o)
	{
		return concatener(o);
	}

	@Override
	protected WDOperand calcul(char operateur, WDObjet o)
	{
		// A blank or integer text computes as an integer, and any other text as a real: "12" * 2
		// gives the integer 24, "1.5" * 2 a real.
		WDOperand nombre = Conversion.isEntier(valeur) || valeur.trim().isEmpty() ? new WDEntier(getLong()) : new WDReel(getDouble());
		return nombre.calcul(operateur, o);
	}

	@Override
	public WDOperand opMoinsUnaire()
	{
		// Negation goes through the numeric reading, so -"3" is the integer -3.
		return calcul('*', new WDEntier(-1));
	}

	@Override
	public int compareTo(WDObjet o)
	{
		// Compares char by char and is case-sensitive; the result is narrowed to -1, 0 or 1.
		return Integer.signum(valeur.compareTo(o.getString()));
	}

	@Override
	public boolean opEgal(WDObjet o)
	{
		// Exact text equality: a number operand compares by its text, so "1.0" is not equal to the
		// integer 1.
		return valeur.equals(o.getString());
	}
}
