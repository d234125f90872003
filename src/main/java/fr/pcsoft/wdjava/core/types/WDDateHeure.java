package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

/**
 * A date and time, kept as its text "YYYYMMDDHHMMSSmmm"; a new one holds the time now. A shorter
 * text assigned to it is completed with zeros.
 */
public class WDDateHeure extends WDChaine
{
	/**
	 * uuuu for the same reason as in WDDate: STRICT resolving rejects yyyy without an era.
	 */
	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("uuuuMMddHHmmssSSS");

	public WDDateHeure()
	{
		super(LocalDateTime.now().format(FORMAT));
	}

	public WDDateHeure(String s)
	{
		super(completer(s));
	}

	private static String completer(String s)
	{
		// Only an all-digit text of 8 to 16 characters is completed: a date of 8 digits becomes
		// that date at midnight. Any other text is kept as given.
		return s.length() >= 8 && s.length() < 17 && s.chars().allMatch(Character::isDigit) ? (s + "000000000").substring(0, 17) : s;
	}

	@Override
	public void setValeur(WDObjet o)
	{
		valeur = completer(o.getString());
	}

	@Override
	public void setValeur(String s)
	{
		valeur = completer(s);
	}

	/** The date and time, or null when the text is not a valid one. */
	public LocalDateTime toLocalDateTime()
	{
		try
		{
			return LocalDateTime.parse(valeur, FORMAT.withResolverStyle(ResolverStyle.STRICT));
		}
		catch(DateTimeParseException e)
		{
			return null;
		}
	}

	@Override
	public WDDate getPartieDate()
	{
		// A text shorter than 8 characters is passed on as it is.
		return new WDDate(valeur.length() >= 8 ? valeur.substring(0, 8) : valeur);
	}

	@Override
	public WDHeure getPartieHeure()
	{
		// Characters 8 to 16 are the time; a missing time reads as midnight.
		return new WDHeure(valeur.length() >= 17 ? valeur.substring(8, 17) : "000000000");
	}

	@Override
	public void setPartieDate(WDObjet date)
	{
		// The new date is padded or cut to 8 characters. The time is kept, or set to midnight when
		// it is missing.
		valeur = (date.getString() + "00000000").substring(0, 8) + (valeur.length() >= 17 ? valeur.substring(8, 17) : "000000000");
	}

	@Override
	public void setPartieHeure(WDObjet heure)
	{
		// The new time is padded or cut to 9 characters. A missing date becomes all zeros.
		valeur = (valeur.length() >= 8 ? valeur.substring(0, 8) : "00000000") + (heure.getString() + "000000000").substring(0, 9);
	}

	@Override public boolean isChaine() { return false; }
	@Override public boolean isDate() { return true; }
	@Override public String getDateHeure() { return valeur; }
	@Override public int getTypeVar() { return 26; }

	// ---- parts of the date and time, as the date utilities and the relative display read them

	public boolean isValid()
	{
		return toLocalDateTime() != null;
	}

	/** Milliseconds since 1970 of this local date and time; 0 when it is not valid. */
	public long getTotalMillis()
	{
		LocalDateTime d = toLocalDateTime();
		// Read in the device's default time zone, so the result follows that setting.
		return d == null ? 0 : d.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	/** Negative, zero or positive as this date and time is before, the same as or after the other. */
	public int compare(WDDateHeure autre)
	{
		// Two invalid values both read 0 and so compare equal.
		return Long.compare(getTotalMillis(), autre.getTotalMillis());
	}

	public int getYear() { return getPartieDate().getYear(); }
	public int getMonth() { return getPartieDate().getMonth(); }
	public int getDayOfMonth() { return getPartieDate().getDay(); }
	/** 1 for Monday to 7 for Sunday; 0 when the date is not valid. */
	public int getDayOfWeek() { return getPartieDate().getDayOfWeek(); }

	/** The day of the year, from 1; 0 when the date is not valid. */
	public int getDayOfYear()
	{
		LocalDateTime d = toLocalDateTime();
		return d == null ? 0 : d.getDayOfYear();
	}
}
