package fr.pcsoft.wdjava.ui.champs.zr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A repeated zone: rows holding a value per control of the row and per attribute. Its value is the
 * number of the selected row from 1 (0 for none); {@code get(i).get("Name")} reaches a cell. The
 * rows scroll within the zone; a new row or a cell's new value redraws that row only.
 */
public class WDZoneRepetee extends Champ
{
	/** A cell: the value of one control or attribute in one row. */
	public class Cellule extends WDObjet
	{
		private WDObjet m_contenu = new WDChaineU("");
		private Ligne m_ligne;

		@Override public WDObjet getValeur() { return m_contenu; }
		/**
		 * The value is cloned, so later changes to the caller's object never reach the cell. A row
		 * no longer in the zone gives indexOf -1, so 0, and majLigne then does nothing.
		 */
		@Override public void setValeur(WDObjet valeur) { m_contenu = valeur.getValeur().getClone(); majLigne(m_lignes.indexOf(m_ligne) + 1); }
	}

	/** A row: its cells by name. */
	public class Ligne extends WDObjet
	{
		final Map<String, Cellule> m_cellules = new LinkedHashMap<String, Cellule>();
		/**
		 * -1 means no colour of its own: the row keeps the zone's background.
		 */
		int m_couleurFond = -1;

		@Override
		public WDObjet get(String nom)
		{
			// An attribute name is first turned into its cell's name, so an attribute tied to a
			// control's value reaches that control's cell. Matching ignores case.
			for(WDAttributZR a : m_attributs) if(a.getNom().equalsIgnoreCase(nom)) nom = a.getNomCellule();
			for(Map.Entry<String, Cellule> e : m_cellules.entrySet()) if(e.getKey().equalsIgnoreCase(nom)) return e.getValue();
			// An unknown name throws rather than giving null.
			throw new WDException("Le champ " + nom + " n'existe pas dans la zone répétée " + m_nom);
		}

		public void setCouleurFond(int couleur) { m_couleurFond = couleur; majVue(); }

		/** The control's visibility in this row: that of an attribute tied to it, else the control's. */
		boolean isVisible(Champ champ)
		{
			for(WDAttributZR a : m_attributs)
			{
				// That attribute's cell holds a boolean, set from the control's visibility when
				// the row was added.
				if(a.getChamp() == champ && a.getPropriete() == EWDPropriete.PROP_VISIBLE) return get(a.getNom()).getBoolean();
			}
			return champ.isVisible();
		}
	}

	protected final Map<String, Champ> m_champs = new LinkedHashMap<String, Champ>();
	protected final List<WDAttributZR> m_attributs = new ArrayList<WDAttributZR>();
	protected final List<Ligne> m_lignes = new ArrayList<Ligne>();
	private final List<Integer> m_selection = new ArrayList<Integer>();

	public void ajouterChamp(String nom, Champ champ) { m_champs.put(nom, champ); }
	public void ajouterAttributZR(WDAttributZR attribut) { m_attributs.add(attribut); attribut.setZone(this); }
	public void creerAttributAuto() { }
	/** Rows side by side rather than one under the other. */
	protected boolean isHorizontale() { return false; }
	/** Several rows per line. */
	protected boolean isModeMultiColonne() { return false; }

	// Settings kept for the generated code
	public void setModeSelection(int mode) { m_parametres.put("modeSelection", mode); }
	public void setSaisieEnCascade(boolean cascade) { m_parametres.put("cascade", cascade); }
	public void setEnregistrementSortieLigne(boolean enregistrement) { m_parametres.put("sortieLigne", enregistrement); }
	public void setParamAffichage(int a, int b, int largeur, int hauteur) { m_parametres.put("hauteurLigne", hauteur); }
	public void setBtnEnrouleDeroule(boolean bouton) { m_parametres.put("enrouleDeroule", bouton); }
	public void setScrollRapide(boolean rapide, Object image) { m_parametres.put("scrollRapide", rapide); }
	public void setDeplacementParDnd(int mode) { m_parametres.put("dnd", mode); }
	/** A swipe on a row shows this internal window in it, or with mode 1 runs the swipe event. */
	public void setSwipe(int mode, String fenetre, boolean a, boolean b, String fenetre2, boolean c, boolean d) { m_modeSwipe = mode; m_fenetreSwipe = fenetre; }
	private String m_fenetreSwipe = "";
	private int m_modeSwipe;
	private int m_ligneSwipe;
	public void setRecyclageChamp(boolean recyclage) { m_parametres.put("recyclage", recyclage); }
	public void setStyleSeparateurVerticaux(boolean visible, int couleur) { m_parametres.put("sepV", couleur); }
	public void setStyleSeparateurHorizontaux(int style, int couleur) { m_parametres.put("sepH", couleur); }
	public void setDessinerLigneVide(boolean dessiner) { m_parametres.put("ligneVide", dessiner); }
	public void setCouleurCellule(int a, int b, int c, int d) { m_parametres.put("couleurCellule", new int[] {a, b, c, d}); }
	public void setImagePlusMoins(String image) { m_parametres.put("imagePlusMoins", image); }

