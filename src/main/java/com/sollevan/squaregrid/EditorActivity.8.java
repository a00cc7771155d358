package com.sollevan.squaregrid;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.devsmart.android.ui.HorizontalListView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sollevan.squaregrid.touch.TouchListener;
import java.io.IOException;
import java.util.ArrayList;

public class EditorActivity extends FragmentActivity implements TouchListener {
	
	/**
	 * Records an existing file path in the media store. The MIME type is always image/jpeg,
	 * whatever the file holds. The Uri returned by insert is discarded, so the caller gets no sign
	 * of whether the row was added.
	 */
	private void insertImageIntoMediaStore(String imagePath) {
		ContentValues v = new ContentValues();
        v.put(MediaStore.Images.ImageColumns.DATA, imagePath);
        v.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = getContentResolver();
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
	}
	
	private static int margin = 10;
	/**
	 * Computed once, when the class loads, from margin: 10 / 2 = 5. Integer halving continues in
	 * the layouts: halfMargin/2 is 2, so the frequent inset margin + halfMargin + halfMargin/2 is
	 * 17, not 17.5.
	 */
	private static int halfMargin = margin / 2;
    /**
     * Panels are static and outlive a layout switch: a setup method overwrites only the fields it
     * assigns. Width and height halves use integer division, so an odd size loses a pixel, e.g.
     * 1081 / 2 = 540.
     */
    static ClipPathView panel1, panel2, panel3, panel4, panel5;
    static RelativeLayout canvasLayout;
    /**
     * Every setup method passes this to the views it creates, so it must be set before any of them
     * runs.
     */
    public static Context context;
    static CircleFrameLayout backdropView;
    int lastIndex;
	ArrayList items;
	public ArrayList items2;
	public ArrayList colorList2;
	public ArrayList colorHexList;
	public String folderName;
	private HorizontalListView colorList3;
	private static int[] filterIds;
    
