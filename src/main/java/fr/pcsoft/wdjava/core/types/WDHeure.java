package fr.pcsoft.wdjava.core.types;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/** A time of day, kept as its text "HHMMSSmmm"; a new one holds the time now. */
public class WDHeure extends WDChaine
{
	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("HHmmssSSS");

	public WDHeure()
	{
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
}
