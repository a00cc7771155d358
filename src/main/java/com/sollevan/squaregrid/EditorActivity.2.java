package com.sollevan.squaregrid;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.sollevan.squaregrid.touch.TouchListener;
import java.util.ArrayList;

/**
 * Activity whose static layout methods fill canvasLayout with ClipPathView panels in a few fixed
 * grid arrangements. Those methods read canvasLayout, context, margin and halfMargin from static
 * fields, so canvasLayout and context must be assigned before any layout method runs.
 */
public class EditorActivity extends FragmentActivity implements TouchListener {
    static LinearLayout gridContainer;
    public static Context context;
    static RelativeLayout canvasLayout;
    static ClipPathView panel1, panel2, panel3, panel4, panel5;
    static Dialog dialog = null;
    /**
     * halfMargin is 5, half the outer margin of 10. A panel edge on the canvas border is inset by
     * margin, and an edge shared with a neighbour is inset by halfMargin. Two half insets meet as
     * a 10 px gutter, the same width as the border. halfMargin reads margin, so margin must stay
     * first in this declaration.
     */
    private static int margin = 10, halfMargin = margin / 2;
    LinearLayout imagesList;
    ViewPager pager;
    TopicPagerAdapter pagerAdapter;
    int bitmapWidth;
    public ArrayList items2;
    private ArrayList pendingItems = new ArrayList<>();

