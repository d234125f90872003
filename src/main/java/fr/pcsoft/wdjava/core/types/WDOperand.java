/*
 * Base of the value types used by operators: the arithmetic operators go to calcul, which chooses
 * integer or real arithmetic with isEntierCalcul, and the comparison operators all go through
 * compareTo. Subclasses change behaviour by overriding calcul, the type tests and the getters.
 * getClone needs a no-argument constructor on each concrete subclass.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

/**
 * A value that takes part in operators. The arithmetic here is that of numbers: integers stay
 * integers, anything with decimals gives a real, a division gives a real; the other operand is
 * read as a number. Texts and dates override what differs.
 */
public abstract class WDOperand extends WDObjet
{
	protected double toDouble(WDObjet p_objet)
	{
		return p_objet.getDouble();
	}

	/** Whether the value counts as an integer in arithmetic. */
	protected static boolean isEntierCalcul(WDObjet o)
	{
		// The held value is unwrapped first, so the test sees the object and not a variable that
		// stands for it, such as a WDInstance.
		o = o.getValeur();
		if(o.isEntier() || o.isBooleen() || o instanceof WDVoid) return true;
		// Blank text counts as an integer, so subtracting "" from an integer stays in integer
		// arithmetic.
		return o.isChaine() && (o.getString().trim().isEmpty() || Conversion.isEntier(o.getString()));
	}

	protected WDOperand calcul(char operateur, WDObjet o)
	{
		o = o.getValeur();
		// Division always skips this branch, so 7 / 2 gives the real 3.5, while 7 % 2 stays the
		// integer 1.
		if(operateur != '/' && isEntierCalcul(this) && isEntierCalcul(o))
		{
			long a = getLong(), b = o.getLong();
			switch(operateur)
			{
				case '+': return new WDEntier(a + b);
				case '-': return new WDEntier(a - b);
				case '*': return new WDEntier(a * b);
				// Only '%' reaches the default, because '/' was sent to the real branch; Java's
				// remainder keeps the dividend's sign, so -7 % 2 gives -1.
				default:
					if(b == 0) WDErreurManager.signalerErreur("Division par 0");
					return new WDEntier(a % b);
			}
		}
		double a = getDouble(), b = toDouble(o);
		switch(operateur)
		{
			case '+': return new WDReel(a + b);
			case '-': return new WDReel(a - b);
			case '*': return new WDReel(a * b);
			case '/':
				if(b == 0) WDErreurManager.signalerErreur("Division par 0");
				return new WDReel(a / b);
			default:
				if(b == 0) WDErreurManager.signalerErreur("Division par 0");
				return new WDReel(a % b);
		}
	}

	/** A number plus a text that is not a number gives the text of both, as messages like "2 fiches" need. */
	@Override
	public WDOperand opPlus(WDObjet o)
	{
		WDObjet v = o.getValeur();
		String t = v.isChaine() ? v.getString().strip() : "";
		// Example: for 2 + " fiches", t is "fiches", which is not a number, so the result is the
		// text "2 fiches" built through WDChaineU; 2 + "3" goes to calcul instead.
		if(!isChaine() && !t.isEmpty() && !Conversion.isNumerique(t)) return new WDChaineU(getString()).opPlus(v);
		return calcul('+', o);
	}
	@Override public WDOperand opMoins(WDObjet o) { return calcul('-', o); }
	@Override public WDOperand opMult(WDObjet o) { return calcul('*', o); }
	@Override public WDOperand opDiv(WDObjet o) { return calcul('/', o); }
	@Override public WDOperand opMod(WDObjet o) { return calcul('%', o); }

	@Override
	public WDOperand opMoinsUnaire()
	{
		// A negated boolean becomes an integer, so -True gives -1.
		return isEntierCalcul(this) ? new WDEntier(-getLong()) : new WDReel(-getDouble());
	}

	@Override
	public WDOperand opInc()
	{
		super.opInc();
		return this;
	}

	@Override
	public WDOperand opDec()
	{
		super.opDec();
		return this;
	}

	@Override
	public int compareTo(WDObjet o)
	{
		o = o.getValeur();
		// Two integer-like values are compared exactly as longs, which avoids the rounding doubles
		// have beyond 2^53; any other pair is read as doubles.
		if(isEntierCalcul(this) && isEntierCalcul(o)) return Long.compare(getLong(), o.getLong());
		return Double.compare(getDouble(), toDouble(o));
	}

	@Override public boolean opEgal(WDObjet o) { return compareTo(o) == 0; }
	@Override public boolean opDiff(WDObjet o) { return !opEgal(o); }
	@Override public boolean opSup(WDObjet o) { return compareTo(o) > 0; }
	@Override public boolean opSupEgal(WDObjet o) { return compareTo(o) >= 0; }
	@Override public boolean opInf(WDObjet o) { return compareTo(o) < 0; }
	@Override public boolean opInfEgal(WDObjet o) { return compareTo(o) <= 0; }

	@Override public int getInt() { return (int) getLong(); }
	/**
	 * The default readings chain from getDouble, so a subclass that overrides only getDouble still
	 * answers getLong, getInt and getBoolean; getLong truncates toward zero.
	 */
	@Override public long getLong() { return (long) getDouble(); }
	@Override public boolean getBoolean() { return getDouble() != 0; }
	/**
	 * Blank text gives zero; any other text must be a valid BigDecimal literal, or the constructor
	 * throws NumberFormatException.
	 */
	@Override public BigDecimal getMonetaire() { String s = getString(); return s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s); }
	@Override public String getDate() { return getString(); }
	@Override public String getHeure() { return getString(); }
	@Override public String getDateHeure() { return getString(); }
	@Override public long getDuree() { return getLong(); }
	@Override public Object getJSONValue() { return getString(); }
	@Override public byte[] getDonneeBinaire() { return getString().getBytes(StandardCharsets.UTF_8); }
	@Override public String getNomType() { return getClass().getSimpleName(); }
	@Override public boolean isNull() { return false; }
	@Override public boolean isChaine() { return false; }
	@Override public boolean isEntier() { return false; }
	@Override public boolean isBooleen() { return false; }
	@Override public boolean isReel() { return false; }
	@Override public boolean isMonetaire() { return false; }
	@Override public boolean isDecimal() { return false; }
	@Override public boolean isDate() { return false; }
	@Override public boolean isHeure() { return false; }
	@Override public boolean isMemoBinaire() { return false; }
	@Override public boolean isUnicode() { return false; }

	public String getTypeXMLPourSerialisation()
	{
		return getNomType();
	}

	@Override
	public void setValeur(String s)
	{
		// Java strings are wrapped in WDChaineU, so each subclass only has to implement the
		// WDObjet form of setValeur.
		setValeur(new WDChaineU(s));
	}

	@Override
	public abstract void setValeur(WDObjet o);

	@Override
	public abstract void razVariable();

	@Override
	public WDObjet getClone()
	{
		try
		{
			// Needs a no-argument constructor on the concrete class; the clone then receives the
			// value through setValeur.
			WDOperand c = getClass().getDeclaredConstructor().newInstance();
			c.setValeur(this);
			return c;
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
