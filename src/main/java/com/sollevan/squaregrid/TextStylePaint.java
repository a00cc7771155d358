/*
 * Anti-aliased, left-aligned text paint at 100 px with the caller's color and typeface, used by
 * textToBitmap.
 */
package com.sollevan.squaregrid;

import android.graphics.Typeface;
import android.text.TextPaint;

class TextStylePaint extends TextPaint {
	TextStylePaint(int color, Typeface typeface) {
		super();
		this.setColor(color);
		this.setTextAlign(Align.LEFT);
		this.setTextSize(100);
		this.setTypeface(typeface);
		this.setAntiAlias(true);
	}

}
