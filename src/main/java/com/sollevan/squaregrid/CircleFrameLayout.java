/*
 * A RelativeLayout that clips its drawing to a circle and outlines that circle with a dashed blue
 * stroke. onDraw rebuilds the circle path and a matching Region on every draw. containsPoint tests
 * hits against that Region, so a hit test only works once the view has drawn at least once.
 * getView, getXEdge and getYEdge report the view and its translated position for the TouchTarget
 * contract.
 */
package com.sollevan.squaregrid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.view.View;
import android.widget.RelativeLayout;

import com.sollevan.squaregrid.touch.TouchTarget;

@SuppressLint("DrawAllocation")
public class CircleFrameLayout extends RelativeLayout implements TouchTarget{
	
	public Paint paint;
	
	public Region clipRegion;
    public Path clipPath;
    public int width;
	public int height;
	
	/**
	 * deltaX and deltaY are the view's offset, so subtracting them turns parent coordinates into
	 * the view-local coordinates that clipRegion was built in.
	 */
	public Boolean containsPoint(int deltaX, int deltaY, int x, int y)
	{
		return clipRegion.contains(x-deltaX, y-deltaY);
	}
	
	public CircleFrameLayout(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
        paint = new Paint();
        paint.setColor(Color.parseColor("#1da4f7"));
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);        
        paint.setPathEffect(new DashPathEffect(new float[] {10, 10}, 0));
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);        
    }
	

	
	@Override
	protected void onDraw(Canvas canvas){
		
		super.onDraw(canvas);
		clipRegion = new Region();
		clipPath = new Path();		
		// The radius follows width only and is inset 20 px, so with width 400 and height 400 the
		// circle is centred at (200, 200) with radius 180.
		clipPath.addCircle(this.width/2, this.height/2, this.width/2-20, Path.Direction.CW);
		clipRegion.setPath(clipPath, new Region(0, 0, this.width, this.height));
		
		// The canvas is clipped to the circle before the outline is drawn, so the outer half of
		// the 5 px stroke falls outside the clip and is not shown.
		canvas.clipPath(clipPath);
		canvas.drawPath(clipPath, paint);
		
	}
	
	public View getView() {
		return this;
	}
    
    public int getXEdge(){
    	// ViewHelper gives the translated x as a float, and the cast truncates it to whole pixels.
    	return (int) com.nineoldandroids.view.ViewHelper.getX(this);
    }
    
    public int getYEdge(){
    	return (int) com.nineoldandroids.view.ViewHelper.getY(this);
    }


}
