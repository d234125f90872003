package fr.pcsoft.wdjava.ui.support;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * Rend le carousel sans fin : quand le défilement s'arrête sur une page voisine, les vues du tiroir
 * tournent pour que la page affichée revienne au centre, et le carousel est notifié.
 *
 * @param <T> le type des pages du carousel.
 */
class CarouselPageChangeListener<T extends View> implements ViewPager.OnPageChangeListener {

	private final CarouselPager<T> pager;
	private int selectedPosition;

	CarouselPageChangeListener(final CarouselPager<T> aPager) {
		pager = aPager;
		// Starts on the centre page, where the carousel rests between scrolls.
		selectedPosition = aPager.getDefaultPosition();
	}

	@Override
	public void onPageScrolled(final int aPosition, final float anOffset, final int anOffsetPixels) {
		// Rien à faire pendant le défilement
	}

	@Override
	public void onPageSelected(final int aPosition) {
		selectedPosition = aPosition;
	}

	@Override
	public void onPageScrollStateChanged(final int aState) {
		final List<T> pages = pager.pageViews;
		final int aCenter = pager.getDefaultPosition();
		// Rotation happens only once scrolling has settled and only if the shown page moved off
		// the centre.
		if (aState != ViewPager.SCROLL_STATE_IDLE || pages == null || selectedPosition == aCenter) {
			return;
		}
		pager.onPageHidden();
		// Moving forward sends the first view to the end, which shifts the shown page back to the
		// centre; moving back does the reverse.
		if (selectedPosition > aCenter) {
			pages.add(pages.remove(0));
		} else {
			pages.add(0, pages.remove(pages.size() - 1));
		}
		// This is reset before setCurrentItem, which may report the centre through onPageSelected
		// again.
		selectedPosition = aCenter;
		// getItemPosition returns POSITION_NONE, so every page is placed again at its new index.
		pager.getAdapter().notifyDataSetChanged();
		// The jump is not animated, so the rotation does not show.
		pager.setCurrentItem(aCenter, false);
		pager.onPageSelected();
		pager.onPageDisplayed();
	}
}
