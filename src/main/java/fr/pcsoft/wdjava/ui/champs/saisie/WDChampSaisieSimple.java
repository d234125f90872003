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

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A single-line edit field. Its value is the typed text. A text mask made of "9" and spaces
 * ("99999", "9 999 999") accepts that many digits; a numbered mask accepts any text. The mask of
 * a date (input type 2: JJ, MM, AAAA, AA) or a time (type 3: HH, MM, SS) shows the stored
 * "YYYYMMDD" or "HHMMSSmmm" in its form, and what is typed in that form is stored in the stored one.
 */
public class WDChampSaisieSimple extends Champ implements ChampSaisie
{
	private String m_masque = "";
	private boolean m_motDePasse;
	private boolean m_affichageEnCours;

	@Override
	public void setMasqueSaisie(WDObjet masque)
	{
		// A numbered mask (an integer) is kept as "", so any text is accepted.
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
		// "9 999 999" is numeric and accepts 7 digits.
		return !m_masque.isEmpty() && m_masque.matches("[9 ]+");
	}

	/** Input type 2, a date; 3 is a time. */
	private boolean isMasqueDate()
	{
		// Matches only an Integer 2; a Long 2 stored under "typeSaisie" is not a date.
		return Integer.valueOf(2).equals(m_parametres.get("typeSaisie"));
	}

	/** Where each part of the mask lies in the stored value, by part: "AAAA", "AA", "JJ", "MM" of a date, "HH", "MM", "SS" of a time. */
	private int[] getPositionPartie(String partie)
	{
		// Stored date "YYYYMMDD": AAAA 0-4, AA its last two digits 2-4, MM 4-6, JJ 6-8. Stored
		// time "HHMMSSmmm": HH 0-2, MM 2-4, SS 4-6.
		switch(partie)
		{
			case "AAAA": return new int[] {0, 4};
			case "AA": return new int[] {2, 4};
			case "JJ": return new int[] {6, 8};
			case "MM": return isMasqueDate() ? new int[] {4, 6} : new int[] {2, 4};
			case "HH": return new int[] {0, 2};
			default: return new int[] {4, 6};
		}
	}

	/** The parts of a date or time mask and the other characters, in order; null for the other masks. */
	private List<String> getPartiesMasque()
	{
		if(!isMasqueDate() && !Integer.valueOf(3).equals(m_parametres.get("typeSaisie"))) return null;
		List<String> parties = new ArrayList<String>();
		// "AAAA" comes before "AA" so a four-digit year is not split into two parts; any other
		// character is one part.
		Matcher m = Pattern.compile("AAAA|AA|JJ|MM|HH|SS|.").matcher(m_masque);
		while(m.find()) parties.add(m.group());
		return parties;
	}

	/** A stored date or time written in the form of its mask; any other value as it is. */
	public String masquer(String valeur)
	{
		List<String> parties = getPartiesMasque();
		// A date must be exactly 8 digits, a time 6 to 9 (milliseconds optional); other values
		// keep their form.
		if(parties == null || !valeur.matches(isMasqueDate() ? "\\d{8}" : "\\d{6,9}")) return valeur;
		StringBuilder texte = new StringBuilder();
		// Single characters of the mask are copied as they are: mask "HH:MM" shows "143000000" as
		// "14:30".
		for(String p : parties) texte.append(p.length() > 1 ? valeur.substring(getPositionPartie(p)[0], getPositionPartie(p)[1]) : p);
		return texte.toString();
	}

	/** A date or time typed in the form of its mask, in its stored form; any other text as it is. */
	public String demasquer(String texte)
	{
		List<String> parties = getPartiesMasque();
		if(parties == null) return texte;
		StringBuilder motif = new StringBuilder();
		// Each part takes exactly its length in digits, other characters literally: "HH:MM"
		// becomes (\d{2}):(\d{2}).
		for(String p : parties) motif.append(p.length() > 1 ? "(\\d{" + p.length() + "})" : Pattern.quote(p));
		Matcher m = Pattern.compile(motif.toString()).matcher(texte.trim());
		// Text not yet matching the mask, as while typing, is stored as typed.
		if(!m.matches()) return texte;
		// Parts the mask lacks keep these defaults: "14:30" with mask "HH:MM" gives "143000000".
		char[] valeur = (isMasqueDate() ? "20000101" : "000000000").toCharArray();
		int groupe = 1;
		// Groups come in the order of the parts; each writes its digits at its position.
		for(String p : parties) if(p.length() > 1) m.group(groupe++).getChars(0, p.length(), valeur, getPositionPartie(p)[0]);
		return new String(valeur);
	}

	@Override
	protected View creerVue(Context context)
	{
		EditText vue = new EditText(context);
		vue.setSingleLine(true);
		appliquerPolice(vue, "styleSaisie", "styleLibelle");
		vue.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int debut, int nb, int apres) { }
			public void onTextChanged(CharSequence s, int debut, int avant, int nb) { }
			public void afterTextChanged(Editable s)
			{
				// afficher's setText fires this watcher; the flag keeps it from counting as
				// typing.
				if(m_affichageEnCours) return;
				m_valeur = new WDChaineU(demasquer(s.toString()));
				if(isEcoute("modification")) executerEvenement(WDChampSaisieSimple.this::modification);
			}
		});
		// Runs one of the two events on each focus change, gained or lost.
		vue.setOnFocusChangeListener((v, focus) -> executerEvenement(focus ? this::priseDeFocus : this::sortieChamp));
		return vue;
	}

	@Override
	protected void afficher()
	{
		EditText vue = (EditText) m_vue;
		int type = isMasqueNumerique() ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT;
		// The password variation must match the input class: number password for digits, text
		// password otherwise.
		vue.setInputType(m_motDePasse ? type | (isMasqueNumerique() ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD) : type);
		// Drops every non-digit of inserted text, including pasted text.
		InputFilter chiffres = (texte, debut, fin, dest, dDebut, dFin) -> texte.toString().replaceAll("[^0-9]", "");
		// The length filter counts the mask's digits, 7 for "9 999 999"; an empty array removes
		// the filters of an earlier mask.
		vue.setFilters(isMasqueNumerique() ? new InputFilter[] {chiffres, new InputFilter.LengthFilter(m_masque.replace(" ", "").length())} : new InputFilter[0]);
		vue.setHint(m_libelle);
		// Text is rewritten only when it differs from the value in stored form, so text just typed
		// (stored through demasquer) is not reset under the cursor.
		if(!demasquer(vue.getText().toString()).equals(m_valeur.getString()))
		{
			m_affichageEnCours = true;
			vue.setText(masquer(m_valeur.getString()));
			m_affichageEnCours = false;
		}
	}

	// The control as the input masks see it

	@Override
	public String getTexteAffiche()
	{
		// Without a view, the value in its stored form, not masked.
		return m_vue != null ? ((EditText) m_vue).getText().toString() : m_valeur.getString();
	}

	@Override
	public int getDebutSelection()
	{
		// Without a view, the cursor is taken to be at the end of the text.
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
		// Only a Boolean true; no setting means false.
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
		// majVue's setText runs under afficher's flag, which is what keeps the modification event
		// from running.
		m_valeur = new WDChaineU(valeur);
		majVue();
	}
}
