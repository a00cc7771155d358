package com.sollevan.squaregrid;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.support.v4.app.n;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.devsmart.android.ui.HorizontalListView;
import com.sollevan.squaregrid.touch.StickerView;
import com.sollevan.squaregrid.touch.TouchListener;
import java.util.ArrayList;

public class EditorActivity extends n implements TouchListener {
	/**
	 * Pixel gap at the outer edge of the grid. Between two panels each side gives up halfMargin,
	 * so the gap there also adds up to margin when margin is even.
	 */
	private static int margin = 10;
	/**
	 * Integer division, so 10 gives 5. An odd margin such as 11 still gives 5, and the inner gaps
	 * (5 + 5 = 10) would then be narrower than the outer edges (11).
	 */
	private static int halfMargin = margin/2;
	static ClipPathView panel1;
	static ClipPathView panel2;
	static ClipPathView panel3;
	static ClipPathView panel4;
	static ClipPathView panel5;

	static RelativeLayout canvasLayout;

	TextView messageText;

	static RelativeLayout gridLayout;
	public static Context context;

	public ArrayList items2;


	ArrayList items;

	private HorizontalListView colorList3;

	public void openItem(int item) {
		// item must be a valid index into items, and the element there must be an ItemHolder.
		// Otherwise the list access or the cast throws.
		ItemHolder item2 = (ItemHolder) items.get(item);
		applyFilter(item2.getType(), EditorActivity.this);
	}

