/*
 * Repeats the capture-and-filter step of ImageLoadTask without creating a dialog. EditorRenderTask
 * starts it, and its onPostExecute dismisses the loading dialog that task showed, if it is still
 * showing.
 */
package com.sollevan.squaregrid;

import android.graphics.Bitmap;
import android.os.AsyncTask;

public class ImageUpdateTask extends AsyncTask<Void, Void, Void> {
    protected Void loadImage(Void... inputParams) {
        try {
            Thread.sleep(100);
            Bitmap bitmap = EditorActivity.captureCanvasBitmap();
            // The canvas bitmap becomes the gpuFilter input; failures are caught, so onPostExecute
            // still runs.
            EditorActivity.gpuFilter.setImage(bitmap);
        } catch (Exception e) {

        }
        return null;
    }

    protected void hideDialog(Void param) {
        try {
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

    }
}
