// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage), a renderer that needs OpenGL ES,
// which the Robolectric host lacks. Written from the app's calls; it holds filters and their
// parameters but never applies them.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

/** Darkens towards the given colour from start to end distance from the centre. */
public class GPUImageVignetteFilter extends GPUImageFilter {
	private final PointF center;
	private final float[] color;
	private final float start;
	private final float end;

	/**
	 * Stored but never read here; the real filter renders the vignette with them.
	 */
	public GPUImageVignetteFilter(PointF center, float[] color, float start, float end) {
		this.center = center;
		this.color = color;
		this.start = start;
		this.end = end;
	}
}
