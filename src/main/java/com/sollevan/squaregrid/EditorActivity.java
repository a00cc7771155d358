package com.sollevan.squaregrid;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.devsmart.android.ui.HorizontalListView;
import com.google.android.gms.ads.f_2;
import com.sollevan.squaregrid.touch.TouchListener;
import java.util.ArrayList;

/**
 * Editor screen for building a four-panel grid. The static layout methods read only the static
 * canvasLayout, context, margin and halfMargin, and leave their result in panel1 to panel4.
 */
public class EditorActivity extends FragmentActivity implements TouchListener {

	Typeface appFont;

	ImageView editButton;

	private ImageView previewImage;
	private ImageView nextControlButton;

	private HorizontalListView effectList;
	private HorizontalListView colorList;
	private HorizontalListView colorList3;

	AlertDialog alertDialog;

	int bitmapWidth;
	
	/**
	 * The layout methods pass this to every ClipPathView they create. It must be assigned before
	 * any of them runs.
	 */
	public static Context context;
	
	Boolean dirty = false;

	private f_2 adView;

	/**
	 * All panel sizes and positions are derived from this view's current width and height. Before
	 * it has been laid out, both are 0. Then each polygon gets negative corners, such as x = 0/3 -
	 * 5 = -5.
	 */
	static RelativeLayout canvasLayout;
	static RelativeLayout gridLayout;
	static LinearLayout gridContainer;

	/**
	 * Each layout method assigns new views to panel1 to panel4. The field number does not follow
	 * reading order: which region a given panelN covers changes from layout to layout.
	 */
	static ClipPathView panel1;
	static ClipPathView panel2;
	static ClipPathView panel3;
	static ClipPathView panel4;
	static ClipPathView panel5;
	static ArrayList gridCells;
	
	static jp.co.cyberagent.android.gpuimage.aj gpuFilter;

	private Bitmap bitmap1;
	private Bitmap bitmap2;
	private Bitmap bitmap3;
	private Bitmap bitmap4;
	private Bitmap bitmap5;
	private Bitmap bitmap6;

	int cellWidth;
	int cellHeight;

	ArrayList items;
	public ArrayList items2;
    
	public String folderName;

	public ArrayList colorList2;
	public ArrayList colorHexList;


	ViewPager pager;
	LinearLayout dotsContainer;
	TopicPagerAdapter pagerAdapter;

	private ArrayList pendingItems= new ArrayList();

	static Dialog dialog = null;

	RelativeLayout bottomLayer;

	TextView messageText;


	// Gap around and between the grid panels, in pixels
	private static int margin = 10;
	/**
	 * This is computed once, when the class is initialised, so changing margin at run time leaves
	 * it stale. Integer division matters for odd values: with margin 11 this is 5, so outer edges
	 * get 11 px and the gap between panels is 5 + 5 = 10 px.
	 */
	private static int halfMargin = margin/2;
	
	
	static RelativeLayout bottomLayout;


	int lastIndex;
	
	
	RelativeLayout previewLayout;
	RelativeLayout overlayLayout;

	HorizontalScrollView scrollView;

	Boolean isDirty=false;
	
	
	static CircleFrameLayout backdropView;
	private static int[] filterIds;
	EditText textInput;
	ImageView closeHandle;
	
	Boolean adsEnabled = true;
    
	ImageView borderImage;

	
	// One wide panel on top, three panels side by side below
	public static void layoutWideTopThreeBottom(){
		// Every layout method follows the same rule. An edge on the canvas border is inset by
		// margin, and an edge shared with another panel is inset by halfMargin on each side, so
		// neighbouring panels end up margin apart. The polygon points are local to the panel's own
		// view, and setPosition supplies the offset.
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		// Closed outline: the first corner is repeated as the fifth point. For a 600 x 600 canvas
		// this panel covers x 10..590 and y 10..295.
		PointF[] points1 = {new PointF(margin, margin), new PointF(canvasLayout.getWidth()-margin, margin),new PointF(canvasLayout.getWidth()-margin,canvasLayout.getHeight()/2-halfMargin), new PointF(margin, canvasLayout.getHeight()/2-halfMargin), new PointF(margin,margin)};
		// The size given here matches the LayoutParams below, so the polygon and the view agree on
		// the panel's bounds.
		panel1 = new ClipPathView(context, points1, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
		// A view flagged willNotDraw skips onDraw. Clearing the flag makes sure the panel's own
		// drawing runs.
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2));
		canvasLayout.addView(panel1);

