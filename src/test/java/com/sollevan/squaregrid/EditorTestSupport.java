/*
 * Helpers that drive the editor screen under Robolectric. Nearly every step ends by draining the
 * main looper with idle, so that posted callbacks have run before the test checks anything.
 * pickLayout chains the others: it turns the layout number into a pager page, clicks the thumbnail
 * and waits until the static gpuFilter holds an image. It then draws the window, so the panels
 * have hit regions before a test calls tap. waitFor sleeps between checks because background work
 * finishes on other threads and only posts its results back to the main looper.
 */
package com.sollevan.squaregrid;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Shared steps of the editor tests: open the editor, pick a layout from the pager as a user
 * taps it, tap the canvas, wait for the background tasks.
 */
final class EditorTestSupport {
	private EditorTestSupport() {
	}

	static EditorActivity openEditor() {
		EditorActivity activity = Robolectric.buildActivity(EditorActivity.class).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	static void waitFor(BooleanSupplier condition) {
		// The deadline uses wall-clock time. The first idle runs before the first check, so work
		// that is already posted can satisfy the condition at once.
		long end = System.currentTimeMillis() + 10000;
		idle();
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupted wait fails the test rather than letting the loop end early.
				throw new AssertionError(e);
			}
			idle();
		}
		// The condition is checked once more after the loop, so a timeout fails with this message
		// instead of returning quietly.
		assertTrue("condition not reached in time", condition.getAsBoolean());
	}

	/** Taps the layout thumbnail tagged index on the pager and waits for the filter view's image. */
	static void pickLayout(EditorActivity activity, int index) {
		// Each page holds twelve thumbnails, so index 25 is on page 2 (25 / 12). The thumbnail is
		// then found by its tag, which is the absolute index, not its position on the page.
		activity.pager.setCurrentItem(index / 12);
		idle();
		View thumbnail = activity.pager.findViewWithTag(index);
		assertTrue("thumbnail " + index, thumbnail != null);
		thumbnail.performClick();
		waitFor(() -> EditorActivity.gpuFilter != null && EditorActivity.gpuFilter.getCurrent() != null);
		// The panels build their hit regions when they draw.
		draw(activity);
	}

	static void draw(Activity activity) {
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the size of the laid-out decor view; a view of zero width or height
		// would make createBitmap throw.
		root.draw(new android.graphics.Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	/** A tap (down and up) at x, y of the view. */
	static void tap(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Both events share the same down time, and the up is stamped 50 ms later so the pair
		// reads as one short tap.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/** Writes a width x height JPEG of one colour. */
	static File jpeg(File file, int width, int height, int color) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// JPEG has no alpha, so the colour is written opaque at quality 95.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		return file;
	}

}
