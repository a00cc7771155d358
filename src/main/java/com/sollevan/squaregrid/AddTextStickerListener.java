/*
 * Reuses FontClickListener's sticker path by handing it a throwaway TextView. The view's only
 * setting is a tag holding the font asset path, the way a tapped font row carries it.
 */
package com.sollevan.squaregrid;

import android.view.View;
import android.widget.TextView;

/**
 * Outside edit mode, adds the typed text as a white sticker in font/Roboto-Light.ttf, through
 * FontClickListener as if that font were tapped. Blank text does nothing.
 */
class AddTextStickerListener implements View.OnClickListener {
	final EditorActivity activity;

	AddTextStickerListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// While a text sticker is being edited, a tap here changes nothing.
		if (!activity.editingText) {
			TextView font = new TextView(activity);
			font.setTag("font/Roboto-Light.ttf");
			new FontClickListener(new FontAdapter(activity, activity), font).onClick(v);
		}
	}
}
