/*
 * Dispatches a tap in the option strip by activity.folderName. The position indexes items2, so the
 * strip's adapter must list items2 in the same order.
 */
package com.sollevan.squaregrid;

import android.view.View;
import android.widget.AdapterView;

/**
 * Applies the tapped item of the option strip. folderName tells which list is shown; items2 holds
 * its asset paths or colour strings.
 */
class OptionItemClickListener implements AdapterView.OnItemClickListener {
	final EditorActivity activity;

	OptionItemClickListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The path is read and dirty is set before the branch, so an unknown folderName marks the
		// editor dirty but applies nothing.
		String path = (String) activity.items2.get(position);
		// Any pick counts as an unsaved change.
		activity.dirty = true;
		if (activity.folderName.equals("effect")) {
			// EditorRenderTask reads effectIndex as the index of the effect to apply.
			activity.effectIndex = position;
			new EditorRenderTask(activity).execute();
		} else if (activity.folderName.equals("bgpattern")) {
			activity.setBackgroundFromAsset(path);
			// Recaptures the canvas so the shown image takes the new background.
			new ImageLoadTask().execute();
		} else if (activity.folderName.equals("color")) {
			activity.setBackgroundColorHex(path);
			new ImageLoadTask().execute();
		} else if (activity.folderName.equals("sticker") || activity.folderName.equals("sample")) {
			activity.addStickerFromAsset(path);
		}
	}
}
