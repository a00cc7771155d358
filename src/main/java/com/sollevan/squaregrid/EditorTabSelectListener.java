/*
 * Tab-dot click handler: the clicked view's Integer tag is the page index, used to page the
 * editor's pager and to mark only that dot selected.
 */
package com.sollevan.squaregrid;

import android.view.View;
import android.widget.ImageView;

class EditorTabSelectListener implements View.OnClickListener {

	final EditorActivity activity;
	
	EditorTabSelectListener(EditorActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (v != null && v.getTag() != null) {
			int selectedIndex = (Integer) v.getTag();
			for (int i=0; i<activity.pagerAdapter.getCount(); i++) {
				if (i != selectedIndex) {
					// Every page index needs a dot tagged with that Integer, or findViewWithTag
					// returns null here.
					ImageView tabSelected = (ImageView) activity.dotsContainer.findViewWithTag((Integer) i);
					tabSelected.setSelected(false);
				}
			}
			
			activity.pager.setCurrentItem(selectedIndex, true);

			ImageView tabSelected = (ImageView) activity.dotsContainer.findViewWithTag((Integer) selectedIndex);
			tabSelected.setSelected(true);
		}
	}

}
