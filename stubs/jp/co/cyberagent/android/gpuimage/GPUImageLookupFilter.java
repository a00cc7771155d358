// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage), a renderer that needs OpenGL ES,
// which the Robolectric host lacks. Written from the app's calls; it holds filters and their
// parameters but never applies them.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/** Maps colours through a lookup-table bitmap. */
public class GPUImageLookupFilter extends GPUImageFilter {
	private Bitmap bitmap;

	public GPUImageLookupFilter() {
	}

	/**
	 * Kept but never read here; the real filter samples it as the lookup table.
	 */
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