	/** Adds an empty row, or one with these values in the order of the row's controls then attributes; its number. */
	public int ajouterLigne(WDObjet... valeurs)
	{
		Ligne ligne = new Ligne();
		for(String nom : m_champs.keySet())
		{
			Cellule c = new Cellule();
			// Each new row starts with a copy of the control's current value.
			c.m_contenu = m_champs.get(nom).getValeur().getClone();
			ligne.m_cellules.put(nom, c);
		}
		// An attribute tied to a control's value already has its cell in the control's, so it gets
		// no second one.
		for(WDAttributZR a : m_attributs) if(!ligne.m_cellules.containsKey(a.getNomCellule()))
		{
			Cellule c = new Cellule();
			// A visibility attribute starts with its control's visibility. Other attributes start
			// with an empty string.
			if(a.getPropriete() == EWDPropriete.PROP_VISIBLE) c.m_contenu = new WDBooleen(a.getChamp().isVisible());
			ligne.m_cellules.put(a.getNomCellule(), c);
		}
		for(Cellule c : ligne.m_cellules.values()) c.m_ligne = ligne;
		List<Cellule> cellules = new ArrayList<Cellule>(ligne.m_cellules.values());
		// Values fill cells in insertion order: controls in ajouterChamp order, then attributes.
		// With 2 controls, 1 attribute and 4 values, the 4th is ignored; with 1 value, the rest
		// keep their defaults.
		for(int i = 0; i < valeurs.length && i < cellules.size(); i++) cellules.get(i).m_contenu = valeurs[i].getValeur().getClone();
		m_lignes.add(ligne);
		// The new row's view is only appended when the views matched the rows before it; otherwise
		// the whole zone is redrawn.
		if(m_vueLignes != null && m_vueLignes.getChildCount() == m_lignes.size() - 1) m_vueLignes.addView(creerRang(m_lignes.size()));
		else majVue();
		return m_lignes.size();
	}

	/**
	 * The swiped row is reset so no internal window is kept for a row that is gone.
	 */
	public void supprimerTout() { m_lignes.clear(); m_selection.clear(); m_ligneSwipe = 0; majVue(); }
	public List<Ligne> getLignes() { return m_lignes; }

	/** Puts the rows in this order; the selected rows stay selected. */
	public void trier(Comparator<Ligne> ordre)
	{
		List<Ligne> selectionnees = new ArrayList<Ligne>();
		// Rows are kept as objects, since their numbers change with the sort.
		for(int i : m_selection) selectionnees.add(m_lignes.get(i - 1));
		Ligne swipee = m_ligneSwipe >= 1 && m_ligneSwipe <= m_lignes.size() ? m_lignes.get(m_ligneSwipe - 1) : null;
		Collections.sort(m_lignes, ordre);
		if(swipee != null) m_ligneSwipe = m_lignes.indexOf(swipee) + 1;
		m_selection.clear();
		for(Ligne l : selectionnees) m_selection.add(m_lignes.indexOf(l) + 1);
		majVue();
	}

	/** Selects this row (adding it to the selection when several rows may be selected). */
	public void selectionner(int indice, boolean ajouter)
	{
		if(!ajouter) m_selection.clear();
		// A number out of 1..count selects nothing, and without ajouter the selection ends empty.
		// A row already selected is not added twice.
		if(indice >= 1 && indice <= m_lignes.size() && !m_selection.contains(indice)) m_selection.add(indice);
		majVue();
	}

	/** The selected row numbers, in selection order. */
	public List<Integer> getSelection() { return m_selection; }

	/** The selected row, -1 when none. */
	@Override public WDObjet getValeur() { return new WDEntier(m_selection.isEmpty() ? -1 : m_selection.get(0)); }
	/**
	 * Setting the value replaces the whole selection.
	 */
	@Override public void setValeur(WDObjet valeur) { selectionner(valeur.getInt(), false); }
	public WDObjet getOccurrence() { return new WDEntier(m_lignes.size()); }
	@Override public WDObjet getProp(EWDPropriete p) { return p == EWDPropriete.PROP_OCCURRENCE ? getOccurrence() : super.getProp(p); }

