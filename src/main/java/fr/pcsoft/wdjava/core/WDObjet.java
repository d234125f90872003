/*
 * The common base of runtime values, in which nearly every member hands its work to valeur(). That
 * method follows getValeur() to the value behind the object, and a class that returns itself there
 * must override each member it supports. Overloads that take a Java int, long, double, String or
 * boolean wrap it as WDEntier, WDReel, WDChaineU or WDBooleen and go through the WDObjet overload.
 * Comparisons come from compareTo, and opDiff from opEgal. of() turns plain Java values into
 * runtime values.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;

import java.math.BigDecimal;

/**
 * Base of every value the generated code touches. A value type overrides what it supports; an
 * object that stands for a value (a control, an HF item, an instance) answers it through
 * {@link #getValeur()}, to which every member below is handed on by default.
 */
public abstract class WDObjet
{
	/** The null value. */
	public static final WDObjet NULL = new WDVoid("");

	/** The value this object stands for; a value type is its own value. */
	public WDObjet getValeur()
	{
		// Returning this tells valeur() that nothing stands behind the object, so a member a value
		// type does not override throws.
		return this;
	}

	/** The value behind this object, or an error when the object holds none. */
	protected WDObjet valeur()
	{
		WDObjet v = getValeur();
		// Without the v == this test, a value type that does not override getString would call
		// valeur().getString() on itself and recurse forever. Null is refused for the same reason.
		if(v == this || v == null)
		{
			throw new WDException("Opération impossible sur une variable de type " + getNomType());
		}
		return v;
	}

	/** Wraps a Java value as a runtime value. */
	public static WDObjet of(Object o)
	{
		// A WDObjet is returned unchanged and null becomes NULL. The four integer box types become
		// WDEntier through longValue, and any other Number, such as a Float or BigDecimal, becomes
		// WDReel through doubleValue. Anything else becomes text through toString.
		if(o instanceof WDObjet) return (WDObjet) o;
		if(o == null) return NULL;
		if(o instanceof Boolean) return new WDBooleen((Boolean) o);
		if(o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) return new WDEntier(((Number) o).longValue());
		if(o instanceof Number) return new WDReel(((Number) o).doubleValue());
		return new WDChaineU(o.toString());
	}

	public String getNomType()
	{
		WDObjet v = getValeur();
		// Follows the getValeur chain down to the class that returns itself and gives that class's
		// simple name. It never calls valeur(), so the error message of valeur() can use it
		// without throwing again.
		return v == this ? getClass().getSimpleName() : v.getNomType();
	}

	public int getTypeVar()
	{
		return valeur().getTypeVar();
	}

	// ---- reading

	public String getString() { return valeur().getString(); }
	public int getInt() { return valeur().getInt(); }
	public long getLong() { return valeur().getLong(); }
	public double getDouble() { return valeur().getDouble(); }
	public boolean getBoolean() { return valeur().getBoolean(); }
	public BigDecimal getMonetaire() { return valeur().getMonetaire(); }
	public String getDate() { return valeur().getDate(); }
	public String getHeure() { return valeur().getHeure(); }
	public String getDateHeure() { return valeur().getDateHeure(); }
	public long getDuree() { return valeur().getDuree(); }
	public byte[] getDonneeBinaire() { return valeur().getDonneeBinaire(); }
	public Object getJSONValue() { return valeur().getJSONValue(); }

	@Override
	public String toString()
	{
		WDObjet v = getValeur();
		// Falls back to Object.toString when there is no value, so printing an object with no
		// value never throws.
		return v == this || v == null ? super.toString() : v.getString();
	}

	// ---- kind

	public boolean isChaine() { WDObjet v = getValeur(); return v != this && v.isChaine(); }
	/**
	 * The kind tests answer false, rather than throwing, when the object has no value behind it.
	 */
	public boolean isEntier() { WDObjet v = getValeur(); return v != this && v.isEntier(); }
	public boolean isBooleen() { WDObjet v = getValeur(); return v != this && v.isBooleen(); }
	public boolean isReel() { WDObjet v = getValeur(); return v != this && v.isReel(); }
	public boolean isMonetaire() { WDObjet v = getValeur(); return v != this && v.isMonetaire(); }
	public boolean isDecimal() { WDObjet v = getValeur(); return v != this && v.isDecimal(); }
	public boolean isDate() { WDObjet v = getValeur(); return v != this && v.isDate(); }
	public boolean isHeure() { WDObjet v = getValeur(); return v != this && v.isHeure(); }
	/**
	 * The reverse rule applies here: an object with no value behind it counts as null. A value
	 * type therefore has to override isNull to be seen as not null.
	 */
	public boolean isNull() { WDObjet v = getValeur(); return v == this || v.isNull(); }
	public boolean isMemoBinaire() { WDObjet v = getValeur(); return v != this && v.isMemoBinaire(); }
	public boolean isUnicode() { WDObjet v = getValeur(); return v != this && v.isUnicode(); }
	/**
	 * Built only from the kind tests, so a boolean counts as numeric too.
	 */
	public boolean isNumerique() { return isEntier() || isReel() || isMonetaire() || isBooleen(); }
	public boolean isEvaluable() { return true; }

