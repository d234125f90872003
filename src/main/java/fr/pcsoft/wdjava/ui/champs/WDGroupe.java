/*
 * Keeps a group's name, visibility flag and member controls. Setting visibility stores the flag
 * and then refreshes each member's view, while setting the state only passes it on to each member.
 */
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;
import java.util.List;

/** A group of controls: its visibility and state apply to its members. */
public class WDGroupe extends WDObjet
{
	private String m_nom = "";
	private boolean m_visible = true;
	private final List<Champ> m_membres = new ArrayList<Champ>();

	public void init(String nom)
	{
		m_nom = nom;
	}

	/**
	 * Only code in this package adds members. A control added twice is kept twice, so it is
	 * refreshed twice.
	 */
	void ajouterMembre(Champ champ)
	{
		m_membres.add(champ);
	}

	public boolean isVisible()
	{
		return m_visible;
	}

	public void setVisible(boolean visible)
	{
		m_visible = visible;
		for(Champ c : m_membres) c.majVue();
	}

	public void setEtat(int etat)
	{
		for(Champ c : m_membres) c.setEtat(etat);
	}

	@Override
	public String getNomType()
	{
		return "Groupe " + m_nom;
	}
}
