package com.sollevan.squaregrid;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.devsmart.android.ui.HorizontalListView;
import com.sollevan.squaregrid.touch.TouchListener;
import java.util.ArrayList;

/**
 * Activity that lays out up to five ClipPathView panels on canvasLayout. The arrange methods are
 * static and read the static context and canvasLayout, so they act on whatever values were
 * assigned to those last.
 */
public class EditorActivity extends FragmentActivity implements TouchListener {
    HorizontalScrollView scrollView;
    public ArrayList items2;
    private HorizontalListView effectList;
    private ImageView nextControlButton;
    ImageView editButton;
    RelativeLayout bottomLayer;
    /**
     * Pixel inset between the panels and between a panel and the canvas border. A polygon side
     * that lies on the canvas edge is inset by margin, and a side shared with another panel is
     * inset by halfMargin. The white background therefore shows as a frame and gutters of the same
     * width.
     */
    private static int margin = 10;
    /**
     * halfMargin uses integer division and is computed once, when the class loads. Inner edges are
     * inset by halfMargin on each side, so two neighbouring panels end up 2 * halfMargin apart.
     * That equals margin only while margin is even: 10 gives 5 + 5, but 11 would also give 5 + 5 =
     * 10. Assigning margin later does not change halfMargin.
     */
    private static int halfMargin = margin / 2;

    AlertDialog alertDialog;
  public static Context context;

  static RelativeLayout canvasLayout;
  static ClipPathView panel1;
  static ClipPathView panel2;
  static ClipPathView panel3;
  static ClipPathView panel4;
  static ClipPathView panel5;

