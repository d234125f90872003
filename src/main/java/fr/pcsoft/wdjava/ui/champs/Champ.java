package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.UIObject;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.font.ResolvableStyle;
import fr.pcsoft.wdjava.ui.font.StyleSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the controls: a value that owns one Android view, placed on its window's plane at the
 * position and size the generated code gives. Setters whose effect nothing observable needs keep
 * their value in {@link #m_parametres} and do no more.
 */
public abstract class Champ extends WDObjet implements ChampBase, IChamp, UIElement, UIObject<Champ>
{
	protected WDFenetre m_fenetre;
	/**
	 * Empty until setNom is called, so a view built before that gets an empty tag.
	 */
	protected String m_nom = "";
	protected String m_libelle = "";
	/**
	 * A control holds text until a subclass's setValeur says otherwise.
	 */
	protected WDObjet m_valeur = new WDChaineU("");
	/**
	 * Position and size are in density-independent units; placer converts them to pixels through
	 * dp.
	 */
	protected int m_plan, m_x, m_y, m_largeur, m_hauteur, m_etat;
	protected boolean m_visible = true;
	/**
	 * The planes the control shows on. setPlans replaces them without changing m_plan.
	 */
	private int[] m_plans = {0};
	protected View m_vue;
	/**
	 * Values only the generated code reads back, under the literal keys used below.
	 */
	protected final Map<String, Object> m_parametres = new HashMap<String, Object>();
	/**
	 * A control may be in several groups; it shows only when all of them are visible.
	 */
	private final java.util.List<WDGroupe> m_groupes = new java.util.ArrayList<WDGroupe>();

	public void initialiserObjet() { }
	public void initialiserSousObjets() { }
	public void activerEcoute() { }
	public void terminerInitialisation() { }
	/** The control's initialisation event, run when its window opens. */
	public void init() { }

	public void setFenetre(WDFenetre fenetre) { m_fenetre = fenetre; }
	/**
	 * Does the same as setFenetre.
	 */
	public void setFenetreInterne(WDFenetre fenetre) { m_fenetre = fenetre; }
	public WDFenetre getFenetre() { return m_fenetre; }
	public void setNom(String nom) { m_nom = nom; }
	/**
	 * A new WDChaineU on each call; changing it leaves m_nom as it was.
	 */
	public WDObjet getNom() { return new WDChaineU(m_nom); }
	public String _getNom() { return m_nom; }
	/**
	 * The control and the group are linked both ways; adding the same group twice lists it twice
	 * here.
	 */
	public void setGroupe(WDGroupe groupe) { m_groupes.add(groupe); groupe.ajouterMembre(this); }

	// Position, size and plane
	public void setPositionInitiale(int x, int y) { m_x = x; m_y = y; }
	/**
	 * The initial setters only store. The later setters call placer, which does nothing until the
	 * view exists.
	 */
	public void setTailleInitiale(int largeur, int hauteur) { m_largeur = largeur; m_hauteur = hauteur; }
	public WDObjet getLargeur() { return new WDEntier(m_largeur); }
	public WDObjet getHauteur() { return new WDEntier(m_hauteur); }
	/**
	 * Colonne is the x coordinate and Ligne the y.
	 */
	public WDObjet getColonne() { return new WDEntier(m_x); }
	public WDObjet getLigne() { return new WDEntier(m_y); }
	public void setLigne(int y) { m_y = y; placer(); }
	public void setColonne(int x) { m_x = x; placer(); }
	/**
	 * Changes only the height; the width stays m_largeur.
	 */
	public void setHauteur(int hauteur) { m_hauteur = hauteur; placer(); }
	/**
	 * Resets the planes to this one, dropping any given by setPlans.
	 */
	public void setPlan(int plan) { m_plan = plan; m_plans = new int[] {plan}; }
	/** A control shown on several planes. */
	public void setPlans(int[] plans) { m_plans = plans; }
	public WDObjet getPlan() { return new WDEntier(m_plan); }

	/** The position and visibility properties; the others are those of the value. */
	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch(p)
		{
			case PROP_LIGNE: return getLigne();
			case PROP_COLONNE: return getColonne();
			case PROP_VISIBLE: return new WDBooleen(m_visible);
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet valeur)
	{
		switch(p)
		{
			case PROP_LIGNE: setLigne(valeur.getInt()); break;
			case PROP_COLONNE: setColonne(valeur.getInt()); break;
			case PROP_VISIBLE: setVisible(valeur.getBoolean()); break;
			default: super.setProp(p, valeur);
		}
	}

	// Visibility, state and caption
	public void setVisibleInitial(boolean visible) { m_visible = visible; }
	/**
	 * The view follows through majVue, which does nothing before construireVue.
	 */
	public void setVisible(boolean visible) { m_visible = visible; majVue(); }
	public boolean isVisible() { return m_visible; }
	/**
	 * The initial setters skip majVue; construireVue shows the stored values later.
	 */
	public void setEtatInitial(int etat) { m_etat = etat; }
	/** 0 active, 1 read-only, 4 greyed. */
	public void setEtat(int etat) { m_etat = etat; majVue(); }
	public WDObjet getEtat() { return new WDEntier(m_etat); }
	public void setLibelle(String libelle) { m_libelle = libelle; majVue(); }
	public WDObjet getLibelle() { return new WDChaineU(m_libelle); }

	// Value
	@Override public WDObjet getValeur() { return m_valeur; }
	/** A control holds text unless its kind says otherwise. */
	@Override public void setValeur(WDObjet valeur) { m_valeur = new WDChaineU(valeur.getString()); majVue(); }
	/**
	 * Unlike setValeur, this does not refresh the view.
	 */
	public void setValeurInitiale(String valeur) { m_valeur = new WDChaineU(valeur); }
	/** The file item this control shows. */
	public void setLiaisonFichier(String fichier, String rubrique) { m_parametres.put("liaison", new String[] {fichier, rubrique}); }
	/**
	 * Null until setLiaisonFichier is called.
	 */
	public String[] getLiaisonFichier() { return (String[]) m_parametres.get("liaison"); }

	// Views
	/** Makes the view of the control for the window being shown. */
	protected abstract View creerVue(Context context);

	/** Builds the view and places it in the window's layout. */
	public View construireVue(Context context)
	{
		// The view must exist before placer and majVue, which both return early while m_vue is
		// null.
		m_vue = creerVue(context);
		// The view is tagged with the control's name, so it can be looked up by that name.
		m_vue.setTag(m_nom);
		placer();
		majVue();
		return m_vue;
	}

	/** Places the view at the control's position and size. */
	public void placer()
	{
		if(m_vue == null) return;
		Context context = m_vue.getContext();
		// These are FrameLayout parameters, so the margins place the view only inside a
		// FrameLayout.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(context, m_largeur), dp(context, m_hauteur));
		// For example, x = 10 at density 2 gives a left margin of 20 pixels.
		lp.leftMargin = dp(context, m_x);
		lp.topMargin = dp(context, m_y);
		m_vue.setLayoutParams(lp);
	}

	protected static int dp(Context context, int n)
	{
		// Rounded to the nearest pixel: 15 at density 1.5 gives 22.5, which rounds to 23.
		return Math.round(n * context.getResources().getDisplayMetrics().density);
	}

	public View getVue() { return m_vue; }

	/** Shows the value, caption, state and visibility on the view. */
	public void majVue()
	{
		if(m_vue == null) return;
		// GONE rather than INVISIBLE, so a hidden control takes no room.
		m_vue.setVisibility(isAffiche() ? View.VISIBLE : View.GONE);
		// Any state other than 0, read-only as well as greyed, disables the view.
		m_vue.setEnabled(m_etat == 0);
		afficher();
	}

	/** Shown when visible, in its groups, and on plane 0 or the window's current plane. */
	protected boolean isAffiche()
	{
		// Any hidden group hides the control, whatever m_visible says.
		for(WDGroupe g : m_groupes) if(!g.isVisible()) return false;
		if(!m_visible) return false;
		// A window is its own m_fenetre, so it skips the plane test; so does a control with no
		// window.
		if(m_fenetre == null || m_fenetre == this) return true;
		// Plane 0 means every plane. Planes {0} always show; planes {2,3} show only while the
		// window is on plane 2 or 3.
		for(int p : m_plans) if(p == 0 || p == m_fenetre.getPlanCourant()) return true;
		return false;
	}

	/** Shows the value on the view. */
	protected void afficher() { }

	// Events
	protected final Map<String, Boolean> m_ecouteurs = new HashMap<String, Boolean>();
	/**
	 * This only records that the event is listened to; nothing is attached to the view here.
	 */
	public void activerEcouteurClic() { m_ecouteurs.put("clic", Boolean.TRUE); }
	public void activerEcouteurSelection() { m_ecouteurs.put("selection", Boolean.TRUE); }
	public void activerEcouteurModification() { m_ecouteurs.put("modification", Boolean.TRUE); }
	public void activerEcouteurLongPress() { m_ecouteurs.put("appuiLong", Boolean.TRUE); }
	public void activerEcouteurDoubleTape() { m_ecouteurs.put("doubleClic", Boolean.TRUE); }
	public void activerEcouteurFocus() { m_ecouteurs.put("focus", Boolean.TRUE); }
	public void activerEcouteurGeste() { m_ecouteurs.put("geste", Boolean.TRUE); }
	/**
	 * The keys are "clic", "selection", "modification", "appuiLong", "doubleClic", "focus" and
	 * "geste".
	 */
	public boolean isEcoute(String evenement) { return m_ecouteurs.containsKey(evenement); }

	public void clicSurBoutonGauche() { }
	public void doubleClicSurBoutonGauche() { }
	public void modification() { }
	public void selectionLigne() { }
	public void priseDeFocus() { }
	public void sortieChamp() { }
	public void appuiLong() { }
	public WDObjet swipe() { return null; }
	public void fling() { }
	/** Applies the layout of this number to the control. */
	public void appliquerAgencement(int indice) { }

	/**
	 * Runs an event of this control as the running code: the control is "MoiMeme" and its window
	 * "MaFenetre". {@link WDAPIDivers#repriseSaisie} ends it early.
	 */
	public void executerEvenement(Runnable evenement)
	{
		// The context is opened before the event runs. finProcedure in finally closes it even when
		// the event throws; exceptions other than RepriseSaisie still propagate.
		WDContexte.debutEvenement(m_fenetre, this);
		try
		{
			evenement.run();
		}
		catch(WDAPIDivers.RepriseSaisie fin)
		{
			// the event ends here, as repriseSaisie asks
		}
		finally
		{
			WDContexte.finProcedure();
		}
	}

	/** Gives the focus to the control's view. */
	public void prendreFocus()
	{
		if(m_vue != null) m_vue.requestFocus();
	}

	// Fonts
	/** A font of the control's styles: its family, asked of the platform by name, its size in points, 1 bold, 2 italic. */
	public StyleSource creerPolice_GEN(String nom, double taille, int style)
	{
		// The size loses its sign. Bits 1 and 2 of style are bold and italic, so style 3 is both;
		// bits 4 and 8 are passed on as well.
		return new ResolvableStyle(nom, Math.abs(taille), (style & 1) != 0, (style & 2) != 0, (style & 4) != 0, (style & 8) != 0, 63);
	}

	/**
	 * Writes a view's text in the font of the first of these styles that the control has, its
	 * points in the window's units (96 to the inch), without the padding, minimum size and
	 * capitals that the window's box does not allow for.
	 */
	public void appliquerPolice(TextView vue, String... styles)
	{
		// The view's own capitals, minimum size and padding are cleared first, so its text fits
		// the control's box. Only 2 dp of padding stay, on the left and right.
		vue.setAllCaps(false);
		vue.setMinHeight(0);
		vue.setMinimumHeight(0);
		vue.setMinWidth(0);
		vue.setMinimumWidth(0);
		vue.setPadding(dp(vue.getContext(), 2), 0, dp(vue.getContext(), 2), 0);
		for(String style : styles)
		{
			// Entries that are not arrays are skipped. The first StyleSource of the first style
			// present wins.
			if(m_parametres.get(style) instanceof Object[]) for(Object p : (Object[]) m_parametres.get(style))
			{
				if(!(p instanceof StyleSource)) continue;
				StyleSource police = (StyleSource) p;
				vue.setTypeface(Typeface.create(police.getFamily(), (police.isBold() ? Typeface.BOLD : 0) | (police.isItalic() ? Typeface.ITALIC : 0)));
				// Points become dp at 96 per inch: 12 pt gives 16, and 10 pt gives 13.33, rounded
				// to 13.
				vue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(police.getSize() * 4f / 3));
				// If no font is found, the view keeps its typeface and text size.
				return;
			}
		}
	}

	// Settings kept for the generated code; nothing shows them.
	public void setQuid(long quid) { m_parametres.put("quid", quid); }
	public void setChecksum(String checksum) { m_parametres.put("checksum", checksum); }
	public void setNote(String note) { m_parametres.put("note", note); }
	public void setType(int type) { m_parametres.put("type", type); }
	public void setTailleMin(int l, int h) { m_parametres.put("tailleMin", new int[] {l, h}); }
	public void setTailleMax(int l, int h) { m_parametres.put("tailleMax", new int[] {l, h}); }
	public void setAncrageInitial(int a, int b, int c, int d, int e) { m_parametres.put("ancrage", new int[] {a, b, c, d, e}); }
	public void setTauxParallaxe(int x, int y) { m_parametres.put("parallaxe", new int[] {x, y}); }
	public void setAltitude(int altitude) { m_parametres.put("altitude", altitude); }
	public void setPresenceLibelle(boolean presence) { m_parametres.put("presenceLibelle", presence); }
	public void setMenuContextuelSysteme() { m_parametres.put("menuContextuel", Boolean.TRUE); }
	public void setNavigable(boolean navigable) { m_parametres.put("navigable", navigable); }
	public void setNumTab(int numTab) { m_parametres.put("numTab", numTab); }
	public void setLettreAppel(int lettre) { m_parametres.put("lettreAppel", lettre); }
	public void setPersistant(boolean persistant) { m_parametres.put("persistant", persistant); }
	public void setCadrageHorizontal(int cadrage) { m_parametres.put("cadrageH", cadrage); }
	public void setCadrageVertical(int cadrage) { m_parametres.put("cadrageV", cadrage); }
	public void setEllipse(int ellipse) { m_parametres.put("ellipse", ellipse); }
	public void setTypeSaisie(int type) { m_parametres.put("typeSaisie", type); }
	/**
	 * masque must not be null; only its text is kept.
	 */
	public void setMasqueSaisie(WDObjet masque) { m_parametres.put("masqueSaisie", masque.getString()); }
	public void setRectCompPrincipal(int x, int y, int l, int h) { m_parametres.put("rectComp", new int[] {x, y, l, h}); }
	public void setRectLibelle(int x, int y, int l, int h) { m_parametres.put("rectLibelle", new int[] {x, y, l, h}); }
	public void setCouleur(int couleur) { m_parametres.put("couleur", couleur); }
	/** A background colour set while the window is shown shows on the view. */
	public void setCouleurFond(int couleur)
	{
		m_parametres.put("couleurFond", couleur);
		// The view gets the colour converted by ColorUtils.swapRedBlue, while the map keeps it as
		// given. Before the view exists, only the map changes.
		if(m_vue != null) m_vue.setBackgroundColor(ColorUtils.swapRedBlue(couleur));
	}
	public void setCouleurTexteAutomatique(int couleur) { m_parametres.put("couleurTexte", couleur); }
	public void setStyleLibelle(Object... style) { m_parametres.put("styleLibelle", style); }
	public void setStyleLibelleRepos(Object... style) { m_parametres.put("styleLibelleRepos", style); }
	public void setStyleLibelleSurvol(Object... style) { m_parametres.put("styleLibelleSurvol", style); }
	public void setStyleLibelleEnfonce(Object... style) { m_parametres.put("styleLibelleEnfonce", style); }
	public void setStyleLibelleOption(Object... style) { m_parametres.put("styleLibelleOption", style); }
	public void setStyleSaisie(Object... style) { m_parametres.put("styleSaisie", style); }
	public void setStyleSelection(Object... style) { m_parametres.put("styleSelection", style); }
	public void setStyleElement(Object... style) { m_parametres.put("styleElement", style); }
	public void setStyleBouton(Object... style) { m_parametres.put("styleBouton", style); }
	public void setStyleJauge(Object... style) { m_parametres.put("styleJauge", style); }
	public void setCadreExterieur(Object cadre) { m_parametres.put("cadreExterieur", cadre); }
	public void setCadreInterne(Object cadre) { m_parametres.put("cadreInterne", cadre); }
	public void setCadreRepos(Object cadre) { m_parametres.put("cadreRepos", cadre); }
	public void setCadreSurvol(Object cadre) { m_parametres.put("cadreSurvol", cadre); }
	public void setCadreEnfonce(Object cadre) { m_parametres.put("cadreEnfonce", cadre); }
	public void setCadreFondLigne(Object cadre) { m_parametres.put("cadreFondLigne", cadre); }
	public void setCadreCelluleSelection(Object cadre) { m_parametres.put("cadreCelluleSelection", cadre); }
	/**
	 * The mode arguments are not kept; only the image name is.
	 */
	public void setImageFond(String image, int... mode) { m_parametres.put("imageFond", image); }
	public void setImage(String image, int... mode) { m_parametres.put("image", image); }
	/** The picture given with {@link #setImage}, "" if none. */
	public String getImage() { Object image = m_parametres.get("image"); return image == null ? "" : (String) image; }
	public void setImageFondEtat(int etat) { m_parametres.put("imageFondEtat", etat); }
	public void setImageFondTroisImage(Object... parametres) { m_parametres.put("imageFondTroisImage", parametres); }
	/**
	 * Only the cut-out is kept; a to d are not stored.
	 */
	public void setImageFond9Images(int[] decoupe, int a, int b, int c, int d) { m_parametres.put("imageFond9", decoupe); }
	public void setParamAnimationChamp(Object... parametres) { m_parametres.put("animationChamp", parametres); }
	public void setModeAscenseur(int h, int v) { m_parametres.put("ascenseur", new int[] {h, v}); }
	public void setTaille(int taille) { m_parametres.put("taille", taille); }
	public void setFormatMemorise(String format) { m_parametres.put("formatMemorise", format); }

	// Persistence, containment and display updates, as the runtime's services see a control
	private String m_nomNoeudPersistance = "";
	/**
	 * Stays -1 until setNomNoeudPersistance gives a kind.
	 */
	private int m_typeSupportPersistance = -1;

	/** The identifier the generated code gave the control ({@link #setQuid}), 0 if none. */
	public long getQUID() { Object quid = m_parametres.get("quid"); return quid == null ? 0 : (Long) quid; }
	/** The checksum the generated code gave the control ({@link #setChecksum}), "" if none. */
	public String getChecksum() { Object checksum = m_parametres.get("checksum"); return checksum == null ? "" : (String) checksum; }
	public String getNomNoeudPersistance() { return m_nomNoeudPersistance; }
	public int getTypeSupportPersistance() { return m_typeSupportPersistance; }
	public void setNomNoeudPersistance(String nom, int typeSupport) { m_nomNoeudPersistance = nom; m_typeSupportPersistance = typeSupport; }
	/** No control of this runtime lies in a supercontrol. */
	public Champ getSuperChamp() { return null; }
	public boolean isFenetre() { return false; }
	/** Columns are a table's; no control here is one. */
	public boolean isColonne() { return false; }
	public boolean isChamp() { return true; }
	/** The control's window. */
	public WDFenetre getFenetreMere() { return m_fenetre; }
	/** The control's window; a window has none. */
	public UIElement getPere() { return m_fenetre == this ? null : m_fenetre; }
	/** The control itself if it is of the type, else its window if that is. */
	public <E> E getObjOrParentOfType(Class<E> type)
	{
		// The control itself comes before its window when both match the type.
		if(type.isInstance(this)) return type.cast(this);
		// The window is not searched when the control is the window itself, so the search cannot
		// loop.
		return m_fenetre != null && m_fenetre != this ? m_fenetre.getObjOrParentOfType(type) : null;
	}
	/** A control of a window that is not open has no view to update. */
	public boolean isReleased() { return m_fenetre == null || !m_fenetre.estOuverte(); }
	/** A thread asks for the display to be updated: the view shows the control's value, caption, state and visibility. */
	public void updateUI_WL(WDObjet[] parametres) { majVue(); }

	/** Moves the focus on to the next control of the window. */
	public void transfererFocus()
	{
		if(m_vue == null) return;
		// When focusSearch finds no view, the focus stays where it is.
		View suivante = m_vue.focusSearch(View.FOCUS_FORWARD);
		if(suivante != null) suivante.requestFocus();
	}

	/** The control's main view. */
	public View getCompPrincipal() { return m_vue; }

	/** The display unit of the control's window: 0 logical, 1 pixel (the project's when the control has no window). */
	public int getDisplayUnitWL()
	{
		// A control with no window follows the project's unit.
		boolean logique = m_fenetre != null ? m_fenetre.isUniteAffichageLogique() : fr.pcsoft.wdjava.core.application.WDProjet.getInstance().isUniteAffichageLogique();
		return logique ? 0 : 1;
	}
}
