package com.sollevan.squaregrid;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.sollevan.squaregrid.touch.StickerFactory;
import com.sollevan.squaregrid.touch.StickerView;

import java.util.Random;

/**
 * Outside edit mode, adds the typed text as a white sticker in the app font, as FontClickListener
 * does for a tapped font. Blank text does nothing.
 */
class AddTextStickerListener implements View.OnClickListener {
	final EditorActivity activity;

	AddTextStickerListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String strText = activity.textInput.getText().toString().trim();
		if (!activity.isDirty && !strText.isEmpty()) {
			// appFont is font/Roboto-Light.ttf, loaded in initViews.
			Bitmap bitmap = AppUtils.textToBitmap(strText, Color.parseColor("#ffffff"), activity.appFont);
			StickerView view = (StickerView) StickerFactory.create(0, activity);
			view.init(activity, activity.bottomLayer, activity.previewLayout, activity.bottomLayout, activity.borderImage, activity.closeHandle, activity.editButton);
			// Wide text is capped at two cells wide, keeping the aspect ratio.
			if (bitmap.getWidth() > (activity.cellHeight * 2)) {
				view.setLayoutParams(new RelativeLayout.LayoutParams(activity.cellHeight * 2, activity.cellHeight * 2 * bitmap.getHeight() / bitmap.getWidth()));
			} else {
				view.setLayoutParams(new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
			}
			view.setPosition(50, 50);
			view.setStrText(strText);
			view.setStrColor("#ffffff");
			view.setStrFont("font/Roboto-Light.ttf");
			view.setTag("text_" + new Random().nextInt(100000));
			view.setImage(bitmap);
			EditorActivity.gridLayout.addView(view);
			EditorActivity.gridCells.add(view);
			activity.resetEditor();
		}
	}
}
