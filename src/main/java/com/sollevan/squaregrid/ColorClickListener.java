/*
 * Handles a tap on a color swatch by turning the typed text into a bitmap sticker or by recoloring
 * an existing one. The color string comes from the swatch tag set by ColorAdapter and the text
 * from the activity's textInput. Every other object it touches (gridLayout, gridCells, editButton
 * and the bottom and preview layouts) is shared state on EditorActivity. Each path that changes a
 * sticker ends with resetEditor.
 */
package com.sollevan.squaregrid;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sollevan.squaregrid.touch.StickerFactory;
import com.sollevan.squaregrid.touch.StickerView;

import java.util.Random;

/**
 * Applies a tapped color to the text in textInput. When editingText is false it creates a new text
 * sticker. Otherwise it re-renders or removes the sticker whose tag the editButton holds.
 */
class ColorClickListener implements View.OnClickListener {
    private final ImageView colorView;
    final ColorAdapter adapter;

    ColorClickListener(ColorAdapter adapter, ImageView colorView) {
        this.adapter = adapter;
        this.colorView = colorView;
    }
    @Override
    public void onClick(View v) {
        try {
            // The same string ColorAdapter parsed for the swatch background, so it is parsed again
            // below for the text color.
            String strColor = colorView.getTag().toString();
            // Trimmed, so text made only of spaces counts as empty.
            String strText = adapter.activity.textInput.getText().toString().trim();
            if (!adapter.activity.editingText) {
                // In create mode, empty text does nothing at all.
                if (!strText.isEmpty()) {
                    Typeface font = Typeface.createFromAsset(adapter.activity.getAssets(), "font/Roboto-Light.ttf");
                    Bitmap bitmap = AppUtils.textToBitmap(strText, Color.parseColor(strColor), font);
                    StickerView view = (StickerView) StickerFactory.create(0, adapter.activity);
                    view.init(adapter.activity, adapter.activity.bottomLayer, adapter.activity.previewLayout, adapter.activity.bottomLayout, adapter.activity.borderImage, adapter.activity.closeHandle, adapter.activity.editButton);
                    // Text wider than two cells is scaled down to that width and keeps its aspect
                    // ratio. With cellHeight 100, a 300x60 bitmap gets 200 by 200*60/300 = 40.
                    // Narrower text keeps its own bitmap size.
                    if (bitmap.getWidth() > (adapter.activity.cellHeight * 2)) {
                        view.setLayoutParams(new RelativeLayout.LayoutParams(adapter.activity.cellHeight * 2, adapter.activity.cellHeight * 2 * bitmap.getHeight() / bitmap.getWidth()));
                    } else {
                        view.setLayoutParams(new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
                    }
                    view.setPosition(50, 50);
                    view.setStrText(strText);
                    view.setStrColor(strColor);
                    // The font path is stored on the sticker so a later color change can re-render
                    // with the same font.
                    view.setStrFont("font/Roboto-Light.ttf");
                    // The tag is "text_" plus a random number below 100000; editButton later
                    // carries this tag to find the sticker again.
                    view.setTag("text_" + new Random().nextInt(100000));
                    view.setImage(bitmap);
                    // Added both to the layout that displays it and to the static gridCells list.
                    adapter.activity.gridLayout.addView(view);
                    EditorActivity.gridCells.add(view);
                    adapter.activity.resetEditor();
                }

            } else {
                // Clearing the text while editing deletes the sticker and the views with the same
                // tag in gridLayout, where the stickers are.
                if (strText.isEmpty()) {
                    adapter.activity.removeStickerByTag(adapter.activity.editButton.getTag().toString());
                    AppUtils.removeViewsByTag(EditorActivity.gridLayout, adapter.activity.editButton.getTag().toString());
                } else {

                    // The reference is taken before removeStickerByTag runs, and the same object
                    // is added back to gridCells once its image is redrawn.
                    StickerView view = adapter.activity.findStickerByTag(adapter.activity.editButton.getTag().toString());
                    adapter.activity.removeStickerByTag(adapter.activity.editButton.getTag().toString());
                    // The font stays the one stored on the sticker, so only the color changes.
                    Typeface font = Typeface.createFromAsset(adapter.activity.getAssets(), view.getStrFont());
                    Bitmap bitmap = AppUtils.textToBitmap(strText, Color.parseColor(strColor), font);
                    // Same sizing rule as for a new sticker: the width is capped at two cell
                    // heights and the aspect ratio is kept.
                    if (bitmap.getWidth() > (adapter.activity.cellHeight * 2)) {
                        view.setLayoutParams(new RelativeLayout.LayoutParams(adapter.activity.cellHeight * 2, adapter.activity.cellHeight * 2 * bitmap.getHeight() / bitmap.getWidth()));
                    } else {
                        view.setLayoutParams(new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
                    }
                    view.setImage(bitmap);
                    EditorActivity.gridCells.add(view);
                    view.setStrText(strText);
                    // Stored so a later font change re-renders in this color.
                    view.setStrColor(strColor);
                    adapter.activity.resetEditor();
                }

            }
        } catch (Exception e) {
            // Any exception on either path ends here, including parseColor rejecting the color
            // string or a missing tag.
            Toast.makeText(adapter.activity.getApplicationContext(), "Your device don't support this color", Toast.LENGTH_SHORT).show();
        }
    }
}