    /**
     * Pinwheel of five panels on a 3x3 grid of the canvas. panel1 is the top-left block, 2/3 wide
     * by 1/3 high. panel2 is the right column, 1/3 wide by 2/3 high from the top. panel4 is the
     * bottom-right block, 2/3 wide by 1/3 high. panel3 is the left column, 1/3 wide by 2/3 high
     * from the second row. panel5 is the centre cell. context and canvasLayout must be assigned,
     * and canvasLayout must already be measured. Before layout, getWidth() and getHeight() return
     * 0, so every panel gets zero size and the polygon corners go negative. Each call adds five
     * new children to canvasLayout without removing earlier ones, and overwrites the static panel
     * fields.
     */
    public static void arrangePanelsA(){

        canvasLayout.setBackgroundColor(Color.WHITE);


        // Corners are in the panel's own coordinates, clockwise from the top-left, and the fifth
        // point repeats the first to close the outline. On a 900x900 canvas this outline spans x
        // 10..595 and y 10..295. panel2 starts at x 600 and begins its outline at 605, which
        // leaves a gutter of 10.
        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(margin,margin);
        // w * 2/3 evaluates as (w * 2) / 3 in int arithmetic, so the thirds are truncated. For w =
        // 1000 the columns are 333 and 666 wide and together cover 999 pixels.
        p1[1] = new PointF(canvasLayout.getWidth() * 2/3 - halfMargin,margin);
        p1[2] = new PointF(canvasLayout.getWidth() * 2/3- halfMargin,canvasLayout.getHeight() / 3- halfMargin);
        p1[3] = new PointF(margin,canvasLayout.getHeight()/3- halfMargin);
        p1[4] = new PointF(margin,margin);

        // The width and height passed here match the layout params below, so the outline's
        // coordinate space is the view's own size.
        panel1 = new ClipPathView(context,p1,canvasLayout.getWidth() * 2/3,canvasLayout.getHeight()/3);
        // Clears the will-not-draw flag so the view's own onDraw is not skipped.
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() * 2/3,canvasLayout.getHeight()/3));
        // panel1 sits in the top-left corner in every layout, so it gets no setPosition call. A
        // RelativeLayout child without rules is placed at the origin.
        canvasLayout.addView(panel1);

        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(halfMargin,margin);
        p2[1] = new PointF(canvasLayout.getWidth() / 3 - margin,margin);
        p2[2] = new PointF(canvasLayout.getWidth()/3 - margin,canvasLayout.getHeight()*2/3 - halfMargin);
        p2[3] = new PointF(halfMargin,canvasLayout.getHeight()*2/3- halfMargin);
        p2[4] = new PointF(halfMargin,margin);

        panel2 = new ClipPathView(context,p2,canvasLayout.getWidth() / 3,canvasLayout.getHeight()*2/3);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()*2/3));
        canvasLayout.addView(panel2);
        // The offsets passed are the panel's top-left grid position on the canvas, and they must
        // agree with the width and height used for its outline.
        panel2.setPosition(canvasLayout.getWidth() * 2/3,0);

        PointF[] p4 = new PointF[5];
        p4[0] = new PointF(halfMargin,halfMargin);
        p4[1] = new PointF(canvasLayout.getWidth() * 2/ 3 - margin,halfMargin);
        p4[2] = new PointF(canvasLayout.getWidth() * 2/3 - margin,canvasLayout.getHeight()/ 3- margin);
        p4[3] = new PointF(halfMargin,canvasLayout.getHeight() / 3- margin);
        p4[4] = new PointF(halfMargin,halfMargin);

        panel4 = new ClipPathView(context,p4,canvasLayout.getWidth() * 2/3,canvasLayout.getHeight()/3);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() * 2/3,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel4);
        panel4.setPosition(canvasLayout.getWidth()/3,canvasLayout.getHeight()*2/3);

        PointF[] p3 = new PointF[5];

        p3[0] = new PointF(margin,halfMargin);
        p3[1] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,halfMargin);
        p3[2] = new PointF(canvasLayout.getWidth()/3 - halfMargin,canvasLayout.getHeight()*2/ 3- margin);
        p3[3] = new PointF(margin,canvasLayout.getHeight()*2/3- margin);
        p3[4] = new PointF(margin,halfMargin);
        panel3 = new ClipPathView(context,p3,canvasLayout.getWidth() / 3,canvasLayout.getHeight()*2/3);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()*2/3));
        canvasLayout.addView(panel3);
        panel3.setPosition(0,canvasLayout.getHeight()/3);

        PointF[] p5 = new PointF[5];
        p5[0] = new PointF(halfMargin,halfMargin);
        p5[1] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,halfMargin);
        p5[2] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,canvasLayout.getHeight()/3 - halfMargin);
        p5[3] = new PointF(halfMargin,canvasLayout.getHeight()/3 - halfMargin);
        p5[4] = new PointF(halfMargin,halfMargin);
        panel5 = new ClipPathView(context,p5,canvasLayout.getWidth() / 3,canvasLayout.getHeight()/3);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth()/3,canvasLayout.getHeight() / 3);

     // setLayerType exists only from API 11 (HONEYCOMB), hence the version check. On older devices
     // the panels keep the default layer. A software layer renders each panel on the CPU, the
     // usual way to keep Canvas.clipPath drawing working under hardware acceleration before API
     // 18.
     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {panel1.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
     panel3.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel4.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel5.setLayerType(View.LAYER_TYPE_SOFTWARE,null);};
    }

    /**
     * Top row: panel1 is 2/3 wide and panel4 is the right cell. Middle row: panel2 spans the full
     * width. Bottom row: panel3 is the left cell and panel5 is 2/3 wide. Same preconditions and
     * side effects as arrangePanelsA.
     */
    public static void arrangePanelsB(){

        canvasLayout.setBackgroundColor(Color.WHITE);


        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(margin,margin);
        p1[1] = new PointF(canvasLayout.getWidth() * 2/3 - halfMargin,margin);
        p1[2] = new PointF(canvasLayout.getWidth() * 2/3- halfMargin,canvasLayout.getHeight() / 3- halfMargin);
        p1[3] = new PointF(margin,canvasLayout.getHeight()/3- halfMargin);
        p1[4] = new PointF(margin,margin);

        panel1 = new ClipPathView(context,p1,canvasLayout.getWidth() * 2/3,canvasLayout.getHeight()/3);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() * 2/3,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel1);

        PointF[] p4 = new PointF[5];
        p4[0] = new PointF(halfMargin,margin);
        p4[1] = new PointF(canvasLayout.getWidth() / 3 - margin,margin);
        p4[2] = new PointF(canvasLayout.getWidth()/3 - margin,canvasLayout.getHeight()/ 3 - halfMargin);
        p4[3] = new PointF(halfMargin,canvasLayout.getHeight()/ 3- halfMargin);
        p4[4] = new PointF(halfMargin,margin);

        panel4 = new ClipPathView(context,p4,canvasLayout.getWidth() / 3,canvasLayout.getHeight()/3);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel4);
        panel4.setPosition(canvasLayout.getWidth() * 2/3,0);

        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(margin,halfMargin);
        // In a full-width panel both the left and right sides lie on the canvas edge, so both use
        // margin. Only the top and bottom are shared edges and use halfMargin.
        p2[1] = new PointF(canvasLayout.getWidth() - margin,halfMargin);
        p2[2] = new PointF(canvasLayout.getWidth()-margin,canvasLayout.getHeight() / 3 - halfMargin);
        p2[3] = new PointF(margin,canvasLayout.getHeight()/3 - halfMargin);
        p2[4] = new PointF(margin,halfMargin);

        panel2 = new ClipPathView(context,p2,canvasLayout.getWidth(),canvasLayout.getHeight()/3);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(),canvasLayout.getHeight()/3));
        canvasLayout.addView(panel2);
        panel2.setPosition(0,canvasLayout.getHeight()/3);

        PointF[] p3 = new PointF[5];

        p3[0] = new PointF(margin,halfMargin);
        p3[1] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,halfMargin);
        p3[2] = new PointF(canvasLayout.getWidth()/3 - halfMargin,canvasLayout.getHeight() / 3- margin);
        p3[3] = new PointF(margin,canvasLayout.getHeight()/ 3- margin);
        p3[4] = new PointF(margin,halfMargin);
        panel3 = new ClipPathView(context,p3,canvasLayout.getWidth() / 3,canvasLayout.getHeight()/3);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel3);
        panel3.setPosition(0,canvasLayout.getHeight()*2/3);

        PointF[] p5 = new PointF[5];
        p5[0] = new PointF(halfMargin,halfMargin);
        p5[1] = new PointF(canvasLayout.getWidth()*2/3 - margin,halfMargin);
        p5[2] = new PointF(canvasLayout.getWidth()*2/3 - margin ,canvasLayout.getHeight()/3 - margin);
        p5[3] = new PointF(halfMargin,canvasLayout.getHeight()/3 - margin);
        p5[4] = new PointF(halfMargin,halfMargin);
        panel5 = new ClipPathView(context,p5,canvasLayout.getWidth() * 2/3,canvasLayout.getHeight()/3);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() * 2/3,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth() / 3,canvasLayout.getHeight()*2/3);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {panel1.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel4.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel5.setLayerType(View.LAYER_TYPE_SOFTWARE,null);};
    }
    /**
     * Mirror of arrangePanelsB. Top row: panel1 is the left cell and panel4 is 2/3 wide. Middle
     * row: panel2 spans the full width. Bottom row: panel3 is 2/3 wide and panel5 is the right
     * cell. Same preconditions and side effects as arrangePanelsA.
     */
    public static void arrangePanelsC(){
        canvasLayout.setBackgroundColor(Color.WHITE);


        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(margin,margin);
        p1[1] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,margin);
        p1[2] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,canvasLayout.getHeight() / 3- halfMargin);
        p1[3] = new PointF(margin,canvasLayout.getHeight()/3- halfMargin);
        p1[4] = new PointF(margin,margin);

        panel1 = new ClipPathView(context,p1,canvasLayout.getWidth() / 3,canvasLayout.getHeight()/3);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel1);

        PointF[] p4 = new PointF[5];
        p4[0] = new PointF(halfMargin,margin);
        p4[1] = new PointF(canvasLayout.getWidth() * 2 / 3 - margin,margin);
        p4[2] = new PointF(canvasLayout.getWidth() * 2/3 - margin,canvasLayout.getHeight()/ 3 - halfMargin);
        p4[3] = new PointF(halfMargin,canvasLayout.getHeight()/3- halfMargin);
        p4[4] = new PointF(halfMargin,margin);

        panel4 = new ClipPathView(context,p4,canvasLayout.getWidth()*2/3,canvasLayout.getHeight()/3);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()*2/3,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel4);
        panel4.setPosition(canvasLayout.getWidth()/3,0);

        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(margin,halfMargin);
        p2[1] = new PointF(canvasLayout.getWidth() - margin,halfMargin);
        p2[2] = new PointF(canvasLayout.getWidth() - margin,canvasLayout.getHeight()/3 - halfMargin);
        p2[3] = new PointF(margin,canvasLayout.getHeight()/3 - halfMargin);
        p2[4] = new PointF(margin,halfMargin);

        panel2 = new ClipPathView(context,p2,canvasLayout.getWidth(),canvasLayout.getHeight()/3);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(),canvasLayout.getHeight()/3));
        canvasLayout.addView(panel2);
        panel2.setPosition(0,canvasLayout.getHeight()/3);

        PointF[] p3 = new PointF[5];

        p3[0] = new PointF(margin,halfMargin);
        p3[1] = new PointF(canvasLayout.getWidth()*2 / 3 - halfMargin,halfMargin);
        p3[2] = new PointF(canvasLayout.getWidth() * 2/3 - halfMargin,canvasLayout.getHeight() / 3- margin);
        p3[3] = new PointF(margin,canvasLayout.getHeight()/ 3- margin);
        p3[4] = new PointF(margin,halfMargin);
        panel3 = new ClipPathView(context,p3,canvasLayout.getWidth()*2 / 3,canvasLayout.getHeight()/3);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()*2 / 3,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel3);
        panel3.setPosition(0,canvasLayout.getHeight()*2/3);

        PointF[] p5 = new PointF[5];
        p5[0] = new PointF(halfMargin,halfMargin);
        p5[1] = new PointF(canvasLayout.getWidth()/3 - margin,halfMargin);
        p5[2] = new PointF(canvasLayout.getWidth()/3 - margin,canvasLayout.getHeight()/3 - margin);
        p5[3] = new PointF(halfMargin,canvasLayout.getHeight()/3 - margin);
        p5[4] = new PointF(halfMargin,halfMargin);
        panel5 = new ClipPathView(context,p5,canvasLayout.getWidth()/3,canvasLayout.getHeight()/3);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth()*2/3,canvasLayout.getHeight()*2/3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {panel1.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel4.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel5.setLayerType(View.LAYER_TYPE_SOFTWARE,null);};

    }
    /**
     * Columns instead of rows. panel1 is the top-left cell above panel4, which fills the lower 2/3
     * of the left column. panel2 is the full-height middle column. panel3 fills the top 2/3 of the
     * right column, above panel5 in the bottom-right cell. Same preconditions and side effects as
     * arrangePanelsA.
     */
    public static void arrangePanelsD(){

        canvasLayout.setBackgroundColor(Color.WHITE);


        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(margin,margin);
        p1[1] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,margin);
        p1[2] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,canvasLayout.getHeight() / 3- halfMargin);
        p1[3] = new PointF(margin,canvasLayout.getHeight()/3 - halfMargin);
        p1[4] = new PointF(margin,margin);

        panel1 = new ClipPathView(context,p1,canvasLayout.getWidth() / 3,canvasLayout.getHeight()/3);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel1);

        PointF[] p4 = new PointF[5];
        p4[0] = new PointF(margin,halfMargin);
        p4[1] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,halfMargin);
        p4[2] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,canvasLayout.getHeight()*2/3 - margin);
        p4[3] = new PointF(margin,canvasLayout.getHeight()*2/3 - margin);
        p4[4] = new PointF(margin,halfMargin);

        panel4 = new ClipPathView(context,p4,canvasLayout.getWidth() / 3,canvasLayout.getHeight()*2/3);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()*2/3));
        canvasLayout.addView(panel4);
        panel4.setPosition(0,canvasLayout.getHeight()/3);

        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(halfMargin,margin);
        p2[1] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,margin);
        // In a full-height panel both the top and bottom touch the canvas edge, so both use
        // margin.
        p2[2] = new PointF(canvasLayout.getWidth()/ 3 - halfMargin,canvasLayout.getHeight() - margin);
        p2[3] = new PointF(halfMargin,canvasLayout.getHeight()- margin);
        p2[4] = new PointF(halfMargin,margin);
        panel2 = new ClipPathView(context,p2,canvasLayout.getWidth() / 3,canvasLayout.getHeight());
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()));
        canvasLayout.addView(panel2);
        panel2.setPosition(canvasLayout.getWidth()/3,0);

        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(halfMargin,margin);
        p3[1] = new PointF(canvasLayout.getWidth() / 3 - margin,margin);
        p3[2] = new PointF(canvasLayout.getWidth()/3 - margin,canvasLayout.getHeight()*2/3 - halfMargin);
        p3[3] = new PointF(halfMargin,canvasLayout.getHeight()*2/ 3- halfMargin);
        p3[4] = new PointF(halfMargin,margin);
        panel3 = new ClipPathView(context,p3,canvasLayout.getWidth() / 3,canvasLayout.getHeight() * 2/3);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()*2/3));
        canvasLayout.addView(panel3);
        panel3.setPosition(canvasLayout.getWidth()*2/3,0);

        PointF[] p5 = new PointF[5];
        p5[0] = new PointF(halfMargin,halfMargin);
        p5[1] = new PointF(canvasLayout.getWidth()/3 - margin,halfMargin);
        p5[2] = new PointF(canvasLayout.getWidth()/3 - margin ,canvasLayout.getHeight()/3 - margin);
        p5[3] = new PointF(halfMargin,canvasLayout.getHeight()/3 - margin);
        p5[4] = new PointF(halfMargin,halfMargin);
        panel5 = new ClipPathView(context,p5,canvasLayout.getWidth() / 3,canvasLayout.getHeight()/3);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth()*2/3,canvasLayout.getHeight()*2/3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {panel1.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel4.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel5.setLayerType(View.LAYER_TYPE_SOFTWARE,null);};

    }
    /**
     * Mirror of arrangePanelsD. panel1 fills the top 2/3 of the left column, above panel4 in the
     * bottom-left cell. panel2 is the full-height middle column. panel3 is the top-right cell,
     * above panel5, which fills the lower 2/3 of the right column. Same preconditions and side
     * effects as arrangePanelsA.
     */
    public static void arrangePanelsE(){
        canvasLayout.setBackgroundColor(Color.WHITE);


        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(margin,margin);
        p1[1] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,margin);
        p1[2] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,canvasLayout.getHeight() * 2/3- halfMargin);
        p1[3] = new PointF(margin,canvasLayout.getHeight()* 2/3 - halfMargin);
        p1[4] = new PointF(margin,margin);

        panel1 = new ClipPathView(context,p1,canvasLayout.getWidth() / 3,canvasLayout.getHeight()*2/3);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()*2/3));
        canvasLayout.addView(panel1);

        PointF[] p4 = new PointF[5];
        p4[0] = new PointF(margin,halfMargin);
        p4[1] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,halfMargin);
        p4[2] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,canvasLayout.getHeight() / 3 - margin);
        p4[3] = new PointF(margin,canvasLayout.getHeight() / 3 - margin);
        p4[4] = new PointF(margin,halfMargin);

        panel4 = new ClipPathView(context,p4,canvasLayout.getWidth()/3,canvasLayout.getHeight()/3);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel4);
        panel4.setPosition(0,canvasLayout.getHeight()*2/3);

        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(halfMargin,margin);
        p2[1] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,margin);
        p2[2] = new PointF(canvasLayout.getWidth() / 3 - halfMargin,canvasLayout.getHeight()- margin);
        p2[3] = new PointF(halfMargin,canvasLayout.getHeight() - margin);
        p2[4] = new PointF(halfMargin,margin);

        panel2 = new ClipPathView(context,p2,canvasLayout.getWidth() / 3,canvasLayout.getHeight());
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()));
        canvasLayout.addView(panel2);
        panel2.setPosition(canvasLayout.getWidth()/3,0);

        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(halfMargin,margin);
        p3[1] = new PointF(canvasLayout.getWidth() / 3 - margin,margin);
        p3[2] = new PointF(canvasLayout.getWidth()/3 - margin,canvasLayout.getHeight()/3 - halfMargin);
        p3[3] = new PointF(halfMargin,canvasLayout.getHeight()/ 3- halfMargin);
        p3[4] = new PointF(halfMargin,margin);
        panel3 = new ClipPathView(context,p3,canvasLayout.getWidth()/ 3,canvasLayout.getHeight()/3);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel3);
        panel3.setPosition(canvasLayout.getWidth()*2/3,0);
        PointF[] p5 = new PointF[5];
        p5[0] = new PointF(halfMargin,halfMargin);
        p5[1] = new PointF(canvasLayout.getWidth()/3 - margin,halfMargin);
        p5[2] = new PointF(canvasLayout.getWidth()/3 - margin ,canvasLayout.getHeight()*2/3 - margin);
        p5[3] = new PointF(halfMargin,canvasLayout.getHeight()*2/3 - margin);
        p5[4] = new PointF(halfMargin,halfMargin);
        panel5 = new ClipPathView(context,p5,canvasLayout.getWidth() / 3,canvasLayout.getHeight()*2/3);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3,canvasLayout.getHeight()*2/3));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth()*2/3,canvasLayout.getHeight()/3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {panel1.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel4.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel5.setLayerType(View.LAYER_TYPE_SOFTWARE,null);};

    }
    // Two full-width panels divided by a slanted edge.
    public static void arrangePanelsF(){
        canvasLayout.setBackgroundColor(Color.WHITE);



        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(margin,margin);
        p1[1] = new PointF(canvasLayout.getWidth()- margin,margin);
        p1[2] = new PointF(canvasLayout.getWidth() - margin,canvasLayout.getHeight() / 2 - halfMargin);
        // The left side stops at h/3 while the right side reaches h/2, which produces the slanted
        // bottom edge. With h = 900 the edge runs from y 295 on the left to y 445 on the right.
        p1[3] = new PointF(margin,canvasLayout.getHeight()/3- halfMargin);
        p1[4] = new PointF(margin,margin);

        // The bounds are h/2 high, although the polygon's lowest point is h/2 - halfMargin on the
        // right side.
        panel1 = new ClipPathView(context,p1,canvasLayout.getWidth(),canvasLayout.getHeight()/2);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(),canvasLayout.getHeight()/2));
        canvasLayout.addView(panel1);

        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(margin,halfMargin);
        // This is the local y of the top-right corner. panel2 starts at canvas y h/3, so canvas y
        // h/2 + halfMargin becomes h/2 - h/3 + halfMargin here. With h = 900 this is 155 locally,
        // or 455 on the canvas, exactly margin below panel1's bottom-right corner at 445.
        p2[1] = new PointF(canvasLayout.getWidth() - margin,canvasLayout.getHeight() / 2 - canvasLayout.getHeight() / 3 + halfMargin);
        p2[2] = new PointF(canvasLayout.getWidth() - margin,canvasLayout.getHeight()*2/3 - margin);
        p2[3] = new PointF(margin,canvasLayout.getHeight()*2/3 - margin);
        p2[4] = new PointF(margin,halfMargin);

        panel2 = new ClipPathView(context,p2,canvasLayout.getWidth(),canvasLayout.getHeight() * 2/3);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(),canvasLayout.getHeight() * 2/3));
        canvasLayout.addView(panel2);
        // The view bounds of panel1 (0 to h/2) and panel2 (h/3 to h) overlap in the band between
        // h/3 and h/2. Only the polygons are kept apart, by a vertical gap of margin along the
        // slant. panel2 is added after panel1, so it is the upper child in that band.
        panel2.setPosition(0,canvasLayout.getHeight() / 3);
        // Only panel1 and panel2 are created here. The fields panel3, panel4 and panel5 keep
        // whatever an earlier call stored in them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {panel1.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);};
    }
}