    /**
     * Left column split into two halves, two full-height thirds to its right.
     */
    public static void layoutThirdsByHalves() {
        // Must run after canvasLayout has been laid out. Before that, getWidth() and getHeight()
        // return 0, every panel gets zero size and the inner corner points go negative. This
        // method only adds views, so panels from an earlier layout stay in canvasLayout.
        canvasLayout.setBackgroundColor(Color.WHITE);

        // Corner points are in the panel's own coordinates, not the canvas's. Here x runs from 0
        // to width/3 and y from 0 to height/2. The order is top-left, top-right, bottom-right,
        // bottom-left, and the fifth point repeats the first to close the outline. On a 900x600
        // canvas this outline spans x 10..295 and y 10..295.
        PointF[] points = {
                new PointF(margin, margin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(margin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(margin, margin),

        };
        // Integer division truncates. A 1000 px wide canvas gives 333 px columns, so the last
        // pixel column is covered by no panel.
        panel1 = new ClipPathView(context, points, canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2);
        // A view flagged as not drawing skips onDraw, so clearing the flag makes sure the panel's
        // own drawing runs.
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2));
        // panel1 gets no setPosition, so it stays at the top-left corner, where RelativeLayout
        // places a child that has no rules.
        canvasLayout.addView(panel1);

        // The top edge borders panel1, so it uses halfMargin. The bottom edge is the canvas
        // border, so it uses margin. With a 600 px height the outline is y 5..290 inside the panel
        // and 305..590 on the canvas. That leaves 10 px below panel1 and 10 px above the bottom.
        points = new PointF[]{
                new PointF(margin, halfMargin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, canvasLayout.getHeight() / 2 - margin),
                new PointF(margin, canvasLayout.getHeight() / 2 - margin),
                new PointF(margin, halfMargin)
        };
        // The panel names are fixed slots, not reading order. In this layout panel4 is the
        // bottom-left cell, and panel2 and panel3 are the two right columns.
        panel4 = new ClipPathView(context, points, canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel4);
        panel4.setPosition(0 , canvasLayout.getHeight() / 2);


        points = new PointF[]{
                new PointF(halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, canvasLayout.getHeight() - margin),
                new PointF(halfMargin, canvasLayout.getHeight() - margin),
                new PointF(halfMargin, margin)
        };
        panel2 = new ClipPathView(context, points, canvasLayout.getWidth() / 3, canvasLayout.getHeight());
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3, canvasLayout.getHeight()));
        canvasLayout.addView(panel2);
        panel2.setPosition(canvasLayout.getWidth() / 3, 0);


        points = new PointF[]{
                new PointF(halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 3 - margin, margin),
                new PointF(canvasLayout.getWidth() / 3 - margin, canvasLayout.getHeight() - margin),
                new PointF(halfMargin, canvasLayout.getHeight() - margin),
                new PointF(halfMargin, margin)
        };
        panel3 = new ClipPathView(context, points, canvasLayout.getWidth() / 3, canvasLayout.getHeight());
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3, canvasLayout.getHeight()));
        canvasLayout.addView(panel3);
        // width * 2 / 3 multiplies before dividing. On a 1001 px canvas this column starts at 667,
        // while each width/3 column is 333 wide.
        panel3.setPosition(canvasLayout.getWidth() * 2 / 3, 0);

        // setLayerType exists only from API 11, hence the version check; older devices keep the
        // default drawing. A software layer draws these panels on the CPU, so canvas operations
        // that hardware acceleration lacks on some API levels still render. Only the four panels
        // created here are switched; panel5 is left as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }
    }

    /**
     * Two halves in the top row, two full-width rows below.
     */
    public static void layoutHalvesByThirds() {
        // Same preconditions as the other layouts: canvasLayout must already have its size, and
        // earlier panels are not removed.
        canvasLayout.setBackgroundColor(Color.WHITE);



        // On a 900x600 canvas each row is 200 px tall. panel1's outline spans x 10..445 and y
        // 10..195. panel4, placed at x 450, spans 5..440 locally, which is 455..890 on the canvas.
        // That leaves a 10 px gutter between them and a 10 px right border.
        PointF[] points = {
                new PointF(margin, margin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(margin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(margin, margin)
        };
        panel1 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel1);

        points = new PointF[]{
                new PointF(halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 2 - margin, margin),
                new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(halfMargin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(halfMargin, margin)
        };
        // In this layout panel4 is the top-right cell.
        panel4 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel4);
        panel4.setPosition(canvasLayout.getWidth() / 2, 0);

        // In the middle row both the top and bottom edges are shared, so both use halfMargin.
        points = new PointF[]{
                new PointF(margin, halfMargin),
                new PointF(canvasLayout.getWidth() - margin, halfMargin),
                new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(margin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(margin, halfMargin)
        };
        panel2 = new ClipPathView(context, points, canvasLayout.getWidth(), canvasLayout.getHeight() / 3);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel2);
        panel2.setPosition(0, canvasLayout.getHeight() / 3);

        points = new PointF[]{
                new PointF(margin, halfMargin),
                new PointF(canvasLayout.getWidth() - margin, halfMargin),
                new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() / 3 - margin),
                new PointF(margin, canvasLayout.getHeight() / 3 - margin),
                new PointF(margin, halfMargin),
        };
        panel3 = new ClipPathView(context, points, canvasLayout.getWidth(), canvasLayout.getHeight() / 3);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel3);
        panel3.setPosition(0, canvasLayout.getHeight() * 2 / 3);


        // Only the four panels of this layout are switched to software; panel5 is untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Two full-width rows on top, two halves in the bottom row.
     */
    public static void layoutFullWidthThirds(){
        // Same preconditions as the other layouts: canvasLayout must already have its size, and
        // earlier panels are not removed.
        canvasLayout.setBackgroundColor(Color.WHITE);

        PointF[] points = {
                new PointF(margin, margin),
                new PointF(canvasLayout.getWidth() - margin, margin),
                new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(margin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(margin, margin)
        };
        panel1 = new ClipPathView(context, points, canvasLayout.getWidth(), canvasLayout.getHeight() / 3);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel1);

        points = new PointF[]{
                new PointF(margin, halfMargin),
                new PointF(canvasLayout.getWidth() - margin, halfMargin),
                new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(margin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(margin, halfMargin)
        };
        panel2 = new ClipPathView(context, points, canvasLayout.getWidth(), canvasLayout.getHeight() / 3);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel2);
        panel2.setPosition(0, canvasLayout.getHeight() / 3);

        // panel3 is the bottom-left half. Its left and bottom edges lie on the canvas border
        // (margin), and its top and right edges are shared (halfMargin).
        points = new PointF[]{
                new PointF(margin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() / 3 - margin),
                new PointF(margin, canvasLayout.getHeight() / 3 - margin),
                new PointF(margin, halfMargin)
        };
        panel3 = new ClipPathView(context, points, canvasLayout.getWidth()/2, canvasLayout.getHeight() / 3);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel3);
        panel3.setPosition(0, canvasLayout.getHeight() * 2 / 3);

        // panel4 is the bottom-right half. Its top and left edges are shared (halfMargin), and its
        // right and bottom edges lie on the border (margin).
        points = new PointF[]{
                new PointF(halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - margin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() / 3 - margin),
                new PointF(halfMargin, canvasLayout.getHeight() / 3 - margin),
                new PointF(halfMargin, halfMargin),
        };
        panel4 = new ClipPathView(context, points, canvasLayout.getWidth()/2, canvasLayout.getHeight() / 3);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel4);
        panel4.setPosition(canvasLayout.getWidth() / 2, canvasLayout.getHeight() * 2 / 3);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Left column split into two halves, right column into three thirds.
     */
    public static void layoutHalvesWithTwoThirds() {
        // Five panels. panel1 is the top-left half and panel5 the bottom-left half. panel2, panel3
        // and panel4 run down the right column from top to bottom.
        canvasLayout.setBackgroundColor(Color.WHITE);



        PointF[] points = {
                new PointF(margin, margin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(margin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(margin, margin)
        };
        panel1 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel1);

        points = new PointF[]{
                new PointF(margin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() / 2 - margin),
                new PointF(margin, canvasLayout.getHeight() / 2 - margin),
                new PointF(margin, halfMargin)
        };
        panel5 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel5);
        panel5.setPosition(0, canvasLayout.getHeight() / 2);


        points = new PointF[]{
                new PointF(halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 2 - margin, margin),
                new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(halfMargin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(halfMargin, margin)
        };
        panel2 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel2);
        panel2.setPosition(canvasLayout.getWidth() / 2, 0);

        // This is the middle cell of the right column. Only its right edge touches the canvas
        // border, so it is the only edge using margin.
        points = new PointF[]{
                new PointF(halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - margin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(halfMargin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(halfMargin, halfMargin)
        };
        panel3 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel3);
        panel3.setPosition(canvasLayout.getWidth() /2, canvasLayout.getHeight() / 3);

        points = new PointF[]{
                new PointF(halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - margin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() / 3 - margin),
                new PointF(halfMargin, canvasLayout.getHeight() / 3 - margin),
                new PointF(halfMargin, halfMargin),
        };
        panel4 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel4);
        panel4.setPosition(canvasLayout.getWidth() / 2, canvasLayout.getHeight() * 2 / 3);


        // This layout creates panel5, so all five panels are switched to software.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }
    }

    /**
     * Left column split into three thirds, right column into two halves.
     */
    public static void layoutHalvesWithThirdRow() {
        // The left column is panel1, panel3 and panel4 from top to bottom. The right column is
        // panel2 above panel5.
        canvasLayout.setBackgroundColor(Color.WHITE);



        PointF[] points = {
                new PointF(margin, margin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(margin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(margin, margin)
        };
        panel1 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel1);

        points = new PointF[]{
                new PointF(margin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(margin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(margin, halfMargin)
        };
        panel3 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel3);
        panel3.setPosition(0, canvasLayout.getHeight() / 3);


        points = new PointF[]{
                new PointF(margin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() / 3 - margin),
                new PointF(margin, canvasLayout.getHeight() / 3 - margin),
                new PointF(margin, halfMargin)
        };
        panel4 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel4);
        panel4.setPosition(0, canvasLayout.getHeight() * 2 / 3);

        // The right column uses height/2 while the left uses height/3. On a 600 px canvas the
        // right cells are 300 px tall and the left cells 200 px.
        points = new PointF[]{
                new PointF(halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 2 - margin, margin),
                new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(halfMargin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(halfMargin, margin)
        };
        panel2 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel2);
        panel2.setPosition(canvasLayout.getWidth() / 2, 0);

        points = new PointF[]{
                new PointF(halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - margin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() / 2 - margin),
                new PointF(halfMargin, canvasLayout.getHeight() / 2 - margin),
                new PointF(halfMargin, halfMargin),
        };
        panel5 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }
    }

    /**
     * Two halves in the top row, three thirds in the bottom row.
     */
    public static void layoutFullWidthHalves() {
        // The top row is panel1 and panel5. The bottom row is panel2, panel3 and panel4 from left
        // to right.
        canvasLayout.setBackgroundColor(Color.WHITE);



        PointF[] points = {
                new PointF(margin, margin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(margin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(margin, margin)
        };
        panel1 = new ClipPathView(context, points, canvasLayout.getWidth() , canvasLayout.getHeight() / 2);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel1);


        points = new PointF[]{
                new PointF(halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 2  - margin, margin),
                new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(halfMargin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(halfMargin, margin),
        };
        panel5 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth() / 2, 0);

        // The bottom row uses width/3 while the top row uses width/2. On a 900 px canvas the
        // bottom cells are 300 px wide and the top cells 450 px.
        points = new PointF[]{
                new PointF(margin, halfMargin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, canvasLayout.getHeight() / 2 - margin),
                new PointF(margin, canvasLayout.getHeight() / 2 - margin),
                new PointF(margin, halfMargin)
        };
        panel2 = new ClipPathView(context, points, canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel2);
        panel2.setPosition(0, canvasLayout.getHeight() / 2);

        points = new PointF[]{
                new PointF(halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, canvasLayout.getHeight() / 2 - margin),
                new PointF(halfMargin, canvasLayout.getHeight() / 2 - margin),
                new PointF(halfMargin, halfMargin)
        };
        panel3 = new ClipPathView(context, points, canvasLayout.getWidth()/3, canvasLayout.getHeight() / 2);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel3);
        panel3.setPosition(canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2);

        points = new PointF[]{
                new PointF(halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 3 - margin, halfMargin),
                new PointF(canvasLayout.getWidth() / 3 - margin, canvasLayout.getHeight() / 2 - margin),
                new PointF(halfMargin, canvasLayout.getHeight() / 2 - margin),
                new PointF(halfMargin, halfMargin),
        };
        panel4 = new ClipPathView(context, points, canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel4);
        panel4.setPosition(canvasLayout.getWidth() * 2 / 3, canvasLayout.getHeight() / 2);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }
    }


    /**
     * Three thirds in the top row, two halves in the bottom row.
     */
    public static void layoutThirdsWithHalves() {
        // The top row is panel1, panel3 and panel4 from left to right. The bottom row is panel2
        // and panel5.
        canvasLayout.setBackgroundColor(Color.WHITE);



        PointF[] points = {
                new PointF(margin, margin),
                new PointF(canvasLayout.getWidth() / 3  -halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(margin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(margin, margin)
        };
        panel1 = new ClipPathView(context, points, canvasLayout.getWidth() / 3 , canvasLayout.getHeight() / 2);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel1);


        // The middle cell of the top row borders panels on both sides, so both vertical edges use
        // halfMargin.
        points = new PointF[]{
                new PointF(halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(halfMargin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(halfMargin, margin),
        };
        panel3 = new ClipPathView(context, points, canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel3);
        panel3.setPosition(canvasLayout.getWidth() / 3, 0);


        points = new PointF[]{
                new PointF(halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 3 - margin, margin),
                new PointF(canvasLayout.getWidth() / 3 - margin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(halfMargin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(halfMargin, margin)
        };
        panel4 = new ClipPathView(context, points, canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel4);
        panel4.setPosition(canvasLayout.getWidth() * 2 / 3, 0);

        points = new PointF[]{
                new PointF(margin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() / 2 - margin),
                new PointF(margin, canvasLayout.getHeight() / 2 - margin),
                new PointF(margin, halfMargin)
        };
        panel2 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel2);
        panel2.setPosition(0, canvasLayout.getHeight() / 2);

        // panel5 is the bottom-right half. Its shared top and left edges use halfMargin, and its
        // border edges use margin.
        points = new PointF[]{
                new PointF(halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - margin, halfMargin),
                new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() / 2 - margin),
                new PointF(halfMargin, canvasLayout.getHeight() / 2 - margin),
                new PointF(halfMargin, halfMargin),
        };
        panel5 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }
    }




}
