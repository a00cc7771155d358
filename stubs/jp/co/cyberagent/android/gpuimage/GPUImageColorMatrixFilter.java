// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage), a renderer that needs OpenGL ES,
// which the Robolectric host lacks. Written from the app's calls; it holds filters and their
// parameters but never applies them.
package jp.co.cyberagent.android.gpuimage;

/** Multiplies each colour by a 4x4 matrix, blended with the original by intensity. */
public class GPUImageColorMatrixFilter extends GPUImageFilter {

	/**
	 * Both arguments are dropped here; the real filter keeps them as its settings.
	 */
	public GPUImageColorMatrixFilter(float intensity, float[] colorMatrix) {
	}
}