	@Override
	public Ligne get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	@Override
	public Ligne get(int indice)
	{
		// Rows count from 1; 0, a negative number or one past the count throws.
		if(indice < 1 || indice > m_lignes.size()) throw new WDException("Indice " + indice + " invalide dans la zone répétée " + m_nom);
		return m_lignes.get(indice - 1);
	}

	/** The rows' views, one under the other, in the zone's scrolling view. */
	private LinearLayout m_vueLignes;

	@Override
	protected View creerVue(Context context)
	{
		ScrollView defilement = new ScrollView(context);
		// Lets the zone scroll inside a scrolling parent.
		defilement.setNestedScrollingEnabled(true);
		m_vueLignes = new LinearLayout(context);
		m_vueLignes.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(m_vueLignes);
		return defilement;
	}

	/** The view of a row (from 1), null when it is not shown. */
	public View getVueLigne(int indice)
	{
		// getChildAt gives null for a number out of range, as for a zone not yet built.
		return m_vueLignes == null ? null : m_vueLignes.getChildAt(indice - 1);
	}

	/** One row of views per row. */
	@Override
	protected void afficher()
	{
		// Needs creerVue to have run, as m_vueLignes is only made there.
		m_vueLignes.removeAllViews();
		for(int i = 0; i < m_lignes.size(); i++) m_vueLignes.addView(creerRang(i + 1));
	}

	/** Redraws one row (from 1), or the whole zone when its views are not those of the rows. */
	private void majLigne(int indice)
	{
		if(m_vueLignes == null || indice < 1) return;
		// With counts that differ, row numbers no longer match child positions, so only a full
		// redraw is right.
		if(m_vueLignes.getChildCount() != m_lignes.size())
		{
			majVue();
			return;
		}
		// Removing then adding at the same position keeps the order of the other rows.
		m_vueLignes.removeViewAt(indice - 1);
		m_vueLignes.addView(creerRang(indice), indice - 1);
	}

