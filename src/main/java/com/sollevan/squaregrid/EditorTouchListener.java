/*
 * Handles touches on the collage grid. On ACTION_DOWN it clears the selection and handle, then
 * hit-tests EditorActivity's static panels in order and records the hit in lastIndex, which later
 * photo picks read. The first panel containing the point wins, so overlaps resolve to the lower
 * number. The circle panel is tried only when none of the five matched.
 */
package com.sollevan.squaregrid;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A tap on the grid deselects the stickers and finds the panel under the finger: 1 to 5 for
 * panel1 to panel5, 6 for the circle panel. An empty panel opens the photo picker; a filled one gets
 * the replace handle at the tap.
 */
class EditorTouchListener implements View.OnTouchListener {
	final EditorActivity activity;

	EditorTouchListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			activity.deselectAllStickers();
			activity.bottomLayout.setVisibility(View.GONE);
			activity.removeCloseHandle();

			int x = (int) event.getX();
			int y = (int) event.getY();
			RelativeLayout panel = null;
			// containsPoint throws NullPointerException for a panel that has not drawn yet, as
			// its clipRegion is built in onDraw; such a panel is skipped.
			ClipPathView[] panels = {EditorActivity.panel1, EditorActivity.panel2,
					EditorActivity.panel3, EditorActivity.panel4, EditorActivity.panel5};
			// The loop stops at the first match because panel is then no longer null.
			for (int i = 0; i < panels.length && panel == null; i++) {
				try {
					if (panels[i] != null && panels[i].containsPoint(panels[i].getXE(), panels[i].getYE(), x, y)) {
						activity.lastIndex = i + 1;
						panel = panels[i];
					}
				} catch (NullPointerException e) {
				}
			}
			if (panel == null) {
				try {
					CircleFrameLayout circle = EditorActivity.circlePanel;
					if (circle != null && circle.containsPoint(circle.getXEdge(), circle.getYEdge(), x, y)) {
						activity.lastIndex = 6;
						panel = circle;
					}
				} catch (NullPointerException e) {
				}
			}

			if (panel != null) {
				if (panel.getChildCount() == 0) {
					activity.showPhotoPicker();
				} else {
					// removeCloseHandle above took the handle out of gridLayout, its only parent.
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							activity.cellWidth / 2, activity.cellWidth / 2);
					params.leftMargin = x;
					params.topMargin = y;
					EditorActivity.gridLayout.addView(activity.closeHandle, params);
				}
			}
		}
		// Returns true for every event, so the grid takes the whole gesture.
		return true;
	}
}
