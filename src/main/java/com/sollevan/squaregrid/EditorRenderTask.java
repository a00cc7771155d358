/*
 * Applies the editor's current effect behind a loading dialog. onPreExecute shows a non-cancelable
 * dialog kept in the static EditorActivity.dialog. doInBackground runs openItem for effectIndex
 * off the main thread. onPostExecute then starts ImageUpdateTask, and that task's completion
 * dismisses the same dialog.
 */
package com.sollevan.squaregrid;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;

public class EditorRenderTask extends AsyncTask<Void, Void, Void> {
    final EditorActivity activity;

    public EditorRenderTask(EditorActivity activity) {
        this.activity = activity;
    }
    protected Void applyEdits(Void... params) {
        try {
            // If openItem throws, the exception is caught here and onPostExecute still runs, so
            // ImageUpdateTask still closes the dialog.
            activity.openItem(activity.effectIndex);
        } catch (Exception e) {

        }
        return null;
    }

    protected void startRender(Void param) {
        new ImageUpdateTask().execute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return applyEdits(voids);
    }

    @Override
    protected void onPostExecute(Void param) {
        startRender(param);
    }

    @Override
    protected void onPreExecute() {
        try {
            EditorActivity.dialog = new Dialog(activity);
            EditorActivity.dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            EditorActivity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            EditorActivity.dialog.setContentView(R.layout.dialog_loading);
            EditorActivity.dialog.show();
            EditorActivity.dialog.setCancelable(false);
        } catch (Exception e) {

        }
    }
}