	/** This object (or the value it stands for) as the given class, or null. */
	public <T> T checkType(Class<T> c)
	{
		// This object is tried before its value, so a control of class c is returned itself.
		// Otherwise the search goes down the getValeur chain and ends with null at a value that is
		// not a c.
		if(c.isInstance(this)) return c.cast(this);
		WDObjet v = getValeur();
		return v != this && v != null ? v.checkType(c) : null;
	}

	// ---- writing

	public void setValeur(WDObjet o) { valeur().setValeur(o); }
	/**
	 * Each overload goes through setValeur(WDObjet), so a subclass that overrides only that one
	 * handles every form.
	 */
	public void setValeur(String s) { setValeur(new WDChaineU(s)); }
	public void setValeur(int n) { setValeur(new WDEntier(n)); }
	public void setValeur(long n) { setValeur(new WDEntier(n)); }
	public void setValeur(double d) { setValeur(new WDReel(d)); }
	public void setValeur(boolean b) { setValeur(new WDBooleen(b)); }

	public void razVariable() { valeur().razVariable(); }
	public void release() { }

	/** A copy of the value. */
	public WDObjet getClone()
	{
		// Copies the value, not the object holding it.
		return valeur().getClone();
	}

	// ---- operators

	public WDObjet opPlus(WDObjet o) { return valeur().opPlus(o); }
	public WDObjet opPlus(String s) { return opPlus(new WDChaineU(s)); }
	public WDObjet opPlus(int n) { return opPlus(new WDEntier(n)); }
	public WDObjet opPlus(long n) { return opPlus(new WDEntier(n)); }
	public WDObjet opPlus(double d) { return opPlus(new WDReel(d)); }
	public WDObjet opMoins(WDObjet o) { return valeur().opMoins(o); }
	public WDObjet opMoins(int n) { return opMoins(new WDEntier(n)); }
	public WDObjet opMoins(double d) { return opMoins(new WDReel(d)); }
	public WDObjet opMult(WDObjet o) { return valeur().opMult(o); }
	public WDObjet opMult(int n) { return opMult(new WDEntier(n)); }
	public WDObjet opMult(double d) { return opMult(new WDReel(d)); }
	public WDObjet opDiv(WDObjet o) { return valeur().opDiv(o); }
	public WDObjet opDiv(int n) { return opDiv(new WDEntier(n)); }
	public WDObjet opDiv(double d) { return opDiv(new WDReel(d)); }
	public WDObjet opMod(WDObjet o) { return valeur().opMod(o); }
	public WDObjet opMod(int n) { return opMod(new WDEntier(n)); }
	public WDObjet opMoinsUnaire() { return valeur().opMoinsUnaire(); }

	/** ++: adds one to the value in place. */
	public WDObjet opInc()
	{
		// Reads with opPlus(1) and writes the result back through setValeur, so a holder of 4 ends
		// with 5. The holder itself is returned, not the new value.
		setValeur(opPlus(1));
		return this;
	}

	/** --: takes one from the value in place. */
	public WDObjet opDec()
	{
		setValeur(opMoins(1));
		return this;
	}

	public boolean opEgal(WDObjet o) { return valeur().opEgal(o); }
	public boolean opEgal(String s) { return opEgal(new WDChaineU(s)); }
	public boolean opEgal(int n) { return opEgal(new WDEntier(n)); }
	public boolean opEgal(long n) { return opEgal(new WDEntier(n)); }
	public boolean opEgal(double d) { return opEgal(new WDReel(d)); }
	public boolean opEgal(boolean b) { return opEgal(new WDBooleen(b)); }
	/**
	 * Each opDiff is the negation of the matching opEgal, so overriding opEgal(WDObjet) changes
	 * both.
	 */
	public boolean opDiff(WDObjet o) { return !opEgal(o); }
	public boolean opDiff(String s) { return !opEgal(s); }
	public boolean opDiff(int n) { return !opEgal(n); }
	public boolean opDiff(long n) { return !opEgal(n); }
	public boolean opDiff(double d) { return !opEgal(d); }
	public boolean opDiff(boolean b) { return !opEgal(b); }

