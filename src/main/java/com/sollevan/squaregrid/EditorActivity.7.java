package com.sollevan.squaregrid;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.f_2;
import com.sollevan.squaregrid.touch.TouchListener;
import java.util.ArrayList;

/**
 * Editor screen whose static applyLayoutN methods split canvasLayout into PolygonView panels.
 * Every vertex comes from canvasLayout's current width and height, so a layout must run only after
 * canvasLayout has been measured. Before that, getWidth() and getHeight() return 0 and the
 * vertices collapse to the margins or go negative. Each method only adds views and removes none,
 * so panels from an earlier call stay in canvasLayout unless they are cleared first.
 */
public class EditorActivity extends android.support.v4.app.n implements TouchListener {
	static jp.co.cyberagent.android.gpuimage.aj gpuFilter;
	/**
	 * Passed to every PolygonView the layout methods build, so it must be set before any of them
	 * is called.
	 */
	public static Context context;
	static RelativeLayout gridLayout;
	static RelativeLayout canvasLayout;
	static RelativeLayout bottomPanel;
	int cellWidth;
	int cellHeight;
	ImageView closeHandle;
	public ArrayList items2;
	Boolean dirty = false;
	Boolean isDirty = false;
	Boolean adsEnabled = true;
	private f_2 adView;
	/**
	 * A layout assigns only the panels it uses. A field it leaves unassigned keeps whatever view
	 * an earlier call stored there.
	 */
	static PolygonView panel1;
	static PolygonView panel2;
	static PolygonView panel3;
	static PolygonView panel4;
	/**
	 * All vertex offsets derive from this value. With 10, halfMargin is 5 and halfMargin / 2 is 2
	 * by integer division, so the recurring margin + halfMargin + (halfMargin / 2) is 17 and
	 * halfMargin + (halfMargin / 2) is 7.
	 */
	private static int margin = 10;
	/**
	 * Static fields initialise in textual order. halfMargin must stay declared after margin, or it
	 * reads margin as 0 and becomes 0 itself.
	 */
	private static int halfMargin = margin / 2;
	Typeface appFont;
	
