package fr.pcsoft.wdjava.ui.support;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Représentation d'un compostant graphique ayant la capacité de faire défiler des éléments
 * graphiquement, tout comme un carousel.
 * 
 * @param <T>
 *          Une composante graphique avec la capacité de pouvoir afficher un contenu graphique
 *          quelqu'il soit.
 */
public abstract class CarouselPager<T extends View> extends ViewPager {

	/**
	 * Taille du stockage des vues.
	 */
	private static final int POOL_SIZE = 3;

	/**
	 * Un conteneur qui va permettre de gérer les différentes composantes vues au niveau du carousel.
	 */
	List<T> pageViews;

	/**
	 * Le constructeur de base.
	 * 
	 * @param aContext
	 *          Une instance de votre activité par exemple ...
	 */
	public CarouselPager(final Context aContext) {
		super(aContext);
		// On créé une collection de vues qui seront utilisées par le carousel.
		pageViews = new ArrayList<T>(POOL_SIZE);
		// On remplit le tiroir
		for (int i = 0; i < POOL_SIZE; ++i) {
			pageViews.add(createPage(aContext));
		}
		setAdapter(new CarouselPagerAdapter(this));
		setOnPageChangeListener(new CarouselPageChangeListener(this));
		// On redéfinit la position par défaut
		setCurrentItem(getDefaultPosition(), false);
	}

	/**
	 * @return La position de la page courante dans le carousel.
	 */
	final int getDefaultPosition() {
		return 1;
	}

	/**
	 * Permet de créer la page graphique.
	 * 
	 * @param aContext
	 *          Le contexte utilisé pour créer la page.
	 * 
	 * @return Retourne une instance de la composante <T> qui représentera le dessin d'une page du
	 *         carousel.
	 */
	public abstract T createPage(final Context aContext);

	/**
	 * Permet de libérer les page du carousel.
	 */
	public void release() {
		if (pageViews != null) {
			pageViews.clear();
			pageViews = null;
		}
	}

	/**
	 * @return La page courante, ou <code>null</code> si elle n'existe pas.
	 */
	public final T getCurrentPage() {
		int anIndex_ = getDefaultPosition();
		if (anIndex_ >= 0 && anIndex_ < pageViews.size()) {
			return pageViews.get(anIndex_);
		}
		return null;
	}

	/**
	 * @param aShouldSmooth
	 *          <code>true</code> pour une animation
	 */
	public final void scrollToNext(final boolean aShouldSmooth) {
		setCurrentItem(getDefaultPosition() + 1, aShouldSmooth);
	}

	/**
	 * @param aShouldSmooth
	 *          <code>true</code> pour une animation
	 */
	public final void scrollToPrevious(final boolean aShouldSmooth) {
		setCurrentItem(getDefaultPosition() - 1, aShouldSmooth);
	}

	/**
	 * @return La page précédente, ou <code>null</code> si elle n'existe pas.
	 */
	public final T getPreviousPage() {
		int anIndex_ = getDefaultPosition() - 1;
		if (anIndex_ >= 0 && anIndex_ < pageViews.size()) {
			return pageViews.get(anIndex_);
		}
		return null;
	}

	/**
	 * @return La page suivante, ou <code>null</code> si elle n'existe pas.
	 */
	public final T getNextPage() {
		int anIndex_ = getDefaultPosition() + 1;
		if (anIndex_ >= 0 && anIndex_ < pageViews.size()) {
			return pageViews.get(anIndex_);
		}
		return null;
	}

	/**
	 * Permet de notifier la composante dérivée que la page est affichée au niveau écran.
	 */
	public abstract void onPageDisplayed();

	/**
	 * Permet de notifier la composante dérivée que la page n'est plus affiché au niveau écran.
	 */
	public abstract void onPageHidden();

	/**
	 * Permet de notifier la composante dérivée que la page est est sélectionnée.
	 */
	public abstract void onPageSelected();

}
