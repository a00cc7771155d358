/*
 * Keeps the page dots in step with the editor's ViewPager. Each dot is found by an Integer tag
 * equal to its page index.
 */
package com.sollevan.squaregrid;

import android.support.v4.view.ViewPager;

class EditorPageChangeListener implements ViewPager.OnPageChangeListener {
	final EditorActivity activity;

	EditorPageChangeListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Only the dot tagged with the selected page index stays selected.
		for (int i = 0; i < activity.pagerAdapter.getCount(); i++) {
			// The cast boxes i, because findViewWithTag matches with equals and the dots carry
			// Integer tags.
			activity.dotsContainer.findViewWithTag((Integer) i).setSelected(i == position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
