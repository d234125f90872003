package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.Conversion;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/** A time of day, kept as its text "HHMMSSmmm"; a new one holds the time now. */
public class WDHeure extends WDChaine
{
	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("HHmmssSSS");

	public WDHeure()
	{
		// The time now, to the millisecond, in the default time zone.
		super(LocalTime.now().format(FORMAT));
	}

	public WDHeure(String s)
	{
		super(s);
	}

	@Override public boolean isChaine() { return false; }
	@Override public boolean isHeure() { return true; }
	@Override public String getHeure() { return valeur; }
	@Override public int getTypeVar() { return 25; }

	// ---- parts of the time, as the date utilities and the input masks read and set them

	/** The AM/PM marker the time was entered with ("" for a 24-hour time); the hour then counts 1 to 12. */
	private String m_amPm = "";

	/** The text of the time, completed with zeros to its 9 characters. */
	private String texte()
	{
		// A short text is padded: "1430" reads as 14:30:00.000.
		return valeur.length() >= 9 ? valeur : (valeur + "000000000").substring(0, 9);
	}

	public int getHours() { return Conversion.toInt(texte().substring(0, 2)); }
	public String getHour() { return texte().substring(0, 2); }
	public String getMinutesString() { return texte().substring(2, 4); }
	public String getSecondsString() { return texte().substring(4, 6); }
	public String getMillisecondsString() { return texte().substring(6, 9); }

	private void setPartie(int debut, int fin, int n)
	{
		String t = texte();
		// Each part is padded with zeros to its width: setMinute(5) writes "05".
		valeur = t.substring(0, debut) + String.format("%0" + (fin - debut) + "d", n) + t.substring(fin);
	}

	public void setHour(int heure) { setPartie(0, 2, heure); }
	public void setMinute(int minute) { setPartie(2, 4, minute); }
	public void setSecond(int seconde) { setPartie(4, 6, seconde); }
	public void setMillisecond(int milliseconde) { setPartie(6, 9, milliseconde); }

	public String getAmPm() { return m_amPm; }
	/**
	 * Null becomes "", which marks a 24-hour time.
	 */
	public void setAmPm(String amPm) { m_amPm = amPm == null ? "" : amPm; }
}
