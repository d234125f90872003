package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

/**
 * A date, kept as its text "YYYYMMDD"; a new one holds today. Adding or taking an integer moves it
 * by days; taking a date gives the number of days between them.
 */
public class WDDate extends WDChaine
{
	/**
	 * uuuu and not yyyy: with STRICT resolving, yyyy needs an era, so every parse would fail.
	 */
	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("uuuuMMdd");

	public WDDate()
	{
		// Today in the device's default time zone.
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
		// A 17-character date-time keeps only its first 8 characters, the date. Any other text is
		// kept whole.
		valeur = s.length() > 8 && (o.isDate() || o instanceof WDDateHeure) ? s.substring(0, 8) : s;
	}

	/** The date, or null when the text is not a valid date. */
	public LocalDate toLocalDate()
	{
		try
		{
			// STRICT rejects impossible days, such as day 31 of a 30-day month, instead of moving
			// them back.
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
		// A date minus a date gives the days between them, positive when this date is the later
		// one.
		if(d != null && operateur == '-' && o.getValeur().isDate())
		{
			// A temporary date, so that setValeur cuts a date-time down to its date part.
			WDDate date = new WDDate("");
			date.setValeur(o.getValeur());
			LocalDate autre = date.toLocalDate();
			// When the other date is invalid, the calculation falls through to the cases below.
			if(autre != null) return new WDEntier(ChronoUnit.DAYS.between(autre, d));
		}
		// A date plus or minus an integer moves it by days across months and years: the last day
		// of February plus 1 gives the first of March.
		if(d != null && (operateur == '+' || operateur == '-') && isEntierCalcul(o))
		{
			long jours = operateur == '+' ? o.getLong() : -o.getLong();
			return new WDDate(d.plusDays(jours).format(FORMAT));
		}
		// An invalid date or another kind of operand falls back to reading the text as a number.
		return super.calcul(operateur, o);
	}

	@Override
	public WDOperand opPlus(WDObjet o)
	{
		// For a date, a plus goes to calcul instead of joining texts as WDChaine does.
		return calcul('+', o);
	}

	@Override public boolean isChaine() { return false; }
	@Override public boolean isDate() { return true; }
	@Override public String getDate() { return valeur; }
	@Override public int getTypeVar() { return 24; }

	// ---- parts of the date, as the date utilities and the input masks read and set them

	/** The text of the date, completed with zeros to its 8 characters. */
	private String texte()
	{
		// A short text is padded: "1999" reads as year 1999, month 0, day 0.
		return valeur.length() >= 8 ? valeur : (valeur + "00000000").substring(0, 8);
	}

	public int getYear() { return Conversion.toInt(texte().substring(0, 4)); }
	public int getMonth() { return Conversion.toInt(texte().substring(4, 6)); }
	public int getDay() { return Conversion.toInt(texte().substring(6, 8)); }
	public String getFourDigitYear() { return texte().substring(0, 4); }
	public String getMonthTwoDigits() { return texte().substring(4, 6); }
	public String getDayTwoDigits() { return texte().substring(6, 8); }

	/** The day of the week, 1 for Monday to 7 for Sunday; 0 when the date is not valid. */
	public int getDayOfWeek()
	{
		LocalDate d = toLocalDate();
		// ISO numbering of the week days.
		return d == null ? 0 : d.getDayOfWeek().getValue();
	}

	public boolean isLeapYear()
	{
		return Year.isLeap(getYear());
	}

	/** Names of the day and the month, in French like the app's texts. */
	public String getFullDayName() { return getDayOfWeek() == 0 ? "" : DayOfWeek.of(getDayOfWeek()).getDisplayName(TextStyle.FULL, Locale.FRENCH); }
	public String getAbbreviatedDayName() { return getDayOfWeek() == 0 ? "" : DayOfWeek.of(getDayOfWeek()).getDisplayName(TextStyle.SHORT, Locale.FRENCH); }
	/**
	 * A month outside 1 to 12 gives "" instead of letting Month.of throw.
	 */
	public String getFullMonthName() { return getMonth() < 1 || getMonth() > 12 ? "" : Month.of(getMonth()).getDisplayName(TextStyle.FULL, Locale.FRENCH); }
	public String getAbbreviatedMonthName() { return getMonth() < 1 || getMonth() > 12 ? "" : Month.of(getMonth()).getDisplayName(TextStyle.SHORT, Locale.FRENCH); }

	/** Sets a part of the text as it is given; {@link #isValid()} tells whether the date is one. */
	private void setPartie(int debut, int fin, int n)
	{
		String t = texte();
		// Each part is padded with zeros to its width: setMonth(3) writes "03".
		valeur = t.substring(0, debut) + String.format("%0" + (fin - debut) + "d", n) + t.substring(fin);
	}

	public void setYear(int annee) { setPartie(0, 4, annee); }
	public void setMonth(int mois) { setPartie(4, 6, mois); }
	public void setDay(int jour) { setPartie(6, 8, jour); }

	/** Set as the year, month and day properties are: a day past the end of the month becomes its last day. */
	public void setAnnee(int annee) { setYear(annee); ajusterJour(); }
	public void setMois(int mois) { setMonth(mois); ajusterJour(); }
	public void setJour(int jour) { setDay(jour); ajusterJour(); }

	private void ajusterJour()
	{
		int mois = getMonth();
		// An invalid month is left alone, since it has no length to clamp the day to.
		if(mois < 1 || mois > 12) return;
		int dernier = YearMonth.of(getYear(), mois).lengthOfMonth();
		// Setting month 2 on a day 31 in a non-leap year gives day 28.
		if(getDay() > dernier) setDay(dernier);
	}

	/**
	 * Whether the date is a temporary of the runtime that may be changed in place; the runtime keeps
	 * none, every date it is given belongs to the program and is copied before a change.
	 */
	public boolean isVariableInterne()
	{
		return false;
	}

	/** Checks the date; an invalid one raises an error when asked. */
	public boolean validate(boolean erreur)
	{
		boolean valide = isValid();
		// Invalid dates raise an error only when the caller asks for it; the result is returned
		// either way.
		if(!valide && erreur) WDErreurManager.raiseError("La date " + valeur + " n'est pas valide");
		return valide;
	}

	/** The day property: the day of the month; setting it past the month's end moves on to the next months. */
	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		return p == EWDPropriete.PROP_JOUR ? new WDEntier(getDay()) : super.getProp(p);
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet o)
	{
		LocalDate d = toLocalDate();
		// Day n counts from the first of the month: day 32 of January gives the first of February,
		// and day 0 the last day of the month before. An invalid date passes to the parent class.
		if(p == EWDPropriete.PROP_JOUR && d != null) valeur = d.withDayOfMonth(1).plusDays(o.getLong() - 1).format(FORMAT);
		else super.setProp(p, o);
	}
}
