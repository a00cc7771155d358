// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage), a renderer that needs OpenGL ES,
// which the Robolectric host lacks. Written from the app's calls; it holds filters and their
// parameters but never applies them.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/** Shows the image last set, unfiltered, and keeps the filter last set. */
public class GPUImageView extends ImageView {
	private GPUImageFilter filter;
	private volatile Bitmap current;

	public GPUImageView(Context context) {
		super(context);
	}

	/**
	 * Only stored here; the real view re-renders the image through the new filter.
	 */
	public void setFilter(GPUImageFilter filter) {
		this.filter = filter;
	}

	public GPUImageFilter getFilter() {
		return filter;
	}

	/** May be called from any thread; the bitmap is shown on the UI thread. */
	public void setImage(final Bitmap bitmap) {
		current = bitmap;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				setImageBitmap(bitmap);
			}
		});
	}

	public void requestRender() {
		postInvalidate();
	}

	/** The bitmap last given to setImage. */
	public Bitmap getCurrent() {
		return current;
	}
}
