/*
 * Loads a text sticker back into the editor's input. The edit button's tag names the sticker,
 * findStickerByTag finds it, its text fills textInput, and the preview replaces the pickers.
 */
package com.sollevan.squaregrid;

import android.view.View;

class EditTextListener implements View.OnClickListener {
	final EditorActivity activity;

	EditTextListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Enters edit mode for the text sticker whose tag the edit button holds.
		activity.editingText = true;
		activity.textInput.setText(activity.findStickerByTag(activity.editButton.getTag().toString()).getStrText());
		activity.previewLayout.setVisibility(View.VISIBLE);
		activity.bottomLayer.setVisibility(View.GONE);
		activity.bottomLayout.setVisibility(View.GONE);
	}
}
