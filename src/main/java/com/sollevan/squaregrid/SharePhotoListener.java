/*
 * Share button: tidies the editor the same way saving does, marks it clean, exports the collage to
 * cache and offers it through the system chooser.
 */
package com.sollevan.squaregrid;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class SharePhotoListener implements View.OnClickListener {
	final EditorActivity activity;
	
	SharePhotoListener(EditorActivity activity) {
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
		
		// The export's returned path decides the outcome: an empty result shows an error toast
		// instead of sharing.
		String path = activity.exportCollageToCache();
		if (path == "")
			Toast.makeText(activity.getApplicationContext(), "Couldn't share photo, error", Toast.LENGTH_SHORT).show();
		else {
			File imageFileToShare = new File(path);
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/jpeg");
			// The stream extra carries a file URI pointing at the exported cache file, typed as
			// image/jpeg, and the chooser is launched for a result with request code 6.
			shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFileToShare));
			activity.startActivityForResult(Intent.createChooser(shareIntent, "Share photo"), 6); 
		}
	}
}
