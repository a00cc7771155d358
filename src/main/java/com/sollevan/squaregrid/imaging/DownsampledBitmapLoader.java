/*
 * Decodes an image twice: first only its bounds, to pick a power-of-two sample size, then the
 * pixels at that reduced size, so large photos load without full-resolution decoding. Any failure,
 * including running out of memory, ends in null instead of an exception.
 */
package com.sollevan.squaregrid.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownsampledBitmapLoader {

    /**
     * Decodes path, a file when it starts with "/" and an asset path otherwise, shrunk by the
     * largest power of two that keeps it at least size[0] by size[1]. Returns null when it cannot
     * be decoded.
     */
    public static Bitmap loadBitmap(Context context, int[] size, String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            InputStream in = open(context, path);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            // A stream that is not a decodable image leaves the sizes non-positive, so null is
            // returned before the loop.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            // For example, 1000x800 decoded for 240x240 gives 2 (500x400); 4 would give 250x200.
            int sampleSize = 1;
            // Doubling stops as soon as either side would fall below its target, so the result is
            // never smaller than size on either axis; an image already smaller keeps sampleSize 1.
            while (options.outWidth / (sampleSize * 2) >= size[0]
                    && options.outHeight / (sampleSize * 2) >= size[1]) {
                sampleSize *= 2;
            }
            // Fresh options drop inJustDecodeBounds, so this decode returns pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            in = open(context, path);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        } catch (OutOfMemoryError e) {
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private static InputStream open(Context context, String path) throws IOException {
        if (path.startsWith("/")) {
            return new FileInputStream(path);
        }
        return context.getAssets().open(path);
    }
}
