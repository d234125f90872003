package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.thread.ThreadContext;
import fr.pcsoft.wdjava.ui.champs.Champ;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A window: its controls by name, its planes, its globals and its return value. The project holds
 * one object per window; its activity shows it ({@link fr.pcsoft.wdjava.ui.activite.WDActivite}).
 */
public abstract class WDFenetre extends Champ implements WindowContainer, OpenableWindow
{
	/**
	 * One list shared by every window, in opening order; the last one is in front.
	 */
	private static final List<WDFenetre> ouvertes = new ArrayList<WDFenetre>();

	private final Map<String, WDObjet> m_elements = new LinkedHashMap<String, WDObjet>();
	private final Map<String, WDObjet> m_globales = new LinkedHashMap<String, WDObjet>();
	private int m_planCourant = 1;
	private WDObjet m_valeurRenvoyee = new WDChaineU("");
	private WDObjet[] m_parametresOuverture = new WDObjet[0];
	private WDFenetre m_mere, m_derniereFille;
	private Activity m_activite;
	private FrameLayout m_contenu;
	private String m_titre = "";
	private final List<int[]> m_agencements = new ArrayList<int[]>();

	{
		// A window counts as its own window.
		m_fenetre = this;
	}

	public WDFenetre getWDFenetreThis() { return this; }

	protected abstract void creerChamps();
	public void declarerGlobale(WDObjet[] parametres) { }
	public void init() { }
	public void fermetureFenetre() { }
	public void fermetureFenetreFille() { }
	public void changementOrientation() { }

	// Window options the activity follows
	public boolean isUniteAffichageLogique() { return false; }
	public int getModeActionBar() { return 0; }
	public boolean isMaximisee() { return true; }
	public boolean isAvecBarreDeTitre() { return false; }
	public int getModeBarreSysteme() { return 0; }
	public boolean isAvecAscenseurAuto() { return true; }
	public boolean isThemeDark() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public String getNomGabarit() { return ""; }

