package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

/** A connection to a database: its provider, its source (for HF, the folder of the files), its access. */
public class HFDatabase extends WDObjet
{
	/** The provider of HF files on this device. */
	public static final String PROVIDER_HF = "WinDevHF7";

	/**
	 * Starts empty rather than null; the setters below store whatever they get, null included.
	 */
	private String source = "";
	private String provider = "";
	private int acces;

	public void setSource(String source)
	{
		this.source = source;
	}

	public String getSource()
	{
		return source;
	}

	public void setProvider(String provider)
	{
		this.provider = provider;
	}

	public String getProvider()
	{
		return provider;
	}

	/** @param acces 1 read, 2 write, 3 read and write */
	public void setAcces(int acces)
	{
		this.acces = acces;
	}

	@Override
	public WDObjet getValeur()
	{
		// A connection is its own value, so reading it as a value gives back this same object.
		return this;
	}

	@Override
	public boolean isNull()
	{
		return false;
	}
}