	/** Negative, zero or positive as this value is below, equal to or above the other. */
	public int compareTo(WDObjet o) { return valeur().compareTo(o); }

	/**
	 * The ordering operators read only the sign of compareTo: a result of -1 makes opInf and
	 * opInfEgal true and opSup false.
	 */
	public boolean opSup(WDObjet o) { return compareTo(o) > 0; }
	public boolean opSup(int n) { return opSup(new WDEntier(n)); }
	public boolean opSup(double d) { return opSup(new WDReel(d)); }
	public boolean opSup(String s) { return opSup(new WDChaineU(s)); }
	public boolean opSupEgal(WDObjet o) { return compareTo(o) >= 0; }
	public boolean opSupEgal(int n) { return opSupEgal(new WDEntier(n)); }
	public boolean opSupEgal(double d) { return opSupEgal(new WDReel(d)); }
	public boolean opSupEgal(String s) { return opSupEgal(new WDChaineU(s)); }
	public boolean opInf(WDObjet o) { return compareTo(o) < 0; }
	public boolean opInf(int n) { return opInf(new WDEntier(n)); }
	public boolean opInf(double d) { return opInf(new WDReel(d)); }
	public boolean opInf(String s) { return opInf(new WDChaineU(s)); }
	public boolean opInfEgal(WDObjet o) { return compareTo(o) <= 0; }
	public boolean opInfEgal(int n) { return opInfEgal(new WDEntier(n)); }
	public boolean opInfEgal(double d) { return opInfEgal(new WDReel(d)); }
	public boolean opInfEgal(String s) { return opInfEgal(new WDChaineU(s)); }

	/** ~= : the two texts ignoring case, accents and surrounding spaces. */
	public boolean opEgalSouple(WDObjet o)
	{
		// Both sides are compared as text after texteSouple has trimmed them, removed accents and
		// put them in upper case, so " été " equals "ETE". Numbers are compared as their texts.
		return Conversion.texteSouple(getString()).equals(Conversion.texteSouple(o.getString()));
	}

	public boolean opEgalSouple(String s)
	{
		return opEgalSouple(new WDChaineU(s));
	}

	/** [= : whether the text starts with the other. */
	public boolean opCommencePar(WDObjet o)
	{
		// A plain startsWith, so it keeps case and is true for an empty other text.
		return getString().startsWith(o.getString());
	}

	public boolean opCommencePar(String s)
	{
		return getString().startsWith(s);
	}

	// ---- parts of dates and durations

	public WDObjet getPartieDate() { return valeur().getPartieDate(); }
	public WDObjet getPartieHeure() { return valeur().getPartieHeure(); }
	public void setPartieDate(WDObjet date) { valeur().setPartieDate(date); }
	public void setPartieHeure(WDObjet heure) { valeur().setPartieHeure(heure); }
	public WDObjet getEnSecondes() { return valeur().getEnSecondes(); }

	// ---- properties and elements

	public WDObjet getProp(EWDPropriete p) { return valeur().getProp(p); }
	public void setProp(EWDPropriete p, WDObjet o) { valeur().setProp(p, o); }
	public void setProp(EWDPropriete p, String s) { setProp(p, new WDChaineU(s)); }
	public void setProp(EWDPropriete p, int n) { setProp(p, new WDEntier(n)); }
	public void setProp(EWDPropriete p, boolean b) { setProp(p, new WDBooleen(b)); }

	public void opIncProp(EWDPropriete p, WDObjet o)
	{
		// The property is read, added to and written back with two separate calls, so it needs
		// both getProp and setProp to work.
		setProp(p, getProp(p).opPlus(o));
	}

	public void opDecProp(EWDPropriete p, WDObjet o)
	{
		setProp(p, getProp(p).opMoins(o));
	}

	/** Element of an array, or the indexed value of a control. */
	public WDObjet get(int i) { return valeur().get(i); }
	/**
	 * The index goes through getInt and then get(int), so a subclass that overrides only get(int)
	 * also handles WDObjet indexes.
	 */
	public WDObjet get(WDObjet i) { return get(i.getInt()); }

	/** Member by name (structures, instances). */
	public WDObjet get(String nom) { return valeur().get(nom); }
}
