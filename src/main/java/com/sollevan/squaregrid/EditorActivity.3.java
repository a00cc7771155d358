package com.sollevan.squaregrid;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.devsmart.android.ui.HorizontalListView;
import com.sollevan.squaregrid.touch.TouchListener;
import java.util.ArrayList;

/**
 * Editor screen whose static layout methods split canvasLayout into five panels, in one of six
 * arrangements of thirds and halves.
 */
public class EditorActivity extends android.support.v4.app.n implements TouchListener
{

    private HorizontalListView colorList;

    /**
     * Static so the static layout methods can construct panels. It must be set before any of them
     * runs.
     */
    public static Context context;
    /**
     * Container for the panels. Every size and position in the layout methods is derived from its
     * current width and height.
     */
    static RelativeLayout canvasLayout;
    RelativeLayout previewLayout;
    private ImageView imageView;

    public ArrayList items2;
    EditText textInput;

    static ArrayList gridCells;

    // Panels keep a full margin at the canvas edge and half a margin towards a neighbouring panel.
    private static int margin = 10;
    /**
     * halfMargin is computed once, when the class is initialised, using integer division. It never
     * follows a later change to margin. Keep margin even: with 11 the half is 5, so two
     * neighbouring panels leave a gutter of 10 while the outer border is 11.
     */
    private static int halfMargin = margin / 2;
    int lastIndex;

    /**
     * Each layout method replaces all five fields and only ever adds views to canvasLayout. It
     * never removes the panels of an earlier call. The number says nothing about position: panel2
     * is the full-height middle column in one layout and the top-middle cell in another.
     */
    static ClipPathView panel1;
    static ClipPathView panel2;
    static ClipPathView panel3;
    static ClipPathView panel4;
    static ClipPathView panel5;

    // Each panel outline is a closed polygon: four corners followed by the first corner again.
    public static void layoutThirdsByHalves2() {

        canvasLayout.setBackgroundColor(Color.WHITE);
        // Full margin on the two canvas edges, top and left. Half a margin on the sides that face
        // panel2 and panel4.
        PointF a  = new PointF(margin, margin);
        // Every size is an int division done before the PointF conversion. With a width of 1000,
        // W/3 is 333 and the third column placed at W*2/3 = 666 ends at 999, so the right border
        // comes out 11 instead of 10.
        PointF b  = new PointF(canvasLayout.getWidth()/3 - halfMargin, margin);
        PointF c  = new PointF(canvasLayout.getWidth()/3 - halfMargin, canvasLayout.getHeight()/2 - halfMargin);
        PointF d  = new PointF(margin, canvasLayout.getHeight()/2 - halfMargin);
        PointF a2  = new PointF(margin, margin);


        // These corners are in this panel's own coordinates, not the canvas's. The panel is placed
        // at y = H/2, so its top edge at halfMargin sits half a margin below its upper neighbour,
        // and its bottom at H/2 - margin stays a full margin off the canvas edge. On a 900 x 600
        // canvas, panel1 ends at y 295 and this panel runs from 305 to 590, so the gutter is 10,
        // the same as the outer border.
        PointF a1  = new PointF(margin, halfMargin);
        PointF b1  = new PointF(canvasLayout.getWidth()/3 - halfMargin, halfMargin);
        PointF c1  = new PointF(canvasLayout.getWidth()/3 - halfMargin, canvasLayout.getHeight()/2 - margin);
        PointF d1  = new PointF(margin, canvasLayout.getHeight()/2 - margin);
        PointF a3  = new PointF(margin, halfMargin);


        // Middle column at x = W/3 spans the whole height, so it has full margins top and bottom
        // and half margins on both sides. On a 900 wide canvas it covers x 305 to 595.
        PointF a4  = new PointF(halfMargin, margin);
        PointF b4  = new PointF(canvasLayout.getWidth()/3 - halfMargin, margin);
        PointF c4  = new PointF(canvasLayout.getWidth()/3 - halfMargin, canvasLayout.getHeight() - margin);
        PointF d4 = new PointF(halfMargin, canvasLayout.getHeight() - margin);
        PointF a5  = new PointF(halfMargin, margin);

        // Top-right cell at x = 2W/3. Its right edge stops a full margin short of the canvas,
        // which gives x 605 to 890 on a 900 wide canvas.
        PointF a2a  = new PointF(halfMargin, margin);
        PointF b2a  = new PointF(canvasLayout.getWidth()/3 - margin, margin);
        PointF c2a  = new PointF(canvasLayout.getWidth()/3 - margin, canvasLayout.getHeight()/2 - halfMargin);
        PointF d2a  = new PointF(halfMargin, canvasLayout.getHeight()/2 - halfMargin);
        PointF a2aa  = new PointF(halfMargin, margin);


        PointF a1a  = new PointF(halfMargin, halfMargin);
        PointF b1a  = new PointF(canvasLayout.getWidth()/3 - margin, halfMargin);
        PointF c1a  = new PointF(canvasLayout.getWidth()/3 - margin, canvasLayout.getHeight()/2 - margin);
        PointF d1a  = new PointF(halfMargin, canvasLayout.getHeight()/2 - margin);
        PointF a3a  = new PointF(halfMargin, halfMargin);

        PointF[] corners = new PointF[5];
        corners[0] = a;
        corners[1] = b;
        corners[2] = c;
        corners[3] = d;
        corners[4] = a2;

        // panel1 gets no setPosition because it sits at the layout's origin. The width and height
        // passed to the constructor match the layout params, so change the two together.
        panel1 = new ClipPathView(context, corners, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
        // Cleared so the view's draw pass runs; ViewGroup subclasses have this flag set by
        // default.
        panel1.setWillNotDraw(false);
        // Params are set before addView so the parent keeps this size instead of generating
        // default wrap-content params.
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2));
        canvasLayout.addView(panel1);

