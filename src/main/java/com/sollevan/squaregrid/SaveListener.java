/*
 * Save button: clears the close handle and selection, hides all three editor panels, marks the
 * editor clean, then starts a SavePhotoTask with execute().
 */
package com.sollevan.squaregrid;

import android.view.View;

class SaveListener implements View.OnClickListener {
	final EditorActivity activity;
	
	SaveListener(EditorActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.removeCloseHandle();
		
		activity.deselectAllStickers();
		activity.bottomLayer.setVisibility(View.GONE);
		activity.previewLayout.setVisibility(View.GONE);
		activity.bottomLayout.setVisibility(View.GONE);
		
		activity.dirty = false;
		SavePhotoTask savePhotoTask = new SavePhotoTask(activity);
		savePhotoTask.execute();
	}
}