    /**
     * Builds three triangular panels from the canvas's current size, so it must run after
     * canvasLayout has been laid out. Before that, getWidth and getHeight are 0 and every vertex
     * collapses to the margin offsets. It only adds views and never removes children already in
     * canvasLayout.
     */
    public static void setupLayoutLeftTopBottom() {
    	
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	// With a 1000 x 1000 canvas this gives (17,10), (990,10), (990,983) and back to (17,10).
    	// The ends of the diagonal edge are pulled in to 17 instead of 10, so the slanted edge
    	// stays apart from the neighbouring triangles.
    	PointF[] outPts = {
    			new PointF(margin + halfMargin + halfMargin/2, margin),
    			new PointF(canvasLayout.getWidth() - margin, margin),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() - margin - halfMargin - halfMargin/2),
    			new PointF(margin + halfMargin + halfMargin/2, margin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setWillNotDraw(false);
    	// Panel size matches the sizes passed to the ClipPathView constructor above. The two must
    	// be changed together.
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);

    	PointF[] outPts2 = {
    			new PointF(canvasLayout.getWidth()/2, halfMargin + halfMargin/2),
    			new PointF(canvasLayout.getWidth() - margin - halfMargin - halfMargin/2, canvasLayout.getHeight()/2 - margin),
    			new PointF(margin + halfMargin + halfMargin/2, canvasLayout.getHeight()/2 - margin),
    			new PointF(canvasLayout.getWidth()/2, halfMargin + halfMargin/2),
    		};
    	
    	panel2 = new ClipPathView(context, outPts2, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel2.setLayoutParams(params2);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(0, canvasLayout.getHeight()/2);
    	
    	PointF[] outPts3 = {
    			new PointF(margin, margin + halfMargin + halfMargin/2),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin - halfMargin/2, canvasLayout.getHeight()/2),
    			new PointF(margin, canvasLayout.getHeight() - margin - halfMargin - halfMargin/2),
    			new PointF(margin, margin + halfMargin + halfMargin/2),
    		};
    	
    	panel3 = new ClipPathView(context, outPts3, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel3.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel3.setLayoutParams(params3);
    	canvasLayout.addView(panel3);
    	panel3.setPosition(0, 0);
    	
    	
		// setLayerType exists only from API 11, so the version check keeps older platforms from
		// calling it; there the panels keep their default layer type.
		if (android.os.Build.VERSION.SDK_INT >= 11)
		{
	    	panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
    
    public static void setupLayoutLeftRightSplit() {
    	
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts = {
    			new PointF(margin, margin),
    			new PointF(canvasLayout.getWidth() - margin - halfMargin - halfMargin/2, margin),
    			new PointF(margin, canvasLayout.getHeight() - halfMargin - margin - halfMargin/2),
    			new PointF(margin, margin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);
    	
    	
    	// Left-pointing triangle in a half-width panel. Its tip sits at x = 7 (halfMargin +
    	// halfMargin/2) on the vertical centre line.
    	PointF[] outPts5 = {
    			new PointF(halfMargin + halfMargin/2, canvasLayout.getHeight()/2),
    			new PointF(canvasLayout.getWidth()/2 - margin, margin + halfMargin + halfMargin/2),
    			new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight() - margin - halfMargin - halfMargin/2),
    			new PointF(halfMargin + halfMargin/2, canvasLayout.getHeight()/2),
    		};
    	
    	panel4 = new ClipPathView(context, outPts5, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel4.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel4.setLayoutParams(params5);
    	canvasLayout.addView(panel4);
    	// Panel4 is assigned only in this method, so after switching to another layout the static
    	// field still refers to this view.
    	panel4.setPosition(canvasLayout.getWidth()/2, 0);
    	
    	PointF[] outPts2 = {
    			new PointF(canvasLayout.getWidth()/2, halfMargin + halfMargin/2),
    			new PointF(canvasLayout.getWidth() - margin - halfMargin - halfMargin/2, canvasLayout.getHeight()/2 - margin),
    			new PointF(margin + halfMargin + halfMargin/2, canvasLayout.getHeight()/2 - margin),
    			new PointF(canvasLayout.getWidth()/2, halfMargin + halfMargin/2),
    		};
    	
    	panel2 = new ClipPathView(context, outPts2, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel2.setLayoutParams(params2);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(0, canvasLayout.getHeight()/2);
    	
		if (android.os.Build.VERSION.SDK_INT >= 11)
		{
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
    
    public static void setupLayoutTopLeftQuads() {
    	
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts5 = {
    			new PointF(margin, margin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, margin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(margin, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(margin, margin),
    		};

    	
    	panel1 = new ClipPathView(context, outPts5, canvasLayout.getWidth()/2, canvasLayout.getHeight()/2);
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight()/2);
    	panel1.setLayoutParams(params5);
    	canvasLayout.addView(panel1);
    	
    	
    	PointF[] outPts2 = {
    			new PointF(halfMargin, margin),
    			new PointF(canvasLayout.getWidth()/2 - margin, margin),
    			new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight() - margin - halfMargin),
    			new PointF(halfMargin, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(halfMargin, margin),
    		};
    	
    	panel2 = new ClipPathView(context, outPts2, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel2.setLayoutParams(params2);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(canvasLayout.getWidth()/2, 0);
    	
    	PointF[] outPts3 = {
    			new PointF(margin, halfMargin),
    			new PointF(canvasLayout.getWidth()/2, halfMargin),
    			new PointF(canvasLayout.getWidth() - margin - margin, canvasLayout.getHeight()/2 - margin),
    			new PointF(margin, canvasLayout.getHeight()/2 - margin),
    			new PointF(margin, halfMargin),
    		};
    	
    	panel3 = new ClipPathView(context, outPts3, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel3.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel3.setLayoutParams(params3);
    	canvasLayout.addView(panel3);
    	panel3.setPosition(0, canvasLayout.getHeight()/2);
    	
		if (android.os.Build.VERSION.SDK_INT >= 11)
		{
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
    
    public static void setupLayoutQuadrants() {
    	
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts5 = {
    			new PointF(margin + halfMargin, margin),
    			new PointF(canvasLayout.getWidth() - margin, margin),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(canvasLayout.getWidth()/2, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(margin + halfMargin, margin),
    		};

    	
    	panel1 = new ClipPathView(context, outPts5, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel1.setLayoutParams(params5);
    	canvasLayout.addView(panel1);
    	
    	PointF[] outPts3 = {
    			new PointF(halfMargin, halfMargin),
    			new PointF(canvasLayout.getWidth()/2 - margin, halfMargin),
    			new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight()/2 - margin),
    			new PointF(halfMargin, canvasLayout.getHeight()/2 - margin),
    			new PointF(halfMargin, halfMargin),
    		};
    	
    	panel2 = new ClipPathView(context, outPts3, canvasLayout.getWidth()/2, canvasLayout.getHeight()/2);
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight()/2);
    	panel2.setLayoutParams(params3);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(canvasLayout.getWidth()/2, canvasLayout.getHeight()/2);
    	
    	PointF[] outPts2 = {
    			new PointF(margin, margin + margin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight()/2 + halfMargin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight() - margin),
    			new PointF(margin, canvasLayout.getHeight() - margin),
    			new PointF(margin, margin + halfMargin),
    		};
    	
    	panel3 = new ClipPathView(context, outPts2, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel3.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel3.setLayoutParams(params2);
    	canvasLayout.addView(panel3);
    	panel3.setPosition(0, 0);
    	
		if (android.os.Build.VERSION.SDK_INT >= 11)
		{
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
    
	public static void setupLayoutRightTopBottom() {
    	
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts = {
    			new PointF(margin, margin),
    			new PointF(canvasLayout.getWidth() - margin - halfMargin - halfMargin/2, margin),
    			new PointF(margin, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(margin, margin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);
    	
    	
    	PointF[] outPts2 = {
    			new PointF(margin, canvasLayout.getHeight()/2 + halfMargin + halfMargin/2),
    			new PointF(canvasLayout.getWidth() - margin, halfMargin + margin + halfMargin/2),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/2 - halfMargin - halfMargin/2),
    			new PointF(margin, canvasLayout.getHeight() - margin - halfMargin - halfMargin/2),
    			new PointF(margin, canvasLayout.getHeight()/2 + halfMargin + halfMargin/2),
    		};
    	
    	panel2 = new ClipPathView(context, outPts2, canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel2.setLayoutParams(params2);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(0, 0);
    	
    	PointF[] outPts3 = {
    			new PointF(canvasLayout.getWidth() - margin, halfMargin),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/2 - margin),
    			new PointF(margin + halfMargin + halfMargin/2, canvasLayout.getHeight()/2 - margin),
    			new PointF(canvasLayout.getWidth() - margin, halfMargin),
    		};
    	
    	panel3 = new ClipPathView(context, outPts3, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel3.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel3.setLayoutParams(params3);
    	canvasLayout.addView(panel3);
    	panel3.setPosition(0, canvasLayout.getHeight()/2);
    	
		if (android.os.Build.VERSION.SDK_INT >= 11)
		{
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
    
    public static void setupLayoutBottomLeftSplit() {
    	
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts = {
    			new PointF(margin, margin + halfMargin + halfMargin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight() - margin),
    			new PointF(margin, canvasLayout.getHeight() - margin),
    			new PointF(margin, margin + halfMargin + halfMargin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);
    	
    	
    	PointF[] outPts2 = {
    			new PointF(margin + halfMargin, margin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, margin),
    			new PointF(canvasLayout.getWidth() - margin - halfMargin, canvasLayout.getHeight() - margin),
    			new PointF(canvasLayout.getWidth()/2 + halfMargin, canvasLayout.getHeight() - margin),
    			new PointF(margin + halfMargin, margin),
    		};
    	
    	panel2 = new ClipPathView(context, outPts2, canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel2.setLayoutParams(params2);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(0, 0);
    	
    	PointF[] outPts3 = {
    			new PointF(halfMargin, margin),
    			new PointF(canvasLayout.getWidth()/2 - margin, margin),
    			new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight() - margin - halfMargin - halfMargin),
    			new PointF(halfMargin, margin),
    		};
    	
    	panel3 = new ClipPathView(context, outPts3, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel3.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel3.setLayoutParams(params3);
    	canvasLayout.addView(panel3);
    	panel3.setPosition(canvasLayout.getWidth()/2, 0);
    	
		if (android.os.Build.VERSION.SDK_INT >= 11)
		{
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }

    
    public static void setupLayoutDiamond() {
    	
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	// A rhombus touching the middle of each side, inset by margin. With 1000 x 800: (500,10),
    	// (990,400), (500,790), (10,400).
    	PointF[] outPts = {
    			new PointF(canvasLayout.getWidth()/2, margin),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/2),
    			new PointF(canvasLayout.getWidth()/2, canvasLayout.getHeight() - margin),
    			new PointF(margin, canvasLayout.getHeight()/2),
    			new PointF(canvasLayout.getWidth()/2, margin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);
    	
		if (android.os.Build.VERSION.SDK_INT >= 11)
		{
	    	panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
	
	public static void setupLayoutPentagon() {
    	
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	// The vertices are visited in star order: top centre, lower right, left, right, lower
    	// left, then back to the top. Each step skips a neighbour, so the outline crosses itself.
    	// With 1000 x 1500: (500,10), (800,1490), (10,500), (990,500), (200,1490).
    	PointF[] outPts = {
    			new PointF(canvasLayout.getWidth()/2, margin),
    			new PointF(canvasLayout.getWidth()*4/5, canvasLayout.getHeight() - margin),
    			new PointF(margin, canvasLayout.getHeight()/3),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/3),
    			new PointF(canvasLayout.getWidth()/5, canvasLayout.getHeight() - margin),
    			new PointF(canvasLayout.getWidth()/2, margin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);
    	
		if (android.os.Build.VERSION.SDK_INT >= 11)
		{
	    	panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }

	/**
	 * Uses a CircleFrameLayout the size of the whole canvas instead of a ClipPathView. Like the
	 * other setups, it only adds to canvasLayout and reads its current size.
	 */
	public static void setupBlankCanvas() {
    	
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	backdropView = new CircleFrameLayout(context, canvasLayout.getWidth(), canvasLayout.getHeight());
    	backdropView.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	backdropView.setLayoutParams(params);
    	canvasLayout.addView(backdropView);
    	
		if (android.os.Build.VERSION.SDK_INT >= 11)
		{
			backdropView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
    
	public static void setupLayoutSingle() {
    	
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	// One rectangle inset by margin on every side. With 1000 x 1000 it spans 10..990 in both
    	// directions.
    	PointF[] outPts = {
    			new PointF(margin, margin),
    			new PointF(canvasLayout.getWidth() - margin, margin),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() - margin),
    			new PointF(margin, canvasLayout.getHeight() - margin),
    			new PointF(margin, margin),
    		};


    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);

    	
		if (android.os.Build.VERSION.SDK_INT >= 11)
		{
	    	panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
	
	public static void setupLayoutTopBottomSplit() {
		
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	// Panel1 is h/2 tall and its outline stops halfMargin above its bottom edge.
    	PointF[] outPts = {
    			new PointF(margin, margin),
    			new PointF(canvasLayout.getWidth() - margin, margin),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(margin, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(margin, margin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);
		

    	// Panel2 starts halfMargin below its own top edge. Together with panel1's inset, this
    	// leaves margin (5 + 5 = 10) between the two outlines. The layout relies on the
    	// setPosition call below to place panel2 at h/2.
    	PointF[] outPts2 = {
    			new PointF(margin, halfMargin),
    			new PointF(canvasLayout.getWidth() - margin, halfMargin),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/2 - margin),
    			new PointF(margin, canvasLayout.getHeight()/2 - margin),
    			new PointF(margin, halfMargin),
    		};
    	
    	panel2 = new ClipPathView(context, outPts2, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel2.setLayoutParams(params2);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(0, canvasLayout.getHeight()/2);

		if (android.os.Build.VERSION.SDK_INT >= 11)
		{
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
    public static void setupLayoutLeftRightBottom() {
    	
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	// Same split as the top/bottom layout but along x. Each half keeps halfMargin clear at the
    	// shared edge, so the outlines end up margin apart.
    	PointF[] outPts = {
    			new PointF(margin, margin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, margin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight() - margin),
    			new PointF(margin, canvasLayout.getHeight() - margin),
    			new PointF(margin, margin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);
		

    	PointF[] outPts2 = {
    			new PointF(halfMargin, margin),
    			new PointF(canvasLayout.getWidth()/2 - margin, margin),
    			new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight() - margin),
    			new PointF(halfMargin, canvasLayout.getHeight() - margin),
    			new PointF(halfMargin, margin),
    		};
    	
    	panel2 = new ClipPathView(context, outPts2, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel2.setLayoutParams(params2);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(canvasLayout.getWidth()/2, 0);

		if (android.os.Build.VERSION.SDK_INT >= 11)
		{
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
    
    final void loadEffectThumbnails()
	{
		// items2 is cleared before the listing. If assets cannot be listed, it stays empty while
		// folderName already names the new folder.
		this.items2.clear();
		this.folderName= "effect";
		AssetManager assetManager   = getAssets();
        String[] files    = null;
        try
        {
            files = assetManager.list("effect");
            
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        
        // When listing fails, files stays null and colorList3 keeps its previous adapter. An empty
        // folder still installs a new, empty adapter.
        if( files != null ) {
        	// The effect list uses LabeledImageAdapter; the other asset folders use
        	// ThumbnailAdapter.
        	LabeledImageAdapter myAdapter = new LabeledImageAdapter(this, this); 
        	colorList3.setAdapter(myAdapter);

	        for (String item:files)
	        {
	        	// Entries are asset-relative paths such as "effect/name.png", which is the form
	        	// AssetManager.open expects.
	        	myAdapter.addItem("effect" + "/" + item);
	        	
	        }
        }
    }
	
	final void loadBackgroundThumbnails()
	{
		this.items2.clear();
		this.folderName= "bgpattern";
		AssetManager assetManager   = getAssets();
        String[] files    = null;
        try
        {
            files = assetManager.list("bgpattern");
        } 
        catch (IOException e)
        {
            e.printStackTrace();
        }
        
        if( files != null ) {
        	ThumbnailAdapter myAdapter = new ThumbnailAdapter(this, this); 
        	colorList3.setAdapter(myAdapter);

	        for (String item:files)
	        {
	        	// Paths are prefixed with the folder so they resolve from the asset root, e.g.
	        	// "bgpattern/name.png".
	        	myAdapter.addItem("bgpattern" + "/" + item);

	        }
        }
    }
	
	final void loadColorThumbnails()
	{
		this.items2.clear();
		
		this.folderName = "color";
		// Colours come from colorList2 rather than the assets, so this list has no IOException
		// path.
		ColorAdapter2 myAdapter = new ColorAdapter2(this, this);
        colorList3.setAdapter(myAdapter);
		// Unchecked cast: colorList2 must be non-null and hold only Strings, or iteration throws.
		for (String temp: (ArrayList<String>) colorList2)
		{
			myAdapter.addItem(temp);
		}
	}
	
	final void loadStickerThumbnails()
	{
		this.items2.clear();
		
		this.folderName = "sticker";
		AssetManager assetManager   = getAssets();
        String[] files    = null;
        try
        {
            files = assetManager.list("sticker");
            
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        
        if( files != null ) {
        	ThumbnailAdapter myAdapter = new ThumbnailAdapter(this, this); 
        	colorList3.setAdapter(myAdapter);

	        for (String item:files)
	        {
	        	myAdapter.addItem("sticker" + "/" + item);
	        	
	        }
        }
	}
	
	final void loadSampleThumbnails()
	{
		this.items2.clear();
		
		this.folderName = "sample";
		AssetManager assetManager   = getAssets();
        String[] files    = null;
        try
        {
            files = assetManager.list("sample");
            
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        
        if( files != null ) {
        	ThumbnailAdapter myAdapter = new ThumbnailAdapter(this, this); 
        	colorList3.setAdapter(myAdapter);

	        for (String item:files)
	        {
	        	myAdapter.addItem("sample" + "/" + item);
	        	
	        }
        }
	}
	
	final void showAdView()
	{
		try
		{
			// The catch also covers a layout without R.id.adView, where the cast yields null and
			// setVisibility throws.
			AdView adView = (AdView) findViewById(R.id.adView);
			adView.setVisibility(View.VISIBLE);
			adView.loadAd(new AdRequest.Builder().build());
		}
		catch(Exception e)
		{
			// the ad is optional; failures are ignored
		}
	}
	
	/**
	 * lastIndex 1 to 5 picks the matching panel, and 6 picks backdropView. Any other value leaves
	 * AppUtils.sourceWidth and sourceHeight as they were from an earlier call. The chosen view
	 * must be non-null, or getWidth throws a NullPointerException. The sizes travel through static
	 * AppUtils fields, not intent extras, so they are set before the activity starts.
	 */
	private void startCropActivity(String imgPath) 
	{
		Intent intent = new Intent(this, CropImageActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.putExtra("image-path", imgPath);
		// pass the size of the selected panel to the crop screen
		if (lastIndex == 1)
		{
			AppUtils.sourceWidth = panel1.getWidth();
			AppUtils.sourceHeight = panel1.getHeight();
		}
		else if (lastIndex == 2)
		{
			AppUtils.sourceWidth = panel2.getWidth();
			AppUtils.sourceHeight = panel2.getHeight();
		}
		else if (lastIndex == 3)
		{
			AppUtils.sourceWidth = panel3.getWidth();
			AppUtils.sourceHeight = panel3.getHeight();
		}
		else if (lastIndex == 4)
		{
			AppUtils.sourceWidth = panel4.getWidth();
			AppUtils.sourceHeight = panel4.getHeight();
		}
		else if (lastIndex == 5)
		{
			AppUtils.sourceWidth = panel5.getWidth();
			AppUtils.sourceHeight = panel5.getHeight();
		}
		else if (lastIndex == 6)
		{
			AppUtils.sourceWidth = backdropView.getWidth();
			AppUtils.sourceHeight = backdropView.getHeight();
		}
		// The crop result returns to this activity with request code 3.
		startActivityForResult(intent, 3);
	}
	
	public static Bitmap captureCanvasBitmap()
	{
		// getDrawingCache needs a laid-out canvas of nonzero size; otherwise there is no cache for
		// createBitmap to copy.
		canvasLayout.setDrawingCacheEnabled(true);
		canvasLayout.setDrawingCacheQuality(1048576);
		// createBitmap copies the cache here because disabling the cache on the next line discards
		// it. The returned bitmap no longer depends on canvasLayout.
		Bitmap canvasBitmap = Bitmap.createBitmap(canvasLayout.getDrawingCache());
		canvasLayout.setDrawingCacheEnabled(false);

		return canvasBitmap;
	}
	
}