        PointF [] cornersB = new PointF[5];
        cornersB[0] = a1;
        cornersB[1] = b1;
        cornersB[2] = c1;
        cornersB[3] = d1;
        cornersB[4] = a3;

        panel4 = new ClipPathView(context, cornersB, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2));
        canvasLayout.addView(panel4);
        panel4.setPosition(0, canvasLayout.getHeight()/2);

        PointF [] cornersA = new PointF[5];
        cornersA[0] = a4;
        cornersA[1] = b4;
        cornersA[2] = c4;
        cornersA[3] = d4;
        cornersA[4] = a5;

        panel2 = new ClipPathView(context, cornersA, canvasLayout.getWidth()/3, canvasLayout.getHeight());
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()));
        canvasLayout.addView(panel2);
        panel2.setPosition(canvasLayout.getWidth()/3,0);

        PointF [] corners2 = new PointF[5];
        corners2[0] = a2a;
        corners2[1] = b2a;
        corners2[2] = c2a;
        corners2[3] = d2a;
        corners2[4] = a2aa;

        panel3 = new ClipPathView(context, corners2, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2));
        canvasLayout.addView(panel3);
        panel3.setPosition(canvasLayout.getWidth()*2/3,0);

        PointF [] corners3a = new PointF[5];
        corners3a[0] = a1a;
        corners3a[1] = b1a;
        corners3a[2] = c1a;
        corners3a[3] = d1a;
        corners3a[4] = a3a;

        panel5 = new ClipPathView(context, corners3a, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth()*2/3,canvasLayout.getHeight()/2);



        // setLayerType exists only from API 11, so older devices skip this block. The software
        // layer takes all five panels off hardware-accelerated rendering.
        if (Build.VERSION.SDK_INT >= 11) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }
    }
    /**
     * Splits the canvas into three rows of H/3. The top row is split into left and right halves
     * (panel1, panel4), and so is the bottom row (panel3, panel5); panel2 spans the full width of
     * the middle row. On a 600 x 900 canvas each half cell is 300 x 300, and panel1's outline runs
     * from 10 to 295 on both axes.
     */
    public static void layoutHalvesByThirds2() {
        canvasLayout.setBackgroundColor(Color.WHITE);
        PointF a  = new PointF(margin, margin);
        PointF b  = new PointF(canvasLayout.getWidth()/2 - halfMargin, margin);
        PointF c  = new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight()/3 - halfMargin);
        PointF d  = new PointF(margin, canvasLayout.getHeight()/3 - halfMargin);
        PointF a2  = new PointF(margin, margin);


        // This cell is placed at x = W/2. Its outline starts half a margin in from the left and
        // stops a full margin short of the canvas's right edge.
        PointF a1  = new PointF(halfMargin, margin);
        PointF b1  = new PointF(canvasLayout.getWidth()/2 - margin, margin);
        PointF c1  = new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight()/3 - halfMargin);
        PointF d1  = new PointF(halfMargin, canvasLayout.getHeight()/3 - halfMargin);
        PointF a3  = new PointF(halfMargin, margin);


        // Full-width middle row: full margins left and right, and half margins top and bottom
        // where it meets the rows above and below.
        PointF a4  = new PointF(margin, halfMargin);
        PointF b4  = new PointF(canvasLayout.getWidth() - margin, halfMargin);
        PointF c4  = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/3 - halfMargin);
        PointF d4 = new PointF(margin, canvasLayout.getHeight()/3 - halfMargin);
        PointF a5  = new PointF(margin, halfMargin);


        PointF a2a  = new PointF(margin, halfMargin);
        PointF b2a  = new PointF(canvasLayout.getWidth()/2 -halfMargin, halfMargin);
        PointF c2a  = new PointF(canvasLayout.getWidth()/2 -halfMargin, canvasLayout.getHeight()/3 - margin);
        PointF d2a  = new PointF(margin, canvasLayout.getHeight()/3 - margin);
        PointF a2aa  = new PointF(margin, halfMargin);


        PointF a1a  = new PointF(halfMargin, halfMargin);
        PointF b1a  = new PointF(canvasLayout.getWidth()/2 - margin, halfMargin);
        PointF c1a  = new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight()/3 - margin);
        PointF d1a  = new PointF(halfMargin, canvasLayout.getHeight()/3 - margin);
        PointF a3a  = new PointF(halfMargin, halfMargin);

        PointF[] corners = new PointF[5];
        corners[0] = a;
        corners[1] = b;
        corners[2] = c;
        corners[3] = d;
        corners[4] = a2;

        panel1 = new ClipPathView(context, corners, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel1);


        PointF [] cornersB = new PointF[5];
        cornersB[0] = a1;
        cornersB[1] = b1;
        cornersB[2] = c1;
        cornersB[3] = d1;
        cornersB[4] = a3;

        panel4 = new ClipPathView(context, cornersB, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel4);
        panel4.setPosition(canvasLayout.getWidth()/2, 0);

        PointF [] cornersA = new PointF[5];
        cornersA[0] = a4;
        cornersA[1] = b4;
        cornersA[2] = c4;
        cornersA[3] = d4;
        cornersA[4] = a5;

        panel2 = new ClipPathView(context, cornersA, canvasLayout.getWidth(), canvasLayout.getHeight()/3);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(),canvasLayout.getHeight()/3));
        canvasLayout.addView(panel2);
        panel2.setPosition(0,canvasLayout.getHeight()/3);

        PointF [] corners2 = new PointF[5];
        corners2[0] = a2a;
        corners2[1] = b2a;
        corners2[2] = c2a;
        corners2[3] = d2a;
        corners2[4] = a2aa;

        panel3 = new ClipPathView(context, corners2, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel3);
        panel3.setPosition(0,canvasLayout.getHeight()*2/3);

        PointF [] corners3a = new PointF[5];
        corners3a[0] = a1a;
        corners3a[1] = b1a;
        corners3a[2] = c1a;
        corners3a[3] = d1a;
        corners3a[4] = a3a;


        panel5 = new ClipPathView(context, corners3a, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth()/2, canvasLayout.getHeight()*2/3);

        if (Build.VERSION.SDK_INT >= 11) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }
    }

    /**
     * The left column is split into halves (panel1, panel4), and so is the middle column (panel2,
     * panel5). panel3 fills the right column at full height.
     */
    public static void layoutThirdsLeftRight() {
        canvasLayout.setBackgroundColor(Color.WHITE);
        PointF a  = new PointF(margin, margin);
        PointF b  = new PointF(canvasLayout.getWidth()/3 - halfMargin, margin);
        PointF c  = new PointF(canvasLayout.getWidth()/3 - halfMargin, canvasLayout.getHeight()/2 - halfMargin);
        PointF d  = new PointF(margin, canvasLayout.getHeight()/2 - halfMargin);
        PointF a2  = new PointF(margin, margin);

        PointF[] corners = new PointF[5];
        corners[0] = a;
        corners[1] = b;
        corners[2] = c;
        corners[3] = d;
        corners[4] = a2;

        panel1 = new ClipPathView(context, corners, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2));
        canvasLayout.addView(panel1);




        PointF a1  = new PointF(margin, halfMargin);
        PointF b1  = new PointF(canvasLayout.getWidth()/3 - halfMargin, halfMargin);
        PointF c1  = new PointF(canvasLayout.getWidth()/3 - halfMargin, canvasLayout.getHeight()/2 - margin);
        PointF d1  = new PointF(margin, canvasLayout.getHeight()/2 - margin);
        PointF a3  = new PointF(margin, halfMargin);


        PointF [] cornersB = new PointF[5];
        cornersB[0] = a1;
        cornersB[1] = b1;
        cornersB[2] = c1;
        cornersB[3] = d1;
        cornersB[4] = a3;

        panel4 = new ClipPathView(context, cornersB, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2));
        canvasLayout.addView(panel4);
        panel4.setPosition(0, canvasLayout.getHeight()/2);


        PointF a2a  = new PointF(halfMargin, margin);
        PointF b2a  = new PointF(canvasLayout.getWidth()/3 - halfMargin, margin);
        PointF c2a  = new PointF(canvasLayout.getWidth()/3 - halfMargin, canvasLayout.getHeight()/2 - halfMargin);
        PointF d2a  = new PointF(halfMargin, canvasLayout.getHeight()/2 - halfMargin);
        PointF a2aa  = new PointF(halfMargin, margin);

        PointF [] corners2 = new PointF[5];
        corners2[0] = a2a;
        corners2[1] = b2a;
        corners2[2] = c2a;
        corners2[3] = d2a;
        corners2[4] = a2aa;

        panel2 = new ClipPathView(context, corners2, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2));
        canvasLayout.addView(panel2);
        panel2.setPosition(canvasLayout.getWidth()/3,0);



        PointF a1a  = new PointF(halfMargin, halfMargin);
        PointF b1a  = new PointF(canvasLayout.getWidth()/3 - halfMargin, halfMargin);
        PointF c1a  = new PointF(canvasLayout.getWidth()/3 - halfMargin, canvasLayout.getHeight()/2 - margin);
        PointF d1a  = new PointF(halfMargin, canvasLayout.getHeight()/2 - margin);
        PointF a3a  = new PointF(halfMargin, halfMargin);

        PointF [] corners3a = new PointF[5];
        corners3a[0] = a1a;
        corners3a[1] = b1a;
        corners3a[2] = c1a;
        corners3a[3] = d1a;
        corners3a[4] = a3a;


        panel5 = new ClipPathView(context, corners3a, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2);


        // The full-height right column keeps full margins at the top, the bottom and the canvas's
        // right edge, and half a margin on the left toward the middle column.
        PointF a4  = new PointF(halfMargin, margin);
        PointF b4  = new PointF(canvasLayout.getWidth()/3 - margin, margin);
        PointF c4  = new PointF(canvasLayout.getWidth()/3 - margin, canvasLayout.getHeight() - margin);
        PointF d4 = new PointF(halfMargin, canvasLayout.getHeight() - margin);
        PointF a5  = new PointF(halfMargin, margin);

        PointF [] cornersA = new PointF[5];
        cornersA[0] = a4;
        cornersA[1] = b4;
        cornersA[2] = c4;
        cornersA[3] = d4;
        cornersA[4] = a5;

        panel3 = new ClipPathView(context, cornersA, canvasLayout.getWidth()/3, canvasLayout.getHeight());
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()));
        canvasLayout.addView(panel3);
        panel3.setPosition(canvasLayout.getWidth()*2/3,0);



        if (Build.VERSION.SDK_INT >= 11) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }



    }

    /**
     * panel1 fills the left column at full height. The middle column is split into halves (panel2,
     * panel4), and so is the right column (panel3, panel5).
     */
    public static void layoutLeftFullThirds() {
        canvasLayout.setBackgroundColor(Color.WHITE);


        PointF a  = new PointF(margin, margin);
        PointF b  = new PointF(canvasLayout.getWidth()/3 - halfMargin, margin);
        PointF c  = new PointF(canvasLayout.getWidth()/3 - halfMargin, canvasLayout.getHeight() - margin);
        PointF d  = new PointF(margin, canvasLayout.getHeight() - margin);
        PointF a2  = new PointF(margin, margin);

        PointF[] corners = new PointF[5];
        corners[0] = a;
        corners[1] = b;
        corners[2] = c;
        corners[3] = d;
        corners[4] = a2;

        panel1 = new ClipPathView(context, corners, canvasLayout.getWidth()/3, canvasLayout.getHeight());
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()));
        canvasLayout.addView(panel1);

        // Cells of the middle column are inset by half a margin on both sides, since they have
        // neighbours to the left and right.
        PointF a1  = new PointF(halfMargin, margin);
        PointF b1  = new PointF(canvasLayout.getWidth()/3 - halfMargin, margin);
        PointF c1  = new PointF(canvasLayout.getWidth()/3 - halfMargin, canvasLayout.getHeight()/2 - halfMargin);
        PointF d1  = new PointF(halfMargin, canvasLayout.getHeight()/2 - halfMargin);
        PointF a3  = new PointF(halfMargin, margin);


        PointF [] cornersB = new PointF[5];
        cornersB[0] = a1;
        cornersB[1] = b1;
        cornersB[2] = c1;
        cornersB[3] = d1;
        cornersB[4] = a3;

        panel2 = new ClipPathView(context, cornersB, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2));
        canvasLayout.addView(panel2);
        panel2.setPosition(canvasLayout.getWidth()/3,0);



        PointF a1a  = new PointF(halfMargin, halfMargin);
        PointF b1a  = new PointF(canvasLayout.getWidth()/3 - halfMargin, halfMargin);
        PointF c1a  = new PointF(canvasLayout.getWidth()/3 - halfMargin, canvasLayout.getHeight()/2 - margin);
        PointF d1a  = new PointF(halfMargin, canvasLayout.getHeight()/2 - margin);
        PointF a3a  = new PointF(halfMargin, halfMargin);

        PointF [] corners3a = new PointF[5];
        corners3a[0] = a1a;
        corners3a[1] = b1a;
        corners3a[2] = c1a;
        corners3a[3] = d1a;
        corners3a[4] = a3a;


        panel4 = new ClipPathView(context, corners3a, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2));
        canvasLayout.addView(panel4);
        panel4.setPosition(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2);


        // Right column: the right edge keeps a full margin from the canvas edge, and the left edge
        // half a margin from the middle column.
        PointF a4  = new PointF(halfMargin, margin);
        PointF b4  = new PointF(canvasLayout.getWidth()/3 - margin, margin);
        PointF c4  = new PointF(canvasLayout.getWidth()/3 - margin, canvasLayout.getHeight()/2 - halfMargin);
        PointF d4 = new PointF(halfMargin, canvasLayout.getHeight()/2 - halfMargin);
        PointF a5  = new PointF(halfMargin, margin);

        PointF [] cornersA = new PointF[5];
        cornersA[0] = a4;
        cornersA[1] = b4;
        cornersA[2] = c4;
        cornersA[3] = d4;
        cornersA[4] = a5;

        panel3 = new ClipPathView(context, cornersA, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2));
        canvasLayout.addView(panel3);
        panel3.setPosition(canvasLayout.getWidth()*2/3,0);


        PointF a4b  = new PointF(halfMargin, halfMargin);
        PointF b4b  = new PointF(canvasLayout.getWidth()/3 - margin, halfMargin);
        PointF c4b  = new PointF(canvasLayout.getWidth()/3 - margin, canvasLayout.getHeight()/2 - margin);
        PointF d4b  = new PointF(halfMargin, canvasLayout.getHeight()/2 - margin);
        PointF a3b4  = new PointF(halfMargin, halfMargin);

        PointF [] corners4b = new PointF[5];
        corners4b[0] = a4b;
        corners4b[1] = b4b;
        corners4b[2] = c4b;
        corners4b[3] = d4b;
        corners4b[4] = a3b4;

        panel5 = new ClipPathView(context, corners4b, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth()*2/3,canvasLayout.getHeight()/2);

        if (Build.VERSION.SDK_INT >= 11) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }

    }

    /**
     * The top row is split into halves (panel1, panel4), and so is the middle row (panel2,
     * panel5). panel3 spans the full width of the bottom row.
     */
    public static void layoutSixthsMixed() {
        canvasLayout.setBackgroundColor(Color.WHITE);


        PointF a  = new PointF(margin, margin);
        PointF b  = new PointF(canvasLayout.getWidth()/2 - halfMargin, margin);
        PointF c  = new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight()/3 - halfMargin);
        PointF d  = new PointF(margin, canvasLayout.getHeight()/3 - halfMargin);
        PointF a2  = new PointF(margin, margin);

        PointF[] corners = new PointF[5];
        corners[0] = a;
        corners[1] = b;
        corners[2] = c;
        corners[3] = d;
        corners[4] = a2;

        panel1 = new ClipPathView(context, corners, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel1);


        PointF a1  = new PointF(halfMargin, margin);
        PointF b1  = new PointF(canvasLayout.getWidth()/2 - margin, margin);
        PointF c1  = new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight()/3 - halfMargin);
        PointF d1  = new PointF(halfMargin, canvasLayout.getHeight()/3 - halfMargin);
        PointF a3  = new PointF(halfMargin, margin);

        PointF [] cornersA = new PointF[5];
        cornersA[0] = a1;
        cornersA[1] = b1;
        cornersA[2] = c1;
        cornersA[3] = d1;
        cornersA[4] = a3;

        panel4 = new ClipPathView(context, cornersA, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel4);
        panel4.setPosition(canvasLayout.getWidth()/2,0);



        PointF a1a  = new PointF(margin, halfMargin);
        PointF b1a  = new PointF(canvasLayout.getWidth()/2 - halfMargin, halfMargin);
        PointF c1a  = new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight()/3 - halfMargin);
        PointF d1a  = new PointF(margin, canvasLayout.getHeight()/3 - halfMargin);
        PointF a3a  = new PointF(margin, halfMargin);

        PointF [] corners1 = new PointF[5];
        corners1[0] = a1a;
        corners1[1] = b1a;
        corners1[2] = c1a;
        corners1[3] = d1a;
        corners1[4] = a3a;

        panel2 = new ClipPathView(context, corners1, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel2);
        panel2.setPosition(0,canvasLayout.getHeight()/3);


        PointF a1b  = new PointF(halfMargin, halfMargin);
        PointF b1b  = new PointF(canvasLayout.getWidth()/2 - margin, halfMargin);
        PointF c1b  = new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight()/3 - halfMargin);
        PointF d1b  = new PointF(halfMargin, canvasLayout.getHeight()/3 - halfMargin);
        PointF a3b  = new PointF(halfMargin, halfMargin);

        PointF [] cornersB = new PointF[5];
        cornersB[0] = a1b;
        cornersB[1] = b1b;
        cornersB[2] = c1b;
        cornersB[3] = d1b;
        cornersB[4] = a3b;

        panel5 = new ClipPathView(context, cornersB, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);




        // Bottom full-width row: half a margin on top toward the row above, and full margins on
        // the other three canvas edges.
        PointF a4  = new PointF(margin, halfMargin);
        PointF b4  = new PointF(canvasLayout.getWidth() - margin, halfMargin);
        PointF c4  = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/3 - margin);
        PointF d4 = new PointF(margin, canvasLayout.getHeight()/3 - margin);
        PointF a5  = new PointF(margin, halfMargin);

        PointF [] cornersC = new PointF[5];
        cornersC[0] = a4;
        cornersC[1] = b4;
        cornersC[2] = c4;
        cornersC[3] = d4;
        cornersC[4] = a5;

        panel3 = new ClipPathView(context, cornersC, canvasLayout.getWidth(), canvasLayout.getHeight()/3);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(),canvasLayout.getHeight()/3));
        canvasLayout.addView(panel3);
        panel3.setPosition(0,canvasLayout.getHeight()*2/3);


        if (Build.VERSION.SDK_INT >= 11) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }

    }
    /**
     * panel1 spans the full width of the top row. The middle row is split into halves (panel2,
     * panel4), and so is the bottom row (panel3, panel5).
     */
    public static void layoutSixthsMixedAlt() {
        canvasLayout.setBackgroundColor(Color.WHITE);


        PointF a  = new PointF(margin, margin);
        // Full-width top row: full margins on the top, left and right canvas edges, and half a
        // margin below toward the middle row.
        PointF b  = new PointF(canvasLayout.getWidth() - margin, margin);
        PointF c  = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/3 - halfMargin);
        PointF d  = new PointF(margin, canvasLayout.getHeight()/3 - halfMargin);
        PointF a2  = new PointF(margin, margin);

        PointF[] corners = new PointF[5];
        corners[0] = a;
        corners[1] = b;
        corners[2] = c;
        corners[3] = d;
        corners[4] = a2;

        panel1 = new ClipPathView(context, corners, canvasLayout.getWidth(), canvasLayout.getHeight()/3);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(),canvasLayout.getHeight()/3));
        canvasLayout.addView(panel1);


        PointF a1  = new PointF(margin, halfMargin);
        PointF b1  = new PointF(canvasLayout.getWidth()/2 - halfMargin, halfMargin);
        PointF c1  = new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight()/3 - halfMargin);
        PointF d1  = new PointF(margin, canvasLayout.getHeight()/3 - halfMargin);
        PointF a3  = new PointF(margin, halfMargin);

        PointF [] cornersA = new PointF[5];
        cornersA[0] = a1;
        cornersA[1] = b1;
        cornersA[2] = c1;
        cornersA[3] = d1;
        cornersA[4] = a3;

        panel2 = new ClipPathView(context, cornersA, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel2);
        panel2.setPosition(0,canvasLayout.getHeight()/3);



        PointF a1a  = new PointF(halfMargin, halfMargin);
        PointF b1a  = new PointF(canvasLayout.getWidth()/2 - margin, halfMargin);
        PointF c1a  = new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight()/3 - halfMargin);
        PointF d1a  = new PointF(halfMargin, canvasLayout.getHeight()/3 - halfMargin);
        PointF a3a  = new PointF(halfMargin, halfMargin);

        PointF [] corners1 = new PointF[5];
        corners1[0] = a1a;
        corners1[1] = b1a;
        corners1[2] = c1a;
        corners1[3] = d1a;
        corners1[4] = a3a;

        panel4 = new ClipPathView(context, corners1, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel4);
        panel4.setPosition(canvasLayout.getWidth()/2,canvasLayout.getHeight()/3);


        PointF a1b  = new PointF(margin, halfMargin);
        PointF b1b  = new PointF(canvasLayout.getWidth()/2 - halfMargin, halfMargin);
        PointF c1b  = new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight()/3 - margin);
        PointF d1b  = new PointF(margin, canvasLayout.getHeight()/3 - margin);
        PointF a3b  = new PointF(margin, halfMargin);

        PointF [] cornersB = new PointF[5];
        cornersB[0] = a1b;
        cornersB[1] = b1b;
        cornersB[2] = c1b;
        cornersB[3] = d1b;
        cornersB[4] = a3b;

        panel3 = new ClipPathView(context, cornersB, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
        panel3.setWillNotDraw(false);
        panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel3);
        panel3.setPosition(0, canvasLayout.getHeight()*2/3);




        PointF a4b  = new PointF(halfMargin, halfMargin);
        PointF b4b  = new PointF(canvasLayout.getWidth()/2 - margin, halfMargin);
        PointF c4b  = new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight()/3 - margin);
        PointF d4b  = new PointF(halfMargin, canvasLayout.getHeight()/3 - margin);
        PointF a3b4  = new PointF(halfMargin, halfMargin);

        PointF [] corners4b = new PointF[5];
        corners4b[0] = a4b;
        corners4b[1] = b4b;
        corners4b[2] = c4b;
        corners4b[3] = d4b;
        corners4b[4] = a3b4;

        panel5 = new ClipPathView(context, corners4b, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2,canvasLayout.getHeight()/3));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth()/2,canvasLayout.getHeight()*2/3);




        if (Build.VERSION.SDK_INT >= 11) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }

    }





}
