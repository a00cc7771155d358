/*
 * Static helpers and process-wide settings shared by the screens: dp conversion, bitmap scaling,
 * text rendering, recursive typeface setting, tag-based view removal, and running a job off the UI
 * thread behind a progress dialog. The static fields are mutable state read and written across
 * activities.
 */
package com.sollevan.squaregrid;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AppUtils {

	public static String lastPath;
	public static String imageDir;
	public static String appName = "Square Grid";
	/**
	 * Target output size; textToBitmap wraps text at baseWidth, and the album grid derives its
	 * cell height from the baseHeight:baseWidth ratio.
	 */
	public static int baseWidth = 960;
	public static int baseHeight = 960;
	public static int sourceWidth = 960;
	public static int sourceHeight = 960;
	public static Boolean openedAfterSave = false;
	public static int nextScreen = 0;
	
	public static int dpToPx(int dp, Context context) {
	    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
	    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
	}
	
	/**
	 * Returns null instead of throwing when scaling fails or runs out of memory; with recycle set,
	 * the source is recycled either way, so callers must not reuse it.
	 */
	public static Bitmap scaleBitmap(Bitmap baseImage,int desiredWidth,int desiredHeight, Bitmap.Config conf, boolean recycle){
		
		if (baseImage == null)
			throw new RuntimeException("baseImage is null");
		
		Bitmap result = null;
		
		// Requests finalization and collection before allocating the scaled copy; any exception
		// from this is ignored.
		try {
			System.runFinalization();
			Runtime.getRuntime().gc();
			System.gc();
		}
		catch (Exception e) {
			
		}
		
		try {
			result = Bitmap.createScaledBitmap(baseImage, desiredWidth, desiredHeight, false);
		}
		catch (Exception e) {
			
		}
		catch (OutOfMemoryError e) {
			
		}
		
		if (recycle)
			baseImage.recycle();
		
		return result;
	}

	public static Bitmap textToBitmap(String str, int color, Typeface typeface) {
 
		TextStylePaint mTextPaint = new TextStylePaint(color, typeface);
		StaticLayout mTextLayout = new StaticLayout(str, mTextPaint, baseWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
 
		// Create a bitmap the size of the laid-out text.
		
		int textMaxWidth = -1;
		// The bitmap is as wide as the widest laid-out line (truncated to int) and as tall as the
		// whole layout; lines wrap at baseWidth using TextStylePaint's 100 px text.
		for (int i = 0; i < mTextLayout.getLineCount(); i++) {
			if (textMaxWidth < mTextLayout.getLineWidth(i)) {
				textMaxWidth = (int) mTextLayout.getLineWidth(i);
			}
		}
		int textHeight = mTextLayout.getHeight();
		Bitmap textBitMap = Bitmap.createBitmap(textMaxWidth, textHeight, Bitmap.Config.ARGB_8888);
		
		Canvas textBitmapCanvas = new Canvas(textBitMap);
		mTextLayout.draw(textBitmapCanvas);
		return textBitMap;
	}
	
	public static void applyTypeface(Context cx, View v, Typeface tf) {
		try {
			// Walks the view tree depth-first and sets the typeface on leaf text views; any
			// exception is swallowed.
			if (v instanceof ViewGroup)
			{
				ViewGroup vg = (ViewGroup) v;
	 
				for (int i = 0; i < vg.getChildCount(); i++)
				{
					View child = vg.getChildAt(i);
					applyTypeface(cx, child, tf);
				}
	 
			}
			else if (v instanceof TextView){
				((TextView) v).setTypeface(tf);
			}
			else if (v instanceof Button){
				((Button) v).setTypeface(tf);
			}
			else if (v instanceof EditText){
				((EditText) v).setTypeface(tf);
			}
		}
		catch (Exception e) {
			
		}
	}

	public static void removeViewsByTag(RelativeLayout layout, String tag) {
		// A child with a null tag throws on equals, and the catch skips it.
		for (int i=0; i<layout.getChildCount(); i++) {
			try {
				if (layout.getChildAt(i).getTag().equals(tag)) {
					layout.removeViewAt(i);
					// the next child has moved into this index
					i--;
				}
			}
			catch (Exception e) {
			}
		}
	}
	
	/**
	 * Shows an indeterminate, non-cancelable dialog on the calling thread, then runs job on a new
	 * thread; ProgressTask posts the dismissal to handler when the job ends.
	 */
	public static void runWithProgress(MonitoredActivity activity,
            String title,
            String message,
            final Runnable job,
            final Handler handler) {
		ProgressDialog dialog = ProgressDialog.show(activity, title, message, true, false);
		new Thread(new ProgressTask(activity, job,
				dialog,
				handler))
				.start();
	}
}