	// Three panels: a top triangle and two side pieces
	public static void applyLayout1()
	{
		// The white background remains visible wherever no panel is drawn.
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[4];
		// For a 600 x 600 canvas this triangle is (17,10), (583,10), (300,293), closed again at
		// (17,10). It stops 7 px above the midline, short of the side pieces.
		points1[0] = new PointF(margin + halfMargin + (halfMargin / 2) , margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), margin);
		// The int arithmetic finishes before PointF converts to float, so a 601-wide canvas gives
		// x 300, not 300.5.
		points1[2] = new PointF(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2 - halfMargin - (halfMargin / 2));
		points1[3] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		panel1 = new PolygonView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[5];
		points2[0] = new PointF(halfMargin, canvasLayout.getHeight() / 2 + (halfMargin / 2));
		points2[1] = new PointF(canvasLayout.getWidth() / 2 - margin, margin + halfMargin + (halfMargin / 2));
		points2[2] = new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() - margin);
		points2[3] = new PointF(halfMargin, canvasLayout.getHeight() - margin);
		points2[4] = new PointF(halfMargin, canvasLayout.getHeight() / 2);
		// The size given here matches the LayoutParams set below. Change both together.
		panel4 = new PolygonView(EditorActivity.context, points2, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth() / 2, 0);
		
		PointF[] points3 = new PointF[5];
		// These points are local to the half-width view. For a 600 x 600 canvas its right edge
		// runs at x 295, 5 px inside the view's 300 px width.
		points3[0] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		points3[1] = new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() / 2 + (halfMargin / 2));
		points3[2] = new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() - margin);
		points3[3] = new PointF(margin, canvasLayout.getHeight() - margin);
		points3[4] = new PointF(margin, margin + halfMargin);
		
		panel3 = new PolygonView(EditorActivity.context, points3, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel3);
		panel3.setPosition(0, 0);
		// setLayerType exists only from API 11, and the guard keeps older devices from calling a
		// missing method. A software layer renders these three panels without hardware
		// acceleration. panel2 is not built here and is not touched.
		if(android.os.Build.VERSION.SDK_INT >= 11) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	// Three panels: top piece, right triangle and bottom piece
	public static void applyLayout2()
	{
		canvasLayout.setBackgroundColor(Color.WHITE);
				
		PointF[] points1 = new PointF[5];
		points1[0] = new PointF(margin, margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), margin);
		// For a 600 x 600 canvas this top piece is (10,10), (583,10), (298,295), (10,295). It is
		// closed by repeating the first point.
		points1[2] = new PointF(canvasLayout.getWidth() / 2 - (halfMargin / 2), canvasLayout.getHeight() / 2 - halfMargin);
		points1[3] = new PointF(margin, canvasLayout.getHeight() / 2 - halfMargin);
		points1[4] = new PointF(margin, margin);
		panel1 = new PolygonView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[4];
		// This is a left-pointing triangle in a half-width view. Its tip sits at local x 7, and
		// for a 600 x 600 canvas its base runs from y 17 to y 583 at x 290.
		points2[0] = new PointF(halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2);
		points2[1] = new PointF(canvasLayout.getWidth() / 2 -  margin, margin + halfMargin + (halfMargin / 2));
		points2[2] = new PointF(canvasLayout.getWidth() / 2 -  margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points2[3] = new PointF(halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2);
		panel4 = new PolygonView(EditorActivity.context, points2, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth() / 2, 0);
		
		PointF[] points3 = new PointF[5];
		// These points are local to the half-height view. For a 600 x 600 canvas the piece is
		// (10,5), (298,5), (583,290), (10,290).
		points3[0] = new PointF(margin, halfMargin);
		points3[1] = new PointF(canvasLayout.getWidth() / 2 - (halfMargin / 2), halfMargin);
		points3[2] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), canvasLayout.getHeight() / 2 - margin);
		points3[3] = new PointF(margin, canvasLayout.getHeight() / 2 - margin);
		points3[4] = new PointF(margin, halfMargin);
		panel2 = new PolygonView(EditorActivity.context, points3, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel2);		
		panel2.setPosition(0, canvasLayout.getHeight() / 2);
		
		if(android.os.Build.VERSION.SDK_INT >= 11) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Three panels: two side pieces and a bottom triangle
	public static void applyLayout3()
	{
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[5];
		points1[0] = new PointF(halfMargin, margin);
		points1[1] = new PointF(canvasLayout.getWidth() / 2 - margin, margin);
		points1[2] = new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		// This edge slopes down from y 293 at the outer side to y 583 at x 290 (600 x 600 canvas).
		// It leaves the lower middle free for the triangle.
		points1[3] = new PointF(halfMargin, canvasLayout.getHeight() / 2 - halfMargin - (halfMargin / 2));
		points1[4] = new PointF(halfMargin, margin);
		panel4 = new PolygonView(EditorActivity.context, points1, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth() / 2, 0);
		
		PointF[] points2 = new PointF[4];
		// halfMargin / 2 is 2, so the apex sits 2 px below the top of the lower-half view.
		points2[0] = new PointF(canvasLayout.getWidth() / 2, halfMargin / 2);
		points2[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), canvasLayout.getHeight() / 2 - margin);
		points2[2] = new PointF(margin + halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2 - margin);
		points2[3] = new PointF(canvasLayout.getWidth() / 2, halfMargin / 2);
		panel2 = new PolygonView(EditorActivity.context, points2, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, canvasLayout.getHeight() / 2);
		
		PointF[] points3 = new PointF[5];
		points3[0] = new PointF(margin, margin);
		points3[1] = new PointF(canvasLayout.getWidth() / 2 - halfMargin, margin);
		points3[2] = new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() / 2 - halfMargin - (halfMargin / 2));
		points3[3] = new PointF(margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points3[4] = new PointF(margin, margin);
		panel3 = new PolygonView(EditorActivity.context, points3, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel3);
		panel3.setPosition(0, 0);
		if(android.os.Build.VERSION.SDK_INT >= 11) {
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Three panels: top piece, bottom piece and a left triangle
	public static void applyLayout4()
	{
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[5];
		points1[0] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin, margin);
		points1[2] = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() / 2 - halfMargin);
		// For a 600 x 600 canvas the lower-right corner of this top piece is at (302,295), so the
		// top-left corner is cut away on a slant.
		points1[3] = new PointF(canvasLayout.getWidth() / 2 + (halfMargin / 2), canvasLayout.getHeight() / 2 - halfMargin);
		points1[4] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		panel1 = new PolygonView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[5];
		points2[0] = new PointF(canvasLayout.getWidth() / 2 + (halfMargin / 2), halfMargin);
		points2[1] = new PointF(canvasLayout.getWidth() - margin, halfMargin);
		points2[2] = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() / 2 - margin);
		points2[3] = new PointF(margin + halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2 - margin);
		points2[4] = new PointF(canvasLayout.getWidth() / 2 + (halfMargin / 2), halfMargin);
		panel2 = new PolygonView(EditorActivity.context, points2, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, canvasLayout.getHeight() / 2);
		
		PointF[] points3 = new PointF[4];
		points3[0] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		// This is a triangle pointing right, with its tip at (293,300) for a 600 x 600 canvas.
		points3[1] = new PointF(canvasLayout.getWidth() / 2 - halfMargin - (halfMargin / 2), canvasLayout.getHeight() / 2);
		points3[2] = new PointF(margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points3[3] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		panel3 = new PolygonView(EditorActivity.context, points3, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel3);
		panel3.setPosition(0, 0);
		if(android.os.Build.VERSION.SDK_INT >= 11) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Three triangular panels
	public static void applyLayout5()
	{
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[4];
		points1[0] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		points1[1] = new PointF(canvasLayout.getWidth() / 2 - halfMargin - (halfMargin / 2), canvasLayout.getHeight() - margin);
		points1[2] = new PointF(margin, canvasLayout.getHeight() - margin);
		points1[3] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		panel1 = new PolygonView(EditorActivity.context, points1, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[4];
		points2[0] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		points2[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), margin);
		// The apex stops 17 px above the bottom edge, at (300,583) for a 600 x 600 canvas.
		points2[2] = new PointF(canvasLayout.getWidth() / 2, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points2[3] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		// This full-size view overlaps panel1. RelativeLayout draws children in the order they
		// were added, so panel2 draws over panel1 where they overlap, and panel3 draws over both.
		panel2 = new PolygonView(EditorActivity.context, points2, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, 0);
		
		PointF[] points3 = new PointF[4];
		points3[0] = new PointF(canvasLayout.getWidth() / 2 - margin, margin + halfMargin + (halfMargin / 2));
		points3[1] = new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() - margin);
		points3[2] = new PointF(halfMargin + (halfMargin / 2), canvasLayout.getHeight() - margin);
		points3[3] = new PointF(canvasLayout.getWidth() / 2 - margin, margin + halfMargin + (halfMargin / 2));
		panel3 = new PolygonView(EditorActivity.context, points3, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel3);
		panel3.setPosition(canvasLayout.getWidth() / 2, 0);
		if(android.os.Build.VERSION.SDK_INT >= 11) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Three triangular panels
	public static void applyLayout6()
	{
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[4];
		points1[0] = new PointF(margin , margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), margin);
		points1[2] = new PointF(margin , canvasLayout.getHeight() / 2 - halfMargin - (halfMargin / 2));
		points1[3] = new PointF(margin , margin);
		panel1 = new PolygonView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[4];
		points2[0] = new PointF(margin + halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2);
		// This triangle spans the whole canvas and points left to its tip at (17,300) for a 600 x
		// 600 canvas.
		points2[1] = new PointF(canvasLayout.getWidth() - margin, margin + halfMargin + (halfMargin / 2));
		points2[2] = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points2[3] = new PointF(margin + halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2);
		panel2 = new PolygonView(EditorActivity.context, points2, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, 0);
		
		PointF[] points3 = new PointF[4];
		// These points are local to the half-height view. For a 600 x 600 canvas the triangle is
		// (10,7), (583,290), (10,290).
		points3[0] = new PointF(margin, halfMargin + (halfMargin / 2));
		points3[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), canvasLayout.getHeight() / 2 - margin);
		points3[2] = new PointF(margin , canvasLayout.getHeight() / 2 - margin);
		points3[3] = new PointF(margin , halfMargin + (halfMargin / 2));
		panel3 = new PolygonView(EditorActivity.context, points3, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel3);
		panel3.setPosition(0, canvasLayout.getHeight() / 2);
		if(android.os.Build.VERSION.SDK_INT >= 11) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Two notched halves with a diamond in the middle
	public static void applyLayout7()
	{
		canvasLayout.setBackgroundColor(Color.WHITE);

		PointF[] points1 = new PointF[8];
		points1[0] = new PointF(margin , margin);
		points1[1] = new PointF(canvasLayout.getWidth() / 2 - halfMargin, margin);
		// For a 600 x 600 canvas the notch runs (295,148) to (143,300) to (295,452). It makes room
		// for the diamond, whose tips are 7 px inside its own area.
		points1[2] = new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() / 4 - (halfMargin / 2));
		points1[3] = new PointF(canvasLayout.getWidth() / 4 - halfMargin - (halfMargin / 2), canvasLayout.getHeight() / 2);
		// Multiplying before dividing keeps the precision. A 602-tall canvas gives 451, where
		// height / 4 * 3 would give 450.
		points1[4] = new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() * 3 / 4 + (halfMargin / 2));
		points1[5] = new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() - margin);
		points1[6] = new PointF(margin , canvasLayout.getHeight() - margin);
		points1[7] = new PointF(margin , margin);
		panel1 = new PolygonView(EditorActivity.context, points1, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[8];
		points2[0] = new PointF(halfMargin, margin);
		points2[1] = new PointF(canvasLayout.getWidth() / 2 - margin, margin);
		points2[2] = new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() - margin);
		points2[3] = new PointF(halfMargin, canvasLayout.getHeight() - margin);
		points2[4] = new PointF(halfMargin, canvasLayout.getHeight() * 3 / 4 + (halfMargin / 2));
		// This is the mirrored notch. In this half-width view its point sits at local x 157 for a
		// 600-wide canvas.
		points2[5] = new PointF(canvasLayout.getWidth() / 4 + halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2);
		points2[6] = new PointF(halfMargin, canvasLayout.getHeight() / 4 - (halfMargin / 2));
		points2[7] = new PointF(halfMargin, margin);
		panel2 = new PolygonView(EditorActivity.context, points2, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel2);
		panel2.setPosition(canvasLayout.getWidth() / 2, 0);
		
		PointF[] points3 = new PointF[5];
		// In this 300 x 300 area (600 x 600 canvas) the diamond is (150,7), (293,150), (150,293),
		// (7,150), with its centre at the area's centre.
		points3[0] = new PointF(canvasLayout.getWidth() / 4 , halfMargin + (halfMargin / 2));
		points3[1] = new PointF(canvasLayout.getWidth() / 2 - halfMargin - (halfMargin / 2), canvasLayout.getHeight() / 4);
		points3[2] = new PointF(canvasLayout.getWidth() / 4 , canvasLayout.getHeight() / 2 - halfMargin - (halfMargin / 2));
		points3[3] = new PointF(halfMargin + (halfMargin / 2) , canvasLayout.getHeight() / 4);
		points3[4] = new PointF(canvasLayout.getWidth() / 4 , halfMargin + (halfMargin / 2));
		// Half width by half height, so the diamond's own area is a quarter of the canvas.
		panel3 = new PolygonView(EditorActivity.context, points3, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel3);
		panel3.setPosition(canvasLayout.getWidth() / 4, canvasLayout.getHeight() / 4);
		if(android.os.Build.VERSION.SDK_INT >= 11) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Two triangles split along the main diagonal
	public static void applyLayout8()
	{
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[4];
		// For a 600 x 600 canvas this is (10,10), (583,10), (10,583). Its diagonal lies on x + y =
		// 593.
		points1[0] = new PointF(margin , margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), margin);
		points1[2] = new PointF(margin , canvasLayout.getHeight() - halfMargin - margin - (halfMargin / 2));
		points1[3] = new PointF(margin , margin);
		panel1 = new PolygonView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[4];
		// This triangle's diagonal lies on x + y = 607. With the other triangle's on 593, the
		// gutter across the diagonal is 14 / √2, about 10 px.
		points2[0] = new PointF(canvasLayout.getWidth() - margin, halfMargin + margin + (halfMargin / 2));
		points2[1] = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() - margin);
		points2[2] = new PointF(margin + halfMargin + (halfMargin / 2), canvasLayout.getHeight() - margin);
		points2[3] = new PointF(canvasLayout.getWidth() - margin, halfMargin + margin + (halfMargin / 2));
		panel2 = new PolygonView(EditorActivity.context, points2, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, 0);
		if(android.os.Build.VERSION.SDK_INT >= 11) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Two triangles split along the anti-diagonal
	public static void applyLayout9()
	{
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[4];
		// This mirrors applyLayout8 across the vertical axis. For a 600 x 600 canvas it is
		// (17,10), (590,10), (590,583).
		points1[0] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin, margin);
		points1[2] = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points1[3] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		panel1 = new PolygonView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[4];
		// This diagonal runs from (10,17) to (583,590), parallel to and about 10 px from the other
		// triangle's.
		points2[0] = new PointF(margin, halfMargin + margin + (halfMargin / 2));
		points2[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), canvasLayout.getHeight() - margin);
		points2[2] = new PointF(margin, canvasLayout.getHeight() - margin);
		points2[3] = new PointF(margin, halfMargin + margin + (halfMargin / 2));
		panel2 = new PolygonView(EditorActivity.context, points2, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, 0);
		if(android.os.Build.VERSION.SDK_INT >= 11) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Three triangular panels
	public static void applyLayout10()
	{
		canvasLayout.setBackgroundColor(Color.WHITE);

		PointF[] points1 = new PointF[4];
		points1[0] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), margin);
		points1[2] = new PointF(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2 - halfMargin - (halfMargin / 2));
		points1[3] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		panel1 = new PolygonView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[4];
		// The full-size right triangle is added after panel1, so it draws over panel1 where the
		// two overlap.
		points2[0] = new PointF(canvasLayout.getWidth() - margin, halfMargin + margin + (halfMargin / 2));
		points2[1] = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() - margin);
		points2[2] = new PointF(margin + halfMargin + (halfMargin / 2), canvasLayout.getHeight() - margin);
		points2[3] = new PointF(canvasLayout.getWidth() - margin, halfMargin + margin + (halfMargin / 2));
		panel2 = new PolygonView(EditorActivity.context, points2, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, 0);
		
		PointF[] points3 = new PointF[4];
		// This left triangle is also placed at (0,0), like panel1, and is added last, so it draws
		// on top.
		points3[0] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		points3[1] = new PointF(canvasLayout.getWidth() / 2 - halfMargin - (halfMargin / 2), canvasLayout.getHeight() / 2);
		points3[2] = new PointF(margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points3[3] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		panel3 = new PolygonView(EditorActivity.context, points3, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel3);
		panel3.setPosition(0, 0);
		
		if(android.os.Build.VERSION.SDK_INT >= 11) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Three triangular panels
	public static void applyLayout11()
	{
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[4];
		points1[0] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), margin);
		points1[2] = new PointF(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2 - halfMargin - (halfMargin / 2));
		points1[3] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		panel1 = new PolygonView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[4];
		points2[0] = new PointF(halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2);
		points2[1] = new PointF(canvasLayout.getWidth() / 2 - margin, margin + halfMargin + (halfMargin / 2));
		points2[2] = new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points2[3] = new PointF(halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2);
		panel4 = new PolygonView(EditorActivity.context, points2, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth() / 2, 0);
		
		PointF[] points3 = new PointF[4];
		points3[0] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		points3[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), canvasLayout.getHeight() - margin);
		points3[2] = new PointF(margin, canvasLayout.getHeight() - margin);
		points3[3] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		// This full-size triangle goes in panel2 while the left-pointing one goes in panel4.
		// panel3 keeps whatever an earlier layout left in it.
		panel2 = new PolygonView(EditorActivity.context, points3, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel2);		
		panel2.setPosition(0, 0);
		
		// Only the three panels built in this layout get a software layer.
		if(android.os.Build.VERSION.SDK_INT >= 11) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
}