	/** The window in front, or null. */
	public static WDFenetre getFenetreEnCours()
	{
		return ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1);
	}

	public boolean estOuverte() { return ouvertes.contains(this); }

	// Contents
	public void ajouter(String nom, WDObjet element) { m_elements.put(nom, element); }
	public void ajouterVariableGlobale(String nom, WDObjet valeur) { m_globales.put(nom, valeur); }

	/** A control, group or global of the window by name. */
	@Override
	public WDObjet get(String nom)
	{
		// Controls and groups are searched before globals, each ignoring case, and the first match
		// in insertion order wins.
		for(Map<String, WDObjet> m : java.util.Arrays.asList(m_elements, m_globales))
		{
			for(Map.Entry<String, WDObjet> e : m.entrySet()) if(e.getKey().equalsIgnoreCase(nom)) return e.getValue();
		}
		// An unknown name always throws; null is never returned.
		throw new WDException("Le champ " + nom + " n'existe pas dans la fenêtre " + m_nom);
	}

	public void erreurPassageParametreFenetre(int recus, int attendus)
	{
		throw new WDException("La fenêtre " + m_nom + " attend " + attendus + " paramètre(s), " + recus + " reçu(s)");
	}

	/** Copies each control linked to a file item into that item. */
	public void ecranVersFichier()
	{
		for(WDObjet o : m_elements.values())
		{
			String[] liaison = o instanceof Champ ? ((Champ) o).getLiaisonFichier() : null;
			// liaison[0] names the file and liaison[1] the item; both are found ignoring case and
			// accents.
			if(liaison != null) WDAPIHF.getFichierSansCasseNiAccent(liaison[0]).getRubriqueSansCasseNiAccent(liaison[1]).setValeur(o.getValeur());
		}
	}

	// Code of the window
	public void initExecProcLocale(String nom) { WDContexte.debutProcedure(nom, this); }
	public void finExecProcLocale() { WDContexte.finProcedure(); }

	// Planes
	@Override public void setPlan(int plan) { m_planCourant = plan; for(WDObjet o : m_elements.values()) if(o instanceof Champ) ((Champ) o).majVue(); }
	@Override public WDObjet getPlan() { return new WDEntier(m_planCourant); }
	public int getPlanCourant() { return m_planCourant; }

	// Return value and children
	public void setValeurRenvoyee(WDObjet valeur) { m_valeurRenvoyee = valeur.getValeur(); }
	public WDObjet getValeurRenvoyee() { return m_valeurRenvoyee; }
	public void setValeurRenvoyeeParProgrammation(boolean programmation) { m_parametres.put("valeurRenvoyeeParProgrammation", programmation); }
	public WDFenetre getDerniereFille() { return m_derniereFille; }
	public WDFenetre getFenetreMere() { return m_mere; }

	public void setTitre(String titre) { m_titre = titre; if(m_activite != null) m_activite.setTitle(titre); }
	public Activity getActivite() { return m_activite; }

	// Layouts (agencements): width, height and orientation of each
	public void ajouterAgencement(int type, int largeur, int hauteur, int largeurMin, int hauteurMin, int densite, int orientation, boolean actif)
	{
		// Index 2, the orientation, is what getIndexAgencement matches on.
		m_agencements.add(new int[] {largeur, hauteur, orientation});
	}
	
	public void setAgencementEnEdition(int indice) { m_parametres.put("agencementEnEdition", indice); }

	/** The layout of the screen's orientation now (0 portrait, 1 landscape), or the first. */
	public int getIndexAgencement()
	{
		Context c = m_activite != null ? m_activite : WDAppManager.getContext();
		// Anything that is not landscape, including square, counts as portrait (0).
		int orientation = c.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
		// The first layout with that orientation wins. With no match, or no layouts at all, the
		// answer is 0.
		for(int i = 0; i < m_agencements.size(); i++) if(m_agencements.get(i)[2] == orientation) return i;
		return 0;
	}

	/** The screen turned: the window and its controls take the layout of the new orientation, then the window runs its event. */
	public void ecranTourne()
	{
		// The layout is applied before the event, so its code sees the controls already moved.
		appliquerAgencements();
		executerEvenement(this::changementOrientation);
	}

	/** The window and its controls take the layout of the current orientation. */
	public void appliquerAgencements()
	{
		int indice = getIndexAgencement();
		appliquerAgencement(indice);
		for(WDObjet o : m_elements.values())
		{
			// For each control: its layout, then its position, then a refresh.
			if(o instanceof Champ)
			{
				((Champ) o).appliquerAgencement(indice);
				((Champ) o).placer();
				((Champ) o).majVue();
			}
		}
	}

	// Settings kept for the generated code
	public void setAnimationFenetre(int animation) { m_parametres.put("animation", animation); }
	public void setGFI(boolean gfi) { m_parametres.put("gfi", gfi); }

	/** Before opening: the parameters and the window that opens it. */
	public void preparerOuverture(WDObjet[] parametres, WDFenetre mere)
	{
		// A null array becomes an empty one, so declarerGlobale always gets an array.
		m_parametresOuverture = parametres == null ? new WDObjet[0] : parametres;
		m_mere = mere;
	}

	/** Called by the activity: builds the controls and their views, then runs the window's code. */
	public void ouvrir(Activity activite)
	{
		View contenu = construire(activite);
		if(isAvecAscenseurAuto())
		{
			ScrollView defilement = new ScrollView(activite);
			defilement.addView(contenu);
			contenu = defilement;
		}
		activite.setContentView(contenu);
		// Removing first moves a reopened window to the front without listing it twice.
		ouvertes.remove(this);
		ouvertes.add(this);
		// Runs after the content is set and the window is listed, so its code finds the window
		// open and in front.
		executerInit();
	}

	/** Creates the controls and the views of the window. */
	public FrameLayout construire(Activity activite)
	{
		m_activite = activite;
		// Everything is reset on each build, so a reopened window starts from its initial state.
		m_elements.clear();
		m_globales.clear();
		m_planCourant = 1;
		m_valeurRenvoyee = new WDChaineU("");
		m_derniereFille = null;
		// Controls must exist before the window's own init and before their views are added.
		creerChamps();
		initialiserObjet();
		activite.setTitle(m_titre);
		m_contenu = new FrameLayout(activite);
		m_contenu.setBackgroundColor(0xFFFFFFFF);
		ajouterVues(activite, m_contenu, m_elements.values());
		return m_contenu;
	}

	/** Runs the declaration of the globals with the opening parameters, then the initialisation. */
	public void executerInit()
	{
		initExecProcLocale(m_nom);
		try
		{
			declarerGlobale(m_parametresOuverture);
			// Iterates over a copy, since a control's init code may add elements to the window.
			for(WDObjet o : new ArrayList<WDObjet>(m_elements.values())) if(o instanceof Champ) ((Champ) o).executerEvenement(((Champ) o)::init);
			init();
		}
		catch(WDAPIDivers.RepriseSaisie fin)
		{
			// the initialisation ends here, as repriseSaisie asks
		}
		finally
		{
			finExecProcLocale();
		}
	}

	static void ajouterVues(Context context, FrameLayout parent, Iterable<WDObjet> elements)
	{
		for(WDObjet o : elements) if(o instanceof Champ) parent.addView(((Champ) o).construireVue(context));
	}

	@Override
	protected View creerVue(Context context)
	{
		return m_contenu;
	}

	/** Closes the window with this return value; its parent then runs its child-close and focus events. */
	public void fermer(WDObjet valeur)
	{
		// The return value is set even when the window is not open.
		if(valeur != null) setValeurRenvoyee(valeur);
		// A window closes only once; a second call stops here with no events.
		if(!ouvertes.remove(this)) return;
		initExecProcLocale(m_nom);
		try
		{
			fermetureFenetre();
		}
		finally
		{
			finExecProcLocale();
		}
		if(m_activite != null) m_activite.finish();
		final WDFenetre mere = m_mere;
		// The parent gets its events only if it is still open.
		if(mere != null && mere.estOuverte())
		{
			mere.m_derniereFille = this;
			// Posted to the main thread, so the parent's events run after this close has returned.
			// The child-close event runs before the focus event.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run()
				{
					mere.executerEvenement(new Runnable() { public void run() { mere.fermetureFenetreFille(); } });
					mere.executerEvenement(new Runnable() { public void run() { mere.priseDeFocus(); } });
				}
			});
		}
	}

	/** Every window closes: the program ends. */
	public static void fermerTout()
	{
		// Iterates over a copy, since the list changes in the loop. No window's close event runs
		// here.
		for(WDFenetre f : new ArrayList<WDFenetre>(ouvertes))
		{
			ouvertes.remove(f);
			if(f.m_activite != null) f.m_activite.finish();
		}
	}

	// Runtime services: touch blocking, the window's threads, standby, theme
	private boolean m_bloqueTouchEvent;
	private final List<ThreadContext> m_threads = new ArrayList<ThreadContext>();

	@Override public boolean isFenetre() { return true; }
	@Override public boolean isChamp() { return false; }
	public String getNomFenetre() { return m_nom; }

	/** The open windows, the one in front last. */
	public static List<WDFenetre> getFenetresOuvertes() { return new ArrayList<WDFenetre>(ouvertes); }

	public boolean isBloqueTouchEvent() { return m_bloqueTouchEvent; }
	public void setBloqueTouchEvent(boolean bloque) { m_bloqueTouchEvent = bloque; }

	/** A thread started by the window's code. */
	public void enregistrerThread(ThreadContext thread) { synchronized(m_threads) { m_threads.add(thread); } }
	public void supprimerThread(ThreadContext thread) { synchronized(m_threads) { m_threads.remove(thread); } }

	/** Stops the window's threads: each is interrupted, then awaited at most this many milliseconds. */
	public void stopperThread(int delai)
	{
		List<ThreadContext> threads;
		// The list is copied under the lock and the threads are handled outside it, so a thread
		// can unregister itself while being awaited.
		synchronized(m_threads) { threads = new ArrayList<ThreadContext>(m_threads); }
		for(ThreadContext t : threads) if(t instanceof Thread) ((Thread) t).interrupt();
		try
		{
			// Each thread is awaited up to delai in turn, so three threads at 500 can take up to
			// 1500 ms. A delai of 0 or less only interrupts.
			if(delai > 0) for(ThreadContext t : threads) if(t instanceof Thread) ((Thread) t).join(delai);
		}
		catch(InterruptedException e)
		{
			// Restores the interrupt flag; the remaining threads are no longer awaited.
			Thread.currentThread().interrupt();
		}
	}

	/** Standby allowed or not while the window shows: when it is not, the screen stays on. */
	public void setVeilleActive(boolean active)
	{
		// Before the window has an activity this does nothing.
		if(m_activite == null) return;
		if(active) m_activite.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else m_activite.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/** The window shows an action bar: a title bar or an action bar mode. */
	public boolean isAvecActionBarExt() { return isAvecBarreDeTitre() || getModeActionBar() != 0; }

	/** The theme the window's activity took. */
	public void setIdThemeActivity(int idTheme) { m_parametres.put("idThemeActivity", idTheme); }
}
