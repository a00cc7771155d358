/*
 * Refreshes the filter input from the editor canvas behind its own loading dialog. onPreExecute
 * shows a non-cancelable dialog in the static EditorActivity.dialog. doInBackground waits 100 ms,
 * captures the canvas bitmap and hands it to gpuFilter. onPostExecute dismisses whatever dialog
 * that field then holds.
 */
package com.sollevan.squaregrid;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;

public class ImageLoadTask extends AsyncTask<Void, Void, Void> {


    protected Void loadImage(Void... inputParams) {
        try {
            Thread.sleep(100);
            // A failure in the capture or in setImage is caught, leaving the filter image
            // unchanged while the dialog is still dismissed.
            Bitmap bitmap = EditorActivity.captureCanvasBitmap();
            EditorActivity.gpuFilter.setImage(bitmap);
        } catch (Exception e) {

        }

        return null;
    }

    protected void hideDialog(Void param) {
        try {
            // The null and isShowing checks let this run when no dialog was created or it was
            // already closed.
            if (EditorActivity.dialog != null && EditorActivity.dialog.isShowing()) {
                EditorActivity.dialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return loadImage(voids);
    }

    @Override
    protected void onPostExecute(Void param) {
        hideDialog(param);
    }


    @Override
    protected void onPreExecute() {
        try {
            // Built on the static EditorActivity.context, so that context must be set before the
            // task executes.
            EditorActivity.dialog = new Dialog(EditorActivity.context);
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
