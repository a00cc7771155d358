/*
 * Keeps the frame as a RectF in bitmap coordinates. setImageBitmap sizes and centres it,
 * onTouchEvent moves it by finger movement divided by the fit scale, and onDraw maps it back to
 * view coordinates with the same scale and centring offsets. getCropRect rounds it for
 * CropImageActivity, which cuts from getBitmap(). rotateImage replaces the bitmap, so the frame
 * starts centred again.
 */
package com.sollevan.squaregrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a bitmap fitted and centred, with a crop frame of the aspect AppUtils.sourceWidth :
 * AppUtils.sourceHeight. The frame is as large as fits in the image, starts centred and moves
 * by dragging. It is kept in bitmap pixels.
 */
public class CropImageView extends ImageView {
	private Bitmap bitmap;
	private final RectF frame = new RectF();
	private final Paint framePaint = new Paint();
	private float lastX, lastY;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.FIT_CENTER);
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setStrokeWidth(3);
		framePaint.setColor(Color.WHITE);
	}

	/**
	 * Shows bm and puts the frame back in the middle.
	 */
	@Override
	public void setImageBitmap(Bitmap bm) {
		bitmap = bm;
		super.setImageBitmap(bm);
		float w = bm.getWidth();
		// Full width is tried first. For example, a 1200x900 bitmap with a 1:1 source gives h 1200
		// > 900, so h becomes 900 and w 900, and the frame is (150,0)-(1050,900).
		float h = w * AppUtils.sourceHeight / AppUtils.sourceWidth;
		if (h > bm.getHeight()) {
			h = bm.getHeight();
			w = h * AppUtils.sourceWidth / AppUtils.sourceHeight;
		}
		frame.set((bm.getWidth() - w) / 2, (bm.getHeight() - h) / 2, (bm.getWidth() + w) / 2, (bm.getHeight() + h) / 2);
		invalidate();
	}

	/**
	 * Turns the bitmap itself by degrees (clockwise when positive) and resets the frame.
	 */
	void rotateImage(int degrees) {
		Matrix m = new Matrix();
		m.postRotate(degrees);
		// A 90-degree turn swaps width and height, which is why the frame is sized again for the
		// new shape; true turns on bitmap filtering.
		setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
	}

	Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * The frame in pixels of getBitmap().
	 */
	Rect getCropRect() {
		Rect r = new Rect();
		frame.round(r);
		return r;
	}

	/** Scale of the fitted bitmap on screen, as FIT_CENTER draws it. */
	private float scale() {
		// For example, a 1080x1080 view showing a 2000x1000 bitmap gives min(0.54, 1.08) = 0.54.
		return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			float s = scale();
			// View pixels become bitmap pixels: at scale 0.5, a 10 px drag moves the frame 20
			// bitmap pixels.
			float dx = (event.getX() - lastX) / s;
			float dy = (event.getY() - lastY) / s;
			// Clamped so the frame stays inside the bitmap.
			dx = Math.max(-frame.left, Math.min(dx, bitmap.getWidth() - frame.right));
			dy = Math.max(-frame.top, Math.min(dy, bitmap.getHeight() - frame.bottom));
			frame.offset(dx, dy);
			invalidate();
		}
		// These are updated on every event, ACTION_DOWN included, so each move is measured from
		// the previous event and a new touch never makes the frame jump.
		lastX = event.getX();
		lastY = event.getY();
		// Returning true claims the gesture, so the move events keep coming.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float s = scale();
		// The offsets of the centred bitmap inside the view, matching where FIT_CENTER draws it.
		float left = (getWidth() - bitmap.getWidth() * s) / 2;
		float top = (getHeight() - bitmap.getHeight() * s) / 2;
		canvas.drawRect(left + frame.left * s, top + frame.top * s, left + frame.right * s, top + frame.bottom * s, framePaint);
	}
}
