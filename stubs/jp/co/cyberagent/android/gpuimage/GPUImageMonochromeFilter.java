// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage), a renderer that needs OpenGL ES,
// which the Robolectric host lacks. Written from the app's calls; it holds filters and their
// parameters but never applies them.
package jp.co.cyberagent.android.gpuimage;

/** Tints the image with one RGBA colour at the given intensity. */
public class GPUImageMonochromeFilter extends GPUImageFilter {
	private final float intensity;
	private final float[] color;

	/**
	 * Both values are stored but never read here; the real filter tints with them.
	 */
	public GPUImageMonochromeFilter(float intensity, float[] color) {
		this.intensity = intensity;
		this.color = color;
	}
}
