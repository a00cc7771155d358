/*
 * Handles a tap on a font preview by turning the typed text into a bitmap sticker or by restyling
 * an existing one in that font. The font asset path comes from the row tag set by FontAdapter and
 * the text from textInput. The layouts, gridCells and editButton it uses are shared state on
 * EditorActivity. Each path that changes a sticker ends with resetEditor.
 */
package com.sollevan.squaregrid;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevan.squaregrid.touch.StickerFactory;
import com.sollevan.squaregrid.touch.StickerView;

import java.util.Random;

/**
 * Applies a tapped font. When editingText is false it creates a new white text sticker. Otherwise it
 * re-renders or removes the sticker whose tag the editButton holds.
 */
class FontClickListener implements View.OnClickListener {
    private final TextView textView;
    final FontAdapter adapter;

    FontClickListener(FontAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }
    @Override
    public void onClick(View v) {
        try {
            // An asset path such as "font/Roboto-Light.ttf", ready for createFromAsset.
            String strFont = textView.getTag().toString();
            String strText = adapter.activity.textInput.getText().toString().trim();
            // Trimmed text of only spaces counts as empty in both modes.
            if (!adapter.activity.editingText) {
                if (!strText.isEmpty()) {
                    Typeface font = Typeface.createFromAsset(adapter.activity.getAssets(), strFont);
                    // New stickers always start white; ColorClickListener can recolor them later.
                    Bitmap bitmap = AppUtils.textToBitmap(strText, Color.parseColor("#ffffff"), font);
                    StickerView view = (StickerView) StickerFactory.create(0, adapter.activity);
                    view.init(adapter.activity, adapter.activity.bottomLayer, adapter.activity.previewLayout, adapter.activity.bottomLayout, adapter.activity.borderImage, adapter.activity.closeHandle, adapter.activity.editButton);
                    // Width is capped at two cell heights with the aspect ratio kept. With
                    // cellHeight 150, a 500x100 bitmap becomes 300 by 300*100/500 = 60.
                    if (bitmap.getWidth() > (adapter.activity.cellHeight * 2)) {
                        view.setLayoutParams(new RelativeLayout.LayoutParams(adapter.activity.cellHeight * 2, adapter.activity.cellHeight * 2 * bitmap.getHeight() / bitmap.getWidth()));
                    } else {
                        view.setLayoutParams(new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
                    }
                    view.setPosition(50, 50);
                    view.setStrText(strText);
                    view.setStrColor("#ffffff");
                    view.setStrFont(strFont);
                    // The tag is "text_" plus a random number below 100000; editButton later
                    // carries this tag to find the sticker.
                    view.setTag("text_" + new Random().nextInt(100000));
                    view.setImage(bitmap);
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
                    // is added back to gridCells after it is redrawn.
                    StickerView view = adapter.activity.findStickerByTag(adapter.activity.editButton.getTag().toString());
                    adapter.activity.removeStickerByTag(adapter.activity.editButton.getTag().toString());
                    Typeface font = Typeface.createFromAsset(adapter.activity.getAssets(), strFont);
                    // The sticker's stored color is kept, so only the font changes.
                    Bitmap bitmap = AppUtils.textToBitmap(strText, Color.parseColor(view.getStrColor()), font);
                    if (bitmap.getWidth() > (adapter.activity.cellHeight * 2)) {
                        view.setLayoutParams(new RelativeLayout.LayoutParams(adapter.activity.cellHeight * 2, adapter.activity.cellHeight * 2 * bitmap.getHeight() / bitmap.getWidth()));
                    } else {
                        view.setLayoutParams(new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
                    }
                    view.setImage(bitmap);
                    EditorActivity.gridCells.add(view);
                    view.setStrText(strText);
                    // Stored so a later color change re-renders with this font.
                    view.setStrFont(strFont);
                    adapter.activity.resetEditor();
                }
            }

        } catch (Exception e) {
            // Any exception on either path ends here, including a font file that Typeface cannot
            // load.
            Toast.makeText(adapter.activity.getApplicationContext(), "Your device don't support this font", Toast.LENGTH_SHORT).show();
        }
    }
}
