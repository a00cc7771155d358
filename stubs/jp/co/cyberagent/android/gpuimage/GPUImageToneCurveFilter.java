// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage), a renderer that needs OpenGL ES,
// which the Robolectric host lacks. Written from the app's calls; it holds filters and their
// parameters but never applies them.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Tone curves read from a Photoshop .acv file. */
public class GPUImageToneCurveFilter extends GPUImageFilter {
	/** One array per curve, each point as (input, outputLevel) in 0..255. */
	private List<PointF[]> curves;

	public GPUImageToneCurveFilter() {
	}

	/**
	 * Reads the .acv format: big-endian shorts giving version, curve count, then per curve a
	 * point count and (output, input) pairs. Closes the stream.
	 */
	public void setFromCurveFileInputStream(InputStream input) {
		DataInputStream in = new DataInputStream(input);
		List<PointF[]> read = new ArrayList<PointF[]>();
		try {
			in.readShort();
			int count = in.readShort();
			for (int c = 0; c < count; c++) {
				PointF[] points = new PointF[in.readShort()];
				for (int p = 0; p < points.length; p++) {
					float outputLevel = in.readShort();
					float inputLevel = in.readShort();
					points[p] = new PointF(inputLevel, outputLevel);
				}
				read.add(points);
			}
			curves = read;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}
}
