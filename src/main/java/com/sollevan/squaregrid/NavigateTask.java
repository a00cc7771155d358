/*
 * An AsyncTask whose background step does nothing. It exists so that onPreExecute and
 * onPostExecute run in order on the UI thread: the waiting dialog is shown first, then the next
 * screen starts. The caller must set AppUtils.nextScreen before calling execute.
 */
package com.sollevan.squaregrid;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;

/**
 * Shows a waiting dialog, then starts the activity picked by AppUtils.nextScreen: 1 opens the
 * album, 2 the editor and 3 the about screen. Any other value opens nothing.
 */
public class NavigateTask extends AsyncTask<Void,Void,Void>{
    final MainActivity activity;

	public NavigateTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        return null;
    }
	
	@Override
    protected void onPostExecute(Void param) {

		if(AppUtils.nextScreen == 1){
			// Clears the flag that SavePhotoTask sets, so the album can tell a plain visit from
			// one that follows a save.
			AppUtils.openedAfterSave = false;
			Intent intent = new Intent().setClass(activity, AlbumActivity.class);
			activity.startActivity(intent);
		}else if(AppUtils.nextScreen == 2){
			Intent intent = new Intent().setClass(activity, EditorActivity.class);
			activity.startActivity(intent);
		}else if(AppUtils.nextScreen == 3){
            Intent intent = new Intent().setClass(activity, AboutActivity.class);
            activity.startActivity(intent);
        }
    }
	
	@Override
    protected void onPreExecute() {

        // Any dialog still showing from an earlier run is dismissed, and errors during the dismiss
        // are ignored.
        try{
        	if(activity.waitingDialog != null)
		        if (activity.waitingDialog.isShowing())
		             activity.waitingDialog.dismiss();    
        } 
        catch(Exception e){}        
        try{        
	        // The dialog is stored on the activity, so the next run can find it and dismiss it.
	        activity.waitingDialog = new Dialog(activity);
	        activity.waitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	        // requestWindowFeature must come before setContentView, otherwise Android rejects the
	        // feature request.
	        activity.waitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	
	        activity.waitingDialog.setContentView(R.layout.dialog_waiting);
	        activity.waitingDialog.show();   
	        // Once this is false, the back key cannot dismiss the dialog.
	        activity.waitingDialog.setCancelable(false);
        }
        catch(Exception e){}
    }
}
