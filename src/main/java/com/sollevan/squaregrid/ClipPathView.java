/*
 * Relative layout that clips its drawing to a polygon given by its points and strokes that polygon
 * as a dashed blue outline, serving as a touch target. The clip region is rebuilt on every draw
 * and then used for hit testing, so containsPoint needs at least one onDraw first. Position goes
 * through property helpers on API 11+ and through layout margins below that.
 */
package com.sollevan.squaregrid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.sollevan.squaregrid.touch.TouchTarget;

@SuppressLint("DrawAllocation")
public class ClipPathView extends RelativeLayout implements TouchTarget {

	public Region clipRegion;
	public Path clipPath;
	public PointF[] points;
	public Paint paint;
	public int width;
	public int height;
	
	public ClipPathView(Context context, PointF[] points, int width, int height) {
		super(context);
		this.points = points;

		this.width = width;
		this.height = height;
		
		paint = new Paint();
		paint.setColor(Color.parseColor("#1da4f7"));
		paint.setStrokeWidth(5);
		paint.setStyle(Paint.Style.STROKE);
		paint.setPathEffect(new DashPathEffect(new float[]{10,10}, 0));
		paint.setDither(true);           
		paint.setAntiAlias(true);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		
	}
	
	/**
	 * Turns the touch into view-local coordinates by subtracting the view origin: a touch at
	 * (150,220) on a view at (100,200) tests (50,20).
	 */
	public Boolean containsPoint(int x, int y, int xtouch, int ytouch) {		
		return clipRegion.contains(xtouch-x, ytouch-y);
	}

	public void setPosition(int x, int y) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			com.nineoldandroids.view.ViewHelper.setX(this, x);
			com.nineoldandroids.view.ViewHelper.setY(this, y);
		}
		else {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
			params.leftMargin = x;
			params.topMargin = y;
			setLayoutParams(params);
		}
	}

	public View getView() {
		return this;
	}
	
	/**
	 * Reads the same source that setPosition writes: the helper's x on API 11+, otherwise the left
	 * margin.
	 */
	public int getXE() {
		int x = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			x = (int) com.nineoldandroids.view.ViewHelper.getX(this);
		}
		else {
			x = ((RelativeLayout.LayoutParams) getLayoutParams()).leftMargin;
		}
		return x;
	}

	public int getXEdge() {
		return (int) com.nineoldandroids.view.ViewHelper.getX(this);
	}
	
	public int getYE() {
		int y = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			y = (int) com.nineoldandroids.view.ViewHelper.getY(this);
		}
		else {
			y = ((RelativeLayout.LayoutParams) getLayoutParams()).topMargin;
		}
		return y;
	}

	public int getYEdge() {
		return (int) com.nineoldandroids.view.ViewHelper.getY(this);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		clipRegion = new Region();
		clipPath = new Path();
		// At least one point is required. The path stays open, so the dashed stroke has no
		// last-to-first edge, while clipping and the region treat the shape as closed.
		clipPath.moveTo(points[0].x, points[0].y);
		for (int i=1; i<points.length; i++) {
			clipPath.lineTo(points[i].x, points[i].y);
		}
		// The region is bounded to 0..width by 0..height, so any part of the polygon outside those
		// bounds never registers a hit.
		clipRegion.setPath(clipPath, new Region(0,0,width,height));
		
		canvas.clipPath(clipPath);
		canvas.drawPath(clipPath, paint);
	}
	
}
