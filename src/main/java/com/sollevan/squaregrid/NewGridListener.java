/*
 * Returns the editor to the layout picker. It drops the close handle and sticker selection, hides
 * all three bottom panels and shows the static gridContainer.
 */
package com.sollevan.squaregrid;

import android.view.View;

class NewGridListener implements View.OnClickListener {
	final EditorActivity activity;

	NewGridListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.removeCloseHandle();

		activity.deselectAllStickers();
		activity.bottomLayer.setVisibility(View.GONE);
		activity.previewLayout.setVisibility(View.GONE);
		activity.bottomLayout.setVisibility(View.GONE);

		// Shows the layout picker again.
		EditorActivity.gridContainer.setVisibility(View.VISIBLE);
	}
}