	/**
	 * The views of a row: a picture for an image control, a check box for a switch, a text for the
	 * others; the row swiped shows the swipe's internal window over it.
	 */
	private View creerRang(final int indice)
	{
		Context context = m_vueLignes.getContext();
		Ligne ligne = m_lignes.get(indice - 1);
		LinearLayout rang = new LinearLayout(context);
		// Row 3 of zone "ZR" is tagged "ZR[3]".
		rang.setTag(m_nom + "[" + indice + "]");
		// The selection colour takes precedence over the row's own colour.
		if(m_selection.contains(indice)) rang.setBackgroundColor(0xFF99CCFF);
		else if(ligne.m_couleurFond != -1) rang.setBackgroundColor(ColorUtils.swapRedBlue(ligne.m_couleurFond));
		final Map<View, Champ> cellules = new LinkedHashMap<View, Champ>();
		for(Map.Entry<String, Champ> e : m_champs.entrySet())
		{
			// A hidden control takes no place in this row.
			if(!ligne.isVisible(e.getValue())) continue;
			View cellule = creerCellule(context, indice, e.getValue(), ligne.m_cellules.get(e.getKey()));
			cellules.put(cellule, e.getValue());
			rang.addView(cellule);
		}
		// The last touch in this row's coordinates, (-1, -1) for none, shared by the touch and
		// click listeners.
		final float[] toucher = {-1, -1};
		GestureDetector gestes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent e)
			{
				// Without a double-click event the double tap is not consumed.
				if(!isEcoute("doubleClic")) return false;
				selectionner(indice, false);
				executerEvenement(WDZoneRepetee.this::doubleClicSurBoutonGauche);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent debut, MotionEvent fin, float vx, float vy)
			{
				// A fling more vertical than horizontal is not a swipe.
				if(Math.abs(vx) <= Math.abs(vy)) return false;
				// A swipe window, when set, takes precedence over the mode 1 swipe event.
				if(!m_fenetreSwipe.isEmpty()) swiper(indice);
				else if(m_modeSwipe == 1)
				{
					selectionner(indice, false);
					executerEvenement(WDZoneRepetee.this::swipe);
				}
				return true;
			}
		});
		rang.setOnTouchListener((v, t) -> {
			toucher[0] = t.getX();
			toucher[1] = t.getY();
			// The position is given in dp: pixels divided by the screen density.
			WDAPIDivers.setPositionToucher(t.getX() / v.getResources().getDisplayMetrics().density);
			// An event the detector consumes, a double tap or a fling, is not passed on to the
			// row's click handling.
			return gestes.onTouchEvent(t);
		});
		// A click or a long press runs the event of the control touched, when it has one, else the row's.
		rang.setOnClickListener(v -> {
			// Falls back to the row's selection event when no control under the touch listens for
			// clicks.
			Champ champ = getChampTouche(cellules, toucher, "clic");
			selectionner(indice, false);
			if(champ != null) champ.executerEvenement(champ::clicSurBoutonGauche);
			else executerEvenement(this::selectionLigne);
		});
		rang.setOnLongClickListener(v -> {
			Champ champ = getChampTouche(cellules, toucher, "appuiLong");
			selectionner(indice, false);
			if(champ != null) champ.executerEvenement(champ::appuiLong);
			else executerEvenement(this::appuiLong);
			return true;
		});
		// The swiped row is wrapped in a frame with the internal window over it. The window gets
		// the zone's name and the row number, and it is built again each time the row is rebuilt.
		// The context must be an Activity.
		if(indice == m_ligneSwipe)
		{
			FrameLayout superpose = new FrameLayout(context);
			superpose.addView(rang);
			WDFenetreInterne f = (WDFenetreInterne) WDProjet.getInstance().getFenetre(m_fenetreSwipe);
			f.preparerOuverture(new WDObjet[] {new WDChaineU(m_nom), new WDEntier(indice)}, m_fenetre);
			superpose.addView(f.construire((Activity) context));
			f.executerInit();
			return superpose;
		}
		return rang;
	}

	/** The control of the cell under the last touch of the row when it handles this event, else null; the touch is used up. */
	private static Champ getChampTouche(Map<View, Champ> cellules, float[] toucher, String evenement)
	{
		Rect cadre = new Rect();
		Champ touche = null;
		for(Map.Entry<View, Champ> e : cellules.entrySet())
		{
			e.getKey().getHitRect(cadre);
			// Controls without a listener for this event are passed over, so the touch falls to
			// the row. Where cells overlap, the last in row order wins.
			if(e.getValue().isEcoute(evenement) && cadre.contains((int) toucher[0], (int) toucher[1])) touche = e.getValue();
		}
		// Resetting makes a click with no fresh touch go to the row's event; (-1, -1) lies outside
		// every cell laid out from 0.
		toucher[0] = toucher[1] = -1;
		return touche;
	}

	/** A swipe on this row shows the swipe's internal window in it, with the zone's name and the row. */
	public void swiper(int indice)
	{
		// Only one row shows the window at a time: swiping another moves it there.
		m_ligneSwipe = indice;
		majVue();
	}

	private View creerCellule(Context context, final int indice, final Champ champ, final Cellule cellule)
	{
		if(champ instanceof WDChampImage)
		{
			// A cell without a value of its own shows its control's picture.
			ImageView image = new ImageView(context);
			image.setTag(champ._getNom());
			// An empty cell falls back to the control's current value, then to the control's
			// image.
			String valeur = cellule.getString().isEmpty() ? champ.getValeur().getString() : cellule.getString();
			WDChampImage.montrer(image, valeur.isEmpty() ? champ.getImage() : valeur);
			image.setLayoutParams(new LinearLayout.LayoutParams(dp(context, champ.getLargeur().getInt()), dp(context, champ.getHauteur().getInt())));
			return image;
		}
		if(champ instanceof WDInterrupteur)
		{
			CheckBox coche = new CheckBox(context);
			coche.setTag(champ._getNom());
			coche.setChecked(cellule.getBoolean());
			// The listener runs while the check box is still in the row, so the redraw is posted
			// until after it returns.
			coche.setOnCheckedChangeListener((v, coche2) -> {
				// The switch of the row changes: the row becomes the current one and the control holds its value.
				m_selection.clear();
				m_selection.add(indice);
				// Written to m_contenu directly, as setValeur would rebuild this row at once.
				cellule.m_contenu = new WDBooleen(coche2);
				champ.setValeur(cellule.m_contenu);
				if(champ.isEcoute("modification")) champ.executerEvenement(champ::modification);
				v.post(this::majVue);
			});
			return coche;
		}
		TextView texte = new TextView(context);
		texte.setTag(champ._getNom());
		// An input control shows its cell through its mask.
		texte.setText(champ instanceof WDChampSaisieSimple ? ((WDChampSaisieSimple) champ).masquer(cellule.getString()) : cellule.getString());
		texte.setTextColor(0xFF000000);
		champ.appliquerPolice(texte, "styleSaisie", "styleLibelle");
		texte.setPadding(dp(context, 4), dp(context, 4), dp(context, 4), dp(context, 4));
		return texte;
	}

}
