// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage), a renderer that needs OpenGL ES,
// which the Robolectric host lacks. Written from the app's calls; it holds filters and their
// parameters but never applies them.
package jp.co.cyberagent.android.gpuimage;

/** Grayscale. */
public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
