// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage), a renderer that needs OpenGL ES,
// which the Robolectric host lacks. Written from the app's calls; it holds the filter but does
// not read the curve file.
package jp.co.cyberagent.android.gpuimage;

import java.io.IOException;
import java.io.InputStream;

/** Tone-curve filter, set from a Photoshop .acv file. */
public class GPUImageToneCurveFilter extends GPUImageFilter {

	public GPUImageToneCurveFilter() {
	}

	/** Closes the stream unread. */
	public void setFromCurveFileInputStream(InputStream input) {
		// The real filter parses tone curves from the stream; this one keeps none.
		try {
			input.close();
		} catch (IOException e) {
		}
	}
}
