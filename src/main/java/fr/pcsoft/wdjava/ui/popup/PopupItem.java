/*
 * One popup entry's id, label and icon. ActionPopup builds its view from the label and icon, finds
 * it by id, and calls clear when it releases.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.graphics.drawable.Drawable;

public final class PopupItem
{
	private String label;
	private Drawable icon;
	private int id;

	public PopupItem(int id, String label, Drawable icon)
	{
		super();
		this.label = label;
		this.id = id;
		this.icon = icon;
	}
	
	/**
	 * The id is kept so that lookups by id still work after clear.
	 */
	public void clear()
	{
		label = null;
		icon = null;
	}

	public final String getLabel()
	{
		return label;
	}

	public final int getId()
	{
		return id;
	}

	public final Drawable getIcon()
	{
		return icon;
	}

	
}
