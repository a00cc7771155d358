package com.sollevan.squaregrid;

import android.view.View;

class TextEditCancelListener implements View.OnClickListener {
	final EditorActivity activity;
	
	TextEditCancelListener(EditorActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.removeCloseHandle();
		
		activity.deselectAllStickers();
		activity.bottomLayer.setVisibility(View.GONE);
		activity.previewLayout.setVisibility(View.VISIBLE);
		activity.bottomLayout.setVisibility(View.GONE);
		
		// Discards the edit: the editingText flag and the typed text are reset, and the preview is
		// shown again.
		activity.editingText = false;
		activity.textInput.setText("");
	}
}
