/*
 * Callback that ActionPopup calls with the PopupItem whose view was clicked, before it dismisses
 * the popup.
 */
package fr.pcsoft.wdjava.ui.popup;

public interface ItemListener
{
	public void onItemClick(PopupItem item);
}
