package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;

/**
 * A date, kept as its text "YYYYMMDD"; a new one holds today. Adding or taking an integer moves it
 * by days; taking a date gives the number of days between them.
 */
public class WDDate extends WDChaine
{
	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("uuuuMMdd");

	public WDDate()
	{
		super(LocalDate.now().format(FORMAT));
	}

	public WDDate(String s)
	{
		super(s);
	}

	@Override
	public void setValeur(WDObjet o)
	{
		String s = o.getString();
		valeur = s.length() > 8 && (o.isDate() || o instanceof WDDateHeure) ? s.substring(0, 8) : s;
	}

	/** The date, or null when the text is not a valid date. */
	public LocalDate toLocalDate()
	{
		try
		{
			return LocalDate.parse(valeur, FORMAT.withResolverStyle(java.time.format.ResolverStyle.STRICT));
		}
		catch(DateTimeParseException e)
		{
			return null;
		}
	}

	public boolean isValid()
	{
		return toLocalDate() != null;
	}

	@Override
	protected WDOperand calcul(char operateur, WDObjet o)
	{
		LocalDate d = toLocalDate();
		if(d != null && operateur == '-' && o.getValeur().isDate())
		{
			LocalDate autre = new WDDate(o.getString()).toLocalDate();
			if(autre != null) return new WDEntier(ChronoUnit.DAYS.between(autre, d));
		}
		if(d != null && (operateur == '+' || operateur == '-') && isEntierCalcul(o))
		{
			long jours = operateur == '+' ? o.getLong() : -o.getLong();
			return new WDDate(d.plusDays(jours).format(FORMAT));
		}
		return super.calcul(operateur, o);
	}

	@Override
	public WDOperand opPlus(WDObjet o)
	{
		return calcul('+', o);
	}

	@Override public boolean isChaine() { return false; }
	@Override public boolean isDate() { return true; }
	@Override public String getDate() { return valeur; }
	@Override public int getTypeVar() { return 24; }
}
