package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * Date functions. Dates are "YYYYMMDD" texts, date-times "YYYYMMDDHHMMSSmmm". A difference of
 * date-times is the text "[-]DDDDDDDDHHMMSSCC" (days, hours, minutes, seconds, hundredths), which
 * {@link #chaineVersDuree} reads back with format 1.
 */
public class WDAPIDate
{
	public static WDObjet dateDuJour()
	{
		return new WDDate();
	}

	public static WDObjet dateHeureSys()
	{
		return new WDDateHeure();
	}

	public static WDObjet dateValide(WDObjet date)
	{
		// A date-time longer than 8 characters is judged on its date part only.
		return new WDBooleen(new WDDate(date.getString().length() > 8 && date.isDate() ? date.getString().substring(0, 8) : date.getString()).isValid());
	}

	public static WDObjet dateheureValide(WDObjet dateHeure)
	{
		String s = dateHeure.getString();
		// The length must be exactly 17, so a date alone is not a valid date-time.
		return new WDBooleen(s.length() == 17 && new WDDateHeure(s).toLocalDateTime() != null);
	}

	/**
	 * The date written with a mask: AAAA year, AA two-digit year, MM month, JJ day; any other
	 * character is copied.
	 */
	public static WDObjet dateVersChaine(WDObjet date, String masque)
	{
		LocalDate d = new WDDate(date.getString().length() > 8 ? date.getString().substring(0, 8) : date.getString()).toLocalDate();
		if(d == null) return new WDChaineU("");
		StringBuilder r = new StringBuilder();
		for(int i = 0; i < masque.length(); )
		{
			// "AAAA" is tried before "AA", so four A's give the full year rather than the
			// two-digit year twice.
			if(masque.startsWith("AAAA", i)) { r.append(String.format("%04d", d.getYear())); i += 4; }
			else if(masque.startsWith("AA", i)) { r.append(String.format("%02d", d.getYear() % 100)); i += 2; }
			else if(masque.startsWith("MM", i)) { r.append(String.format("%02d", d.getMonthValue())); i += 2; }
			else if(masque.startsWith("JJ", i)) { r.append(String.format("%02d", d.getDayOfMonth())); i += 2; }
			else r.append(masque.charAt(i++));
		}
		return new WDChaineU(r.toString());
	}

	/** The time from the first date-time to the second, as "[-]DDDDDDDDHHMMSSCC". */
	public static WDObjet dateHeureDifference(WDObjet debut, WDObjet fin)
	{
		LocalDateTime a = new WDDateHeure(debut.getString()).toLocalDateTime();
		LocalDateTime b = new WDDateHeure(fin.getString()).toLocalDateTime();
		if(a == null || b == null) WDErreurManager.signalerErreur("Date-heure invalide");
		long ms = Duration.between(a, b).toMillis();
		// Counted in hundredths, and the milliseconds below them are dropped. 1 day 1 h 1 min 1.01
		// s is 90061010 ms, which gives t 9006101 and the text "0000000101010101".
		long t = Math.abs(ms) / 10;
		String s = String.format("%08d%02d%02d%02d%02d", t / 8640000, t / 360000 % 24, t / 6000 % 60, t / 100 % 60, t % 100);
		return new WDChaineU(ms < 0 ? "-" + s : s);
	}

	/** Reads a duration written in the given format (1: "[-]DDDDDDDDHHMMSSCC"). */
	public static WDObjet chaineVersDuree(String texte, WDObjet format)
	{
		// The text is 16 digits, or 17 characters with a leading minus.
		if(format.getInt() != 1 || !texte.matches("-?\\d{16}")) WDErreurManager.signalerErreur("Durée invalide : " + texte);
		boolean negatif = texte.startsWith("-");
		String s = negatif ? texte.substring(1) : texte;
		// This is the inverse of dateHeureDifference: "0000000101010101" gives back 90061010 ms.
		long ms = Long.parseLong(s.substring(0, 8)) * 86400000L + Long.parseLong(s.substring(8, 10)) * 3600000L
				+ Long.parseLong(s.substring(10, 12)) * 60000L + Long.parseLong(s.substring(12, 14)) * 1000L + Long.parseLong(s.substring(14, 16)) * 10L;
		return new WDDuree(negatif ? -ms : ms);
	}
}
