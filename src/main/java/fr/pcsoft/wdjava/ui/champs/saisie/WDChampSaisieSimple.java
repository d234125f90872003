package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * A single-line edit field. Its value is the typed text. A text mask made of "9" and spaces
 * ("99999", "9 999 999") accepts that many digits; a numbered mask accepts any text.
 */
public class WDChampSaisieSimple extends Champ implements ChampSaisie
{
	private String m_masque = "";
	private boolean m_motDePasse;
	private boolean m_affichageEnCours;

	@Override
	public void setMasqueSaisie(WDObjet masque)
	{
		m_masque = masque.isEntier() ? "" : masque.getString();
		super.setMasqueSaisie(masque);
		majVue();
	}

	public void setMotDePasse(boolean motDePasse) { m_motDePasse = motDePasse; }
	public void setIndication(String indication) { m_parametres.put("indication", indication); }
	public void setMasqueAffichage(WDObjet masque) { m_parametres.put("masqueAffichage", masque.getString()); }
	public void setBoutonSuppression(int mode) { m_parametres.put("boutonSuppression", mode); }
	public void setClavierEnSaisie(boolean clavier) { m_parametres.put("clavier", clavier); }
	public void setEffacementAutomatique(boolean effacement) { m_parametres.put("effacement", effacement); }
	public void setFinSaisieAutomatique(boolean fin) { m_parametres.put("finSaisie", fin); }
	public void setMiseABlancSiZero(boolean blanc) { m_parametres.put("blancSiZero", blanc); }
	public void setParamBtnActionClavier(int action, String libelle) { m_parametres.put("actionClavier", action); }
	public void setRetraitGauche(int retrait) { m_parametres.put("retrait", retrait); }
	public void setSelectionEnAffichage(boolean selection) { m_parametres.put("selection", selection); }
	public void setVerifieOrthographe(boolean verifie) { m_parametres.put("orthographe", verifie); }

	/** Digits only when the mask is all "9" and spaces. */
	private boolean isMasqueNumerique()
	{
		return !m_masque.isEmpty() && m_masque.matches("[9 ]+");
	}

	@Override
	protected View creerVue(Context context)
	{
		EditText vue = new EditText(context);
		vue.setSingleLine(true);
		vue.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int debut, int nb, int apres) { }
			public void onTextChanged(CharSequence s, int debut, int avant, int nb) { }
			public void afterTextChanged(Editable s)
			{
				if(m_affichageEnCours) return;
				m_valeur = new WDChaineU(s.toString());
				if(isEcoute("modification")) executerEvenement(WDChampSaisieSimple.this::modification);
			}
		});
		vue.setOnFocusChangeListener((v, focus) -> executerEvenement(focus ? this::priseDeFocus : this::sortieChamp));
		return vue;
	}

	@Override
	protected void afficher()
	{
		EditText vue = (EditText) m_vue;
		int type = isMasqueNumerique() ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT;
		vue.setInputType(m_motDePasse ? type | (isMasqueNumerique() ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD) : type);
		InputFilter chiffres = (texte, debut, fin, dest, dDebut, dFin) -> texte.toString().replaceAll("[^0-9]", "");
		vue.setFilters(isMasqueNumerique() ? new InputFilter[] {chiffres, new InputFilter.LengthFilter(m_masque.replace(" ", "").length())} : new InputFilter[0]);
		vue.setHint(m_libelle);
		if(!vue.getText().toString().equals(m_valeur.getString()))
		{
			m_affichageEnCours = true;
			vue.setText(m_valeur.getString());
			m_affichageEnCours = false;
		}
	}

	// The control as the input masks see it

	@Override
	public String getTexteAffiche()
	{
		return m_vue != null ? ((EditText) m_vue).getText().toString() : m_valeur.getString();
	}

	@Override
	public int getDebutSelection()
	{
		return m_vue != null ? ((EditText) m_vue).getSelectionStart() : getTexteAffiche().length();
	}

	@Override
	public int getFinSelection()
	{
		return m_vue != null ? ((EditText) m_vue).getSelectionEnd() : getTexteAffiche().length();
	}

	@Override
	public void selectionnerTout()
	{
		if(m_vue != null) ((EditText) m_vue).selectAll();
	}

	@Override
	public boolean isFinSaisieAutomatique()
	{
		return Boolean.TRUE.equals(m_parametres.get("finSaisie"));
	}

	@Override
	public boolean isMiseABlancSiZero()
	{
		return Boolean.TRUE.equals(m_parametres.get("blancSiZero"));
	}

	/** Shows the text the mask made as the value, without the modification event. */
	@Override
	public void modifValeurInterne(String valeur)
	{
		m_valeur = new WDChaineU(valeur);
		majVue();
	}
}
