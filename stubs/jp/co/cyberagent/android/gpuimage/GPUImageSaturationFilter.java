// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage), a renderer that needs OpenGL ES,
// which the Robolectric host lacks. Written from the app's calls; it holds filters and their
// parameters but never applies them.
package jp.co.cyberagent.android.gpuimage;

/** Changes the saturation; 1 leaves the image unchanged. */
public class GPUImageSaturationFilter extends GPUImageFilter {
	private final float saturation;

	/**
	 * Stored but never read here; the real filter applies it when rendering.
	 */
	public GPUImageSaturationFilter(float saturation) {
		this.saturation = saturation;
	}
}
