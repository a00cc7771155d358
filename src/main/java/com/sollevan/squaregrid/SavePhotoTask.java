/*
 * Saves the editor's collage when it runs. The background step does nothing, so
 * saveCollageToGallery is called in onPostExecute on the UI thread. If that call succeeds,
 * openedAfterSave is set, a success toast is shown and the album opens. If it fails, only an error
 * toast is shown.
 */
package com.sollevan.squaregrid;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

class SavePhotoTask extends AsyncTask<Void, Void, String> {
    final EditorActivity activity;

	SavePhotoTask(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... none) {


        return "";
    }

    @Override
    protected void onPostExecute(String msg) {

        // The result of saveCollageToGallery decides between the two branches. The success branch
        // marks the album as opened after a save, which NavigateTask clears again on ordinary
        // navigation.
        if(activity.saveCollageToGallery() != ""){
            AppUtils.openedAfterSave = true;
            
            Toast.makeText(activity.getApplicationContext(),"Save successful",Toast.LENGTH_SHORT).show();
            Intent intent = new Intent().setClass(activity, AlbumActivity.class);
            activity.startActivity(intent);
            
        } else {
            Toast.makeText(activity.getApplicationContext(),"Couldn't save photo, error",Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    protected void onPreExecute() {
        
    }
}
