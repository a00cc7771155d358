package com.sollevan.squaregrid;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.devsmart.android.ui.HorizontalListView;
import com.google.android.gms.ads.f_2;
import com.sollevan.squaregrid.touch.TouchListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class EditorActivity extends FragmentActivity implements
        TouchListener {
	ViewPager pager;
	private ArrayList pendingItems = new ArrayList();
	TopicPagerAdapter pagerAdapter;
	LinearLayout dotsContainer;
	private ImageView okImage;
	EditText textInput;
	private HorizontalListView colorList;
	private HorizontalListView effectList;
	private ImageView nextControlButton;
	HorizontalScrollView controlScroll;
	private HorizontalListView colorList3;
	private f_2 adView;
	Typeface appFont;
	int cellWidth;
	int cellHeight;
	static ClipPathView panel1, panel2, panel3, panel4, panel5;
	private Bitmap bitmap1, bitmap2, bitmap3, bitmap4, bitmap5, bitmap6;
	/**
	 * margin and halfMargin begin as raw pixel values 10 and 5. initViews replaces them with 8 dp
	 * and 4 dp, so a layout built before initViews uses the raw values.
	 */
	private static int margin = 10;
	private static int halfMargin = margin / 2;
	ArrayList items;
	public ArrayList items2;
	public ArrayList colorHexList;
	public String folderName;

	static RelativeLayout gridLayout;
	static RelativeLayout bottomPanel;
	static ArrayList gridCells;
	public static Context context;
	static LinearLayout gridContainer;
	static RelativeLayout canvasLayout;
	ImageView borderImage;
	ImageView editButton;
	ImageView closeHandle;
	static CircleFrameLayout backdropView;
	static jp.co.cyberagent.android.gpuimage.aj gpuFilter;

	RelativeLayout previewLayout;
	RelativeLayout bottomLayer, bottomLayout;
	Boolean dirty = false;
	Boolean adsEnabled = true;
	TextView messageText;

	Boolean isDirty = false;

	@SuppressLint("SetJavaScriptEnabled")
	private void initViews() {
		setContentView(R.layout.activity_editor);

		// The storage state is read once and drives both the temp photo path and the image folder,
		// so both fall back to internal storage together.
		String ex_state = Environment.getExternalStorageState();
		File f = null;
		if (android.os.Environment.MEDIA_MOUNTED.equals(ex_state)) {
			try {
				f = new File(Environment.getExternalStorageDirectory()
						+ File.separator
						+ android.os.Environment.DIRECTORY_PICTURES,
						"tempphoto.jpg");
			} catch (Exception e) {
				f = new File(Environment.getExternalStorageDirectory(),
						"tempphoto.jpg");
			}
		} else {
			f = new File(getFilesDir(), "tempphoto.jpg");
		}
		// launchCamera passes lastPath to the camera app as the output file when external storage
		// is mounted.
		AppUtils.lastPath = f.getAbsolutePath();

		if (android.os.Environment.MEDIA_MOUNTED.equals(ex_state)) {
			try {
				f = new File(Environment.getExternalStorageDirectory()
						+ File.separator
						+ android.os.Environment.DIRECTORY_PICTURES
						+ File.separator + AppUtils.appName);
			} catch (Exception e) {
				f = new File(Environment.getExternalStorageDirectory()
						+ File.separator + AppUtils.appName);
			}
		} else {
			f = new File(getFilesDir() + File.separator + AppUtils.appName);
		}

		// This only records the folder path; nothing here creates the folder.
		AppUtils.imageDir = f.getAbsolutePath();

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Both base dimensions come from the screen width, so the canvas is a square as wide as
		// the display. A 1080 px wide screen gives a 1080 x 1080 canvas.
		AppUtils.baseHeight = metrics.widthPixels;
		AppUtils.baseWidth = metrics.widthPixels;
		// The static layout builders pass this context to each new ClipPathView, so it must be set
		// before they run.
		EditorActivity.context = this;

		loadColorNames();
		loadFilterNames();
		loadEffectItems();

		EditorActivity.gridContainer = (LinearLayout) this
				.findViewById(R.id.llpagger);
		pager = (ViewPager) findViewById(R.id.viewPagger);
		dotsContainer = (LinearLayout) this.findViewById(R.id.llDots);

		// LAYER_TYPE_SOFTWARE exists only from API 11, where hardware layers were introduced;
		// earlier devices draw in software anyway.
		if (Build.VERSION.SDK_INT >= 11) {
			pager.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// At density 3.0, margin becomes 24 px and halfMargin 12 px.
		margin = AppUtils.dpToPx(8, this);
		halfMargin = AppUtils.dpToPx(4, this);

		AssetManager manager = this.getAssets();
		String[] files = null;
		try {
			files = manager.list("frame");
		} catch (IOException e) {
		}
		for (String filename : files) {
			pendingItems.add("assets://frame/" + filename);
		}

		pagerAdapter = new TopicPagerAdapter(this, this.getSupportFragmentManager(), pendingItems,
				this.getResources());

		// Six pages on each side of the current one stay alive, so swiping nearby does not rebuild
		// their fragments.
		pager.setOffscreenPageLimit(6);
		pager.setAdapter(pagerAdapter);

		// one dot button per pager page
		for (int i = 0; i < pagerAdapter.getCount(); i++) {

			ImageButton dots = new ImageButton(this);
			// The tag holds the page index of this dot.
			dots.setTag(i);
			dots.setImageResource(R.drawable.dot_selector);
			dots.setBackgroundResource(0);

			// The padding is 5 raw pixels, not dp, unlike the 15 dp dot size.
			dots.setPadding(5, 5, 5, 5);
			android.widget.RelativeLayout.LayoutParams btnParams = new LayoutParams(
					AppUtils.dpToPx(15, this), AppUtils.dpToPx(15, this));

			dots.setLayoutParams(btnParams);
			// Only the first dot starts selected, matching the pager's first page.
			if (i == 0) {
				dots.setSelected(true);
			}

			dots.setOnClickListener(new EditorTabSelectListener(this));

			dotsContainer.addView(dots);
		}

		pager.setOnPageChangeListener(new EditorPageChangeListener(this));
		borderImage = new ImageView(this);
		borderImage.setImageResource(R.drawable.bodertmp);
		borderImage.setScaleType(ImageView.ScaleType.FIT_XY);
		borderImage.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		editButton = new ImageView(this);
		editButton.setImageResource(R.drawable.icon_edit);
		editButton.setScaleType(ImageView.ScaleType.FIT_XY);
		// The edit button's side is 1/14 of the screen width, using integer division: 1080 px
		// gives 77 px.
		editButton.setLayoutParams(new LayoutParams(AppUtils.baseWidth / 14,
				AppUtils.baseWidth / 14));
		editButton.setOnClickListener(new EditTextListener(this));
		closeHandle = new ImageView(this);
		closeHandle.setImageResource(R.drawable.icon_replace);
		closeHandle.setScaleType(ImageView.ScaleType.FIT_XY);

		bottomLayout = (RelativeLayout) this.findViewById(R.id.rlstickercontrol);

		cellWidth = AppUtils.dpToPx(70, this);
		items2 = new ArrayList();
		gridCells = new ArrayList();
		bottomLayer = (RelativeLayout) this.findViewById(R.id.rlcontrol);
		previewLayout = (RelativeLayout) this.findViewById(R.id.rltext);
		okImage = (ImageView) this.findViewById(R.id.imgok);
		textInput = (EditText) this.findViewById(R.id.edttext);
		colorList = (HorizontalListView) this
				.findViewById(R.id.hsvcolor);
		effectList = (HorizontalListView) this
				.findViewById(R.id.hsvfont);
		controlScroll = (HorizontalScrollView) this.findViewById(R.id.hsvcontrol);

		nextControlButton = (ImageView) this.findViewById(R.id.btnnextcontrol);
		nextControlButton.setOnClickListener(new ScrollForwardListener(this));
		ImageView backButton = (ImageView) this.findViewById(R.id.btnHome);
		backButton.setOnClickListener(new BackPressListener(this));
		ImageView newGridButton = (ImageView) this.findViewById(R.id.btnSelectLayout);
		newGridButton.setOnClickListener(new NewGridListener(this));

		ImageView modeButton = (ImageView) this.findViewById(R.id.btnChangeMulti);
		modeButton.bringToFront();
		modeButton.setOnClickListener(new FinishEditListener(this));
		ImageView effectsButton = (ImageView) this.findViewById(R.id.btnLoadEffects);
		effectsButton.bringToFront();
		effectsButton.setOnClickListener(new EffectsTabListener(this));
		ImageView bgButton = (ImageView) this.findViewById(R.id.btnLoadPattern);
		bgButton.bringToFront();
		bgButton.setOnClickListener(new BackgroundTabListener(this));
		ImageView colorButton = (ImageView) this.findViewById(R.id.btnLoadColor);
		colorButton.bringToFront();
		colorButton.setOnClickListener(new BackgroundColorModeListener(this));
		ImageView stickerButton = (ImageView) this.findViewById(R.id.btnLoadSticker);
		stickerButton.bringToFront();
		stickerButton.setOnClickListener(new StickerModeListener(this));
		ImageView sampleButton = (ImageView) this.findViewById(R.id.btnLoadSample);
		sampleButton.bringToFront();
		sampleButton.setOnClickListener(new SampleTextModeListener(this));
		ImageView textbutton = (ImageView) this.findViewById(R.id.btnLoadTextFont);
		textbutton.bringToFront();
		textbutton.setOnClickListener(new TextEditCancelListener(this));
		ImageView saveButton = (ImageView) this.findViewById(R.id.btnSave);
		saveButton.setOnClickListener(new SaveListener(this));
		ImageView shareButton = (ImageView) this.findViewById(R.id.btnShare);
		shareButton.setOnClickListener(new SharePhotoListener(this));

		ImageView rotateLeftButton = (ImageView) this
				.findViewById(R.id.btnrotateleft);
		rotateLeftButton.bringToFront();
		rotateLeftButton.setOnClickListener(new RotateLeftListener(this));
		ImageView rotateRightButton = (ImageView) this
				.findViewById(R.id.btnrotateright);
		rotateRightButton.bringToFront();
		rotateRightButton.setOnClickListener(new RotateRightListener(this));
		ImageView zoomInButton = (ImageView) this.findViewById(R.id.btnzoomin);
		zoomInButton.bringToFront();
		zoomInButton.setOnClickListener(new ZoomInListener(this));
		ImageView zoomOutButton = (ImageView) this.findViewById(R.id.btnzoomout);
		zoomOutButton.bringToFront();
		zoomOutButton.setOnClickListener(new ZoomOutListener(this));
		ImageView moveLeftButton = (ImageView) this.findViewById(R.id.btnleft);
		moveLeftButton.bringToFront();
		moveLeftButton.setOnClickListener(new MoveLeftListener(this));
		ImageView moveRightButton = (ImageView) this.findViewById(R.id.btnright);
		moveRightButton.bringToFront();
		moveRightButton.setOnClickListener(new MoveRightListener(this));
		ImageView moveUpButton = (ImageView) this.findViewById(R.id.btnup);
		moveUpButton.bringToFront();
		moveUpButton.setOnClickListener(new MoveUpListener(this));
		ImageView moveDownButton = (ImageView) this.findViewById(R.id.btndown);
		moveDownButton.bringToFront();
		moveDownButton.setOnClickListener(new MoveDownListener(this));
		ImageView deleteButton = (ImageView) this
				.findViewById(R.id.btndeleteSticker);
		deleteButton.bringToFront();
		deleteButton.setOnClickListener(new DeleteStickerListener(this));

		okImage.setOnClickListener(new AddTextStickerListener(this));

		// On a 1080 px screen this is 540 px, while cellWidth above is a fixed 70 dp.
		cellHeight = AppUtils.baseWidth / 2;
		messageText = (TextView) this.findViewById(R.id.tvthongbao);
		bottomPanel = (RelativeLayout) this.findViewById(R.id.rlsave);
		canvasLayout = (RelativeLayout) this.findViewById(R.id.llimage);
		canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				AppUtils.baseWidth, AppUtils.baseHeight));
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				AppUtils.baseWidth, AppUtils.baseHeight);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// This centres the canvas in the screen height left after 110 dp, then moves it down 25
		// dp. With height 1920, density 3 and a 1080 canvas, the margin is (1920 - 330 - 1080) / 2
		// + 75 = 330 px. On a short screen the first term goes negative and the canvas moves up.
		layoutParams.setMargins(
				0,
				(metrics.heightPixels - AppUtils.dpToPx(110, this) - AppUtils.baseHeight) / 2
						+ AppUtils.dpToPx(25, this), 0, 0);
		bottomPanel.setLayoutParams(layoutParams);
		folderName = "";
		closeHandle.setOnClickListener(new SelectModeListener(this));
		gridLayout = (RelativeLayout) this.findViewById(R.id.imgtop);
		gridLayout.setLayoutParams(new LayoutParams(AppUtils.baseWidth, AppUtils.baseHeight));

		gridLayout.setOnTouchListener(new EditorTouchListener(this));
		colorList3 = (HorizontalListView) this.findViewById(R.id.rootlayout);
		colorList3.bringToFront();

		colorList3.setOnItemClickListener(new OptionItemClickListener(this));

		RelativeLayout rootView = (RelativeLayout) this
				.findViewById(R.id.rlmainroot);
		// The font file must exist under assets/font, because Typeface.createFromAsset throws a
		// RuntimeException when it cannot load it.
		appFont = Typeface.createFromAsset(getAssets(), "font/Roboto-Light.ttf");
		AppUtils.applyTypeface(this, rootView, appFont);

		pager.setVisibility(View.VISIBLE);
		initAds();
		ColorAdapter colorAdapter = new ColorAdapter(this, this);
		colorList.setAdapter(colorAdapter);
		FontAdapter fontAdapter = new FontAdapter(this, this);
		effectList.setAdapter(fontAdapter);
	}

	/**
	 * The camera app cannot write into this app's private files directory, so without mounted
	 * storage the output goes through TempPhotoProvider's content URI. If no camera app is
	 * installed, the request is dropped silently.
	 */
	final void launchCamera() {
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		try {
			intent.putExtra(
					"output",
					android.os.Environment.MEDIA_MOUNTED.equals(
							Environment.getExternalStorageState()) ? Uri
							.fromFile(new File(AppUtils.lastPath)) : TempPhotoProvider
							.CONTENT_URI);
			intent.putExtra("return-data", true);
			startActivityForResult(intent, 1);
		} catch (ActivityNotFoundException localActivityNotFoundException) {
		}
	}

	/**
	 * Request code 2 here and 1 in launchCamera tell a gallery pick apart from a camera capture.
	 */
	final void pickImage() {
		Intent intent = new Intent("android.intent.action.GET_CONTENT");
		intent.setType("image/*");
		startActivityForResult(intent, 2);
	}

	// Tints every filled panel; when adsEnabled is set each panel draws its own random color.
	final void colorizePanels() {
		// index is drawn once here. When adsEnabled is false, every panel keeps this same color.
		Random rand = new Random();
		// colorHexList must not be empty, because Random.nextInt throws IllegalArgumentException
		// for a bound of zero.
		int index = rand.nextInt(colorHexList.size());

		if (panel1 != null && panel1.getChildCount() != 0) {

			ImageView img1 = new ImageView(this);
			if (adsEnabled) {
				index = rand.nextInt(colorHexList.size());
			}
			// Every entry must be a string Color.parseColor accepts, such as "#RRGGBB"; any other
			// entry throws IllegalArgumentException.
			img1.setImageBitmap(com.sollevan.squaregrid.effects.ColorOverlayFilter
					.applyColor(bitmap1,
							Color.parseColor((String) colorHexList.get(index)),
							30, false));
			// The panel's old children are dropped, so after this call each filled panel holds
			// exactly one image view. Empty panels are skipped by the child count check above.
			panel1.removeAllViews();
			panel1.addView(img1);
			// The image is scaled to cover the panel, not to fit inside it. When the panel is
			// relatively wider than the bitmap, the image takes the panel width and its height
			// overflows; otherwise it takes the panel height and its width overflows. For example,
			// a 400 x 300 panel and an 800 x 800 bitmap give a 400 x 400 image that overshoots the
			// panel by 100 px.
			if (((float) panel1.getWidth() / (float) panel1.getHeight()) >= ((float) bitmap1
					.getWidth() / (float) bitmap1.getHeight())) {

				img1.setLayoutParams(new RelativeLayout.LayoutParams(panel1
						.getWidth(), (panel1.getWidth() * bitmap1.getHeight())
						/ bitmap1.getWidth()));
			}

			else {
				img1.setLayoutParams(new RelativeLayout.LayoutParams(
						(panel1.getHeight() * bitmap1.getWidth())
								/ bitmap1.getHeight(), panel1.getHeight()));
			}

		}

		// Same recolor and cover scaling as panel1, using bitmap2.
		if (panel2 != null && panel2.getChildCount() != 0) {
			ImageView img2 = new ImageView(this);
			if (adsEnabled) {
				index = rand.nextInt(colorHexList.size());
			}
			img2.setImageBitmap(com.sollevan.squaregrid.effects.ColorOverlayFilter
					.applyColor(bitmap2,
							Color.parseColor((String) colorHexList.get(index)),
							30, false));
			panel2.removeAllViews();
			panel2.addView(img2);
			if (((float) panel2.getWidth() / (float) panel2.getHeight()) >= ((float) bitmap2
					.getWidth() / (float) bitmap2.getHeight())) {

				img2.setLayoutParams(new RelativeLayout.LayoutParams(panel2
						.getWidth(), (panel2.getWidth() * bitmap2.getHeight())
						/ bitmap2.getWidth()));
			}

			else {
				img2.setLayoutParams(new RelativeLayout.LayoutParams(
						(panel2.getHeight() * bitmap2.getWidth())
								/ bitmap2.getHeight(), panel2.getHeight()));
			}
		}

		if (panel3 != null && panel3.getChildCount() != 0) {
			ImageView img3 = new ImageView(this);
			if (adsEnabled) {
				index = rand.nextInt(colorHexList.size());
			}
			img3.setImageBitmap(com.sollevan.squaregrid.effects.ColorOverlayFilter
					.applyColor(bitmap3,
							Color.parseColor((String) colorHexList.get(index)),
							30, false));
			panel3.removeAllViews();
			panel3.addView(img3);
			if (((float) panel3.getWidth() / (float) panel3.getHeight()) >= ((float) bitmap3
					.getWidth() / (float) bitmap3.getHeight())) {

				img3.setLayoutParams(new RelativeLayout.LayoutParams(panel3
						.getWidth(), (panel3.getWidth() * bitmap3.getHeight())
						/ bitmap3.getWidth()));
			}

			else {
				img3.setLayoutParams(new RelativeLayout.LayoutParams(
						(panel3.getHeight() * bitmap3.getWidth())
								/ bitmap3.getHeight(), panel3.getHeight()));
			}
		}

		if (panel4 != null && panel4.getChildCount() != 0) {
			ImageView img4 = new ImageView(this);
			if (adsEnabled) {
				index = rand.nextInt(colorHexList.size());
			}
			img4.setImageBitmap(com.sollevan.squaregrid.effects.ColorOverlayFilter
					.applyColor(bitmap4,
							Color.parseColor((String) colorHexList.get(index)),
							30, false));
			panel4.removeAllViews();
			panel4.addView(img4);
			if (((float) panel4.getWidth() / (float) panel4.getHeight()) >= ((float) bitmap4
					.getWidth() / (float) bitmap4.getHeight())) {

				img4.setLayoutParams(new RelativeLayout.LayoutParams(panel4
						.getWidth(), (panel4.getWidth() * bitmap4.getHeight())
						/ bitmap4.getWidth()));
			}

			else {
				img4.setLayoutParams(new RelativeLayout.LayoutParams(
						(panel4.getHeight() * bitmap4.getWidth())
								/ bitmap4.getHeight(), panel4.getHeight()));
			}
		}

		if (panel5 != null && panel5.getChildCount() != 0) {
			ImageView img5 = new ImageView(this);
			if (adsEnabled) {
				index = rand.nextInt(colorHexList.size());
			}
			img5.setImageBitmap(com.sollevan.squaregrid.effects.ColorOverlayFilter
					.applyColor(bitmap5,
							Color.parseColor((String) colorHexList.get(index)),
							30, false));
			panel5.removeAllViews();
			panel5.addView(img5);
			if (((float) panel5.getWidth() / (float) panel5.getHeight()) >= ((float) bitmap5
					.getWidth() / (float) bitmap5.getHeight())) {

				img5.setLayoutParams(new RelativeLayout.LayoutParams(panel5
						.getWidth(), (panel5.getWidth() * bitmap5.getHeight())
						/ bitmap5.getWidth()));
			}

			else {
				img5.setLayoutParams(new RelativeLayout.LayoutParams(
						(panel5.getHeight() * bitmap5.getWidth())
								/ bitmap5.getHeight(), panel5.getHeight()));
			}

		}

		// The backdrop follows the same rule, using bitmap6.
		if (backdropView != null && backdropView.getChildCount() != 0) {
			ImageView img6 = new ImageView(this);
			if (adsEnabled) {
				index = rand.nextInt(colorHexList.size());
			}
			img6.setImageBitmap(com.sollevan.squaregrid.effects.ColorOverlayFilter
					.applyColor(bitmap6,
							Color.parseColor((String) colorHexList.get(index)),
							30, false));
			backdropView.removeAllViews();
			backdropView.addView(img6);
			if (((float) backdropView.getWidth() / (float) backdropView
					.getHeight()) >= ((float) bitmap6.getWidth() / (float) bitmap6
					.getHeight())) {

				img6.setLayoutParams(new RelativeLayout.LayoutParams(
						backdropView.getWidth(), (backdropView.getWidth() * bitmap6
								.getHeight()) / bitmap6.getWidth()));
			}

			else {
				img6.setLayoutParams(new RelativeLayout.LayoutParams(
						(backdropView.getHeight() * bitmap6.getWidth())
								/ bitmap6.getHeight(), backdropView.getHeight()));
			}

		}

		new ImageLoadTask().execute();
	}

	// Two slanted panels split side by side.
	public static void setupTwoPanelLayout() {
		canvasLayout.setBackgroundColor(Color.WHITE);
		// The top edge runs to half the width and the bottom edge only to a third, which gives the
		// shared slanted cut. The fifth point repeats the first to close the outline. With width
		// 1080 and halfMargin 12, the right corners are at x = 528 at the top and x = 348 at the
		// bottom.
		PointF[] points = {new PointF(margin, margin),
				new PointF((canvasLayout.getWidth() / 2) - (halfMargin), margin),
				new PointF((canvasLayout.getWidth() / 3) - (halfMargin), canvasLayout.getHeight() - margin),
				new PointF(margin, canvasLayout.getHeight() - margin),
				new PointF(margin, margin)};
		
		// getWidth and getHeight are 0 until canvasLayout has been laid out, so this builder must
		// run after layout. Before that, every point collapses toward the margins.
		panel1 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight());

		panel1.setWillNotDraw(false);

		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));

		canvasLayout.addView(panel1);

		// panel2's box is two thirds of the canvas wide and is moved to x = width / 3, so these
		// points are local to that box. On a 1080 px canvas with margin 24 and halfMargin 12, the
		// top-left point is 540 - 360 + 12 = 192, or 552 on the canvas. That leaves a 24 px gap
		// after panel1's top edge at 528. The bottom-left point at 12 (372 on the canvas) leaves
		// the same 24 px gap after panel1's bottom edge at 348. The right edge at 720 - 24 = 696
		// (1056 on the canvas) leaves one margin to the canvas edge.
		PointF[] points1 = {
				new PointF((canvasLayout.getWidth() / 2)-(canvasLayout.getWidth() / 3)+(halfMargin), margin),
				new PointF((canvasLayout.getWidth() * 2 / 3)-(margin), margin),
				new PointF((canvasLayout.getWidth() * 2 / 3)-(margin), canvasLayout.getHeight() - margin),
				new PointF((halfMargin), canvasLayout.getHeight() - margin),
				new PointF((canvasLayout.getWidth() / 2)-(canvasLayout.getWidth() / 3)+(halfMargin), margin),};
		
		panel2 = new ClipPathView(context, points1, canvasLayout.getWidth() * 2 / 3, canvasLayout.getHeight());

		panel2.setWillNotDraw(false);
		
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() * 2 / 3, canvasLayout.getHeight()));

		canvasLayout.addView(panel2);
		
		panel2.setPosition(canvasLayout.getWidth() / 3, 0);
		
		// Both clipped panels are drawn in software for the same reason as the pager.
		if (Build.VERSION.SDK_INT >= 11) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}
	
	// Four triangular panels meeting in the centre (top, right, bottom, left).
	public static void setupThreePanelLayout(){
		canvasLayout.setBackgroundColor(Color.WHITE);
		// Each triangle's base sits margin in from its canvas edge. Its ends are pulled in by
		// halfMargin + halfMargin / 2 (18 px when halfMargin is 12), so the corners of
		// neighbouring triangles stay apart, for example at (42, 24) and (24, 42).
		PointF[] points = {
				new PointF(margin+(halfMargin)+(halfMargin/2), margin),
				new PointF((canvasLayout.getWidth() - margin - (halfMargin)-(halfMargin/2)), margin),
				new PointF((canvasLayout.getWidth() / 2), (canvasLayout.getHeight() / 2)-halfMargin-(halfMargin/2)),
				new PointF(margin+(halfMargin)+(halfMargin/2), margin),};
		panel1 = new ClipPathView(context, points, canvasLayout.getWidth(),
				canvasLayout.getHeight() / 2);

		panel1.setWillNotDraw(false);

		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout
				.getWidth(), canvasLayout.getHeight() / 2));

		canvasLayout.addView(panel1);

		PointF[] points1 = {
				new PointF(halfMargin+(halfMargin/2), canvasLayout.getHeight() / 2),
				new PointF((canvasLayout.getWidth() / 2) - margin, margin
						+ halfMargin + (halfMargin/2)),
				new PointF((canvasLayout.getWidth() / 2) - margin, canvasLayout
						.getHeight() - margin - halfMargin-(halfMargin/2)),
				new PointF(halfMargin+(halfMargin/2), canvasLayout
						.getHeight() / 2),};
		// panel4 is the right-hand triangle, and its points are local to the right half of the
		// canvas. Its apex at x = 1.5 * halfMargin lands just right of the centre line. The
		// triangles are panel1 at the top, panel4 on the right, panel2 at the bottom and panel3 on
		// the left, so panel numbers do not follow clockwise order.
		panel4 = new ClipPathView(context, points1, canvasLayout.getWidth() / 2,
				canvasLayout.getHeight());
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout
				.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel4);
		panel4.setPosition((canvasLayout.getWidth() / 2), 0);

		// panel2's box is moved to y = height / 2, so the apex near local y = 0 sits just below
		// the centre and the base is one margin above the canvas bottom.
		PointF[] points2 = {new PointF((canvasLayout.getWidth() / 2), halfMargin+(halfMargin/2)),
				new PointF((canvasLayout.getWidth() - margin - halfMargin -(halfMargin/2)),
					(canvasLayout.getHeight() / 2) - margin),
				new PointF((margin + halfMargin + (halfMargin/2)), (canvasLayout.getHeight() / 2)
						- margin),
				new PointF((canvasLayout.getWidth() / 2),halfMargin+(halfMargin/2)),};
		panel2 = new ClipPathView(context, points2, canvasLayout.getWidth(),
				canvasLayout.getHeight() / 2);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout
				.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, canvasLayout.getHeight() / 2);

		PointF[] points3 = {
				new PointF(margin, margin + halfMargin + (halfMargin/2)),
				new PointF((canvasLayout.getWidth() / 2) - halfMargin - (halfMargin/2), canvasLayout.getHeight() / 2),
				new PointF(margin, canvasLayout.getHeight() - margin
						- halfMargin-(halfMargin/2)),
				new PointF(margin, margin + halfMargin + (halfMargin/2)),};
		panel3 = new ClipPathView(context, points3, canvasLayout.getWidth() / 2,
				canvasLayout.getHeight());

		panel3.setWillNotDraw(false);

		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout
				.getWidth() / 2, canvasLayout.getHeight()));

		canvasLayout.addView(panel3);
		panel3.setPosition(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

}
