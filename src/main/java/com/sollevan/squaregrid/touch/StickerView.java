/*
 * Holds one sticker that selects itself on a press and follows the finger on drags, while the
 * editor's buttons move, scale and turn it through the nudge, zoom and rotate methods. init must
 * run before the first touch, since onTouchEvent uses the activity and layouts it stores.
 * Position, scale and rotation all go through ViewHelper properties, so drags and buttons add to
 * the same values. The str fields carry text-sticker settings for the editor; only strText is read
 * here, to decide whether the edit button appears.
 */
package com.sollevan.squaregrid.touch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;
import com.sollevan.squaregrid.EditorActivity;

/**
 * A sticker on the editor's grid. It draws its bitmap itself, scaled to its size; its children are
 * only the selection border and, for a text sticker, the edit button, so a sticker with children is
 * the selected one.
 */
public class StickerView extends RelativeLayout implements TouchTarget {

    private EditorActivity activity;
    private RelativeLayout bottomLayer, previewLayout, bottomLayout;
    private ImageView borderImage, editButton;
    private Bitmap image;
    /**
     * Reused on every draw so no Rect is allocated per frame.
     */
    private final Rect bounds = new Rect();
    private String strText, strColor, strFont;
    /**
     * Raw screen coordinates of the last touch, the base for each drag step.
     */
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
        // A RelativeLayout skips onDraw by default; without this the bitmap would never be
        // painted.
        setWillNotDraw(false);
    }

    /**
     * Keeps the views that a touch on this sticker shows, hides or adds. closeHandle is not used.
     */
    public void init(EditorActivity activity, RelativeLayout bottomLayer, RelativeLayout previewLayout,
            RelativeLayout bottomLayout, ImageView borderImage, ImageView closeHandle, ImageView editButton) {
        this.activity = activity;
        this.bottomLayer = bottomLayer;
        this.previewLayout = previewLayout;
        this.bottomLayout = bottomLayout;
        this.borderImage = borderImage;
        this.editButton = editButton;
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        // Requests a redraw so onDraw paints the new bitmap.
        invalidate();
    }

    public void setPosition(int x, int y) {
        ViewHelper.setX(this, x);
        ViewHelper.setY(this, y);
    }

    /** Moves the sticker sideways by dx px. */
    public void nudgeX(float dx) {
        ViewHelper.setX(this, ViewHelper.getX(this) + dx);
    }

    /** Moves the sticker down by dy px, up when dy is negative. */
    public void nudgeY(int dy) {
        ViewHelper.setY(this, ViewHelper.getY(this) + dy);
    }

    /** Adds delta to the scale on both axes. */
    public void zoom(float delta) {
        // Additive, so from 1.0 a delta of 0.1 gives 1.1, and two deltas of -0.1 after that give
        // 0.9.
        ViewHelper.setScaleX(this, ViewHelper.getScaleX(this) + delta);
        ViewHelper.setScaleY(this, ViewHelper.getScaleY(this) + delta);
    }

    /** Turns the sticker by degrees, clockwise when positive. */
    public void rotate(int degrees) {
        ViewHelper.setRotation(this, ViewHelper.getRotation(this) + degrees);
    }

    public String getStrText() {
        return strText;
    }

    public void setStrText(String strText) {
        this.strText = strText;
    }

    public String getStrColor() {
        return strColor;
    }

    public void setStrColor(String strColor) {
        this.strColor = strColor;
    }

    public String getStrFont() {
        return strFont;
    }

    public void setStrFont(String strFont) {
        this.strFont = strFont;
    }

    public View getView() {
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image != null) {
            // A null source rectangle with these bounds stretches the whole bitmap to the view's
            // current size, whatever its aspect ratio.
            bounds.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(image, null, bounds, null);
        }
    }

    /**
     * A press selects the sticker: the others are cleared, the border (and the edit button for text)
     * is added and the sticker buttons are shown. Moving the finger drags the sticker.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so they do not shift as the view moves under
                // the finger; view-local ones would.
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Other stickers are cleared first so only this one ends up with a border.
                activity.deselectAllStickers();
                activity.removeCloseHandle();
                // A view can have only one parent, so the shared border is taken from whichever
                // sticker held it before being added here.
                detach(borderImage);
                addView(borderImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                if (getStrText() != null) {
                    detach(editButton);
                    // The button carries this sticker's tag, so whatever handles its click can
                    // find the sticker it belongs to.
                    editButton.setTag(getTag());
                    addView(editButton);
                }
                bottomLayout.setVisibility(View.VISIBLE);
                bottomLayer.setVisibility(View.GONE);
                previewLayout.setVisibility(View.GONE);
                activity.onTouchTarget(this);
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move adds the finger's travel since the last event: down at (20, 20) then a
                // move to (50, 35) shifts the sticker by (30, 15).
                ViewHelper.setX(this, ViewHelper.getX(this) + event.getRawX() - lastX);
                ViewHelper.setY(this, ViewHelper.getY(this) + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view; up and cancel change nothing, so the selection stays.
        return true;
    }

    private static void detach(View view) {
        // A view without a parent is left as it is.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