		// This becomes panel2, the bottom-left cell. For the 600 x 600 example it is placed at y
		// 300, and its top edge sits at local y 5, i.e. 305 on the canvas. That leaves a 10 px gap
		// below the top panel, which ends at 295.
		PointF[] points3 = {new PointF(margin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2-margin), new PointF(margin, canvasLayout.getHeight()/2-margin), new PointF(margin,halfMargin)};
		panel2 = new ClipPathView(context, points3, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, canvasLayout.getHeight()/2);

		// This becomes panel3, the middle cell. Both side edges use halfMargin because both sides
		// border another panel.
		PointF[] points2 = {new PointF(halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin,halfMargin)};
		panel3 = new ClipPathView(context, points2, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel3);
		panel3.setPosition(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);

		// This becomes panel4, the right cell. The right edge uses the full margin because it lies
		// on the canvas border.
		PointF[] points4 = {new PointF(halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-margin, halfMargin), new PointF(canvasLayout.getWidth()/3-margin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin,halfMargin)};
		panel4 = new ClipPathView(context, points4, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel4);
		// 2 * width / 3 multiplies first. For width 1001 it gives 667, while width / 3 gives 333.
		panel4.setPosition(2 * canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);



		// setLayerType exists only from API 11. The check keeps older devices from calling it, and
		// they draw these panels without a software layer.
		if (Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}



	}
	// Three panels side by side on top, one wide panel below
	public static void layoutThreeTopWideBottom(){
		canvasLayout.setBackgroundColor(Color.WHITE);

		// Top row of three. The top edges use margin and the bottom edges use halfMargin. Here
		// panel1 is left, panel3 is middle and panel4 is right.
		PointF[] points1 = {new PointF(margin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(margin, canvasLayout.getHeight()/2-halfMargin), new PointF(margin,margin)};
		panel1 = new ClipPathView(context, points1, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel1);


		PointF[] points2 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin,margin)};
		panel3 = new ClipPathView(context, points2, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel3);
		panel3.setPosition(canvasLayout.getWidth()/3, 0);


		PointF[] points3 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/3-margin, margin), new PointF(canvasLayout.getWidth()/3-margin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin,margin)};
		panel4 = new ClipPathView(context, points3, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel4);
		panel4.setPosition(2 * canvasLayout.getWidth()/3,0);

		// This becomes panel2, the full-width bottom panel placed at half height. Its bottom edge
		// is inset by the full margin.
		PointF[] points4 = {new PointF(margin, halfMargin), new PointF(canvasLayout.getWidth()-margin, halfMargin), new PointF(canvasLayout.getWidth()-margin,canvasLayout.getHeight()/2-margin), new PointF(margin, canvasLayout.getHeight()/2- margin), new PointF(margin,halfMargin)};
		panel2 = new ClipPathView(context, points4, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, canvasLayout.getHeight()/2);

		if (Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	// Tall panels left and right, two stacked panels in the middle
	public static void layoutTallLeftAndRight(){
		canvasLayout.setBackgroundColor(Color.WHITE);

		// panel1 is the tall left column. It spans the full height with margin at the top and
		// bottom.
		PointF[] points1 = {new PointF(margin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()-margin), new PointF(margin, canvasLayout.getHeight()-margin), new PointF(margin,margin)};
		panel1 = new ClipPathView(context, points1, canvasLayout.getWidth()/3, canvasLayout.getHeight());
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()));
		canvasLayout.addView(panel1);


		// panel2 is the upper half of the middle column and panel4 is its lower half. They meet at
		// height / 2 with halfMargin on each side.
		PointF[] points2 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin,margin)};
		panel2 = new ClipPathView(context, points2, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel2);
		panel2.setPosition(canvasLayout.getWidth()/3, 0);


		PointF[] points3 = {new PointF(halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin,halfMargin)};
		panel4 = new ClipPathView(context, points3, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);

		// This becomes panel3, the tall right column, placed at 2 * width / 3.
		PointF[] points4 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/3-margin, margin), new PointF(canvasLayout.getWidth()/3-margin,canvasLayout.getHeight()-margin), new PointF(halfMargin, canvasLayout.getHeight()- margin), new PointF(halfMargin,margin)};
		panel3 = new ClipPathView(context, points4, canvasLayout.getWidth()/3, canvasLayout.getHeight());
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()));
		canvasLayout.addView(panel3);
		panel3.setPosition(2*canvasLayout.getWidth()/3, 0);




		if (Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	// Three rows; the middle row is split into two halves
	public static void layoutThreeRowsHalfMiddle(){
		canvasLayout.setBackgroundColor(Color.WHITE);

		// Rows are height / 3 high. For a 900 px canvas they start at 0, 300 and 600.
		PointF[] points1 = {new PointF(margin, margin), new PointF(canvasLayout.getWidth()-margin, margin), new PointF(canvasLayout.getWidth()-margin, canvasLayout.getHeight()/3-halfMargin), new PointF(margin, canvasLayout.getHeight()/3-halfMargin), new PointF(margin,margin)};
		panel1 = new ClipPathView(context, points1, canvasLayout.getWidth(), canvasLayout.getHeight()/3);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/3));
		canvasLayout.addView(panel1);

		// panel2 draws only the left half of the middle row, but its view and size span the full
		// width. Its polygon ends at width / 2 - halfMargin.
		PointF[] points2 = {new PointF(margin, halfMargin), new PointF(canvasLayout.getWidth()/2-halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/2-halfMargin, canvasLayout.getHeight()/3-halfMargin), new PointF(margin, canvasLayout.getHeight()/3-halfMargin), new PointF(margin,halfMargin)};
		panel2 = new ClipPathView(context, points2, canvasLayout.getWidth(), canvasLayout.getHeight()/3);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/3));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, canvasLayout.getHeight()/3);


		// This becomes panel4, the right half of the middle row. Its view starts at width / 2, so
		// its local right edge at width / 2 - margin lands on the canvas border.
		PointF[] points4 = {new PointF(halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/2-margin, halfMargin), new PointF(canvasLayout.getWidth()/2-margin, canvasLayout.getHeight()/3-halfMargin), new PointF(halfMargin, canvasLayout.getHeight()/3-halfMargin), new PointF(halfMargin,halfMargin)};
		panel4 = new ClipPathView(context, points4, canvasLayout.getWidth(), canvasLayout.getHeight()/3);
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/3));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);

		// This becomes panel3, the full-width bottom row. Only its bottom edge uses the full
		// margin.
		PointF[] points3 = {new PointF(margin, halfMargin), new PointF(canvasLayout.getWidth()-margin, halfMargin), new PointF(canvasLayout.getWidth()-margin,canvasLayout.getHeight()/3-margin), new PointF(margin, canvasLayout.getHeight()/3- margin), new PointF(margin,halfMargin)};
		panel3 = new ClipPathView(context, points3, canvasLayout.getWidth(), canvasLayout.getHeight()/3);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/3));
		canvasLayout.addView(panel3);
		panel3.setPosition(0, 2*canvasLayout.getHeight()/3);


		if (Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	// Top row two thirds + one third, bottom row one third + two thirds
	public static void layoutTwoThirdsTopRightThirdBottom(){
		canvasLayout.setBackgroundColor(Color.WHITE);

		// panel1 covers the left two thirds of the top row. For width 900 its right edge is at 600
		// - 5 = 595.
		PointF[] points1 = {new PointF(margin, margin), new PointF(2 * canvasLayout.getWidth()/3-halfMargin, margin), new PointF(2 * canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(margin, canvasLayout.getHeight()/2-halfMargin), new PointF(margin,margin)};
		panel1 = new ClipPathView(context, points1, 2 * canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new LayoutParams(2 * canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel1);

		// This becomes panel3, the top-right third, placed at 2 * width / 3.
		PointF[] points3 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/3-margin, margin), new PointF(canvasLayout.getWidth()/3-margin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin,margin)};
		panel3 = new ClipPathView(context, points3, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel3);
		panel3.setPosition(2*canvasLayout.getWidth()/3, 0);

		// This becomes panel2, the bottom-left third. Its polygon is one third wide, but its view
		// spans the full width.
		PointF[] points2 = {new PointF(margin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2- margin), new PointF(margin, canvasLayout.getHeight()/2- margin), new PointF(margin,halfMargin)};
		panel2 = new ClipPathView(context, points2, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, canvasLayout.getHeight()/2);

		// This becomes panel4, the bottom two thirds, placed at width / 3. Its right edge is inset
		// by the full margin.
		PointF[] points4 = {new PointF(halfMargin, halfMargin), new PointF(2 * canvasLayout.getWidth()/3-margin, halfMargin), new PointF(2 * canvasLayout.getWidth()/3-margin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin,halfMargin)};
		panel4 = new ClipPathView(context, points4, 2 * canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new LayoutParams(2 * canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);



		if (Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	// Left half two thirds + one third high, right half one third + two thirds high
	public static void layoutHalvesWithThirds(){
		canvasLayout.setBackgroundColor(Color.WHITE);

		// panel1 is the left half, two thirds of the height tall. For height 900 its bottom edge
		// is at 600 - 5 = 595.
		PointF[] points1 = {new PointF(margin, margin), new PointF(canvasLayout.getWidth()/2-halfMargin, margin), new PointF(canvasLayout.getWidth()/2-halfMargin, 2 * canvasLayout.getHeight()/3-halfMargin), new PointF(margin, 2 * canvasLayout.getHeight()/3-halfMargin), new PointF(margin,margin)};
		panel1 = new ClipPathView(context, points1, canvasLayout.getWidth()/2, 2 * canvasLayout.getHeight()/3);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight()));
		canvasLayout.addView(panel1);

		// This becomes panel3, below panel1 at 2 * height / 3. Its bottom edge is inset by the
		// full margin.
		PointF[] points3 = {new PointF(margin, halfMargin), new PointF(canvasLayout.getWidth()/2-halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/2-halfMargin, canvasLayout.getHeight()/3-margin), new PointF(margin, canvasLayout.getHeight()/3-margin), new PointF(margin,halfMargin)};
		panel3 = new ClipPathView(context, points3, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight()/3));
		canvasLayout.addView(panel3);
		panel3.setPosition(0, 2*canvasLayout.getHeight()/3);

		// This becomes panel2, the top third of the right half, placed at width / 2.
		PointF[] points2 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/2-margin, margin), new PointF(canvasLayout.getWidth()/2-margin, canvasLayout.getHeight()/3-halfMargin), new PointF(halfMargin, canvasLayout.getHeight()/3-halfMargin), new PointF(halfMargin,margin)};
		panel2 = new ClipPathView(context, points2, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight()/3));
		canvasLayout.addView(panel2);
		panel2.setPosition(canvasLayout.getWidth()/2, 0);

		// This becomes panel4, the lower two thirds of the right half, placed at height / 3. For
		// height 900 it runs from 300 + 5 = 305 to 300 + 600 - 10 = 890.
		PointF[] points4 = {new PointF(halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/2-margin, halfMargin), new PointF(canvasLayout.getWidth()/2-margin, 2 * canvasLayout.getHeight()/3-margin), new PointF(halfMargin, 2 * canvasLayout.getHeight()/3-margin), new PointF(halfMargin,halfMargin)};
		panel4 = new ClipPathView(context, points4, canvasLayout.getWidth()/2, 2 * canvasLayout.getHeight()/3);
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/2, 2 * canvasLayout.getHeight()/3));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);




		if (Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	// Two tall panels on the left, two stacked panels on the right
	public static void layoutTallLeftTwoRightStacked(){
		canvasLayout.setBackgroundColor(Color.WHITE);

		// panel1 and panel2 are full-height columns, each width / 3 wide. panel2 is placed at
		// width / 3.
		PointF[] points1 = {new PointF(margin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin,canvasLayout.getHeight()-margin), new PointF(margin,  canvasLayout.getHeight()-margin), new PointF(margin,margin)};
		panel1 = new ClipPathView(context, points1, canvasLayout.getWidth()/3, canvasLayout.getHeight());
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()));
		canvasLayout.addView(panel1);


		PointF[] points2 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()-margin), new PointF(halfMargin, canvasLayout.getHeight()-margin), new PointF(halfMargin,margin)};
		panel2 = new ClipPathView(context, points2, canvasLayout.getWidth()/3, canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()));
		canvasLayout.addView(panel2);
		panel2.setPosition(canvasLayout.getWidth()/3, 0);


		// This becomes panel3 and, below it, panel4: they stack in the right column at 2 * width /
		// 3, split at height / 2.
		PointF[] points3 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/3-margin, margin), new PointF(canvasLayout.getWidth()/3-margin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin,margin)};
		panel3 = new ClipPathView(context, points3, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel3);
		panel3.setPosition(2*canvasLayout.getWidth()/3, 0);


		PointF[] points4 = {new PointF(halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-margin, halfMargin), new PointF(canvasLayout.getWidth()/3-margin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin,halfMargin)};
		panel4 = new ClipPathView(context, points4, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel4);
		panel4.setPosition(2*canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);



		if (Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	
	

}