	// Each layout adds clipped panels to the canvas; outer edges are inset by the full margin,
	// edges shared with a neighbouring panel by half of it.
	public static void layoutLeftWideRightSplit() {

		// Needs canvasLayout to have been laid out already. Before layout getWidth() and
		// getHeight() return 0, and points such as 0/2 - halfMargin come out negative. The gaps
		// between panels show this white background. This method only adds views. Children already
		// in canvasLayout stay, and the static panel fields are overwritten.
		canvasLayout.setBackgroundColor(Color.WHITE);
		// Path points are in the panel's own coordinates, not the canvas's. Its own top-left is
		// (0,0) even when setPosition later moves the panel.
		PointF firstPoint = new PointF(margin,margin);

		PointF secondPoint = new PointF(canvasLayout.getWidth()/2-halfMargin, margin);

		PointF thirdPoint = new PointF(canvasLayout.getWidth()/2-halfMargin, canvasLayout.getHeight()-margin);

		PointF forthPoint = new PointF(margin, canvasLayout.getHeight()-margin);

		PointF[] mypath = new PointF[5];

		mypath[0] = firstPoint;
		mypath[1] = secondPoint;
		mypath[2] = thirdPoint;
		mypath[3] = forthPoint;
		// Repeats the first point so the five-point path closes back on itself. It must match
		// mypath[0] if the start point changes.
		mypath[4] = new PointF(margin,margin);

		// The size passed here must match the LayoutParams below. The path is built against the
		// same width and height.
		panel1 = new ClipPathView(context, mypath, (canvasLayout.getWidth()/2), (canvasLayout.getHeight()));
		// Clears the will-not-draw flag so the view's onDraw is called.
		panel1.setWillNotDraw(false);

		LayoutParams params1 = new LayoutParams(canvasLayout.getWidth()/2, (canvasLayout.getHeight()));
		panel1.setLayoutParams(params1);
		// panel1 is never moved with setPosition. With no layout rules it stays at the canvas's
		// top-left corner.
		canvasLayout.addView(panel1);

		PointF firstPoint2 = new PointF(halfMargin,margin);

		PointF secondPoint2 = new PointF(canvasLayout.getWidth()/2-margin, margin);

		PointF thirdPoint2 = new PointF(canvasLayout.getWidth()/2-margin, (canvasLayout.getHeight()/2)-halfMargin);

		PointF forthPoint2 = new PointF(halfMargin, (canvasLayout.getHeight()/2)-halfMargin);

		PointF[] mypath2 = new PointF[5];

		mypath2[0] = firstPoint2;
		mypath2[1] = secondPoint2;
		mypath2[2] = thirdPoint2;
		mypath2[3] = forthPoint2;
		mypath2[4] = new PointF(halfMargin,margin);

		panel2 = new ClipPathView(context, mypath2, ((canvasLayout.getWidth()/2)), ((canvasLayout.getHeight()/2)));
		panel2.setWillNotDraw(false);

		LayoutParams params2 = new LayoutParams(((canvasLayout.getWidth()/2)), (canvasLayout.getHeight()/2));
		panel2.setLayoutParams(params2);
		canvasLayout.addView(panel2);
        // Worked example with canvas width 1000: panel1's right edge is at 500 - 5 = 495 on the
        // canvas. This panel starts at 500 and its path starts at x = 5, so its left edge is at
        // 505. That leaves a 10 px gap, the same as the outer margin.
        panel2.setPosition((canvasLayout.getWidth() / 2), 0);

		PointF firstPoint3 = new PointF(halfMargin,halfMargin);

		PointF secondPoint3 = new PointF(canvasLayout.getWidth()/2-margin, halfMargin);

		PointF thirdPoint3 = new PointF(canvasLayout.getWidth()/2-margin, (canvasLayout.getHeight()/2)-margin);

		PointF forthPoint3 = new PointF(halfMargin, (canvasLayout.getHeight()/2)-margin);

		PointF[] mypath3 = new PointF[5];

		mypath3[0] = firstPoint3;
		mypath3[1] = secondPoint3;
		mypath3[2] = thirdPoint3;
		mypath3[3] = forthPoint3;
		mypath3[4] = new PointF(halfMargin,halfMargin);

		panel3 = new ClipPathView(context, mypath3, (canvasLayout.getWidth()/2), (canvasLayout.getHeight()/2));
		panel3.setWillNotDraw(false);

		LayoutParams params3 = new LayoutParams((canvasLayout.getWidth()/2), (canvasLayout.getHeight()/2));
		panel3.setLayoutParams(params3);
		canvasLayout.addView(panel3);
        panel3.setPosition((canvasLayout.getWidth() / 2), (canvasLayout.getHeight() / 2));
		// setLayerType only exists from API 11 on, so older devices skip it. It runs after every
		// panel of this layout exists. panel4 is left as it is, and it may still hold a view from
		// an earlier four-panel layout.
		if(android.os.Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Layout is a top-left quarter (panel1), a bottom-left quarter (panel3) and a full-height
	 * right half (panel2). The panel field numbers do not follow screen position.
	 */
	public static void layoutTopWideBottomSplit() {
		canvasLayout.setBackgroundColor(Color.WHITE);
		PointF firstPoint = new PointF(margin,margin);

		PointF secondPoint = new PointF(canvasLayout.getWidth()/2-halfMargin, margin);

		PointF thirdPoint = new PointF(canvasLayout.getWidth()/2-halfMargin, (canvasLayout.getHeight()/2)-halfMargin);

		PointF forthPoint = new PointF(margin, (canvasLayout.getHeight()/2)-halfMargin);

		PointF[] mypath = new PointF[5];

		mypath[0] = firstPoint;
		mypath[1] = secondPoint;
		mypath[2] = thirdPoint;
		mypath[3] = forthPoint;
		mypath[4] = new PointF(margin,margin);

		panel1 = new ClipPathView(context, mypath, (canvasLayout.getWidth()/2), (canvasLayout.getHeight()/2));
		panel1.setWillNotDraw(false);

		LayoutParams params1 = new LayoutParams((canvasLayout.getWidth()/2), (canvasLayout.getHeight()/2));
		panel1.setLayoutParams(params1);
		canvasLayout.addView(panel1);

		PointF firstPoint2 = new PointF(margin,halfMargin);

		PointF secondPoint2 = new PointF(canvasLayout.getWidth()/2-halfMargin, halfMargin);

		PointF thirdPoint2 = new PointF(canvasLayout.getWidth()/2-halfMargin, (canvasLayout.getHeight()/2)-margin);

		PointF forthPoint2 = new PointF(margin, (canvasLayout.getHeight()/2)-margin);

		PointF[] mypath2 = new PointF[5];

		mypath2[0] = firstPoint2;
		mypath2[1] = secondPoint2;
		mypath2[2] = thirdPoint2;
		mypath2[3] = forthPoint2;
		mypath2[4] = new PointF(margin,halfMargin);

		// This is the bottom-left cell, held in panel3. Its top edge is shared with panel1, so it
		// is inset by halfMargin there. Its bottom edge is at the canvas edge, so it is inset by
		// margin.
		panel3 = new ClipPathView(context, mypath2, ((canvasLayout.getWidth()/2)), ((canvasLayout.getHeight()/2)));
		panel3.setWillNotDraw(false);

		LayoutParams params2 = new LayoutParams(((canvasLayout.getWidth()/2)), (canvasLayout.getHeight()/2));
		panel3.setLayoutParams(params2);
		canvasLayout.addView(panel3);
        panel3.setPosition(0, (canvasLayout.getHeight() / 2));

		PointF firstPoint3 = new PointF(halfMargin,margin);

		PointF secondPoint3 = new PointF(canvasLayout.getWidth()/2-margin, margin);

		PointF thirdPoint3 = new PointF(canvasLayout.getWidth()/2-margin, canvasLayout.getHeight()-margin);

		PointF forthPoint3 = new PointF(halfMargin, canvasLayout.getHeight()-margin);

		PointF[] mypath3 = new PointF[5];

		mypath3[0] = firstPoint3;
		mypath3[1] = secondPoint3;
		mypath3[2] = thirdPoint3;
		mypath3[3] = forthPoint3;
		mypath3[4] = new PointF(halfMargin,margin);

		panel2 = new ClipPathView(context, mypath3, (canvasLayout.getWidth()/2), (canvasLayout.getHeight()));
		panel2.setWillNotDraw(false);

		LayoutParams params3 = new LayoutParams((canvasLayout.getWidth()/2), (canvasLayout.getHeight()));
		panel2.setLayoutParams(params3);
		canvasLayout.addView(panel2);
        panel2.setPosition((canvasLayout.getWidth() / 2), 0);
		if(android.os.Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Layout is two top quarters (panel1 left, panel3 right) over a full-width bottom half
	 * (panel2).
	 */
	public static void layoutRightWideLeftSplit() {
		canvasLayout.setBackgroundColor(Color.WHITE);
		PointF firstPoint = new PointF(margin,margin);

		PointF secondPoint = new PointF(canvasLayout.getWidth()/2-halfMargin, margin);

		PointF thirdPoint = new PointF(canvasLayout.getWidth()/2-halfMargin, (canvasLayout.getHeight()/2)-halfMargin);

		PointF forthPoint = new PointF(margin, (canvasLayout.getHeight()/2)-halfMargin);

		PointF[] mypath = new PointF[5];

		mypath[0] = firstPoint;
		mypath[1] = secondPoint;
		mypath[2] = thirdPoint;
		mypath[3] = forthPoint;
		mypath[4] = new PointF(margin,margin);

		panel1 = new ClipPathView(context, mypath, (canvasLayout.getWidth()/2), (canvasLayout.getHeight()/2));
		panel1.setWillNotDraw(false);

		LayoutParams params1 = new LayoutParams((canvasLayout.getWidth()/2), (canvasLayout.getHeight()/2));
		panel1.setLayoutParams(params1);
		canvasLayout.addView(panel1);

		PointF firstPoint2 = new PointF(halfMargin,margin);

		PointF secondPoint2 = new PointF(canvasLayout.getWidth()/2-margin, margin);

		PointF thirdPoint2 = new PointF(canvasLayout.getWidth()/2-margin, (canvasLayout.getHeight()/2)-halfMargin);

		PointF forthPoint2 = new PointF(halfMargin, (canvasLayout.getHeight()/2)-halfMargin);

		PointF[] mypath2 = new PointF[5];

		mypath2[0] = firstPoint2;
		mypath2[1] = secondPoint2;
		mypath2[2] = thirdPoint2;
		mypath2[3] = forthPoint2;
		mypath2[4] = new PointF(halfMargin,margin);

		panel3 = new ClipPathView(context, mypath2, ((canvasLayout.getWidth()/2)), ((canvasLayout.getHeight()/2)));
		panel3.setWillNotDraw(false);

		LayoutParams params2 = new LayoutParams(((canvasLayout.getWidth()/2)), (canvasLayout.getHeight()/2));
		panel3.setLayoutParams(params2);
		canvasLayout.addView(panel3);
        panel3.setPosition((canvasLayout.getWidth() / 2), 0);

		// The full-width bottom row touches both side edges, so x runs from margin to width -
		// margin. Only its top edge is shared.
		PointF firstPoint3 = new PointF(margin,halfMargin);

		PointF secondPoint3 = new PointF(canvasLayout.getWidth()-margin, halfMargin);

		PointF thirdPoint3 = new PointF(canvasLayout.getWidth()-margin, (canvasLayout.getHeight()/2)-margin);

		PointF forthPoint3 = new PointF(margin, (canvasLayout.getHeight()/2)-margin);

		PointF[] mypath3 = new PointF[5];

		mypath3[0] = firstPoint3;
		mypath3[1] = secondPoint3;
		mypath3[2] = thirdPoint3;
		mypath3[3] = forthPoint3;
		mypath3[4] = new PointF(margin,halfMargin);

		panel2 = new ClipPathView(context, mypath3, (canvasLayout.getWidth()), (canvasLayout.getHeight()/2));
		panel2.setWillNotDraw(false);

		LayoutParams params3 = new LayoutParams((canvasLayout.getWidth()), (canvasLayout.getHeight()/2));
		panel2.setLayoutParams(params3);
		canvasLayout.addView(panel2);
        panel2.setPosition(0, (canvasLayout.getHeight() / 2));
		if(android.os.Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Layout is a full-width top half (panel1) over two bottom quarters (panel2 left, panel3
	 * right).
	 */
	public static void layoutBottomWideTopSplit() {
		canvasLayout.setBackgroundColor(Color.WHITE);
		PointF firstPoint = new PointF(margin,margin);

		PointF secondPoint = new PointF(canvasLayout.getWidth()-margin, margin);

		PointF thirdPoint = new PointF(canvasLayout.getWidth()-margin, (canvasLayout.getHeight()/2)-halfMargin);

		PointF forthPoint = new PointF(margin, (canvasLayout.getHeight()/2)-halfMargin);

		PointF[] mypath = new PointF[5];

		mypath[0] = firstPoint;
		mypath[1] = secondPoint;
		mypath[2] = thirdPoint;
		mypath[3] = forthPoint;
		mypath[4] = new PointF(margin,margin);

		panel1 = new ClipPathView(context, mypath, (canvasLayout.getWidth()), (canvasLayout.getHeight()/2));
		panel1.setWillNotDraw(false);

		LayoutParams params1 = new LayoutParams((canvasLayout.getWidth()), (canvasLayout.getHeight()/2));
		panel1.setLayoutParams(params1);
		canvasLayout.addView(panel1);

		PointF firstPoint2 = new PointF(margin,halfMargin);

		PointF secondPoint2 = new PointF(canvasLayout.getWidth()/2-halfMargin, halfMargin);

		PointF thirdPoint2 = new PointF(canvasLayout.getWidth()/2-halfMargin, (canvasLayout.getHeight()/2)-margin);

		PointF forthPoint2 = new PointF(margin, (canvasLayout.getHeight()/2)-margin);

		PointF[] mypath2 = new PointF[5];

		mypath2[0] = firstPoint2;
		mypath2[1] = secondPoint2;
		mypath2[2] = thirdPoint2;
		mypath2[3] = forthPoint2;
		mypath2[4] = new PointF(margin,halfMargin);

		panel2 = new ClipPathView(context, mypath2, ((canvasLayout.getWidth()/2)), ((canvasLayout.getHeight()/2)));
		panel2.setWillNotDraw(false);

		LayoutParams params2 = new LayoutParams(((canvasLayout.getWidth()/2)), (canvasLayout.getHeight()/2));
		panel2.setLayoutParams(params2);
		canvasLayout.addView(panel2);
        panel2.setPosition(0, (canvasLayout.getHeight() / 2));

		PointF firstPoint3 = new PointF(halfMargin,halfMargin);

		PointF secondPoint3 = new PointF(canvasLayout.getWidth()/2-margin, halfMargin);

		PointF thirdPoint3 = new PointF(canvasLayout.getWidth()/2-margin, (canvasLayout.getHeight()/2)-margin);

		PointF forthPoint3 = new PointF(halfMargin, (canvasLayout.getHeight()/2)-margin);

		PointF[] mypath3 = new PointF[5];

		mypath3[0] = firstPoint3;
		mypath3[1] = secondPoint3;
		mypath3[2] = thirdPoint3;
		mypath3[3] = forthPoint3;
		mypath3[4] = new PointF(halfMargin,halfMargin);

		panel3 = new ClipPathView(context, mypath3, (canvasLayout.getWidth()/2), (canvasLayout.getHeight()/2));
		panel3.setWillNotDraw(false);

		LayoutParams params3 = new LayoutParams((canvasLayout.getWidth()/2), (canvasLayout.getHeight()/2));
		panel3.setLayoutParams(params3);
		canvasLayout.addView(panel3);
        panel3.setPosition((canvasLayout.getWidth() / 2), (canvasLayout.getHeight() / 2));
		if(android.os.Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Layout is four equal quarters. panel1 is top-left, panel4 top-right, panel2 bottom-left and
	 * panel3 bottom-right.
	 */
	public static void layoutQuartersWithBottomLeftThird() {
		canvasLayout.setBackgroundColor(Color.WHITE);
		PointF firstPoint = new PointF(margin,margin);

		PointF secondPoint = new PointF(canvasLayout.getWidth()/2-halfMargin, margin);

		PointF thirdPoint = new PointF(canvasLayout.getWidth()/2-halfMargin, (canvasLayout.getHeight()/2)-halfMargin);

		PointF forthPoint = new PointF(margin, (canvasLayout.getHeight()/2)-halfMargin);

		PointF[] mypath = new PointF[5];

		mypath[0] = firstPoint;
		mypath[1] = secondPoint;
		mypath[2] = thirdPoint;
		mypath[3] = forthPoint;
		mypath[4] = new PointF(margin,margin);

		panel1 = new ClipPathView(context, mypath, (canvasLayout.getWidth()/2), (canvasLayout.getHeight()/2));
		panel1.setWillNotDraw(false);

		LayoutParams params1 = new LayoutParams((canvasLayout.getWidth()/2), (canvasLayout.getHeight()/2));
		panel1.setLayoutParams(params1);
		canvasLayout.addView(panel1);

		PointF firstPoint2 = new PointF(halfMargin,margin);

		PointF secondPoint2 = new PointF(canvasLayout.getWidth()/2-margin, margin);

		PointF thirdPoint2 = new PointF(canvasLayout.getWidth()/2-margin, (canvasLayout.getHeight()/2)-halfMargin);

		PointF forthPoint2 = new PointF(halfMargin, (canvasLayout.getHeight()/2)-halfMargin);

		PointF[] mypath2 = new PointF[5];

		mypath2[0] = firstPoint2;
		mypath2[1] = secondPoint2;
		mypath2[2] = thirdPoint2;
		mypath2[3] = forthPoint2;
		mypath2[4] = new PointF(halfMargin,margin);

		panel4 = new ClipPathView(context, mypath2, ((canvasLayout.getWidth()/2)), ((canvasLayout.getHeight()/2)));
		panel4.setWillNotDraw(false);

		LayoutParams params2 = new LayoutParams(((canvasLayout.getWidth()/2)), (canvasLayout.getHeight()/2));
		panel4.setLayoutParams(params2);
		canvasLayout.addView(panel4);
        panel4.setPosition((canvasLayout.getWidth() / 2), 0);

		PointF firstPoint3 = new PointF(margin,halfMargin);

		PointF secondPoint3 = new PointF(canvasLayout.getWidth()/2-halfMargin, halfMargin);

		PointF thirdPoint3 = new PointF(canvasLayout.getWidth()/2-halfMargin, (canvasLayout.getHeight()/2)-margin);

		PointF forthPoint3 = new PointF(margin, (canvasLayout.getHeight()/2)-margin);

		PointF[] mypath3 = new PointF[5];

		mypath3[0] = firstPoint3;
		mypath3[1] = secondPoint3;
		mypath3[2] = thirdPoint3;
		mypath3[3] = forthPoint3;
		mypath3[4] = new PointF(margin,halfMargin);

		panel2 = new ClipPathView(context, mypath3, (canvasLayout.getWidth()/2), (canvasLayout.getHeight()/2));
		panel2.setWillNotDraw(false);

		LayoutParams params3 = new LayoutParams((canvasLayout.getWidth()/2), (canvasLayout.getHeight()/2));
		panel2.setLayoutParams(params3);
		canvasLayout.addView(panel2);
        panel2.setPosition(0, (canvasLayout.getHeight() / 2));

		PointF firstPoint4 = new PointF(halfMargin,halfMargin);

		PointF secondPoint4 = new PointF(canvasLayout.getWidth()/2-margin, halfMargin);

		PointF thirdPoint4 = new PointF(canvasLayout.getWidth()/2-margin, (canvasLayout.getHeight()/2)-margin);

		PointF forthPoint4 = new PointF(halfMargin, (canvasLayout.getHeight()/2)-margin);

		PointF[] mypath4 = new PointF[5];

		mypath4[0] = firstPoint4;
		mypath4[1] = secondPoint4;
		mypath4[2] = thirdPoint4;
		mypath4[3] = forthPoint4;
		mypath4[4] = new PointF(halfMargin,halfMargin);

		panel3 = new ClipPathView(context, mypath4, (canvasLayout.getWidth()/2), (canvasLayout.getHeight()/2));
		panel3.setWillNotDraw(false);

		LayoutParams params4 = new LayoutParams((canvasLayout.getWidth()/2), (canvasLayout.getHeight()/2));
		panel3.setLayoutParams(params4);
		canvasLayout.addView(panel3);
        panel3.setPosition((canvasLayout.getWidth() / 2), (canvasLayout.getHeight() / 2));
		// Four-panel layout, so panel4 also gets the software layer here.
		if(android.os.Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Layout is three full-width rows. height/3 truncates. With height 1000 each row is 333 tall,
	 * and the rows start at 0, 333 and 666, so the last row ends at 999.
	 */
	public static void layoutThirdsHorizontal() {
		canvasLayout.setBackgroundColor(Color.WHITE);
		PointF firstPoint = new PointF(margin,margin);

		PointF secondPoint = new PointF(canvasLayout.getWidth()-margin, margin);

		PointF thirdPoint = new PointF(canvasLayout.getWidth()-margin, (canvasLayout.getHeight()/3)-halfMargin);

		PointF forthPoint = new PointF(margin, (canvasLayout.getHeight()/3)-halfMargin);

		PointF[] mypath = new PointF[5];

		mypath[0] = firstPoint;
		mypath[1] = secondPoint;
		mypath[2] = thirdPoint;
		mypath[3] = forthPoint;
		mypath[4] = new PointF(margin,margin);

		panel1 = new ClipPathView(context, mypath, (canvasLayout.getWidth()), (canvasLayout.getHeight()/3));
		panel1.setWillNotDraw(false);

		LayoutParams params1 = new LayoutParams((canvasLayout.getWidth()), (canvasLayout.getHeight()/3));
		panel1.setLayoutParams(params1);
		canvasLayout.addView(panel1);

		// The middle row shares both its top and bottom edges, so both are inset by halfMargin.
		PointF firstPoint2 = new PointF(margin,halfMargin);

		PointF secondPoint2 = new PointF(canvasLayout.getWidth()-margin, halfMargin);

		PointF thirdPoint2 = new PointF(canvasLayout.getWidth()-margin, (canvasLayout.getHeight()/3)-halfMargin);

		PointF forthPoint2 = new PointF(margin, (canvasLayout.getHeight()/3)-halfMargin);

		PointF[] mypath2 = new PointF[5];

		mypath2[0] = firstPoint2;
		mypath2[1] = secondPoint2;
		mypath2[2] = thirdPoint2;
		mypath2[3] = forthPoint2;
		mypath2[4] = new PointF(margin,halfMargin);

		panel2 = new ClipPathView(context, mypath2, (canvasLayout.getWidth()), (canvasLayout.getHeight()/3));
		panel2.setWillNotDraw(false);

		LayoutParams params2 = new LayoutParams(((canvasLayout.getWidth())), (canvasLayout.getHeight()/3));
		panel2.setLayoutParams(params2);
		canvasLayout.addView(panel2);

        panel2.setPosition(0, (canvasLayout.getHeight() / 3));

		// The bottom row is inset by the full margin at the bottom, because that edge meets the
		// canvas edge.
		PointF firstPoint3 = new PointF(margin,halfMargin);

		PointF secondPoint3 = new PointF(canvasLayout.getWidth()-margin, halfMargin);

		PointF thirdPoint3 = new PointF(canvasLayout.getWidth()-margin, (canvasLayout.getHeight()/3)-margin);

		PointF forthPoint3 = new PointF(margin, (canvasLayout.getHeight()/3)-margin);

		PointF[] mypath3 = new PointF[5];

		mypath3[0] = firstPoint3;
		mypath3[1] = secondPoint3;
		mypath3[2] = thirdPoint3;
		mypath3[3] = forthPoint3;
		mypath3[4] = new PointF(margin,halfMargin);

		panel3 = new ClipPathView(context, mypath3, (canvasLayout.getWidth()), (canvasLayout.getHeight()/3));
		panel3.setWillNotDraw(false);

		LayoutParams params3 = new LayoutParams((canvasLayout.getWidth()), (canvasLayout.getHeight()/3));
		panel3.setLayoutParams(params3);
		canvasLayout.addView(panel3);
        // Multiplying before dividing keeps the offset closer to two thirds. With height 1001,
        // 1001*2/3 = 667, while 2*(1001/3) = 666.
        panel3.setPosition(0, (canvasLayout.getHeight() * 2 / 3));
		if(android.os.Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Layout is three full-height columns of width/3. With width 1000 they start at 0, 333 and
	 * 666.
	 */
	public static void layoutThirdsVertical() {
		canvasLayout.setBackgroundColor(Color.WHITE);
		PointF firstPoint = new PointF(margin,margin);

		PointF secondPoint = new PointF(canvasLayout.getWidth()/3-halfMargin, margin);

		PointF thirdPoint = new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()-margin);

		PointF forthPoint = new PointF(margin, canvasLayout.getHeight()-margin);

		PointF[] mypath = new PointF[5];

		mypath[0] = firstPoint;
		mypath[1] = secondPoint;
		mypath[2] = thirdPoint;
		mypath[3] = forthPoint;
		mypath[4] = new PointF(margin,margin);

		panel1 = new ClipPathView(context, mypath, ((canvasLayout.getWidth()/3)), (canvasLayout.getHeight()));
		panel1.setWillNotDraw(false);

		LayoutParams params1 = new LayoutParams(((canvasLayout.getWidth()/3)), (canvasLayout.getHeight()));
		panel1.setLayoutParams(params1);
		canvasLayout.addView(panel1);

		// The middle column is inset by halfMargin on both sides, because both of its vertical
		// edges are shared.
		PointF firstPoint2 = new PointF(halfMargin,margin);

		PointF secondPoint2 = new PointF(canvasLayout.getWidth()/3-halfMargin, margin);

		PointF thirdPoint2 = new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()-margin);

		PointF forthPoint2 = new PointF(halfMargin, canvasLayout.getHeight()-margin);

		PointF[] mypath2 = new PointF[5];

		mypath2[0] = firstPoint2;
		mypath2[1] = secondPoint2;
		mypath2[2] = thirdPoint2;
		mypath2[3] = forthPoint2;
		mypath2[4] = new PointF(halfMargin,margin);

		panel2 = new ClipPathView(context, mypath2, ((canvasLayout.getWidth()/3)), (canvasLayout.getHeight()));
		panel2.setWillNotDraw(false);

		LayoutParams params2 = new LayoutParams(((canvasLayout.getWidth()/3)), (canvasLayout.getHeight()));
		panel2.setLayoutParams(params2);
		canvasLayout.addView(panel2);
        panel2.setPosition((canvasLayout.getWidth() / 3), 0);

		PointF firstPoint3 = new PointF(halfMargin,margin);

		PointF secondPoint3 = new PointF(canvasLayout.getWidth()/3-margin, margin);

		PointF thirdPoint3 = new PointF(canvasLayout.getWidth()/3-margin, canvasLayout.getHeight()-margin);

		PointF forthPoint3 = new PointF(halfMargin, canvasLayout.getHeight()-margin);

		PointF[] mypath3 = new PointF[5];

		mypath3[0] = firstPoint3;
		mypath3[1] = secondPoint3;
		mypath3[2] = thirdPoint3;
		mypath3[3] = forthPoint3;
		mypath3[4] = new PointF(halfMargin,margin);

		panel3 = new ClipPathView(context, mypath3, ((canvasLayout.getWidth()/3)), (canvasLayout.getHeight()));
		panel3.setWillNotDraw(false);

		LayoutParams params3 = new LayoutParams(((canvasLayout.getWidth()/3)), (canvasLayout.getHeight()));
		panel3.setLayoutParams(params3);
		canvasLayout.addView(panel3);
        // Same product-first rounding as the thirds row layout: width 1001 gives 667 here.
        panel3.setPosition((canvasLayout.getWidth() * 2 / 3), 0);
		if(android.os.Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Layout is a full-height left half (panel1) beside three stacked right cells of height/3
	 * (panel2, panel3, panel4 from top to bottom).
	 */
	public static void layoutSixthsMixed() {
		canvasLayout.setBackgroundColor(Color.WHITE);
		PointF firstPoint = new PointF(margin,margin);

		PointF secondPoint = new PointF(canvasLayout.getWidth()/2-halfMargin, margin);

		PointF thirdPoint = new PointF(canvasLayout.getWidth()/2-halfMargin, canvasLayout.getHeight()-margin);

		PointF forthPoint = new PointF(margin, canvasLayout.getHeight()-margin);

		PointF[] mypath = new PointF[5];

		mypath[0] = firstPoint;
		mypath[1] = secondPoint;
		mypath[2] = thirdPoint;
		mypath[3] = forthPoint;
		mypath[4] = new PointF(margin,margin);

		panel1 = new ClipPathView(context, mypath, ((canvasLayout.getWidth()/2)), (canvasLayout.getHeight()));
		panel1.setWillNotDraw(false);

		LayoutParams params1 = new LayoutParams(((canvasLayout.getWidth()/2)), (canvasLayout.getHeight()));
		panel1.setLayoutParams(params1);
		canvasLayout.addView(panel1);

		PointF firstPoint2 = new PointF(halfMargin,margin);

		PointF secondPoint2 = new PointF(canvasLayout.getWidth()/2-margin, margin);

		PointF thirdPoint2 = new PointF(canvasLayout.getWidth()/2-margin, (canvasLayout.getHeight()/3)-halfMargin);

		PointF forthPoint2 = new PointF(halfMargin, (canvasLayout.getHeight()/3)-halfMargin);

		PointF[] mypath2 = new PointF[5];

		mypath2[0] = firstPoint2;
		mypath2[1] = secondPoint2;
		mypath2[2] = thirdPoint2;
		mypath2[3] = forthPoint2;
		mypath2[4] = new PointF(halfMargin,margin);

		panel2 = new ClipPathView(context, mypath2, ((canvasLayout.getWidth()/2)), ((canvasLayout.getHeight()/3)));
		panel2.setWillNotDraw(false);

		LayoutParams params2 = new LayoutParams(((canvasLayout.getWidth()/2)), ((canvasLayout.getHeight()/3)));
		panel2.setLayoutParams(params2);
		canvasLayout.addView(panel2);

        panel2.setPosition((canvasLayout.getWidth() / 2), 0);


		// The middle right cell shares its top and bottom edges, so both are inset by halfMargin.
		PointF firstPoint3 = new PointF(halfMargin,halfMargin);

		PointF secondPoint3 = new PointF(canvasLayout.getWidth()/2-margin, halfMargin);

		PointF thirdPoint3 = new PointF(canvasLayout.getWidth()/2-margin, (canvasLayout.getHeight()/3)-halfMargin);

		PointF forthPoint3 = new PointF(halfMargin, (canvasLayout.getHeight()/3)-halfMargin);

		PointF[] mypath3 = new PointF[5];

		mypath3[0] = firstPoint3;
		mypath3[1] = secondPoint3;
		mypath3[2] = thirdPoint3;
		mypath3[3] = forthPoint3;
		mypath3[4] = new PointF(halfMargin,halfMargin);

		panel3 = new ClipPathView(context, mypath3, ((canvasLayout.getWidth()/2)), ((canvasLayout.getHeight()/3)));
		panel3.setWillNotDraw(false);

		LayoutParams params3 = new LayoutParams(((canvasLayout.getWidth()/2)), ((canvasLayout.getHeight()/3)));
		panel3.setLayoutParams(params3);
		canvasLayout.addView(panel3);
        panel3.setPosition((canvasLayout.getWidth() / 2), (canvasLayout.getHeight() / 3));

		PointF firstPoint4 = new PointF(halfMargin,halfMargin);

		PointF secondPoint4 = new PointF(canvasLayout.getWidth()/2-margin, halfMargin);

		PointF thirdPoint4 = new PointF(canvasLayout.getWidth()/2-margin, (canvasLayout.getHeight()/3)-margin);

		PointF forthPoint4 = new PointF(halfMargin, (canvasLayout.getHeight()/3)-margin);

		PointF[] mypath4 = new PointF[5];

		mypath4[0] = firstPoint4;
		mypath4[1] = secondPoint4;
		mypath4[2] = thirdPoint4;
		mypath4[3] = forthPoint4;
		mypath4[4] = new PointF(halfMargin,halfMargin);

		panel4 = new ClipPathView(context, mypath4, ((canvasLayout.getWidth()/2)), ((canvasLayout.getHeight()/3)));
		panel4.setWillNotDraw(false);

		LayoutParams params4 = new LayoutParams(((canvasLayout.getWidth()/2)), ((canvasLayout.getHeight()/3)));
		panel4.setLayoutParams(params4);
		canvasLayout.addView(panel4);
        panel4.setPosition((canvasLayout.getWidth() / 2), (canvasLayout.getHeight() * 2 / 3));
		if(android.os.Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Layout is three stacked left cells of height/3 (panel1, panel3, panel4 from top to bottom)
	 * beside a full-height right half (panel2).
	 */
	public static void layoutSixthsMixedAlt() {
		canvasLayout.setBackgroundColor(Color.WHITE);
		PointF firstPoint = new PointF(margin,margin);

		PointF secondPoint = new PointF(canvasLayout.getWidth()/2-halfMargin, margin);

		PointF thirdPoint = new PointF(canvasLayout.getWidth()/2-halfMargin, (canvasLayout.getHeight()/3)-halfMargin);

		PointF forthPoint = new PointF(margin, (canvasLayout.getHeight()/3)-halfMargin);

		PointF[] mypath = new PointF[5];

		mypath[0] = firstPoint;
		mypath[1] = secondPoint;
		mypath[2] = thirdPoint;
		mypath[3] = forthPoint;
		mypath[4] = new PointF(margin,margin);

		panel1 = new ClipPathView(context, mypath, ((canvasLayout.getWidth()/2)), (canvasLayout.getHeight()/3));
		panel1.setWillNotDraw(false);

		LayoutParams params1 = new LayoutParams(((canvasLayout.getWidth()/2)), (canvasLayout.getHeight()/3));
		panel1.setLayoutParams(params1);
		canvasLayout.addView(panel1);

		// The middle left cell touches the canvas's left edge, so x starts at margin. Its top and
		// bottom edges are shared and inset by halfMargin.
		PointF firstPoint2 = new PointF(margin,halfMargin);

		PointF secondPoint2 = new PointF(canvasLayout.getWidth()/2-halfMargin, halfMargin);

		PointF thirdPoint2 = new PointF(canvasLayout.getWidth()/2-halfMargin, (canvasLayout.getHeight()/3)-halfMargin);

		PointF forthPoint2 = new PointF(margin, (canvasLayout.getHeight()/3)-halfMargin);

		PointF[] mypath2 = new PointF[5];

		mypath2[0] = firstPoint2;
		mypath2[1] = secondPoint2;
		mypath2[2] = thirdPoint2;
		mypath2[3] = forthPoint2;
		mypath2[4] = new PointF(margin,halfMargin);

		panel3 = new ClipPathView(context, mypath2, ((canvasLayout.getWidth()/2)), ((canvasLayout.getHeight()/3)));
		panel3.setWillNotDraw(false);

		LayoutParams params2 = new LayoutParams((canvasLayout.getWidth()/2), (canvasLayout.getHeight()/3));
		panel3.setLayoutParams(params2);
		canvasLayout.addView(panel3);
        panel3.setPosition(0, (canvasLayout.getHeight() / 3));

		PointF firstPoint3 = new PointF(margin,halfMargin);

		PointF secondPoint3 = new PointF(canvasLayout.getWidth()/2-halfMargin, halfMargin);

		PointF thirdPoint3 = new PointF(canvasLayout.getWidth()/2-halfMargin, (canvasLayout.getHeight()/3)-margin);

		PointF forthPoint3 = new PointF(margin, (canvasLayout.getHeight()/3)-margin);

		PointF[] mypath3 = new PointF[5];

		mypath3[0] = firstPoint3;
		mypath3[1] = secondPoint3;
		mypath3[2] = thirdPoint3;
		mypath3[3] = forthPoint3;
		mypath3[4] = new PointF(margin,halfMargin);

		panel4 = new ClipPathView(context, mypath3, ((canvasLayout.getWidth()/2)), ((canvasLayout.getHeight()/3)));
		panel4.setWillNotDraw(false);

		LayoutParams params3 = new LayoutParams((canvasLayout.getWidth()/2), (canvasLayout.getHeight()/3));
		panel4.setLayoutParams(params3);
		canvasLayout.addView(panel4);
        panel4.setPosition(0, (canvasLayout.getHeight() * 2 / 3));

		PointF firstPoint4 = new PointF(halfMargin,margin);

		PointF secondPoint4 = new PointF(canvasLayout.getWidth()/2-margin, margin);

		PointF thirdPoint4 = new PointF(canvasLayout.getWidth()/2-margin, canvasLayout.getHeight()-margin);

		PointF forthPoint4 = new PointF(halfMargin, canvasLayout.getHeight()-margin);

		PointF[] mypath4 = new PointF[5];

		mypath4[0] = firstPoint4;
		mypath4[1] = secondPoint4;
		mypath4[2] = thirdPoint4;
		mypath4[3] = forthPoint4;
		mypath4[4] = new PointF(halfMargin,margin);

		panel2 = new ClipPathView(context, mypath4, ((canvasLayout.getWidth()/2)), (canvasLayout.getHeight()));
		panel2.setWillNotDraw(false);

		LayoutParams params4 = new LayoutParams(((canvasLayout.getWidth()/2)), (canvasLayout.getHeight()));
		panel2.setLayoutParams(params4);
		canvasLayout.addView(panel2);
        panel2.setPosition((canvasLayout.getWidth() / 2), 0);
		if(android.os.Build.VERSION.SDK_INT >= 11){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

    @Override
	public void onTouchTarget(StickerView view) {
	}

    // Zooms or rotates the first sticker view on the grid that holds content.
    public void zoomInChild() {
        // The try sits inside the loop. If zoom throws, break is skipped and the next matching
        // StickerView gets the zoom instead.
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            try {
                // StickerViews with no children are skipped. Only one holding content is changed.
                if (gridLayout.getChildAt(i) instanceof StickerView && ((StickerView) (gridLayout.getChildAt(i))).getChildCount() != 0) {
                    StickerView currentSelectedView = (StickerView) (gridLayout.getChildAt(i));
                    // Each call changes the zoom by a fixed step of 0.1. zoomOutChild uses -0.1,
                    // so one of each returns to the same value.
                    currentSelectedView.zoom(0.1F);
                    break;
                }
            } catch (Exception e) {
            }

        }
    }

    public void zoomOutChild() {

        // Same search as zoomInChild: the first non-empty StickerView wins, and an exception moves
        // on to the next child.
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            try {
                if (gridLayout.getChildAt(i) instanceof StickerView && ((StickerView) (gridLayout.getChildAt(i))).getChildCount() != 0) {
                    StickerView currentSelectedView = (StickerView) (gridLayout.getChildAt(i));
                    currentSelectedView.zoom(-0.1F);
                    break;
                }
            } catch (Exception e) {
            }
        }
    }
    public void rotateChild() {

        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            try {
                if (gridLayout.getChildAt(i) instanceof StickerView && ((StickerView) (gridLayout.getChildAt(i))).getChildCount() != 0) {
                    StickerView currentSelectedView = (StickerView) (gridLayout.getChildAt(i));
                    // Fixed step of -10 per call. The meaning of the sign is defined by
                    // StickerView.rotate.
                    currentSelectedView.rotate(-10);
                    break;
                }
            } catch (Exception e) {
            }
        }
    }
}
