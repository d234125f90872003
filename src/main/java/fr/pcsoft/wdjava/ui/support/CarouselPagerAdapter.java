package fr.pcsoft.wdjava.ui.support;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fournit au carousel ses pages : les vues de son tiroir, dans leur ordre courant.
 *
 * @param <T> le type des pages du carousel.
 */
class CarouselPagerAdapter<T extends View> extends PagerAdapter {

	private final CarouselPager<T> pager;

	CarouselPagerAdapter(final CarouselPager<T> aPager) {
		pager = aPager;
	}

	@Override
	public int getCount() {
		// With no page list the carousel has no pages.
		return pager.pageViews != null ? pager.pageViews.size() : 0;
	}

	@Override
	public Object instantiateItem(final ViewGroup aContainer, final int aPosition) {
		final T aPage = pager.pageViews.get(aPosition);
		// A view that still has a parent cannot be added again, so a page left attached elsewhere
		// is detached first.
		if (aPage.getParent() instanceof ViewGroup) {
			((ViewGroup) aPage.getParent()).removeView(aPage);
		}
		aContainer.addView(aPage);
		return aPage;
	}

	@Override
	public void destroyItem(final ViewGroup aContainer, final int aPosition, final Object anObject) {
		aContainer.removeView((View) anObject);
	}

	@Override
	public boolean isViewFromObject(final View aView, final Object anObject) {
		return aView == anObject;
	}

	/**
	 * Les pages tournent dans le tiroir : chacune est replacée à sa nouvelle position.
	 */
	@Override
	public int getItemPosition(final Object anObject) {
		// After notifyDataSetChanged every item is destroyed and recreated, so the rotated pages
		// land at their new positions.
		return POSITION_NONE;
	}
}
