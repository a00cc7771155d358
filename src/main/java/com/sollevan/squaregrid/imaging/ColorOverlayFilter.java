/*
 * Tints a bitmap by drawing it into a fresh same-sized ARGB_8888 bitmap and painting one
 * translucent rectangle of the colour over the whole area.
 */
package com.sollevan.squaregrid.imaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorOverlayFilter {

    /**
     * Returns a new bitmap of source with color laid over it at percent per cent opacity. source is
     * recycled when recycle is true.
     */
    public static Bitmap applyColor(Bitmap source, int color, int percent, boolean recycle) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0, 0, null);
        Paint paint = new Paint();
        paint.setColor(color);
        // This must follow setColor, which would otherwise replace it with the colour's own alpha;
        // integer maths gives 30 * 255 / 100 = 76, while 100 gives 255 and 0 leaves the image as
        // it was.
        paint.setAlpha(percent * 255 / 100);
        canvas.drawRect(0, 0, source.getWidth(), source.getHeight(), paint);
        if (recycle) {
            source.recycle();
        }
        return result;
    }
}
