/*
 * Runs a collage editor: static methods cut the square canvasLayout into ClipPathView panels,
 * photos are cropped and placed into the panel chosen by lastIndex, and stickers, tiled or
 * coloured backgrounds and GPUImage filters are layered on top before gridLayout is saved or
 * exported as a JPEG. initViews, called from onCreate, sets the static context, canvasLayout,
 * gridLayout, margin and halfMargin, so every layout method depends on it having run first. The
 * panels, their source bitmaps and the canvas are static fields shared by the layouts,
 * colorizePanels and the crop result handler. Camera and gallery results (codes 1 and 2) both pass
 * AppUtils.lastPath to CropImageActivity with code 3, whose output is downsampled, tinted and
 * fitted into the chosen panel. Sticker controls act on the first StickerView in gridLayout that
 * still has child views.
 */
package com.sollevan.squaregrid;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.devsmart.android.ui.HorizontalListView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sollevan.squaregrid.filters.EditorTool;
import com.sollevan.squaregrid.filters.InstagramAmaroFilter;
import com.sollevan.squaregrid.filters.InstagramBrannanFilter;
import com.sollevan.squaregrid.filters.InstagramEarlybirdFilter;
import com.sollevan.squaregrid.filters.InstagramHefeFilter;
import com.sollevan.squaregrid.filters.InstagramHudsonFilter;
import com.sollevan.squaregrid.filters.InstagramInkwellFilter;
import com.sollevan.squaregrid.filters.InstagramLomoFilter;
import com.sollevan.squaregrid.filters.InstagramLordKelvinFilter;
import com.sollevan.squaregrid.filters.InstagramNashvilleFilter;
import com.sollevan.squaregrid.filters.InstagramRiseFilter;
import com.sollevan.squaregrid.filters.InstagramSierraFilter;
import com.sollevan.squaregrid.filters.InstagramSutroFilter;
import com.sollevan.squaregrid.filters.InstagramToasterFilter;
import com.sollevan.squaregrid.filters.InstagramValenciaFilter;
import com.sollevan.squaregrid.filters.InstagramWaldenFilter;
import com.sollevan.squaregrid.filters.InstagramXProIIFilter;
import com.sollevan.squaregrid.filters.PassThroughFilter;
import com.sollevan.squaregrid.imaging.ColorOverlayFilter;
import com.sollevan.squaregrid.imaging.DownsampledBitmapLoader;
import com.sollevan.squaregrid.touch.StickerFactory;
import com.sollevan.squaregrid.touch.StickerView;
import com.sollevan.squaregrid.touch.TouchListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
 * Editor screen whose static layout methods split canvasLayout into ClipPathView panels.
 * Every vertex comes from canvasLayout's current width and height, so a layout must run only after
 * canvasLayout has been measured. Before that, getWidth() and getHeight() return 0 and the
 * vertices collapse to the margins or go negative. Each method only adds views and removes none,
 * so panels from an earlier call stay in canvasLayout unless they are cleared first.
 */
public class EditorActivity extends FragmentActivity implements TouchListener {

	/**
	 * Loaded from the font/Roboto-Light.ttf asset in initViews and passed with the root layout to
	 * AppUtils.applyTypeface.
	 */
	Typeface appFont;

	/**
	 * Created in initViews as a square of baseWidth / 14 pixels and handed to every new sticker
	 * through StickerView.init, together with closeHandle and borderImage.
	 */
	ImageView editButton;

	private ImageView previewImage;
	private ImageView nextControlButton;

	/**
	 * fontList and colorList get their adapters at the end of initViews; optionList is pointed at
	 * a new adapter by each of the five thumbnail loaders.
	 */
	private HorizontalListView fontList;
	private HorizontalListView colorList;
	private HorizontalListView optionList;

	/**
	 * Shared by showPhotoPicker, which builds a new dialog only when none is showing, and
	 * onActivityResult, which dismisses it for codes 1, 2 and 3 once a result arrives.
	 */
	AlertDialog alertDialog;

	int effectIndex;
	
	/**
	 * Passed to every ClipPathView the layout methods build, so it must be set before any of them
	 * is called.
	 */
	public static Context context;
	
	/**
	 * Set true by a crop result that carries a path and by resetEditor; onBackPressed offers to
	 * save only while it is true. It is a boxed Boolean, so the if test unboxes it.
	 */
	Boolean dirty = false;

	/**
	 * Created and loaded in initAds; showAd displays it only after isLoaded reports true.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Set in initViews to the square llimage view. Every layout method adds panels to it and reads
	 * its size, setBackgroundFromAsset and setBackgroundColorHex replace its background, and
	 * captureCanvasBitmap snapshots it.
	 */
	static RelativeLayout canvasLayout;
	/**
	 * Holds stickers and the close handle. saveCollageToGallery and exportCollageToCache draw it
	 * into a bitmap, and every sticker control walks its children looking for the selected
	 * sticker.
	 */
	static RelativeLayout gridLayout;
	static LinearLayout gridContainer;

	/**
	 * Each layout method reassigns only the panels it builds. A panel it leaves out keeps the view
	 * from an earlier layout, and colorizePanels still re-tints that view if it has children.
	 */
	static ClipPathView panel1;
	static ClipPathView panel2;
	static ClipPathView panel3;
	static ClipPathView panel4;
	static ClipPathView panel5;
	/**
	 * Raw list of the StickerView objects added by addStickerFromAsset. removeSelected and
	 * removeStickerByTag take entries out, and findStickerByTag searches it by tag.
	 */
	static ArrayList gridCells;
	
    /**
     * Static, so every instance of this activity shares it. It must be non-null before applyFilter
     * runs.
     */
    //вывод GPUImage, на который ставятся фильтры
	static GPUImageView gpuFilter;

	// Static like the panels that show them, so a tint finds each filled panel's photo.
	private static Bitmap bitmap1;
	private static Bitmap bitmap2;
	private static Bitmap bitmap3;
	private static Bitmap bitmap4;
	private static Bitmap bitmap5;
	private static Bitmap bitmap6;

	int cellWidth;
	/**
	 * Half the canvas width, set in initViews; addStickerFromAsset uses it as a new sticker's
	 * width and scales the height from the bitmap's aspect ratio.
	 */
	int cellHeight;

	/**
	 * Built by loadEffectItems in the order of R.array.effect_array; openItem indexes it directly,
	 * so its positions must match the effect list shown to the user.
	 */
	ArrayList<ItemHolder> items;
    //лист с айтемами
	public ArrayList items2;
    
	/**
	 * Names the source of the last thumbnail loader: effect, bgpattern, color, sticker or sample.
	 * addStickerFromAsset stores it as the new sticker's tag, which the tag lookups later match.
	 */
	public String folderName;

	/**
	 * Colour names from R.array.color_array, listed by loadColorThumbnails.
	 */
	public ArrayList<String> colorList2;
	/**
	 * Entries of R.array.filter_array, each passed to Color.parseColor as a tint colour. An entry
	 * parseColor cannot read makes that tint call throw IllegalArgumentException.
	 */
	public ArrayList colorHexList;


	/**
	 * The frame pager built in initViews; dotsContainer holds one dot button per page of
	 * pagerAdapter.
	 */
	ViewPager pager;
	LinearLayout dotsContainer;
	TopicPagerAdapter pagerAdapter;

	private ArrayList pendingItems= new ArrayList();

	static Dialog dialog = null;

	RelativeLayout bottomLayer;

	TextView messageText;


	// Gap around and between the grid panels, in pixels
    /**
     * halfMargin is 5, half the outer margin of 10. A panel edge on the canvas border is inset by
     * margin, and an edge shared with a neighbour is inset by halfMargin. Two half insets meet as
     * a 10 px gutter, the same width as the border. halfMargin reads margin, so margin must stay
     * first in this declaration.
     */
    // Panels keep a full margin at the canvas edge and half a margin towards a neighbouring panel.
	private static int margin = 10;
	/**
	 * initViews replaces both values with AppUtils.dpToPx(8) and AppUtils.dpToPx(4) before any
	 * layout can run, so the 10 and 5 here hold only until then; the 2:1 ratio between them is
	 * kept.
	 */
	private static int halfMargin = margin/2;
	
	
	/**
	 * The sticker control panel found in initViews; removeSelected hides it when it deletes a
	 * sticker.
	 */
	static RelativeLayout bottomLayout;


	/**
	 * Which panel receives the next cropped photo: 1 to 5 are panel1 to panel5 and 6 is
	 * circlePanel. startCropActivity and the code 3 result both branch on it.
	 */
	int lastIndex;
	
	
	/**
	 * The text entry panel; resetEditor hides it, and it is handed to each sticker through init.
	 */
	RelativeLayout previewLayout;
	RelativeLayout overlayLayout;

	HorizontalScrollView scrollView;

	/**
	 * Cleared by resetEditor when a text edit ends.
	 */
	Boolean editingText=false;
	
	
	/**
	 * Set only by setupLayoutCircle. lastIndex 6 places a photo in it, and colorizePanels tints it
	 * with bitmap6.
	 */
	static CircleFrameLayout circlePanel;
	private static int[] filterIds;
	EditText textInput;
	ImageView closeHandle;
	
	/**
	 * Read by colorizePanels: true draws a new random colour for each filled panel, false keeps
	 * the single colour drawn first.
	 */
	Boolean randomColorPerPanel = true;
    
	/**
	 * Full-size border image built in initViews and handed to each sticker through init.
	 */
	ImageView borderImage;

	
	// One wide panel on top, three panels side by side below
	public static void layoutWideTopThreeBottom(){
		// Four panels: panel1 spans the top half, and panel2, panel3 and panel4 split the bottom
		// half into thirds from left to right. On a 600 x 600 canvas with margin 10 and halfMargin
		// 5, panel1 covers y 10 to 295, and the bottom row's boxes sit at x 0, 200 and 400 at y
		// 300, with vertices from local y 5 to 290, so 305 to 590 on the canvas.
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = {new PointF(margin, margin), new PointF(canvasLayout.getWidth()-margin, margin),new PointF(canvasLayout.getWidth()-margin,canvasLayout.getHeight()/2-halfMargin), new PointF(margin, canvasLayout.getHeight()/2-halfMargin), new PointF(margin,margin)};
		panel1 = new ClipPathView(context, points1, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
		// ClipPathView holds the photo as a child view, and a ViewGroup skips its own onDraw
		// unless setWillNotDraw(false) is called, so every panel gets this call right after it is
		// built.
		panel1.setWillNotDraw(false);
		// The layout params give the panel a box exactly the size passed to the constructor; the
		// polygon stays inside that box because its right and bottom vertices subtract margin or
		// halfMargin.
		panel1.setLayoutParams(new LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2));
		canvasLayout.addView(panel1);

		PointF[] points3 = {new PointF(margin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2-margin), new PointF(margin, canvasLayout.getHeight()/2-margin), new PointF(margin,halfMargin)};
		panel2 = new ClipPathView(context, points3, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel2);
		// setPosition is called after addView with the box's top-left corner on the canvas; panel1
		// gets no call and stays at the canvas origin.
		panel2.setPosition(0, canvasLayout.getHeight()/2);

		PointF[] points2 = {new PointF(halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin,halfMargin)};
		panel3 = new ClipPathView(context, points2, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel3);
		panel3.setPosition(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);

		PointF[] points4 = {new PointF(halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-margin, halfMargin), new PointF(canvasLayout.getWidth()/3-margin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin,halfMargin)};
		panel4 = new ClipPathView(context, points4, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel4);
		// 2 * W / 3 is evaluated left to right as (2 * W) / 3. With W = 1000, W / 3 is 333 and 2 *
		// W / 3 is 666, so this third box spans x 666 to 999.
		panel4.setPosition(2 * canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);



		// From API 11 every panel gets a software layer, because hardware-accelerated canvases did
		// not support clipPath before API 18; below API 11 views already draw in software.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}



	}
	// Three panels side by side on top, one wide panel below
	public static void layoutThreeTopWideBottom(){
		// Mirror of layoutWideTopThreeBottom across the horizontal centre line: panel1, panel3 and
		// panel4 are the top-row thirds from left to right, and panel2 is the full-width bottom
		// half. Panel names do not follow screen order here. With W = H = 600 the top row ends at
		// y 295 and panel2's vertices run from local y 5 to 290, 305 to 590 on the canvas.
		canvasLayout.setBackgroundColor(Color.WHITE);

		PointF[] points1 = {new PointF(margin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(margin, canvasLayout.getHeight()/2-halfMargin), new PointF(margin,margin)};
		panel1 = new ClipPathView(context, points1, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel1);


		// The middle cell starts at halfMargin on both sides because both of its vertical edges
		// border another panel: x 5 to 195 in a 200-wide box at x 200, so 205 to 395 on the
		// canvas.
		PointF[] points2 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin,margin)};
		panel3 = new ClipPathView(context, points2, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel3);
		panel3.setPosition(canvasLayout.getWidth()/3, 0);


		PointF[] points3 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/3-margin, margin), new PointF(canvasLayout.getWidth()/3-margin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin,margin)};
		panel4 = new ClipPathView(context, points3, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel4);
		panel4.setPosition(2 * canvasLayout.getWidth()/3,0);

		// panel2 takes the whole width with margin on both sides, and halfMargin only on its top
		// edge, which it shares with the row above.
		PointF[] points4 = {new PointF(margin, halfMargin), new PointF(canvasLayout.getWidth()-margin, halfMargin), new PointF(canvasLayout.getWidth()-margin,canvasLayout.getHeight()/2-margin), new PointF(margin, canvasLayout.getHeight()/2- margin), new PointF(margin,halfMargin)};
		panel2 = new ClipPathView(context, points4, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, canvasLayout.getHeight()/2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	// Tall panels left and right, two stacked panels in the middle
	public static void layoutTallLeftAndRight(){
		// Three columns of width W / 3: panel1 fills the left column and panel3 the right column
		// at full height, while the middle column is split into panel2 on top and panel4 below,
		// both H / 2 high. On a 600 x 600 canvas the column polygons run x 10 to 195, 205 to 395
		// and 405 to 590.
		canvasLayout.setBackgroundColor(Color.WHITE);

		PointF[] points1 = {new PointF(margin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()-margin), new PointF(margin, canvasLayout.getHeight()-margin), new PointF(margin,margin)};
		panel1 = new ClipPathView(context, points1, canvasLayout.getWidth()/3, canvasLayout.getHeight());
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()));
		canvasLayout.addView(panel1);


		PointF[] points2 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin,margin)};
		panel2 = new ClipPathView(context, points2, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel2);
		panel2.setPosition(canvasLayout.getWidth()/3, 0);


		// panel4 borders panel2 above, so its top inset is halfMargin and its bottom, on the
		// canvas edge, is margin: local y 5 to 290 in the box at y 300.
		PointF[] points3 = {new PointF(halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin,halfMargin)};
		panel4 = new ClipPathView(context, points3, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);

		PointF[] points4 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/3-margin, margin), new PointF(canvasLayout.getWidth()/3-margin,canvasLayout.getHeight()-margin), new PointF(halfMargin, canvasLayout.getHeight()- margin), new PointF(halfMargin,margin)};
		panel3 = new ClipPathView(context, points4, canvasLayout.getWidth()/3, canvasLayout.getHeight());
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()));
		canvasLayout.addView(panel3);
		panel3.setPosition(2*canvasLayout.getWidth()/3, 0);




		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	// Three rows; the middle row is split into two halves
	public static void layoutThreeRowsHalfMiddle(){
		// Three rows of height H / 3: panel1 on top and panel3 at the bottom span the full width,
		// and the middle row is split into panel2 on the left and panel4 on the right. On a 600 x
		// 600 canvas the rows run y 10 to 195, 205 to 395 and 405 to 590.
		canvasLayout.setBackgroundColor(Color.WHITE);

		PointF[] points1 = {new PointF(margin, margin), new PointF(canvasLayout.getWidth()-margin, margin), new PointF(canvasLayout.getWidth()-margin, canvasLayout.getHeight()/3-halfMargin), new PointF(margin, canvasLayout.getHeight()/3-halfMargin), new PointF(margin,margin)};
		panel1 = new ClipPathView(context, points1, canvasLayout.getWidth(), canvasLayout.getHeight()/3);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/3));
		canvasLayout.addView(panel1);

		// panel2 is the left half of the middle row. Its polygon ends at width / 2 - halfMargin.
		PointF[] points2 = {new PointF(margin, halfMargin), new PointF(canvasLayout.getWidth()/2-halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/2-halfMargin, canvasLayout.getHeight()/3-halfMargin), new PointF(margin, canvasLayout.getHeight()/3-halfMargin), new PointF(margin,halfMargin)};
		panel2 = new ClipPathView(context, points2, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight()/3));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, canvasLayout.getHeight()/3);


		// panel4 is the right half of the middle row; its left inset is halfMargin against panel2
		// and its right inset is margin at the canvas edge, so x 5 to 290 in a box at x 300, 305
		// to 590 overall.
		PointF[] points4 = {new PointF(halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/2-margin, halfMargin), new PointF(canvasLayout.getWidth()/2-margin, canvasLayout.getHeight()/3-halfMargin), new PointF(halfMargin, canvasLayout.getHeight()/3-halfMargin), new PointF(halfMargin,halfMargin)};
		panel4 = new ClipPathView(context, points4, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight()/3));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);

		PointF[] points3 = {new PointF(margin, halfMargin), new PointF(canvasLayout.getWidth()-margin, halfMargin), new PointF(canvasLayout.getWidth()-margin,canvasLayout.getHeight()/3-margin), new PointF(margin, canvasLayout.getHeight()/3- margin), new PointF(margin,halfMargin)};
		panel3 = new ClipPathView(context, points3, canvasLayout.getWidth(), canvasLayout.getHeight()/3);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/3));
		canvasLayout.addView(panel3);
		// 2 * H / 3 is computed as (2 * H) / 3; with H = 600 the bottom box starts at y 400.
		panel3.setPosition(0, 2*canvasLayout.getHeight()/3);


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	// Top row two thirds + one third, bottom row one third + two thirds
	public static void layoutTwoThirdsTopRightThirdBottom(){
		// Two rows of height H / 2 with offset splits: the top row is panel1 at two thirds of the
		// width and panel3 at one third, and the bottom row is panel2 at one third and panel4 at
		// two thirds. With W = 600 the top gutter lies between x 395 and 405 and the bottom one
		// between 195 and 205, so the vertical gutters do not line up.
		canvasLayout.setBackgroundColor(Color.WHITE);

		PointF[] points1 = {new PointF(margin, margin), new PointF(2 * canvasLayout.getWidth()/3-halfMargin, margin), new PointF(2 * canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(margin, canvasLayout.getHeight()/2-halfMargin), new PointF(margin,margin)};
		panel1 = new ClipPathView(context, points1, 2 * canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new LayoutParams(2 * canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel1);

		PointF[] points3 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/3-margin, margin), new PointF(canvasLayout.getWidth()/3-margin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin,margin)};
		panel3 = new ClipPathView(context, points3, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel3);
		panel3.setPosition(2*canvasLayout.getWidth()/3, 0);

		// This becomes panel2, the bottom-left third.
		PointF[] points2 = {new PointF(margin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()/2- margin), new PointF(margin, canvasLayout.getHeight()/2- margin), new PointF(margin,halfMargin)};
		panel2 = new ClipPathView(context, points2, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, canvasLayout.getHeight()/2);

		// panel4's box is 2W/3 wide and starts at W/3; its polygon runs local x 5 to 390, canvas x
		// 205 to 590 when W = 600.
		PointF[] points4 = {new PointF(halfMargin, halfMargin), new PointF(2 * canvasLayout.getWidth()/3-margin, halfMargin), new PointF(2 * canvasLayout.getWidth()/3-margin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin,halfMargin)};
		panel4 = new ClipPathView(context, points4, 2 * canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new LayoutParams(2 * canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);



		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	// Left half two thirds + one third high, right half one third + two thirds high
	public static void layoutHalvesWithThirds(){
		// Two columns of width W / 2 with offset splits: the left column is panel1 at two thirds
		// of the height over panel3 at one third, and the right column is panel2 at one third over
		// panel4 at two thirds. With H = 600 the left gutter lies between y 395 and 405 and the
		// right one between 195 and 205.
		canvasLayout.setBackgroundColor(Color.WHITE);

		PointF[] points1 = {new PointF(margin, margin), new PointF(canvasLayout.getWidth()/2-halfMargin, margin), new PointF(canvasLayout.getWidth()/2-halfMargin, 2 * canvasLayout.getHeight()/3-halfMargin), new PointF(margin, 2 * canvasLayout.getHeight()/3-halfMargin), new PointF(margin,margin)};
		panel1 = new ClipPathView(context, points1, canvasLayout.getWidth()/2, 2 * canvasLayout.getHeight()/3);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/2, 2 * canvasLayout.getHeight()/3));
		canvasLayout.addView(panel1);

		PointF[] points3 = {new PointF(margin, halfMargin), new PointF(canvasLayout.getWidth()/2-halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/2-halfMargin, canvasLayout.getHeight()/3-margin), new PointF(margin, canvasLayout.getHeight()/3-margin), new PointF(margin,halfMargin)};
		panel3 = new ClipPathView(context, points3, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight()/3));
		canvasLayout.addView(panel3);
		panel3.setPosition(0, 2*canvasLayout.getHeight()/3);

		PointF[] points2 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/2-margin, margin), new PointF(canvasLayout.getWidth()/2-margin, canvasLayout.getHeight()/3-halfMargin), new PointF(halfMargin, canvasLayout.getHeight()/3-halfMargin), new PointF(halfMargin,margin)};
		panel2 = new ClipPathView(context, points2, canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight()/3));
		canvasLayout.addView(panel2);
		panel2.setPosition(canvasLayout.getWidth()/2, 0);

		// panel4 is the tall lower-right cell, 2H/3 high from y = H/3; its polygon runs local y 5
		// to 390, canvas y 205 to 590 when H = 600.
		PointF[] points4 = {new PointF(halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/2-margin, halfMargin), new PointF(canvasLayout.getWidth()/2-margin, 2 * canvasLayout.getHeight()/3-margin), new PointF(halfMargin, 2 * canvasLayout.getHeight()/3-margin), new PointF(halfMargin,halfMargin)};
		panel4 = new ClipPathView(context, points4, canvasLayout.getWidth()/2, 2 * canvasLayout.getHeight()/3);
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/2, 2 * canvasLayout.getHeight()/3));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth()/2, canvasLayout.getHeight()/3);




		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	// Two tall panels on the left, two stacked panels on the right
	public static void layoutTallLeftTwoRightStacked(){
		// Three columns of width W / 3: panel1 and panel2 fill the left and middle columns at full
		// height, and the right column is split into panel3 above panel4. With W = H = 600, panel3
		// covers canvas y 10 to 295 and panel4 y 305 to 590, both at x 405 to 590.
		canvasLayout.setBackgroundColor(Color.WHITE);

		PointF[] points1 = {new PointF(margin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin,canvasLayout.getHeight()-margin), new PointF(margin,  canvasLayout.getHeight()-margin), new PointF(margin,margin)};
		panel1 = new ClipPathView(context, points1, canvasLayout.getWidth()/3, canvasLayout.getHeight());
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()));
		canvasLayout.addView(panel1);


		PointF[] points2 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, margin), new PointF(canvasLayout.getWidth()/3-halfMargin, canvasLayout.getHeight()-margin), new PointF(halfMargin, canvasLayout.getHeight()-margin), new PointF(halfMargin,margin)};
		panel2 = new ClipPathView(context, points2, canvasLayout.getWidth()/3, canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()));
		canvasLayout.addView(panel2);
		panel2.setPosition(canvasLayout.getWidth()/3, 0);


		PointF[] points3 = {new PointF(halfMargin, margin), new PointF(canvasLayout.getWidth()/3-margin, margin), new PointF(canvasLayout.getWidth()/3-margin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin, canvasLayout.getHeight()/2-halfMargin), new PointF(halfMargin,margin)};
		panel3 = new ClipPathView(context, points3, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel3);
		panel3.setPosition(2*canvasLayout.getWidth()/3, 0);


		PointF[] points4 = {new PointF(halfMargin, halfMargin), new PointF(canvasLayout.getWidth()/3-margin, halfMargin), new PointF(canvasLayout.getWidth()/3-margin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin, canvasLayout.getHeight()/2-margin), new PointF(halfMargin,halfMargin)};
		panel4 = new ClipPathView(context, points4, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new LayoutParams(canvasLayout.getWidth()/3, canvasLayout.getHeight()/2));
		canvasLayout.addView(panel4);
		panel4.setPosition(2*canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);



		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
    LinearLayout imagesList;

    /**
     * Left column split into two halves, two full-height thirds to its right.
     */
    public static void layoutThirdsByHalves() {
        // Three columns of width W / 3: the left column is split into panel1 above panel4, and
        // panel2 and panel3 fill the middle and right columns at full height. It mirrors
        // layoutTallLeftTwoRightStacked, with the split column moved to the left.
        canvasLayout.setBackgroundColor(Color.WHITE);

        PointF[] points = {
                new PointF(margin, margin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(margin, canvasLayout.getHeight() / 2 - halfMargin),
                new PointF(margin, margin),

        };
        panel1 = new ClipPathView(context, points, canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 3, canvasLayout.getHeight() / 2));
        canvasLayout.addView(panel1);

        // panel4's box starts at y = H / 2, so its top vertex at halfMargin lands at H / 2 + 5,
        // leaving a 10 px gap to panel1's bottom edge at H / 2 - 5.
        points = new PointF[]{
                new PointF(margin, halfMargin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, halfMargin),
                new PointF(canvasLayout.getWidth() / 3 - halfMargin, canvasLayout.getHeight() / 2 - margin),
                new PointF(margin, canvasLayout.getHeight() / 2 - margin),
                new PointF(margin, halfMargin)
        };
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
        panel3.setPosition(canvasLayout.getWidth() * 2 / 3, 0);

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
        // Three rows of height H / 3: the top row is split into panel1 and panel4, and panel2 and
        // panel3 fill the middle and bottom rows across the full width. With H = 600 the rows run
        // y 10 to 195, 205 to 395 and 405 to 590.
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
                new PointF(halfMargin, margin),
                new PointF(canvasLayout.getWidth() / 2 - margin, margin),
                new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(halfMargin, canvasLayout.getHeight() / 3 - halfMargin),
                new PointF(halfMargin, margin)
        };
        panel4 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3);
        panel4.setWillNotDraw(false);
        panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 3));
        canvasLayout.addView(panel4);
        panel4.setPosition(canvasLayout.getWidth() / 2, 0);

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
        // H * 2 / 3 gives the same value as 2 * H / 3; with H = 601 both are 400 while H / 3 is
        // 200, so the rows start at 0, 200 and 400.
        panel3.setPosition(0, canvasLayout.getHeight() * 2 / 3);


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
        // Three rows of height H / 3: panel1 and panel2 fill the top and middle rows, and the
        // bottom row is split into panel3 on the left and panel4 on the right. It is the vertical
        // mirror of layoutHalvesByThirds.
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

        // panel4 touches both the right and bottom canvas edges, so those sides take margin, while
        // its left and top, shared with panel3 and panel2, take halfMargin.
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
    public static void layoutHalvesLeftThirdsRight() {
        // Five panels in two columns of width W / 2: the left column is split in half, panel1 over
        // panel5, and the right column into thirds, panel2, panel3 and panel4 from top to bottom.
        // With H = 600 the left halves cover y 10 to 295 and 305 to 590, while the right thirds
        // cover 10 to 195, 205 to 395 and 405 to 590.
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


        // panel5 joins this block because this layout builds it; the four-panel layouts leave it
        // out.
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
    public static void layoutThirdsLeftHalvesRight() {
        // Mirror of layoutHalvesLeftThirdsRight: the left column holds three thirds, panel1,
        // panel3 and panel4 from top to bottom, and the right column holds two halves, panel2 over
        // panel5. With W = 600 the left polygons run x 10 to 295 and the right ones x 305 to 590.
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

        // panel3 is the middle third and borders a panel above and below, so both its top and
        // bottom insets are halfMargin: local y 5 to 195 in a box at y = H / 3.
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
    public static void layoutHalvesTopThirdsBottom() {
        // Two rows of height H / 2: the top row is split into panel1 and panel5 at half width, and
        // the bottom row into thirds, panel2, panel3 and panel4 from left to right. With W = 600
        // the top gutter lies at x 295 to 305 and the bottom gutters at 195 to 205 and 395 to 405.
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
        // Vertical mirror of layoutHalvesTopThirdsBottom: the top row holds panel1, panel3 and
        // panel4 as thirds, and the bottom row holds panel2 and panel5 as halves. On a 600 x 600
        // canvas the top row ends at y 295 and the bottom row starts at 305.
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
    private ImageView imageView;

    // Each panel outline is a closed polygon: four corners followed by the first corner again.
    public static void layoutTallMiddleSplitSides() {

        // Three columns of width W / 3: the left and right columns are split into halves, panel1
        // over panel4 and panel3 over panel5, and panel2 fills the middle at full height. The
        // corner points are built first, one group of five per panel, and then copied into the
        // arrays below; each closing point is a separate PointF with the same coordinates as its
        // group's first.
        canvasLayout.setBackgroundColor(Color.WHITE);
        PointF a  = new PointF(margin, margin);
        PointF b  = new PointF(canvasLayout.getWidth()/3 - halfMargin, margin);
        PointF c  = new PointF(canvasLayout.getWidth()/3 - halfMargin, canvasLayout.getHeight()/2 - halfMargin);
        PointF d  = new PointF(margin, canvasLayout.getHeight()/2 - halfMargin);
        PointF a2  = new PointF(margin, margin);


        PointF a1  = new PointF(margin, halfMargin);
        PointF b1  = new PointF(canvasLayout.getWidth()/3 - halfMargin, halfMargin);
        PointF c1  = new PointF(canvasLayout.getWidth()/3 - halfMargin, canvasLayout.getHeight()/2 - margin);
        PointF d1  = new PointF(margin, canvasLayout.getHeight()/2 - margin);
        PointF a3  = new PointF(margin, halfMargin);


        PointF a4  = new PointF(halfMargin, margin);
        PointF b4  = new PointF(canvasLayout.getWidth()/3 - halfMargin, margin);
        PointF c4  = new PointF(canvasLayout.getWidth()/3 - halfMargin, canvasLayout.getHeight() - margin);
        PointF d4 = new PointF(halfMargin, canvasLayout.getHeight() - margin);
        PointF a5  = new PointF(halfMargin, margin);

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

        panel1 = new ClipPathView(context, corners, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2));
        canvasLayout.addView(panel1);

        PointF [] cornersB = new PointF[5];
        cornersB[0] = a1;
        cornersB[1] = b1;
        cornersB[2] = c1;
        cornersB[3] = d1;
        cornersB[4] = a3;

        // panel4 uses cornersB, whose top inset is halfMargin because it sits below panel1.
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

        // panel5 is the lower-right cell: halfMargin on its left and top, margin on its right and
        // bottom, so x 5 to 190 and y 5 to 290 in a box at (2W/3, H/2).
        panel5 = new ClipPathView(context, corners3a, canvasLayout.getWidth()/3, canvasLayout.getHeight()/2);
        panel5.setWillNotDraw(false);
        panel5.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth()/3,canvasLayout.getHeight()/2));
        canvasLayout.addView(panel5);
        panel5.setPosition(canvasLayout.getWidth()*2/3,canvasLayout.getHeight()/2);



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }
    }
    public static void layoutWideMiddleSplitTopBottom() {
        // Three rows of height H / 3: the top and bottom rows are each split in half, panel1 and
        // panel4 above, panel3 and panel5 below, and panel2 fills the middle row. With H = 600 the
        // rows run y 10 to 195, 205 to 395 and 405 to 590. It is the row-wise counterpart of
        // layoutTallMiddleSplitSides.
        canvasLayout.setBackgroundColor(Color.WHITE);
        PointF a  = new PointF(margin, margin);
        PointF b  = new PointF(canvasLayout.getWidth()/2 - halfMargin, margin);
        PointF c  = new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight()/3 - halfMargin);
        PointF d  = new PointF(margin, canvasLayout.getHeight()/3 - halfMargin);
        PointF a2  = new PointF(margin, margin);


        PointF a1  = new PointF(halfMargin, margin);
        PointF b1  = new PointF(canvasLayout.getWidth()/2 - margin, margin);
        PointF c1  = new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight()/3 - halfMargin);
        PointF d1  = new PointF(halfMargin, canvasLayout.getHeight()/3 - halfMargin);
        PointF a3  = new PointF(halfMargin, margin);


        // The a4 to a5 group is panel2's full-width middle row: halfMargin on top and bottom,
        // since it borders rows on both sides, and margin on the left and right.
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }
    }

    public static void layoutSplitLeftMiddleTallRight() {
        // Three columns of width W / 3: the left and middle columns are each split into halves,
        // panel1 over panel4 and panel2 over panel5, and panel3 fills the right column at full
        // height. With W = 600 the column polygons run x 10 to 195, 205 to 395 and 405 to 590.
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



        // panel5 is the middle column's lower half, so it has halfMargin on its left, right and
        // top, and margin only on the bottom canvas edge.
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



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }



    }

    public static void layoutTallLeftSplitMiddleRight() {
        // Mirror of layoutSplitLeftMiddleTallRight: panel1 fills the left column at full height,
        // and the middle and right columns are split into halves, panel2 over panel4 and panel3
        // over panel5.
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


        // panel3 is the upper-right cell: margin on its top and right canvas edges, halfMargin on
        // its left and bottom where it meets panel2 and panel5.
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }

    }

    public static void layoutSplitTopMiddleWideBottom() {
        // Three rows of height H / 3: the top and middle rows are each split in half, panel1 and
        // panel4 above, panel2 and panel5 in the middle, and panel3 fills the bottom row.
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




        // panel3's vertices run local y 5 to 190 in a box at y = 2H/3; with H = 600 that is 405 to
        // 590 on the canvas.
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


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }

    }
    public static void layoutWideTopSplitMiddleBottom() {
        // Vertical mirror of layoutSplitTopMiddleWideBottom: panel1 fills the top row, and the
        // middle and bottom rows are each split in half, panel2 and panel4 in the middle, panel3
        // and panel5 below.
        canvasLayout.setBackgroundColor(Color.WHITE);


        PointF a  = new PointF(margin, margin);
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




        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            panel5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }

    }

    public static void layoutPinwheel(){

        // A pinwheel around a centre square: panel1 is the top arm, 2W/3 wide and H/3 high at the
        // origin; panel2 the right arm, W/3 wide and 2H/3 high at (2W/3, 0); panel4 the bottom arm
        // at (W/3, 2H/3); panel3 the left arm at (0, H/3); and panel5 the centre cell at (W/3,
        // H/3). On a 600 x 600 canvas the centre covers x and y 205 to 395, with a 10 px gutter on
        // every side.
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

        // panel2's top and right edges lie on the canvas border and take margin; its left edge
        // borders panel1 and its bottom borders panel4, so both take halfMargin. On the canvas it
        // covers x 405 to 590 and y 10 to 395.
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

     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {panel1.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
     panel3.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel4.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel5.setLayerType(View.LAYER_TYPE_SOFTWARE,null);};
    }

    /**
     * Top row: panel1 is 2/3 wide and panel4 is the right cell. Middle row: panel2 spans the full
     * width. Bottom row: panel3 is the left cell and panel5 is 2/3 wide. Same preconditions and
     * side effects as layoutPinwheel.
     */
    public static void layoutThreeRowsWideTopLeft(){

        // With W = H = 600, panel1 covers x 10 to 395 and panel4 x 405 to 590 on the top row,
        // panel2 spans x 10 to 590 over y 205 to 395, and on the bottom row panel3 covers x 10 to
        // 195 and panel5 x 205 to 590.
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
     * Mirror of layoutThreeRowsWideTopLeft. Top row: panel1 is the left cell and panel4 is 2/3 wide. Middle
     * row: panel2 spans the full width. Bottom row: panel3 is 2/3 wide and panel5 is the right
     * cell. Same preconditions and side effects as layoutPinwheel.
     */
    public static void layoutThreeRowsWideTopRight(){
        // With W = H = 600 the top row's gutter lies at x 195 to 205 and the bottom row's at 395
        // to 405, the reverse of layoutThreeRowsWideTopLeft; panel2 fills y 205 to 395 in between.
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
     * layoutPinwheel.
     */
    public static void layoutThreeColumnsTallBottomLeft(){

        // With W = H = 600, panel1 covers y 10 to 195 and panel4 y 205 to 590 in the left column,
        // panel2 covers x 205 to 395 at full height, and in the right column panel3 covers y 10 to
        // 395 and panel5 y 405 to 590.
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
     * Mirror of layoutThreeColumnsTallBottomLeft. panel1 fills the top 2/3 of the left column, above panel4 in the
     * bottom-left cell. panel2 is the full-height middle column. panel3 is the top-right cell,
     * above panel5, which fills the lower 2/3 of the right column. Same preconditions and side
     * effects as layoutPinwheel.
     */
    public static void layoutThreeColumnsTallTopLeft(){
        // With W = H = 600 the left column's gutter lies at y 395 to 405 and the right column's at
        // 195 to 205, the reverse of layoutThreeColumnsTallBottomLeft.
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
    public static void layoutSlantedTopBottom(){
        // Two full-width panels split by a slanted gutter: panel1's bottom edge runs from (margin,
        // H/3 - halfMargin) on the left down to (W - margin, H/2 - halfMargin) on the right, and
        // panel2, placed at y = H / 3, starts halfMargin below that line. With W = H = 600
        // panel1's lower edge runs from (10, 195) to (590, 295) and panel2's upper edge from (10,
        // 205) to (590, 305), a constant 10 px gap.
        canvasLayout.setBackgroundColor(Color.WHITE);



        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(margin,margin);
        p1[1] = new PointF(canvasLayout.getWidth()- margin,margin);
        p1[2] = new PointF(canvasLayout.getWidth() - margin,canvasLayout.getHeight() / 2 - halfMargin);
        p1[3] = new PointF(margin,canvasLayout.getHeight()/3- halfMargin);
        p1[4] = new PointF(margin,margin);

        panel1 = new ClipPathView(context,p1,canvasLayout.getWidth(),canvasLayout.getHeight()/2);
        panel1.setWillNotDraw(false);
        panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(),canvasLayout.getHeight()/2));
        canvasLayout.addView(panel1);

        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(margin,halfMargin);
        // H / 2 - H / 3 + halfMargin moves the slant's right end into panel2's local coordinates,
        // which start at y = H / 3: 300 - 200 + 5 = 105 locally is 305 on the canvas.
        p2[1] = new PointF(canvasLayout.getWidth() - margin,canvasLayout.getHeight() / 2 - canvasLayout.getHeight() / 3 + halfMargin);
        p2[2] = new PointF(canvasLayout.getWidth() - margin,canvasLayout.getHeight()*2/3 - margin);
        p2[3] = new PointF(margin,canvasLayout.getHeight()*2/3 - margin);
        p2[4] = new PointF(margin,halfMargin);

        // panel2's box is 2H/3 high so that from y = H / 3 it reaches the bottom edge: 200 + 400 =
        // 600.
        panel2 = new ClipPathView(context,p2,canvasLayout.getWidth(),canvasLayout.getHeight() * 2/3);
        panel2.setWillNotDraw(false);
        panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(),canvasLayout.getHeight() * 2/3));
        canvasLayout.addView(panel2);
        panel2.setPosition(0,canvasLayout.getHeight() / 3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {panel1.setLayerType(View.LAYER_TYPE_SOFTWARE,null); panel2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);};
    }


    //ставит фильтр по его типу и перерисовывает изображение
    private void applyFilter(FilterType filterType, Context context) {
        // The context parameter, not the static field of the same name, supplies the resources for
        // the tone curve and lookup cases and is passed to each preset filter constructor. A
        // FilterType with no case here leaves the current filter and image as they were.
        switch (filterType) {
            case NONE:
                // Every case sets its new filter and then calls requestRender(). A new case should keep both
                // calls in this order.
                gpuFilter.setFilter(new PassThroughFilter());
                gpuFilter.requestRender();
                break;
            case SEPIA:
                gpuFilter.setFilter(new GPUImageSepiaFilter());
                gpuFilter.requestRender();
                break;
            case VIGNETTE:
                // The vignette is centred at (0.5, 0.5) in normalised image coordinates, uses
                // black {0, 0, 0} as its colour, and fades between the start value 0.3 and end
                // value 0.75 that the constructor takes.
                PointF center = new PointF();
                center.x = 0.5f;
                center.y = 0.5f;
                gpuFilter.setFilter(new GPUImageVignetteFilter(center, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f));
                gpuFilter.requestRender();
                break;
            case TONE_CURVE:
                GPUImageToneCurveFilter toneCurve = new GPUImageToneCurveFilter();
                // The curve file is read from the raw resource stream and handed straight to the
                // filter.
                toneCurve.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.tone_cuver_sample));
                gpuFilter.setFilter(toneCurve);
                gpuFilter.requestRender();
                break;
            case LOOKUP_AMATORKA:
                GPUImageLookupFilter lookup = new GPUImageLookupFilter();
                // The lookup filter maps each colour through the lookup_amatorka drawable decoded
                // here.
                lookup.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
                gpuFilter.setFilter(lookup);
                gpuFilter.requestRender();
                break;
            case MONOCHROME:
                // Intensity 1 applies the monochrome tint at full strength; the tint colour is the
                // RGBA array {0.6, 0.45, 0.3, 1.0}.
                gpuFilter.setFilter(new GPUImageMonochromeFilter(1f, new float[]{0.6f, 0.45f, 0.3f, 1.0f}));
                gpuFilter.requestRender();
                break;
            case EDGE:
                gpuFilter.setFilter(new GPUImageSobelEdgeDetection());
                gpuFilter.requestRender();
                break;
            case GRAYSCALE:
                gpuFilter.setFilter(new GPUImageGrayscaleFilter());
                gpuFilter.requestRender();
                break;
            case SHARPEN:
                GPUImageSharpenFilter sharpen = new GPUImageSharpenFilter();
                // The sharpness is set on the new filter before it is installed, so the first
                // render already uses 4.0.
                sharpen.setSharpness(4.0f);
                gpuFilter.setFilter(sharpen);
                gpuFilter.requestRender();
                break;
            case EMBOSS:
                gpuFilter.setFilter(new GPUImageEmbossFilter());
                gpuFilter.requestRender();
                break;
            case INVERT:
                gpuFilter.setFilter(new GPUImageColorInvertFilter());
                gpuFilter.requestRender();
                break;
            case SATURATION:
                // 0.3 lowers saturation: the library leaves colours unchanged at 1.0 and renders
                // grey at 0.0.
                gpuFilter.setFilter(new GPUImageSaturationFilter(.3f));
                gpuFilter.requestRender();
                break;
            case I_1977:
                // I_1977 is rendered by EditorTool; loadEffectItems maps list index 17 to this
                // case.
                gpuFilter.setFilter(new EditorTool(context));
                gpuFilter.requestRender();
                break;
            case I_AMARO:
                // Each preset case builds a new filter object from the context on every call
                // instead of reusing one.
                gpuFilter.setFilter(new InstagramAmaroFilter(context));
                gpuFilter.requestRender();
                break;
            case I_BRANNAN:
                gpuFilter.setFilter(new InstagramBrannanFilter(context));
                gpuFilter.requestRender();
                break;
            case I_EARLYBIRD:
                gpuFilter.setFilter(new InstagramEarlybirdFilter(context));
                gpuFilter.requestRender();
                break;
            case I_HEFE:
                gpuFilter.setFilter(new InstagramHefeFilter(context));
                gpuFilter.requestRender();
                break;
            case I_HUDSON:
                gpuFilter.setFilter(new InstagramHudsonFilter(context));
                gpuFilter.requestRender();
                break;
            case I_INKWELL:
                gpuFilter.setFilter(new InstagramInkwellFilter(context));
                gpuFilter.requestRender();
                break;
            case I_LOMO:
                gpuFilter.setFilter(new InstagramLomoFilter(context));
                gpuFilter.requestRender();
                break;
            case I_LORDKELVIN:
                gpuFilter.setFilter(new InstagramLordKelvinFilter(context));
                gpuFilter.requestRender();
                break;
            case I_NASHVILLE:
                gpuFilter.setFilter(new InstagramNashvilleFilter(context));
                gpuFilter.requestRender();
                break;
            case I_RISE:
                gpuFilter.setFilter(new InstagramRiseFilter(context));
                gpuFilter.requestRender();
                break;
            case I_SIERRA:
                gpuFilter.setFilter(new InstagramSierraFilter(context));
                gpuFilter.requestRender();
                break;
            case I_SUTRO:
                gpuFilter.setFilter(new InstagramSutroFilter(context));
                gpuFilter.requestRender();
                break;
            case I_TOASTER:
                gpuFilter.setFilter(new InstagramToasterFilter(context));
                gpuFilter.requestRender();
                break;
            case I_VALENCIA:
                gpuFilter.setFilter(new InstagramValenciaFilter(context));
                gpuFilter.requestRender();
                break;
            case I_WALDEN:
                gpuFilter.setFilter(new InstagramWaldenFilter(context));
                gpuFilter.requestRender();
                break;
            case I_XPROII:
                gpuFilter.setFilter(new InstagramXProIIFilter(context));
                gpuFilter.requestRender();
                break;
        }
    }
    /**
     * Copies until read returns -1, writing only the bytesRead bytes of each chunk, so a final
     * partial chunk of 300 bytes is written as 300 and not 1024. Neither stream is closed here;
     * onActivityResult closes both with try-with-resources.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }
	private ImageView okImage;
	HorizontalScrollView controlScroll;
	static RelativeLayout bottomPanel;

	/**
	 * initViews builds the whole screen once per start: it fixes the shared file paths and canvas
	 * size, sets the static context and views the layout methods use, loads the colour and effect
	 * lists, and wires every button to a listener object holding this activity.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void initViews() {
		// setContentView runs first because every findViewById below searches the activity_editor
		// hierarchy.
		setContentView(R.layout.activity_editor);

		// lastPath is Pictures/tempphoto.jpg on mounted external storage, with the storage root as
		// a fallback if building that path throws, or tempphoto.jpg in the app's private files
		// folder when external storage is not mounted.
		String ex_state = Environment.getExternalStorageState();
		File f = null;
		if (Environment.MEDIA_MOUNTED.equals(ex_state)) {
			try {
				f = new File(Environment.getExternalStorageDirectory()
						+ File.separator
						+ Environment.DIRECTORY_PICTURES,
						"tempphoto.jpg");
			} catch (Exception e) {
				f = new File(Environment.getExternalStorageDirectory(),
						"tempphoto.jpg");
			}
		} else {
			f = new File(getFilesDir(), "tempphoto.jpg");
		}
		// AppUtils.lastPath is shared static state: launchCamera, onActivityResult and
		// exportCollageToCache all read it, and the gallery copy and export write over it.
		AppUtils.lastPath = f.getAbsolutePath();

		// imageDir follows the same mounted test: a folder named AppUtils.appName under Pictures,
		// or under the private files folder. saveCollageToGallery creates it on first use.
		if (Environment.MEDIA_MOUNTED.equals(ex_state)) {
			try {
				f = new File(Environment.getExternalStorageDirectory()
						+ File.separator
						+ Environment.DIRECTORY_PICTURES
						+ File.separator + AppUtils.appName);
			} catch (Exception e) {
				f = new File(Environment.getExternalStorageDirectory()
						+ File.separator + AppUtils.appName);
			}
		} else {
			f = new File(getFilesDir() + File.separator + AppUtils.appName);
		}

		AppUtils.imageDir = f.getAbsolutePath();

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Both base sizes take the screen width, so the canvas and grid are square, for example
		// 1080 x 1080 on a 1080-pixel-wide screen; crop results are loaded against this size too.
		AppUtils.baseHeight = metrics.widthPixels;
		AppUtils.baseWidth = metrics.widthPixels;
		// Every layout method passes this static context to ClipPathView, so it is set before any
		// layout can run.
		EditorActivity.context = this;

		// These fill colorList2, colorHexList and items. colorizePanels and the crop result tint
		// read colorHexList, so it is loaded before any photo can arrive.
		loadColorNames();
		loadFilterNames();
		loadEffectItems();

		EditorActivity.gridContainer = (LinearLayout) this
				.findViewById(R.id.llpagger);
		pager = (ViewPager) findViewById(R.id.viewPagger);
		dotsContainer = (LinearLayout) this.findViewById(R.id.llDots);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			pager.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// These replace the static defaults of 10 and 5 before the grid is shown, so every panel
		// inset uses the dpToPx results.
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

		// Up to six pages on each side of the current one stay attached, so the pager does not
		// rebuild them while swiping.
		pager.setOffscreenPageLimit(6);
		pager.setAdapter(pagerAdapter);

		// one dot button per pager page
		for (int i = 0; i < pagerAdapter.getCount(); i++) {

			ImageButton dots = new ImageButton(this);
			// The tag stores the page index i, and only the dot for page 0 starts selected,
			// matching the pager's first page.
			dots.setTag(i);
			dots.setImageResource(R.drawable.dot_selector);
			dots.setBackgroundResource(0);

			dots.setPadding(5, 5, 5, 5);
			LayoutParams btnParams = new LayoutParams(
					AppUtils.dpToPx(15, this), AppUtils.dpToPx(15, this));

			dots.setLayoutParams(btnParams);
			if (i == 0) {
				dots.setSelected(true);
			}

			dots.setOnClickListener(new EditorTabSelectListener(this));

			dotsContainer.addView(dots);
		}

		// EditorPageChangeListener receives page changes for the pager whose dots were created
		// above.
		pager.setOnPageChangeListener(new EditorPageChangeListener(this));
		borderImage = new ImageView(this);
		borderImage.setImageResource(R.drawable.bodertmp);
		borderImage.setScaleType(ImageView.ScaleType.FIT_XY);
		borderImage.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		// editButton is a square of baseWidth / 14 pixels, 77 px on a 1080-pixel canvas;
		// closeHandle gets no layout params here.
		editButton = new ImageView(this);
		editButton.setImageResource(R.drawable.icon_edit);
		editButton.setScaleType(ImageView.ScaleType.FIT_XY);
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
		fontList = (HorizontalListView) this
				.findViewById(R.id.hsvfont);
		controlScroll = (HorizontalScrollView) this.findViewById(R.id.hsvcontrol);

		nextControlButton = (ImageView) this.findViewById(R.id.btnnextcontrol);
		nextControlButton.setOnClickListener(new ScrollForwardListener(this));
		ImageView backButton = (ImageView) this.findViewById(R.id.btnHome);
		backButton.setOnClickListener(new BackPressListener(this));
		ImageView newGridButton = (ImageView) this.findViewById(R.id.btnSelectLayout);
		newGridButton.setOnClickListener(new NewGridListener(this));

		// The buttons below are raised with bringToFront so they draw over their siblings, and
		// each gets a listener object that holds this activity.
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
		rotateLeftButton.setOnClickListener(new RotateStickerLeftListener(this));
		ImageView rotateRightButton = (ImageView) this
				.findViewById(R.id.btnrotateright);
		rotateRightButton.bringToFront();
		rotateRightButton.setOnClickListener(new RotateStickerRightListener(this));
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

		// okImage confirms typed text through AddTextStickerListener.
		okImage.setOnClickListener(new AddTextStickerListener(this));

		// Half the canvas width: 540 px on a 1080-pixel screen, the width given to each new
		// sticker.
		cellHeight = AppUtils.baseWidth / 2;
		messageText = (TextView) this.findViewById(R.id.tvthongbao);
		bottomPanel = (RelativeLayout) this.findViewById(R.id.rlsave);
		// canvasLayout gets the square base size; every layout reads its width and height, which
		// stay 0 until the view has been measured.
		canvasLayout = (RelativeLayout) this.findViewById(R.id.llimage);
		canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				AppUtils.baseWidth, AppUtils.baseHeight));
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				AppUtils.baseWidth, AppUtils.baseHeight);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The params go to bottomPanel: centred horizontally, with a top margin of half the height
		// left over after 110 dp and the canvas, plus 25 dp. If dpToPx gives 330 and 75 on a
		// 1920-pixel-high screen with a 1080 canvas, that is (1920 - 330 - 1080) / 2 + 75 = 330.
		layoutParams.setMargins(
				0,
				(metrics.heightPixels - AppUtils.dpToPx(110, this) - AppUtils.baseHeight) / 2
						+ AppUtils.dpToPx(25, this), 0, 0);
		bottomPanel.setLayoutParams(layoutParams);
		folderName = "";
		closeHandle.setOnClickListener(new SelectModeListener(this));
		// gridLayout matches the canvas size so stickers and the filtered background line up with
		// the panels, and EditorTouchListener receives its touches.
		gridLayout = (RelativeLayout) this.findViewById(R.id.imgtop);
		gridLayout.setLayoutParams(new LayoutParams(AppUtils.baseWidth, AppUtils.baseHeight));

		gridLayout.setOnTouchListener(new EditorTouchListener(this));
		optionList = (HorizontalListView) this.findViewById(R.id.rootlayout);
		optionList.bringToFront();

		optionList.setOnItemClickListener(new OptionItemClickListener(this));

		RelativeLayout rootView = (RelativeLayout) this
				.findViewById(R.id.rlmainroot);
		// The typeface is created once here and applied to every text view under the root layout
		// via AppUtils.applyTypeface.
		appFont = Typeface.createFromAsset(getAssets(), "font/Roboto-Light.ttf");
		AppUtils.applyTypeface(this, rootView, appFont);

		pager.setVisibility(View.VISIBLE);
		// Loading the interstitial here gives it time to finish before showAd checks isLoaded.
		initAds();
		// The colour and font strips each get an adapter that holds this activity as context and
		// as callback target.
		ColorAdapter colorAdapter = new ColorAdapter(this, this);
		colorList.setAdapter(colorAdapter);
		FontAdapter fontAdapter = new FontAdapter(this, this);
		fontList.setAdapter(fontAdapter);
	}

	/**
	 * Requests a photo with code 1. On mounted storage the output is a file URI for
	 * AppUtils.lastPath, which onActivityResult then crops directly; otherwise TempPhotoProvider's
	 * content URI is passed. With no camera app, startActivityForResult throws
	 * ActivityNotFoundException, which is caught, so nothing happens.
	 */
	final void launchCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			intent.putExtra(
					MediaStore.EXTRA_OUTPUT,
					Environment.MEDIA_MOUNTED.equals(
							Environment.getExternalStorageState()) ? Uri
							.fromFile(new File(AppUtils.lastPath)) : TempPhotoProvider
							.contentUri);
			intent.putExtra("return-data", true);
			startActivityForResult(intent, 1);
		} catch (ActivityNotFoundException e) {
		}
	}

	/**
	 * Asks for any image with code 2; the result carries a content URI that onActivityResult
	 * copies into AppUtils.lastPath before cropping.
	 */
	final void pickImage() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, 2);
	}

	// Tints every filled panel; when randomColorPerPanel is set each panel draws its own random color.
	final void colorizePanels() {
		// index is drawn once here. When randomColorPerPanel is false, every panel keeps this same color.
		Random rand = new Random();
		// nextInt requires a positive bound, so colorHexList must hold at least one entry or this
		// throws IllegalArgumentException.
		int index = rand.nextInt(colorHexList.size());

		// Panels without children are skipped, so only panels that already show a photo are
		// rebuilt: each gets a new ImageView tinted from its stored bitmap, which replaces the old
		// child.
		if (panel1 != null && panel1.getChildCount() != 0) {

			ImageView img1 = new ImageView(this);
			if (randomColorPerPanel) {
				// With randomColorPerPanel true each panel draws again, so two panels can still
				// land on the same colour; with false every panel uses the index drawn above.
				index = rand.nextInt(colorHexList.size());
			}
			img1.setImageBitmap(ColorOverlayFilter
					.applyColor(bitmap1,
							Color.parseColor((String) colorHexList.get(index)),
							30, false));
			panel1.removeAllViews();
			panel1.addView(img1);
			// Cover fit: when the panel is relatively wider than the photo, the image takes the
			// panel width and a scaled height; otherwise it takes the panel height and a scaled
			// width. A 600 x 300 panel (ratio 2.0) with a 400 x 400 photo (ratio 1.0) takes the
			// first branch and gets 600 x 600, overflowing vertically.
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

		if (panel2 != null && panel2.getChildCount() != 0) {
			ImageView img2 = new ImageView(this);
			if (randomColorPerPanel) {
				index = rand.nextInt(colorHexList.size());
			}
			img2.setImageBitmap(ColorOverlayFilter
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
			if (randomColorPerPanel) {
				index = rand.nextInt(colorHexList.size());
			}
			img3.setImageBitmap(ColorOverlayFilter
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
			if (randomColorPerPanel) {
				index = rand.nextInt(colorHexList.size());
			}
			img4.setImageBitmap(ColorOverlayFilter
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
			if (randomColorPerPanel) {
				index = rand.nextInt(colorHexList.size());
			}
			img5.setImageBitmap(ColorOverlayFilter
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

		// The circle panel follows the same rule, using bitmap6.
		if (circlePanel != null && circlePanel.getChildCount() != 0) {
			ImageView img6 = new ImageView(this);
			if (randomColorPerPanel) {
				index = rand.nextInt(colorHexList.size());
			}
			img6.setImageBitmap(ColorOverlayFilter
					.applyColor(bitmap6,
							Color.parseColor((String) colorHexList.get(index)),
							30, false));
			circlePanel.removeAllViews();
			circlePanel.addView(img6);
			if (((float) circlePanel.getWidth() / (float) circlePanel
					.getHeight()) >= ((float) bitmap6.getWidth() / (float) bitmap6
					.getHeight())) {

				img6.setLayoutParams(new RelativeLayout.LayoutParams(
						circlePanel.getWidth(), (circlePanel.getWidth() * bitmap6
								.getHeight()) / bitmap6.getWidth()));
			}

			else {
				img6.setLayoutParams(new RelativeLayout.LayoutParams(
						(circlePanel.getHeight() * bitmap6.getWidth())
								/ bitmap6.getHeight(), circlePanel.getHeight()));
			}

		}

		// ImageLoadTask starts after all panels are rebuilt, as the crop result handler also does
		// after placing one photo.
		new ImageLoadTask().execute();
	}

	// Two slanted panels split side by side.
	public static void setupLayoutSlantedLeftRight() {
		// Two full-height panels split by a slanted gutter. panel1's right edge runs from x = W/2
		// - halfMargin at the top to W/3 - halfMargin at the bottom; panel2's box starts at x = W
		// / 3, so its left edge is given locally. With W = H = 600, panel1's edge runs from (295,
		// 10) to (195, 590) and panel2's from (305, 10) to (205, 590).
		canvasLayout.setBackgroundColor(Color.WHITE);
		PointF[] points = {new PointF(margin, margin),
				new PointF((canvasLayout.getWidth() / 2) - (halfMargin), margin),
				new PointF((canvasLayout.getWidth() / 3) - (halfMargin), canvasLayout.getHeight() - margin),
				new PointF(margin, canvasLayout.getHeight() - margin),
				new PointF(margin, margin)};
		
		panel1 = new ClipPathView(context, points, canvasLayout.getWidth() / 2, canvasLayout.getHeight());

		panel1.setWillNotDraw(false);

		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));

		canvasLayout.addView(panel1);

		// W / 2 - W / 3 + halfMargin moves the top of the slant into panel2's local coordinates:
		// 300 - 200 + 5 = 105 locally, 305 on the canvas.
		PointF[] points1 = {
				new PointF((canvasLayout.getWidth() / 2)-(canvasLayout.getWidth() / 3)+(halfMargin), margin),
				new PointF((canvasLayout.getWidth() * 2 / 3)-(margin), margin),
				new PointF((canvasLayout.getWidth() * 2 / 3)-(margin), canvasLayout.getHeight() - margin),
				new PointF((halfMargin), canvasLayout.getHeight() - margin),
				new PointF((canvasLayout.getWidth() / 2)-(canvasLayout.getWidth() / 3)+(halfMargin), margin),};
		
		// panel2's box is 2W/3 wide so that from x = W / 3 it reaches the right edge: 200 + 400 =
		// 600; its right vertices at local 2W/3 - margin land at 590.
		panel2 = new ClipPathView(context, points1, canvasLayout.getWidth() * 2 / 3, canvasLayout.getHeight());

		panel2.setWillNotDraw(false);
		
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() * 2 / 3, canvasLayout.getHeight()));

		canvasLayout.addView(panel2);
		
		panel2.setPosition(canvasLayout.getWidth() / 3, 0);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}
	
	// Four triangular panels meeting in the centre (top, right, bottom, left).
	public static void setupLayoutFourTriangles(){
		// Four triangles meeting near the centre: panel1 at the top, panel4 on the right, panel2
		// at the bottom and panel3 on the left. Diagonal ends are inset by margin + halfMargin +
		// halfMargin / 2, and halfMargin / 2 is integer division, so with margin 10 and halfMargin
		// 5 the inset is 10 + 5 + 2 = 17. panel1 is then (17, 10), (583, 10) and its tip (300,
		// 293).
		canvasLayout.setBackgroundColor(Color.WHITE);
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

		// panel4's box starts at x = W / 2, so its tip at local (7, H / 2) is (307, 300) on a 600
		// x 600 canvas, and its outer corners are (590, 17) and (590, 583).
		PointF[] points1 = {
				new PointF(halfMargin+(halfMargin/2), canvasLayout.getHeight() / 2),
				new PointF((canvasLayout.getWidth() / 2) - margin, margin
						+ halfMargin + (halfMargin/2)),
				new PointF((canvasLayout.getWidth() / 2) - margin, canvasLayout
						.getHeight() - margin - halfMargin-(halfMargin/2)),
				new PointF(halfMargin+(halfMargin/2), canvasLayout
						.getHeight() / 2),};
		panel4 = new ClipPathView(context, points1, canvasLayout.getWidth() / 2,
				canvasLayout.getHeight());
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout
				.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel4);
		panel4.setPosition((canvasLayout.getWidth() / 2), 0);

		// panel2's box starts at y = H / 2, so its apex at local (W / 2, 7) is (300, 307), just
		// below panel1's tip at (300, 293).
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

		// panel3's box sits at the origin, so its points are canvas coordinates: (10, 17), (293,
		// 300) and (10, 583).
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

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Three panels: a top triangle and two side pieces
	public static void layoutTopTriangleLeftRight()
	{
		// Three panels: panel1 is the top triangle, and panel3 and panel4 fill the left and right
		// halves below its sloping sides. On a 600 x 600 canvas with margin 10 and halfMargin 5
		// the triangle's tip is (300, 293), panel4's upper edge climbs from (305, 302) to (590,
		// 17), and panel3's falls from (10, 17) to (295, 302). panel2 and panel5 are not rebuilt.
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[4];
		points1[0] = new PointF(margin + halfMargin + (halfMargin / 2) , margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), margin);
		points1[2] = new PointF(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2 - halfMargin - (halfMargin / 2));
		points1[3] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		panel1 = new ClipPathView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[5];
		points2[0] = new PointF(halfMargin, canvasLayout.getHeight() / 2 + (halfMargin / 2));
		points2[1] = new PointF(canvasLayout.getWidth() / 2 - margin, margin + halfMargin + (halfMargin / 2));
		points2[2] = new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() - margin);
		points2[3] = new PointF(halfMargin, canvasLayout.getHeight() - margin);
		points2[4] = new PointF(halfMargin, canvasLayout.getHeight() / 2);
		// panel4's box is the right half of the canvas; its bottom corners land at (305, 590) and
		// (590, 590).
		panel4 = new ClipPathView(EditorActivity.context, points2, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth() / 2, 0);
		
		PointF[] points3 = new PointF[5];
		points3[0] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		points3[1] = new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() / 2 + (halfMargin / 2));
		points3[2] = new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() - margin);
		points3[3] = new PointF(margin, canvasLayout.getHeight() - margin);
		points3[4] = new PointF(margin, margin + halfMargin);
		
		panel3 = new ClipPathView(EditorActivity.context, points3, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel3);
		panel3.setPosition(0, 0);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	// Three panels: top piece, right triangle and bottom piece
	public static void layoutRightTriangleTopBottom()
	{
		// Three panels: panel4 is a triangle whose tip points left into the centre, and panel1 and
		// panel2 fill the top and bottom halves, each with a slanted right edge along the
		// triangle. On a 600 x 600 canvas panel1's slanted edge runs from (583, 10) to (298, 295),
		// the triangle's tip is (307, 300), and panel2's edge runs from (298, 305) to (583, 590).
		canvasLayout.setBackgroundColor(Color.WHITE);
				
		PointF[] points1 = new PointF[5];
		points1[0] = new PointF(margin, margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), margin);
		points1[2] = new PointF(canvasLayout.getWidth() / 2 - (halfMargin / 2), canvasLayout.getHeight() / 2 - halfMargin);
		points1[3] = new PointF(margin, canvasLayout.getHeight() / 2 - halfMargin);
		points1[4] = new PointF(margin, margin);
		panel1 = new ClipPathView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[4];
		points2[0] = new PointF(halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2);
		points2[1] = new PointF(canvasLayout.getWidth() / 2 -  margin, margin + halfMargin + (halfMargin / 2));
		points2[2] = new PointF(canvasLayout.getWidth() / 2 -  margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points2[3] = new PointF(halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2);
		panel4 = new ClipPathView(EditorActivity.context, points2, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth() / 2, 0);
		
		PointF[] points3 = new PointF[5];
		points3[0] = new PointF(margin, halfMargin);
		points3[1] = new PointF(canvasLayout.getWidth() / 2 - (halfMargin / 2), halfMargin);
		points3[2] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), canvasLayout.getHeight() / 2 - margin);
		points3[3] = new PointF(margin, canvasLayout.getHeight() / 2 - margin);
		points3[4] = new PointF(margin, halfMargin);
		panel2 = new ClipPathView(EditorActivity.context, points3, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel2);		
		panel2.setPosition(0, canvasLayout.getHeight() / 2);
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Three panels: two side pieces and a bottom triangle
	public static void layoutBottomTriangleLeftRight()
	{
		// Three panels: panel2 is a triangle at the bottom pointing up, and panel3 and panel4 fill
		// the left and right halves with slanted lower edges. panel1 is not rebuilt, which is why
		// the layer block below leaves it out. On a 600 x 600 canvas the triangle's apex is (300,
		// 302) and its base runs from (17, 590) to (583, 590).
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[5];
		points1[0] = new PointF(halfMargin, margin);
		points1[1] = new PointF(canvasLayout.getWidth() / 2 - margin, margin);
		points1[2] = new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points1[3] = new PointF(halfMargin, canvasLayout.getHeight() / 2 - halfMargin - (halfMargin / 2));
		points1[4] = new PointF(halfMargin, margin);
		panel4 = new ClipPathView(EditorActivity.context, points1, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth() / 2, 0);
		
		PointF[] points2 = new PointF[4];
		points2[0] = new PointF(canvasLayout.getWidth() / 2, halfMargin / 2);
		points2[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), canvasLayout.getHeight() / 2 - margin);
		points2[2] = new PointF(margin + halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2 - margin);
		points2[3] = new PointF(canvasLayout.getWidth() / 2, halfMargin / 2);
		panel2 = new ClipPathView(EditorActivity.context, points2, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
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
		panel3 = new ClipPathView(EditorActivity.context, points3, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel3);
		panel3.setPosition(0, 0);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Three panels: top piece, bottom piece and a left triangle
	public static void layoutLeftTriangleTopBottom()
	{
		// Three panels: panel3 is a triangle on the left pointing right to the centre, and panel1
		// and panel2 fill the top and bottom halves with slanted left edges. On a 600 x 600 canvas
		// the triangle is (10, 17), (293, 300), (10, 583), panel1's slanted edge runs from (17,
		// 10) to (302, 295), and panel2's from (302, 305) to (17, 590).
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[5];
		points1[0] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin, margin);
		points1[2] = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() / 2 - halfMargin);
		points1[3] = new PointF(canvasLayout.getWidth() / 2 + (halfMargin / 2), canvasLayout.getHeight() / 2 - halfMargin);
		points1[4] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		panel1 = new ClipPathView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[5];
		points2[0] = new PointF(canvasLayout.getWidth() / 2 + (halfMargin / 2), halfMargin);
		points2[1] = new PointF(canvasLayout.getWidth() - margin, halfMargin);
		points2[2] = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() / 2 - margin);
		points2[3] = new PointF(margin + halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2 - margin);
		points2[4] = new PointF(canvasLayout.getWidth() / 2 + (halfMargin / 2), halfMargin);
		panel2 = new ClipPathView(EditorActivity.context, points2, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, canvasLayout.getHeight() / 2);
		
		PointF[] points3 = new PointF[4];
		points3[0] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		points3[1] = new PointF(canvasLayout.getWidth() / 2 - halfMargin - (halfMargin / 2), canvasLayout.getHeight() / 2);
		points3[2] = new PointF(margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points3[3] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		panel3 = new ClipPathView(EditorActivity.context, points3, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel3);
		panel3.setPosition(0, 0);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Three triangular panels
	public static void layoutTrianglePointingDown()
	{
		// Three triangles: panel2 points down across the full canvas, and panel1 and panel3 fill
		// the bottom-left and bottom-right corners beside it. On a 600 x 600 canvas panel2 is (17,
		// 10), (583, 10), (300, 583), panel1 is (10, 17), (293, 590), (10, 590), and panel3, in a
		// box at x = W / 2, is (590, 17), (590, 590), (307, 590).
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[4];
		points1[0] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		points1[1] = new PointF(canvasLayout.getWidth() / 2 - halfMargin - (halfMargin / 2), canvasLayout.getHeight() - margin);
		points1[2] = new PointF(margin, canvasLayout.getHeight() - margin);
		points1[3] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		panel1 = new ClipPathView(EditorActivity.context, points1, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[4];
		points2[0] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		points2[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), margin);
		points2[2] = new PointF(canvasLayout.getWidth() / 2, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points2[3] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		panel2 = new ClipPathView(EditorActivity.context, points2, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, 0);
		
		PointF[] points3 = new PointF[4];
		points3[0] = new PointF(canvasLayout.getWidth() / 2 - margin, margin + halfMargin + (halfMargin / 2));
		points3[1] = new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() - margin);
		points3[2] = new PointF(halfMargin + (halfMargin / 2), canvasLayout.getHeight() - margin);
		points3[3] = new PointF(canvasLayout.getWidth() / 2 - margin, margin + halfMargin + (halfMargin / 2));
		panel3 = new ClipPathView(EditorActivity.context, points3, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel3);
		panel3.setPosition(canvasLayout.getWidth() / 2, 0);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Three triangular panels
	public static void layoutTrianglePointingLeft()
	{
		// Three triangles, a quarter turn from layoutTrianglePointingDown: panel2 is a full-canvas
		// triangle pointing left, with its tip at (17, 300) on a 600 x 600 canvas and its base
		// from (590, 17) to (590, 583). panel1 fills the top-left corner as (10, 10), (583, 10),
		// (10, 293), and panel3, in a box at y = H / 2, the bottom-left as (10, 307), (583, 590),
		// (10, 590).
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[4];
		points1[0] = new PointF(margin , margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), margin);
		points1[2] = new PointF(margin , canvasLayout.getHeight() / 2 - halfMargin - (halfMargin / 2));
		points1[3] = new PointF(margin , margin);
		panel1 = new ClipPathView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[4];
		points2[0] = new PointF(margin + halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2);
		points2[1] = new PointF(canvasLayout.getWidth() - margin, margin + halfMargin + (halfMargin / 2));
		points2[2] = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points2[3] = new PointF(margin + halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2);
		panel2 = new ClipPathView(EditorActivity.context, points2, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, 0);
		
		PointF[] points3 = new PointF[4];
		points3[0] = new PointF(margin, halfMargin + (halfMargin / 2));
		points3[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), canvasLayout.getHeight() / 2 - margin);
		points3[2] = new PointF(margin , canvasLayout.getHeight() / 2 - margin);
		points3[3] = new PointF(margin , halfMargin + (halfMargin / 2));
		panel3 = new ClipPathView(EditorActivity.context, points3, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel3);
		panel3.setPosition(0, canvasLayout.getHeight() / 2);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Two notched halves with a diamond in the middle
	public static void layoutHalvesWithDiamond()
	{
		// Three panels: panel1 and panel2 are the left and right halves, each with a V-shaped
		// notch cut from its inner edge, and panel3 is a diamond in a W/2 x H/2 box at (W/4, H/4)
		// filling the gap. On a 600 x 600 canvas panel1's notch runs from (295, 148) in to (143,
		// 300) and back to (295, 452), and the diamond's corners are (300, 157), (443, 300), (300,
		// 443) and (157, 300).
		canvasLayout.setBackgroundColor(Color.WHITE);

		// panel1's outline has eight points: seven corners and the closing repeat of the first.
		PointF[] points1 = new PointF[8];
		points1[0] = new PointF(margin , margin);
		points1[1] = new PointF(canvasLayout.getWidth() / 2 - halfMargin, margin);
		points1[2] = new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() / 4 - (halfMargin / 2));
		points1[3] = new PointF(canvasLayout.getWidth() / 4 - halfMargin - (halfMargin / 2), canvasLayout.getHeight() / 2);
		points1[4] = new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() * 3 / 4 + (halfMargin / 2));
		points1[5] = new PointF(canvasLayout.getWidth() / 2 - halfMargin, canvasLayout.getHeight() - margin);
		points1[6] = new PointF(margin , canvasLayout.getHeight() - margin);
		points1[7] = new PointF(margin , margin);
		panel1 = new ClipPathView(EditorActivity.context, points1, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel1);
		
		// panel2 lists its notch going up the inner edge, in the opposite order to panel1; on the
		// canvas its notch tip is (457, 300).
		PointF[] points2 = new PointF[8];
		points2[0] = new PointF(halfMargin, margin);
		points2[1] = new PointF(canvasLayout.getWidth() / 2 - margin, margin);
		points2[2] = new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() - margin);
		points2[3] = new PointF(halfMargin, canvasLayout.getHeight() - margin);
		points2[4] = new PointF(halfMargin, canvasLayout.getHeight() * 3 / 4 + (halfMargin / 2));
		points2[5] = new PointF(canvasLayout.getWidth() / 4 + halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2);
		points2[6] = new PointF(halfMargin, canvasLayout.getHeight() / 4 - (halfMargin / 2));
		points2[7] = new PointF(halfMargin, margin);
		panel2 = new ClipPathView(EditorActivity.context, points2, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel2);
		panel2.setPosition(canvasLayout.getWidth() / 2, 0);
		
		PointF[] points3 = new PointF[5];
		points3[0] = new PointF(canvasLayout.getWidth() / 4 , halfMargin + (halfMargin / 2));
		points3[1] = new PointF(canvasLayout.getWidth() / 2 - halfMargin - (halfMargin / 2), canvasLayout.getHeight() / 4);
		points3[2] = new PointF(canvasLayout.getWidth() / 4 , canvasLayout.getHeight() / 2 - halfMargin - (halfMargin / 2));
		points3[3] = new PointF(halfMargin + (halfMargin / 2) , canvasLayout.getHeight() / 4);
		points3[4] = new PointF(canvasLayout.getWidth() / 4 , halfMargin + (halfMargin / 2));
		panel3 = new ClipPathView(EditorActivity.context, points3, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2);
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel3);
		panel3.setPosition(canvasLayout.getWidth() / 4, canvasLayout.getHeight() / 4);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Two triangles split along the main diagonal
	public static void layoutTrianglesTopLeftBottomRight()
	{
		// Two triangles in full-canvas boxes: panel1 covers the top-left half, (10, 10), (583,
		// 10), (10, 583) on a 600 x 600 canvas, and panel2 the bottom-right half, (590, 17), (590,
		// 590), (17, 590). Each sloping edge is pulled in by 17 at both ends, leaving a diagonal
		// gutter between them.
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[4];
		points1[0] = new PointF(margin , margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), margin);
		points1[2] = new PointF(margin , canvasLayout.getHeight() - halfMargin - margin - (halfMargin / 2));
		points1[3] = new PointF(margin , margin);
		panel1 = new ClipPathView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[4];
		points2[0] = new PointF(canvasLayout.getWidth() - margin, halfMargin + margin + (halfMargin / 2));
		points2[1] = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() - margin);
		points2[2] = new PointF(margin + halfMargin + (halfMargin / 2), canvasLayout.getHeight() - margin);
		points2[3] = new PointF(canvasLayout.getWidth() - margin, halfMargin + margin + (halfMargin / 2));
		panel2 = new ClipPathView(EditorActivity.context, points2, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, 0);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Two triangles split along the anti-diagonal
	public static void layoutTrianglesTopRightBottomLeft()
	{
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[4];
		// This mirrors layoutTrianglesTopLeftBottomRight across the vertical axis. For a 600 x 600 canvas it is
		// (17,10), (590,10), (590,583).
		points1[0] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin, margin);
		points1[2] = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points1[3] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		panel1 = new ClipPathView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[4];
		// panel2 is the bottom-left half: (10, 17), (583, 590), (10, 590) on a 600 x 600 canvas.
		points2[0] = new PointF(margin, halfMargin + margin + (halfMargin / 2));
		points2[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), canvasLayout.getHeight() - margin);
		points2[2] = new PointF(margin, canvasLayout.getHeight() - margin);
		points2[3] = new PointF(margin, halfMargin + margin + (halfMargin / 2));
		panel2 = new ClipPathView(EditorActivity.context, points2, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, 0);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Three triangular panels
	public static void layoutQuartersTopLeftHalfBottomRight()
	{
		// Three triangles: panel1 is the top quarter with its tip at the centre, panel3 the left
		// quarter, and panel2 the whole bottom-right half. On a 600 x 600 canvas panel1 is (17,
		// 10), (583, 10), (300, 293), panel3 is (10, 17), (293, 300), (10, 583), and panel2 is
		// (590, 17), (590, 590), (17, 590). panel4 and panel5 are not rebuilt.
		canvasLayout.setBackgroundColor(Color.WHITE);

		PointF[] points1 = new PointF[4];
		points1[0] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), margin);
		points1[2] = new PointF(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2 - halfMargin - (halfMargin / 2));
		points1[3] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		panel1 = new ClipPathView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[4];
		points2[0] = new PointF(canvasLayout.getWidth() - margin, halfMargin + margin + (halfMargin / 2));
		points2[1] = new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() - margin);
		points2[2] = new PointF(margin + halfMargin + (halfMargin / 2), canvasLayout.getHeight() - margin);
		points2[3] = new PointF(canvasLayout.getWidth() - margin, halfMargin + margin + (halfMargin / 2));
		panel2 = new ClipPathView(EditorActivity.context, points2, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel2);
		panel2.setPosition(0, 0);
		
		PointF[] points3 = new PointF[4];
		points3[0] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		points3[1] = new PointF(canvasLayout.getWidth() / 2 - halfMargin - (halfMargin / 2), canvasLayout.getHeight() / 2);
		points3[2] = new PointF(margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points3[3] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		panel3 = new ClipPathView(EditorActivity.context, points3, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel3.setWillNotDraw(false);
		panel3.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel3);
		panel3.setPosition(0, 0);
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	// Three triangular panels
	public static void layoutQuartersTopRightHalfBottomLeft()
	{
		// Mirror of layoutQuartersTopLeftHalfBottomRight: panel1 is the top quarter, panel4 the
		// right quarter in a box at x = W / 2, and panel2 the bottom-left half. On a 600 x 600
		// canvas panel4 is (307, 300), (590, 17), (590, 583), and panel2 is (10, 17), (583, 590),
		// (10, 590).
		canvasLayout.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[4];
		points1[0] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		points1[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), margin);
		points1[2] = new PointF(canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2 - halfMargin - (halfMargin / 2));
		points1[3] = new PointF(margin + halfMargin + (halfMargin / 2), margin);
		panel1 = new ClipPathView(EditorActivity.context, points1, canvasLayout.getWidth(), canvasLayout.getHeight() / 2);
		panel1.setWillNotDraw(false);
		panel1.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight() / 2));
		canvasLayout.addView(panel1);
		
		PointF[] points2 = new PointF[4];
		points2[0] = new PointF(halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2);
		points2[1] = new PointF(canvasLayout.getWidth() / 2 - margin, margin + halfMargin + (halfMargin / 2));
		points2[2] = new PointF(canvasLayout.getWidth() / 2 - margin, canvasLayout.getHeight() - margin - halfMargin - (halfMargin / 2));
		points2[3] = new PointF(halfMargin + (halfMargin / 2), canvasLayout.getHeight() / 2);
		panel4 = new ClipPathView(EditorActivity.context, points2, canvasLayout.getWidth() / 2, canvasLayout.getHeight());
		panel4.setWillNotDraw(false);
		panel4.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth() / 2, canvasLayout.getHeight()));
		canvasLayout.addView(panel4);
		panel4.setPosition(canvasLayout.getWidth() / 2, 0);
		
		PointF[] points3 = new PointF[4];
		points3[0] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		points3[1] = new PointF(canvasLayout.getWidth() - margin - halfMargin - (halfMargin / 2), canvasLayout.getHeight() - margin);
		points3[2] = new PointF(margin, canvasLayout.getHeight() - margin);
		points3[3] = new PointF(margin, margin + halfMargin + (halfMargin / 2));
		panel2 = new ClipPathView(EditorActivity.context, points3, canvasLayout.getWidth(), canvasLayout.getHeight());
		panel2.setWillNotDraw(false);
		panel2.setLayoutParams(new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()));
		canvasLayout.addView(panel2);		
		panel2.setPosition(0, 0);
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * Registers an already-written JPEG in the external images table, with the file path in the
	 * DATA column and image/jpeg as the MIME type. saveCollageToGallery calls it after the file is
	 * closed and ignores any exception it throws.
	 */
	private void insertImageIntoMediaStore(String imagePath) {
		ContentValues v = new ContentValues();
        v.put(MediaStore.Images.ImageColumns.DATA, imagePath);
        v.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = getContentResolver();
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
	}
    
    public static void setupLayoutLeftTopBottom() {
    	
    	// Three triangles: panel1 is the upper-right half, (17, 10), (590, 10), (590, 583) on a
    	// 600 x 600 canvas; panel2, in the bottom-half box, points up with its apex at (300, 307)
    	// and its base from (17, 590) to (583, 590); panel3 is the left quarter, (10, 17), (293,
    	// 300), (10, 583).
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts = {
    			new PointF(margin + halfMargin + halfMargin/2, margin),
    			new PointF(canvasLayout.getWidth() - margin, margin),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() - margin - halfMargin - halfMargin/2),
    			new PointF(margin + halfMargin + halfMargin/2, margin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);

    	PointF[] outPts2 = {
    			new PointF(canvasLayout.getWidth()/2, halfMargin + halfMargin/2),
    			new PointF(canvasLayout.getWidth() - margin - halfMargin - halfMargin/2, canvasLayout.getHeight()/2 - margin),
    			new PointF(margin + halfMargin + halfMargin/2, canvasLayout.getHeight()/2 - margin),
    			new PointF(canvasLayout.getWidth()/2, halfMargin + halfMargin/2),
    		};
    	
    	panel2 = new ClipPathView(context, outPts2, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel2.setLayoutParams(params2);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(0, canvasLayout.getHeight()/2);
    	
    	PointF[] outPts3 = {
    			new PointF(margin, margin + halfMargin + halfMargin/2),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin - halfMargin/2, canvasLayout.getHeight()/2),
    			new PointF(margin, canvasLayout.getHeight() - margin - halfMargin - halfMargin/2),
    			new PointF(margin, margin + halfMargin + halfMargin/2),
    		};
    	
    	panel3 = new ClipPathView(context, outPts3, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel3.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel3.setLayoutParams(params3);
    	canvasLayout.addView(panel3);
    	panel3.setPosition(0, 0);
    	
    	
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
	    	panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
    
    public static void setupLayoutLeftRightBottom() {
    	
    	// Three triangles: panel1 is the upper-left half, (10, 10), (583, 10), (10, 583) on a 600
    	// x 600 canvas; panel4, in the right-half box, points left with its tip at (307, 300); and
    	// panel2, in the bottom-half box, points up with its apex at (300, 307).
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts = {
    			new PointF(margin, margin),
    			new PointF(canvasLayout.getWidth() - margin - halfMargin - halfMargin/2, margin),
    			new PointF(margin, canvasLayout.getHeight() - halfMargin - margin - halfMargin/2),
    			new PointF(margin, margin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);
    	
    	
    	PointF[] outPts5 = {
    			new PointF(halfMargin + halfMargin/2, canvasLayout.getHeight()/2),
    			new PointF(canvasLayout.getWidth()/2 - margin, margin + halfMargin + halfMargin/2),
    			new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight() - margin - halfMargin - halfMargin/2),
    			new PointF(halfMargin + halfMargin/2, canvasLayout.getHeight()/2),
    		};
    	
    	panel4 = new ClipPathView(context, outPts5, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel4.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel4.setLayoutParams(params5);
    	canvasLayout.addView(panel4);
    	panel4.setPosition(canvasLayout.getWidth()/2, 0);
    	
    	PointF[] outPts2 = {
    			new PointF(canvasLayout.getWidth()/2, halfMargin + halfMargin/2),
    			new PointF(canvasLayout.getWidth() - margin - halfMargin - halfMargin/2, canvasLayout.getHeight()/2 - margin),
    			new PointF(margin + halfMargin + halfMargin/2, canvasLayout.getHeight()/2 - margin),
    			new PointF(canvasLayout.getWidth()/2, halfMargin + halfMargin/2),
    		};
    	
    	panel2 = new ClipPathView(context, outPts2, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel2.setLayoutParams(params2);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(0, canvasLayout.getHeight()/2);
    	
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
    
    public static void setupLayoutTopLeftQuads() {
    	
    	// Three panels: panel1 is the top-left quarter, panel2 fills the right half and panel3 the
    	// bottom half, the last two meeting along a slanted edge. On a 600 x 600 canvas panel1
    	// covers (10, 10) to (295, 295), panel2's lower edge runs from (305, 295) to (590, 585),
    	// and panel3's right edge from (300, 305) to (580, 590).
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts5 = {
    			new PointF(margin, margin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, margin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(margin, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(margin, margin),
    		};

    	
    	panel1 = new ClipPathView(context, outPts5, canvasLayout.getWidth()/2, canvasLayout.getHeight()/2);
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight()/2);
    	panel1.setLayoutParams(params5);
    	canvasLayout.addView(panel1);
    	
    	
    	PointF[] outPts2 = {
    			new PointF(halfMargin, margin),
    			new PointF(canvasLayout.getWidth()/2 - margin, margin),
    			new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight() - margin - halfMargin),
    			new PointF(halfMargin, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(halfMargin, margin),
    		};
    	
    	panel2 = new ClipPathView(context, outPts2, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel2.setLayoutParams(params2);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(canvasLayout.getWidth()/2, 0);
    	
    	PointF[] outPts3 = {
    			new PointF(margin, halfMargin),
    			new PointF(canvasLayout.getWidth()/2, halfMargin),
    			new PointF(canvasLayout.getWidth() - margin - margin, canvasLayout.getHeight()/2 - margin),
    			new PointF(margin, canvasLayout.getHeight()/2 - margin),
    			new PointF(margin, halfMargin),
    		};
    	
    	panel3 = new ClipPathView(context, outPts3, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel3.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel3.setLayoutParams(params3);
    	canvasLayout.addView(panel3);
    	panel3.setPosition(0, canvasLayout.getHeight()/2);
    	
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
    
    public static void setupLayoutBottomRightQuads() {
    	
    	// Three panels: panel2 is the bottom-right quarter, panel1 fills the top half and panel3
    	// the left half, the two meeting along a slanted edge. On a 600 x 600 canvas panel2 covers
    	// (305, 305) to (590, 590), panel1's outline is (15, 10), (590, 10), (590, 295), (300,
    	// 295), and panel3's slanted top runs from (10, 20) to (295, 305).
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts5 = {
    			new PointF(margin + halfMargin, margin),
    			new PointF(canvasLayout.getWidth() - margin, margin),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(canvasLayout.getWidth()/2, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(margin + halfMargin, margin),
    		};

    	
    	panel1 = new ClipPathView(context, outPts5, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel1.setLayoutParams(params5);
    	canvasLayout.addView(panel1);
    	
    	PointF[] outPts3 = {
    			new PointF(halfMargin, halfMargin),
    			new PointF(canvasLayout.getWidth()/2 - margin, halfMargin),
    			new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight()/2 - margin),
    			new PointF(halfMargin, canvasLayout.getHeight()/2 - margin),
    			new PointF(halfMargin, halfMargin),
    		};
    	
    	panel2 = new ClipPathView(context, outPts3, canvasLayout.getWidth()/2, canvasLayout.getHeight()/2);
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight()/2);
    	panel2.setLayoutParams(params3);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(canvasLayout.getWidth()/2, canvasLayout.getHeight()/2);
    	
    	PointF[] outPts2 = {
    			new PointF(margin, margin + margin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight()/2 + halfMargin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight() - margin),
    			new PointF(margin, canvasLayout.getHeight() - margin),
    			new PointF(margin, margin + halfMargin),
    		};
    	
    	panel3 = new ClipPathView(context, outPts2, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel3.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel3.setLayoutParams(params2);
    	canvasLayout.addView(panel3);
    	panel3.setPosition(0, 0);
    	
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
    
	public static void setupLayoutRisingBand() {
    	
    	// Three panels: panel1 is a triangle in the top-left corner, panel3 a triangle in the
    	// bottom-right, and panel2 a band between them rising from bottom-left to top-right. On a
    	// 600 x 600 canvas panel1 is (10, 10), (583, 10), (10, 295), panel2 is (10, 307), (590,
    	// 17), (590, 293), (10, 583), and panel3, in the bottom-half box, is (590, 305), (590,
    	// 590), (17, 590).
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts = {
    			new PointF(margin, margin),
    			new PointF(canvasLayout.getWidth() - margin - halfMargin - halfMargin/2, margin),
    			new PointF(margin, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(margin, margin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);
    	
    	
    	PointF[] outPts2 = {
    			new PointF(margin, canvasLayout.getHeight()/2 + halfMargin + halfMargin/2),
    			new PointF(canvasLayout.getWidth() - margin, halfMargin + margin + halfMargin/2),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/2 - halfMargin - halfMargin/2),
    			new PointF(margin, canvasLayout.getHeight() - margin - halfMargin - halfMargin/2),
    			new PointF(margin, canvasLayout.getHeight()/2 + halfMargin + halfMargin/2),
    		};
    	
    	panel2 = new ClipPathView(context, outPts2, canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel2.setLayoutParams(params2);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(0, 0);
    	
    	PointF[] outPts3 = {
    			new PointF(canvasLayout.getWidth() - margin, halfMargin),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/2 - margin),
    			new PointF(margin + halfMargin + halfMargin/2, canvasLayout.getHeight()/2 - margin),
    			new PointF(canvasLayout.getWidth() - margin, halfMargin),
    		};
    	
    	panel3 = new ClipPathView(context, outPts3, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel3.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel3.setLayoutParams(params3);
    	canvasLayout.addView(panel3);
    	panel3.setPosition(0, canvasLayout.getHeight()/2);
    	
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
    
    public static void setupLayoutFallingBand() {
    	
    	// Three panels: panel1 is a triangle in the bottom-left corner, panel3 a triangle in the
    	// top-right, and panel2 a band between them falling from top-left to bottom-right. On a
    	// 600 x 600 canvas panel1 is (10, 20), (295, 590), (10, 590), panel2 is (15, 10), (295,
    	// 10), (585, 590), (305, 590), and panel3, in the right-half box, is (305, 10), (590, 10),
    	// (590, 580).
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts = {
    			new PointF(margin, margin + halfMargin + halfMargin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight() - margin),
    			new PointF(margin, canvasLayout.getHeight() - margin),
    			new PointF(margin, margin + halfMargin + halfMargin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);
    	
    	
    	PointF[] outPts2 = {
    			new PointF(margin + halfMargin, margin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, margin),
    			new PointF(canvasLayout.getWidth() - margin - halfMargin, canvasLayout.getHeight() - margin),
    			new PointF(canvasLayout.getWidth()/2 + halfMargin, canvasLayout.getHeight() - margin),
    			new PointF(margin + halfMargin, margin),
    		};
    	
    	panel2 = new ClipPathView(context, outPts2, canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel2.setLayoutParams(params2);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(0, 0);
    	
    	PointF[] outPts3 = {
    			new PointF(halfMargin, margin),
    			new PointF(canvasLayout.getWidth()/2 - margin, margin),
    			new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight() - margin - halfMargin - halfMargin),
    			new PointF(halfMargin, margin),
    		};
    	
    	panel3 = new ClipPathView(context, outPts3, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel3.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel3.setLayoutParams(params3);
    	canvasLayout.addView(panel3);
    	panel3.setPosition(canvasLayout.getWidth()/2, 0);
    	
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }

    
    public static void setupLayoutDiamond() {
    	
    	// One diamond panel whose corners sit at the midpoints of the canvas edges, inset by
    	// margin: (300, 10), (590, 300), (300, 590), (10, 300) on a 600 x 600 canvas. Only panel1
    	// is rebuilt.
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts = {
    			new PointF(canvasLayout.getWidth()/2, margin),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/2),
    			new PointF(canvasLayout.getWidth()/2, canvasLayout.getHeight() - margin),
    			new PointF(margin, canvasLayout.getHeight()/2),
    			new PointF(canvasLayout.getWidth()/2, margin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);
    	
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
	    	panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
	
	public static void setupLayoutStar() {
    	
    	// One star-shaped panel. The outline visits the five tips in star order, top, lower right,
    	// left, right, lower left, so consecutive edges cross; on a 600 x 600 canvas the tips are
    	// (300, 10), (480, 590), (10, 200), (590, 200) and (120, 590). W * 4 / 5 and W / 5 put the
    	// lower tips at 80 and 20 percent of the width.
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts = {
    			new PointF(canvasLayout.getWidth()/2, margin),
    			new PointF(canvasLayout.getWidth()*4/5, canvasLayout.getHeight() - margin),
    			new PointF(margin, canvasLayout.getHeight()/3),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/3),
    			new PointF(canvasLayout.getWidth()/5, canvasLayout.getHeight() - margin),
    			new PointF(canvasLayout.getWidth()/2, margin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);
    	
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
	    	panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }

	public static void setupLayoutCircle() {
    	
    	// Adds a single CircleFrameLayout the size of the canvas instead of a ClipPathView. Only
    	// circlePanel is set, the target for lastIndex 6 and bitmap6; panel1 to panel5 keep
    	// whatever earlier layouts assigned.
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	circlePanel = new CircleFrameLayout(context, canvasLayout.getWidth(), canvasLayout.getHeight());
    	circlePanel.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	circlePanel.setLayoutParams(params);
    	canvasLayout.addView(circlePanel);
    	
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			circlePanel.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
    
	public static void setupLayoutSingle() {
    	
    	// One rectangular panel inset by margin on every side: x and y 10 to 590 on a 600 x 600
    	// canvas.
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts = {
    			new PointF(margin, margin),
    			new PointF(canvasLayout.getWidth() - margin, margin),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight() - margin),
    			new PointF(margin, canvasLayout.getHeight() - margin),
    			new PointF(margin, margin),
    		};


    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight());
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);

    	
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
	    	panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
	
	public static void setupLayoutTopBottomSplit() {
		
    	// Two panels, panel1 over panel2, each H / 2 high. With H = 600 panel1 covers y 10 to 295,
    	// and panel2's local 5 to 290 lands at 305 to 590.
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts = {
    			new PointF(margin, margin),
    			new PointF(canvasLayout.getWidth() - margin, margin),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(margin, canvasLayout.getHeight()/2 - halfMargin),
    			new PointF(margin, margin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);
		

    	PointF[] outPts2 = {
    			new PointF(margin, halfMargin),
    			new PointF(canvasLayout.getWidth() - margin, halfMargin),
    			new PointF(canvasLayout.getWidth() - margin, canvasLayout.getHeight()/2 - margin),
    			new PointF(margin, canvasLayout.getHeight()/2 - margin),
    			new PointF(margin, halfMargin),
    		};
    	
    	panel2 = new ClipPathView(context, outPts2, canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth(), canvasLayout.getHeight()/2);
    	panel2.setLayoutParams(params2);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(0, canvasLayout.getHeight()/2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
    public static void setupLayoutLeftRightSplit() {
    	
    	// Two panels side by side, panel1 left and panel2 right, each W / 2 wide. With W = 600
    	// panel1 covers x 10 to 295, and panel2's local 5 to 290 lands at 305 to 590.
    	canvasLayout.setBackgroundColor(Color.WHITE);
    	
    	PointF[] outPts = {
    			new PointF(margin, margin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, margin),
    			new PointF(canvasLayout.getWidth()/2 - halfMargin, canvasLayout.getHeight() - margin),
    			new PointF(margin, canvasLayout.getHeight() - margin),
    			new PointF(margin, margin),
    		};
    	
    	panel1 = new ClipPathView(context, outPts, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel1.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel1.setLayoutParams(params);
    	canvasLayout.addView(panel1);
		

    	PointF[] outPts2 = {
    			new PointF(halfMargin, margin),
    			new PointF(canvasLayout.getWidth()/2 - margin, margin),
    			new PointF(canvasLayout.getWidth()/2 - margin, canvasLayout.getHeight() - margin),
    			new PointF(halfMargin, canvasLayout.getHeight() - margin),
    			new PointF(halfMargin, margin),
    		};
    	
    	panel2 = new ClipPathView(context, outPts2, canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel2.setWillNotDraw(false);
    	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(canvasLayout.getWidth()/2, canvasLayout.getHeight());
    	panel2.setLayoutParams(params2);
    	canvasLayout.addView(panel2);
    	panel2.setPosition(canvasLayout.getWidth()/2, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
    
    /**
     * Lists the effect asset folder into a LabeledImageAdapter, each entry as effect/<name>, and
     * makes it optionList's adapter; folderName records effect for the next sticker tag.
     */
    final void loadEffectThumbnails()
	{
		this.items2.clear();
		this.folderName= "effect";
		AssetManager assetManager   = getAssets();
        String[] files    = null;
        try
        {
            files = assetManager.list("effect");
            
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        
        // When listing fails, files stays null and optionList keeps its previous adapter. An empty
        // folder still installs a new, empty adapter.
        if( files != null ) {
        	LabeledImageAdapter myAdapter = new LabeledImageAdapter(this, this); 
        	optionList.setAdapter(myAdapter);

	        for (String item:files)
	        {
	        	myAdapter.addItem("effect" + "/" + item);
	        	
	        }
        }
    }
	
	/**
	 * Same listing as loadEffectThumbnails for the bgpattern folder, shown with ThumbnailAdapter;
	 * the null check works the same way.
	 */
	final void loadBackgroundThumbnails()
	{
		this.items2.clear();
		this.folderName= "bgpattern";
		AssetManager assetManager   = getAssets();
        String[] files    = null;
        try
        {
            files = assetManager.list("bgpattern");
        } 
        catch (IOException e)
        {
            e.printStackTrace();
        }
        
        if( files != null ) {
        	ThumbnailAdapter myAdapter = new ThumbnailAdapter(this, this); 
        	optionList.setAdapter(myAdapter);

	        for (String item:files)
	        {
	        	myAdapter.addItem("bgpattern" + "/" + item);

	        }
        }
    }
	
	/**
	 * Lists colour names from colorList2 instead of assets, so no asset listing is involved;
	 * folderName becomes color.
	 */
	final void loadColorThumbnails()
	{
		this.items2.clear();
		
		this.folderName = "color";
		BackgroundColorAdapter myAdapter = new BackgroundColorAdapter(this, this);
        optionList.setAdapter(myAdapter);
		// colorList2 must be non-null, or iteration throws.
		for (String temp: colorList2)
		{
			myAdapter.addItem(temp);
		}
	}
	
	/**
	 * Lists the sticker asset folder as sticker/<name> entries in a ThumbnailAdapter, with
	 * folderName set to sticker so added stickers are tagged sticker.
	 */
	final void loadStickerThumbnails()
	{
		this.items2.clear();
		
		this.folderName = "sticker";
		AssetManager assetManager   = getAssets();
        String[] files    = null;
        try
        {
            files = assetManager.list("sticker");
            
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        
        if( files != null ) {
        	ThumbnailAdapter myAdapter = new ThumbnailAdapter(this, this); 
        	optionList.setAdapter(myAdapter);

	        for (String item:files)
	        {
	        	myAdapter.addItem("sticker" + "/" + item);
	        	
	        }
        }
	}
	
	/**
	 * Lists the sample asset folder as sample/<name> entries in a ThumbnailAdapter; folderName
	 * becomes sample.
	 */
	final void loadSampleThumbnails()
	{
		this.items2.clear();
		
		this.folderName = "sample";
		AssetManager assetManager   = getAssets();
        String[] files    = null;
        try
        {
            files = assetManager.list("sample");
            
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        
        if( files != null ) {
        	ThumbnailAdapter myAdapter = new ThumbnailAdapter(this, this); 
        	optionList.setAdapter(myAdapter);

	        for (String item:files)
	        {
	        	myAdapter.addItem("sample" + "/" + item);
	        	
	        }
        }
	}
	
	final void showAdView()
	{
		try
		{
			// A null from findViewById makes the next line throw, and the catch below absorbs it
			// like any other failure.
			AdView adView = (AdView) findViewById(R.id.adView);
			adView.setVisibility(View.VISIBLE);
			adView.loadAd(new AdRequest.Builder().build());
		}
		catch(Exception e)
		{
			// the ad is optional; failures are ignored
		}
	}
	
	/**
	 * lastIndex 1 to 5 picks the matching panel, and 6 picks circlePanel. Any other value leaves
	 * AppUtils.sourceWidth and sourceHeight as they were from an earlier call. The chosen view
	 * must be non-null, or getWidth throws a NullPointerException. The sizes travel through static
	 * AppUtils fields, not intent extras, so they are set before the activity starts.
	 */
	private void startCropActivity(String imgPath) 
	{
		Intent intent = new Intent(this, CropImageActivity.class);
		// NO_ANIMATION skips the transition; the crop screen receives the path as the image-path
		// extra, and its result returns here with code 3.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.putExtra("image-path", imgPath);
		// pass the size of the selected panel to the crop screen
		if (lastIndex == 1)
		{
			AppUtils.sourceWidth = panel1.getWidth();
			AppUtils.sourceHeight = panel1.getHeight();
		}
		else if (lastIndex == 2)
		{
			AppUtils.sourceWidth = panel2.getWidth();
			AppUtils.sourceHeight = panel2.getHeight();
		}
		else if (lastIndex == 3)
		{
			AppUtils.sourceWidth = panel3.getWidth();
			AppUtils.sourceHeight = panel3.getHeight();
		}
		else if (lastIndex == 4)
		{
			AppUtils.sourceWidth = panel4.getWidth();
			AppUtils.sourceHeight = panel4.getHeight();
		}
		else if (lastIndex == 5)
		{
			AppUtils.sourceWidth = panel5.getWidth();
			AppUtils.sourceHeight = panel5.getHeight();
		}
		else if (lastIndex == 6)
		{
			AppUtils.sourceWidth = circlePanel.getWidth();
			AppUtils.sourceHeight = circlePanel.getHeight();
		}
		// The crop screen reads the panel size from AppUtils.sourceWidth and sourceHeight, set
		// just above.
		startActivityForResult(intent, 3);
	}
	
	/**
	 * Draws canvasLayout into its drawing cache at high quality and returns a copy made with
	 * Bitmap.createBitmap, so the returned bitmap stays valid after the cache is turned off on the
	 * next line.
	 */
	public static Bitmap captureCanvasBitmap()
	{
		canvasLayout.setDrawingCacheEnabled(true);
		canvasLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		Bitmap canvasBitmap = Bitmap.createBitmap(canvasLayout.getDrawingCache());
		canvasLayout.setDrawingCacheEnabled(false);

		return canvasBitmap;
	}

	public void openItem(int item) {
		// item must be a valid index into items, or the list access throws.
		ItemHolder item2 = items.get(item);
		// item indexes items as loadEffectItems built it, so 0 installs the pass-through filter
		// and 1 the AMARO preset.
		applyFilter(item2.getType(), EditorActivity.this);
	}

	// Each layout adds clipped panels to the canvas; outer edges are inset by the full margin,
	// edges shared with a neighbouring panel by half of it.
	public static void layoutLeftWideRightSplit() {

		// panel1 fills the left half at full height, and the right half is split into panel2 on
		// top and panel3 below. With W = H = 600, panel1 covers x 10 to 295 and y 10 to 590,
		// panel2 covers x 305 to 590 and y 10 to 295, and panel3 x 305 to 590 and y 305 to 590.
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

		panel1 = new ClipPathView(context, mypath, (canvasLayout.getWidth()/2), (canvasLayout.getHeight()));
		panel1.setWillNotDraw(false);

		LayoutParams params1 = new LayoutParams(canvasLayout.getWidth()/2, (canvasLayout.getHeight()));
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

		panel2 = new ClipPathView(context, mypath2, ((canvasLayout.getWidth()/2)), ((canvasLayout.getHeight()/2)));
		panel2.setWillNotDraw(false);

		LayoutParams params2 = new LayoutParams(((canvasLayout.getWidth()/2)), (canvasLayout.getHeight()/2));
		panel2.setLayoutParams(params2);
		canvasLayout.addView(panel2);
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
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void layoutRightWideLeftSplit() {
		// Mirror of layoutLeftWideRightSplit: the left half is split into panel1 above panel3, and
		// panel2 fills the right half at full height.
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
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void layoutBottomWideTopSplit() {
		// The top half is split into panel1 on the left and panel3 on the right, and panel2 fills
		// the bottom half across the full width. With W = H = 600 the top cells cover x 10 to 295
		// and 305 to 590 over y 10 to 295, and panel2 covers y 305 to 590.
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
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void layoutTopWideBottomSplit() {
		// panel1 fills the top half across the full width, and the bottom half is split into
		// panel2 on the left and panel3 on the right.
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
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void layoutQuarters() {
		// Four equal quarters: panel1 top-left, panel4 top-right, panel2 bottom-left and panel3
		// bottom-right. With W = H = 600 each polygon is 285 x 285, for example panel3 from (305,
		// 305) to (590, 590).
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
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void layoutThirdsHorizontal() {
		// Three full-width rows of height H / 3, panel1, panel2 and panel3 from top to bottom.
		// With H = 600 they cover y 10 to 195, 205 to 395 and 405 to 590.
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
        panel3.setPosition(0, (canvasLayout.getHeight() * 2 / 3));
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void layoutThirdsVertical() {
		// Three full-height columns of width W / 3, panel1, panel2 and panel3 from left to right.
		// With W = 600 they cover x 10 to 195, 205 to 395 and 405 to 590.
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
        panel3.setPosition((canvasLayout.getWidth() * 2 / 3), 0);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void layoutTallLeftThreeRight() {
		// panel1 fills the left half at full height, and the right half is split into thirds,
		// panel2, panel3 and panel4 from top to bottom. With H = 600 the right cells cover y 10 to
		// 195, 205 to 395 and 405 to 590.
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
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void layoutThreeLeftTallRight() {
		// Mirror of layoutTallLeftThreeRight: the left half holds thirds, panel1, panel3 and
		// panel4 from top to bottom, and panel2 fills the right half at full height.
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
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			panel1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			panel4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

    /**
     * Required by TouchListener; a sticker touch triggers nothing in this activity.
     */
    @Override
	public void onTouchTarget(StickerView view) {
	}

    // Zooms or rotates the first sticker view on the grid that holds content.
    public void zoomInChild() {
        // Acts on the first StickerView in gridLayout that still has child views, passes 0.1 to
        // zoom and stops. deselectAllStickers empties every sticker, so a sticker with children
        // counts as selected. An exception from one child is caught and the loop moves on; with no
        // match nothing happens.
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            try {
                if (gridLayout.getChildAt(i) instanceof StickerView && ((StickerView) (gridLayout.getChildAt(i))).getChildCount() != 0) {
                    StickerView currentSelectedView = (StickerView) (gridLayout.getChildAt(i));
                    currentSelectedView.zoom(0.1F);
                    break;
                }
            } catch (Exception e) {
            }

        }
    }

    public void zoomOutChild() {

        // Same search as zoomInChild, passing -0.1 to zoom.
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
    public void rotateSelectedLeft() {

        // Same search as zoomInChild, passing -10 to rotate.
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            try {
                if (gridLayout.getChildAt(i) instanceof StickerView && ((StickerView) (gridLayout.getChildAt(i))).getChildCount() != 0) {
                    StickerView currentSelectedView = (StickerView) (gridLayout.getChildAt(i));
                    currentSelectedView.rotate(-10);
                    break;
                }
            } catch (Exception e) {
            }
        }
    }

	
	
	 public void rotateSelectedRight(){
		    // Same search as zoomInChild, passing 10 to rotate.
		    for(int i=0;i<gridLayout.getChildCount();i++){
		    	try {
		    	if(gridLayout.getChildAt(i) instanceof StickerView){
		    		if(((StickerView) gridLayout.getChildAt(i)).getChildCount()!=0){
		    			 
		    			((StickerView) gridLayout.getChildAt(i)).rotate(10);
		    			break;
		    		}
		    	}
		    	}catch(Exception ex){}
		    }

		}
	 public void moveSelectedUp(){
		    // Same search as zoomInChild, passing -10 to nudgeY.
		    for(int i=0;i<gridLayout.getChildCount();i++){
		    	try {
		    	if(gridLayout.getChildAt(i) instanceof StickerView){
		    		if(((StickerView) gridLayout.getChildAt(i)).getChildCount()!=0){
		    			((StickerView) gridLayout.getChildAt(i)).nudgeY(-10);
		    			break;
		    		}
		    	}
		    	}catch(Exception ex){}
		    }

		}
	 public void moveSelectedDown(){
		    // Same search as zoomInChild, passing 10 to nudgeY.
		    for(int i=0;i<gridLayout.getChildCount();i++){
		    	try {
		    	if(gridLayout.getChildAt(i) instanceof StickerView){
		    		if(((StickerView) gridLayout.getChildAt(i)).getChildCount()!=0){
		    			((StickerView) gridLayout.getChildAt(i)).nudgeY(10);
		    			break;
		    		}
		    	}
		    	}catch(Exception ex){}
		    }

		}
	  public void removeSelected(){
		    // Deletes the first sticker with child views: hides the control panel, empties the
		    // sticker, and removes it from both gridLayout and gridCells so the tag lookups no
		    // longer see it. Only one sticker is removed per call.
		    for(int i=0;i<gridLayout.getChildCount();i++){
		    	try {
		    	if(gridLayout.getChildAt(i) instanceof StickerView){
		    		if(((StickerView) gridLayout.getChildAt(i)).getChildCount()!=0){
		    		    bottomLayout.setVisibility(View.GONE);
		    			StickerView view = (StickerView)gridLayout.getChildAt(i);
		    			view.removeAllViews();
		    			gridLayout.removeView(view);
		    			gridCells.remove(view);
		    			break;
		    		}
		    	}
		    	}catch(Exception ex){}
		    }

		}
	 public void loadEffectItems(){
		    // Builds one ItemHolder per label in R.array.effect_array and assigns a FilterType by
		    // position. Index 0 is NONE, 1 to 16 are the named presets, 17 maps to I_1977, and 18
		    // to 20 are VIGNETTE, LOOKUP_AMATORKA and MONOCHROME. A label at index 21 or beyond
		    // gets no setType call. Reordering the string array changes which filter each entry
		    // applies.
		    items = new ArrayList();
		    String[] strFilterArr = getResources().getStringArray(R.array.effect_array);
			for(int i=0;i<strFilterArr.length;i++) {
				
			     
				ItemHolder item = new ItemHolder(EditorActivity.this);
				item.setLabel(strFilterArr[i]);
				if (i == 0) {
					item.setType(FilterType.NONE);
				} else if (i == 1) {
					item.setType(FilterType.I_AMARO);
				} else if (i == 2) {
					item.setType(FilterType.I_BRANNAN);
				} else if (i == 3) {
					item.setType(FilterType.I_XPROII);
				} else if (i == 4) {
					item.setType(FilterType.I_EARLYBIRD);
				} else if (i == 5) {
					item.setType(FilterType.I_HEFE);
				} else if (i == 6) {
					item.setType(FilterType.I_HUDSON);
				} else if (i == 7) {
					item.setType(FilterType.I_INKWELL);
				} else if (i == 8) {
					item.setType(FilterType.I_LOMO);
				} else if (i == 9) {
					item.setType(FilterType.I_LORDKELVIN);
				} else if (i == 10) {
					item.setType(FilterType.I_NASHVILLE);
				} else if (i == 11) {
					item.setType(FilterType.I_RISE);
				} else if (i == 12) {
					item.setType(FilterType.I_SIERRA);
				} else if (i == 13) {
					item.setType(FilterType.I_SUTRO);
				} else if (i == 14) {
					item.setType(FilterType.I_TOASTER);
				} else if (i == 15) {
					item.setType(FilterType.I_VALENCIA);
				} else if (i == 16) {
					item.setType(FilterType.I_WALDEN);
				} else if (i == 17) {
					item.setType(FilterType.I_1977);
				} else if (i == 18) {
					item.setType(FilterType.VIGNETTE);
				} else if (i == 19) {
					item.setType(FilterType.LOOKUP_AMATORKA);
				} else if (i == 20) {
					item.setType(FilterType.MONOCHROME);
				}
				items.add(item);
			}

		}
	   /**
	    * Deselects every StickerView by removing its selection views. The stickers stay in the
	    * layout and in gridCells.
	    */
	   public void deselectAllStickers(){
		   // An exception from one child is swallowed so the remaining stickers are still
		   // deselected.
		   for(int i=0;i<gridLayout.getChildCount();i++){
			    try{
			    	if(gridLayout.getChildAt(i) instanceof StickerView){
			    		
			    		((StickerView) gridLayout.getChildAt(i)).removeAllViews();
			    		
			    		
			    }
		    }catch(Exception ex){}
		    }
		   
		}
	   /**
	    * Ends the text edit: leaves edit mode, clears the typed text and hides the text panel.
	    */
	   public void resetEditor(){
		editingText = false;
		textInput.setText("");
		previewLayout.setVisibility(View.GONE);
		// dirty becomes true, so onBackPressed will offer to save.
		dirty = true;
	   }
	   public void removeCloseHandle(){
		   try{
		    // removeView with a view that is not a child of gridLayout does nothing, so this can
		    // run whether or not the handle is shown.
		    gridLayout.removeView(closeHandle);
		   }catch(Exception ex){}
		}
	   public void moveSelectedLeft(){
		   
		   // Same search as zoomInChild, passing -10 to nudgeX.
		   for(int i=0;i<gridLayout.getChildCount();i++){
			   try {
		    	if(gridLayout.getChildAt(i) instanceof StickerView){
		    		if(((StickerView) gridLayout.getChildAt(i)).getChildCount()!=0){
		    			((StickerView) gridLayout.getChildAt(i)).nudgeX(-10f);
		    			break;
		    		}
		    	}
		    	}catch(Exception ex){}
		    }
		   
		}
	   public void moveSelectedRight(){
		   
		   // Same search as zoomInChild, passing 10 to nudgeX.
		   for(int i=0;i<gridLayout.getChildCount();i++){
			   try{
		    	if(gridLayout.getChildAt(i) instanceof StickerView){
		    		if(((StickerView) gridLayout.getChildAt(i)).getChildCount()!=0){
		    			
		    			((StickerView) gridLayout.getChildAt(i)).nudgeX(10f);
		    			break;
		    		}
		    	}
			   }catch(Exception ex){}
		    }
		   
		}
	   public void addStickerFromAsset(String path){
	    	// Decodes an asset and adds it to gridLayout as a new StickerView, cellHeight wide
	    	// with a height that keeps the bitmap's aspect ratio, and placed half the canvas
	    	// height down.
	    	try {
	    		Bitmap bitmap=null;
	    		
	    		 BitmapFactory.Options options=new BitmapFactory.Options();
	    	        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB){
	    	            try{
	    	            	// Before API 11 the inNativeAlloc option is switched on by reflection;
	    	            	// where the field does not exist the exception is ignored and decoding
	    	            	// goes on without it.
	    	            	options.getClass().getField("inNativeAlloc").setBoolean(options, true);
	    	            } catch (Exception e) {
	    	            }
	    	        }
	    	        // inScaled false asks BitmapFactory not to scale the decoded bitmap for screen
	    	        // density.
	    	        options.inScaled=false;
	    	  	
	    			AssetManager assetManager = this.getApplicationContext().getAssets();
	    			InputStream istr;

	    			try {
	    			    // The stream is closed in finally even if decoding throws; an IOException
	    			    // or OutOfMemoryError leaves bitmap null.
	    			    istr = assetManager.open(path);
	    			    try {
	    			        bitmap = BitmapFactory.decodeStream(istr,null,options);
	    			    } finally {
	    			        istr.close();
	    			    }
	    			} catch (IOException e) {
	    			}
	    			 catch (OutOfMemoryError e){
		    			   
		    		   }
	    		
	    		final StickerView sticker = (StickerView)StickerFactory.create(0, EditorActivity.this);
	    	    sticker.init(EditorActivity.this,previewLayout,bottomLayer,bottomLayout,borderImage,closeHandle,editButton);
	    		sticker.setImage(bitmap);
	    		
	    		
	    		// With cellHeight 540 and a 400 x 200 bitmap the sticker is 540 x 270. A null
	    		// bitmap throws here, and the outer catch shows the toast without adding the
	    		// sticker.
	    		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(cellHeight,cellHeight*bitmap.getHeight()/bitmap.getWidth());
				// Only the top margin is set, putting the sticker's top edge at half the canvas
				// height inside gridLayout.
				lp.setMargins(0, canvasLayout.getHeight()/2, 0, 0);
	    		
	    		sticker.setLayoutParams(lp);
					
	    		gridLayout.addView(sticker);
	    	    // The sticker is tracked in gridCells as well as in the view tree, so removal has
	    	    // to update both.
	    	    gridCells.add(sticker);
	    	    // The tag set here is what removeStickerByTag and findStickerByTag match on.
	    	    sticker.setTag(folderName);
	    } catch(Exception ex)
        {  Toast.makeText(this.getApplicationContext(),"Couln't make photo with this dress, please try again with other dress.",Toast.LENGTH_LONG).show();}
	    }
	   
	   public void setBackgroundFromAsset(String path){
	    	// Decodes an asset the same way as addStickerFromAsset and tiles it over canvasLayout,
	    	// repeating in both directions instead of stretching. It stays until a layout calls
	    	// setBackgroundColor(Color.WHITE) or another background is set.
	    	try {
	    		Bitmap bitmap=null;
	    		
	    		 BitmapFactory.Options options=new BitmapFactory.Options();
	    	        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB){
	    	            try{
	    	            	options.getClass().getField("inNativeAlloc").setBoolean(options, true);
	    	            } catch (Exception e) {
	    	            }
	    	        }
	    	        options.inScaled=false;
	    	  	
	    			AssetManager assetManager = this.getApplicationContext().getAssets();
	    			InputStream istr;

	    			try {
	    			    istr = assetManager.open(path);
	    			    try {
	    			        bitmap = BitmapFactory.decodeStream(istr,null,options);
	    			    } finally {
	    			        istr.close();
	    			    }
	    			} catch (IOException e) {
	    			}
	    			 catch (OutOfMemoryError e){
		    			   
		    		   }
	    			// A failed open or decode leaves bitmap null; the outer catch shows the toast.
	    			if (bitmap == null) throw new IOException(path);
	    			BitmapDrawable drawable=new BitmapDrawable(bitmap);
	    			drawable.setTileModeX(Shader.TileMode.REPEAT);
	    			drawable.setTileModeY(Shader.TileMode.REPEAT);
	    			
	    		// setBackgroundDrawable is the name of setBackground before API 16; both install
	    		// the drawable.
	    		canvasLayout.setBackgroundDrawable(drawable);
	    	
	    } catch(Exception ex)
        {  Toast.makeText(this.getApplicationContext(),"Couln't make photo with this dress, please try again with other dress.",Toast.LENGTH_LONG).show();}
	    }
	   
	   /**
	    * Parses a colour string such as #FF0000 and fills canvasLayout with it. parseColor throws
	    * IllegalArgumentException for unreadable input, which the catch turns into the toast.
	    */
	   public void setBackgroundColorHex(String path){
	    	try {
	    			canvasLayout.setBackgroundColor(Color.parseColor(path));
	    	
	    } catch(Exception ex)
        {  Toast.makeText(this.getApplicationContext(),"Couln't make photo with this dress, please try again with other dress.",Toast.LENGTH_LONG).show();}
	    }
	  
	   /**
	    * Removes every gridCells entry whose tag equals tag, from the list only; the views stay in
	    * gridLayout. After a removal i steps back so the entry that slid into slot i is checked
	    * next: with tags [x, x, y] and tag x, both x entries go and y remains. An entry with a
	    * null tag throws inside the try and is skipped.
	    */
	   public void removeStickerByTag(String tag){
		    for(int i=0;i<gridCells.size();i++){
		    	try {
		    	if(((View) gridCells.get(i)).getTag().equals(tag)){
		    		gridCells.remove(i);
		    		i--;
		    	}
		    	}catch(Exception ex){}
		    }
		}
	   /**
	    * Returns the first gridCells entry whose tag equals tag, or null when none matches. An
	    * entry with a null tag, or one that is not a StickerView, throws inside the try and the
	    * search moves on.
	    */
	   public StickerView findStickerByTag(String tag){
		    for(int i=0;i<gridCells.size();i++){
		    	try {
		    	if(((View) gridCells.get(i)).getTag().equals(tag)){
		    		return  (StickerView) gridCells.get(i);
		    	}
		    	}catch(Exception ex){}
		    }
		    return null;
		}
	   public void showPhotoPicker(){

			// Builds the picker only when no dialog is showing, so repeated taps do not stack
			// dialogs. The chosen item goes to PhotoPickListener, and the dialog is kept in
			// alertDialog so onActivityResult can dismiss it.
			if (alertDialog == null || !alertDialog.isShowing()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(R.string.pick_a_photo);
				builder.setItems(R.array.select_photo, new PhotoPickListener(this));

				alertDialog = builder.create();
				alertDialog.show();
			}
		}
	   
	    public void loadColorNames(){
	    	// Copies R.array.color_array into colorList2 in order; loadColorThumbnails iterates
	    	// this list.
	    	colorList2 = new ArrayList();
	        String[] strFilterArr = getResources().getStringArray(R.array.color_array);
			for(int i=0;i<strFilterArr.length;i++) {
				colorList2.add(strFilterArr[i]);
	        }
	    }
	    
	    public void loadFilterNames(){
	    	// colorHexList must not be empty, because colorizePanels and the crop result both call
	    	// nextInt(colorHexList.size()).
	    	colorHexList = new ArrayList();
	        String[] strFilterArr = getResources().getStringArray(R.array.filter_array);
			for(int i=0;i<strFilterArr.length;i++) {
				colorHexList.add(strFilterArr[i]);
	        }
	    }
	    
		
		/**
		 * Renders gridLayout to a JPEG in AppUtils.imageDir and returns its full path, or an empty
		 * string when writing fails.
		 */
		@SuppressLint("SimpleDateFormat")
		public String saveCollageToGallery() {
            
			String stored = "";
			// The current GPUImage output becomes gridLayout's background for the capture, so the
			// filtered image is drawn under the stickers; the finally block clears it again.
			gridLayout.setBackgroundDrawable(new BitmapDrawable(gpuFilter.getCurrent()));
			gridLayout.setDrawingCacheEnabled(true);
			gridLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
			Bitmap bitmap = gridLayout.getDrawingCache();
			
			// The name is the day in yyyyMMdd form followed directly by the epoch milliseconds,
			// then .jpg, so saved names sort by time.
			String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
			String timestamp = String.valueOf(System.currentTimeMillis());
			String imgFileName = date + timestamp + ".jpg";
			File outputDir = new File(AppUtils.imageDir);
			// mkdirs creates AppUtils.imageDir and any missing parents on first use; if it fails,
			// opening the file below throws and the method returns an empty string.
			if (!outputDir.exists()) {
				outputDir.mkdirs();
			}

			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				// Quality 100 is the highest JPEG quality; the whole image is compressed in memory
				// first and written to the file in one call.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

				File f = new File(outputDir.getAbsolutePath() + File.separator
						 + imgFileName);
				f.createNewFile();
				FileOutputStream fo = new FileOutputStream(f);
				try {
					fo.write(bytes.toByteArray());
					fo.flush();
				} finally {
					fo.close();
				}
				
				// Update the gallery
				try{
				// A failure to register with the media store is swallowed and does not stop the
				// path from being returned.
				this.insertImageIntoMediaStore(outputDir.getAbsolutePath()
						+ File.separator + imgFileName);
				}catch(Exception ex){}

				stored = outputDir.getAbsolutePath() + File.separator + imgFileName;
				
			} catch (Exception e) {
			} finally {
				// The finally block runs on success and failure alike, so the drawing cache is
				// released and the filter background removed either way.
				gridLayout.setDrawingCacheEnabled(false);
				gridLayout.setBackgroundDrawable(null);
			}

			return stored;
		}
		
		/**
		 * Same capture as saveCollageToGallery, written over AppUtils.lastPath with no media store
		 * entry; returns that path, or an empty string on failure.
		 */
		@SuppressLint("SimpleDateFormat")
		public String exportCollageToCache() {
			String stored = "";
			gridLayout.setBackgroundDrawable(new BitmapDrawable(gpuFilter.getCurrent()));
			gridLayout.setDrawingCacheEnabled(true);
			gridLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
			Bitmap bitmap = gridLayout.getDrawingCache();

			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

				// This overwrites AppUtils.lastPath, the same file that camera and gallery
				// results are copied into before cropping.
				File f = new File(AppUtils.lastPath);
				f.createNewFile();
				FileOutputStream fo = new FileOutputStream(f);
				try {
					fo.write(bytes.toByteArray());
					fo.flush();
				} finally {
					fo.close();
				}

				stored = AppUtils.lastPath;
			} catch (Exception e) {
			} finally {
				gridLayout.setDrawingCacheEnabled(false);
				gridLayout.setBackgroundDrawable(null);
			}
			return stored;
		}
		public void initAds(){
			// Creates the interstitial, sets its unit id, starts loading right away and attaches
			// AdEventListener, which holds this activity.
			interstitialAd = new InterstitialAd(this);
		    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			
		    
		    AdRequest adRequest = new AdRequest.Builder().build();
		    interstitialAd.loadAd(adRequest);
			
		    interstitialAd.setAdListener(new AdEventListener(this));
		}
		public void showAd(){
			// Shows the interstitial only once it has loaded; otherwise the call does nothing.
			if(interstitialAd.isLoaded()){
				interstitialAd.show();
			}
		}
		@Override
		protected void onActivityResult(int requestCode, int resultCode,Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			
			// Results are handled when the other screen reported RESULT_OK, or for code 6 whatever
			// its result; code 6 has no case below and reaches default, so nothing is done for it.
			if (resultCode == Activity.RESULT_OK || requestCode == 6)
			{
		     switch (requestCode) {
			case 1:
				// The photo picker dialog is dismissed once the chosen source returns.
				if (alertDialog != null && alertDialog.isShowing()) {
					alertDialog.dismiss();
				}
				// The camera result is expected already at AppUtils.lastPath.
				startCropActivity(AppUtils.lastPath);
				break;
			case 2:
				try {
					if (alertDialog != null && alertDialog.isShowing()) {
						alertDialog.dismiss();
					}

					File outFile = new File(AppUtils.lastPath);
					// A gallery result arrives as a content URI, so it is copied into
					// AppUtils.lastPath first. Cropping then works from the same file as the
					// camera path.
					try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
							FileOutputStream outStream = new FileOutputStream(outFile)) {
						copyStream(inputStream, outStream);
					}

					// The crop screen receives the copied file, not the content URI.
					startCropActivity(AppUtils.lastPath);
				} catch (Exception e) {
					// A missing data intent, an unreadable URI or a write failure is printed, and
					// the crop screen is not opened.
					e.printStackTrace();
				}
				break;
			case 3:
				if (alertDialog != null && alertDialog.isShowing()) {
					alertDialog.dismiss();
				}

				// The crop screen returns its output path in the image-path extra; without it
				// nothing is placed and dirty stays as it was.
				String filePath = data.getStringExtra("image-path");
				if (filePath != null) {
					dirty = true;
					ImageView imgC = new ImageView(EditorActivity.this);
					Random randomColor = new Random();
					int cIndex = 0;

					// One random colour from colorHexList tints the new photo; like
					// colorizePanels, this needs a non-empty list.
					cIndex = randomColor.nextInt(colorHexList.size());

					// lastIndex picks the target: 1 to 5 are the collage panels and 6 is the
					// circle panel. Any other value loads nothing, but the refresh task still runs.
					if(lastIndex==1){
						 // DownsampledBitmapLoader receives the canvas size, baseWidth by
						 // baseHeight, whatever the panel's own size; the result is kept in
						 // bitmap1 so colorizePanels can tint it again later.
						 bitmap1=DownsampledBitmapLoader.loadBitmap(EditorActivity.this, new int[]{AppUtils.baseWidth,AppUtils.baseHeight}, filePath);
							imgC.setImageBitmap(ColorOverlayFilter.applyColor(bitmap1, Color.parseColor((String) colorHexList.get(cIndex)), 30, false));
						panel1.removeAllViews();
				    			panel1.addView(imgC);
				    			// Same cover fit as colorizePanels: a 300 x 600 panel (ratio 0.5)
				    			// with a 900 x 600 bitmap (ratio 1.5) takes the else branch and
				    			// gets 600 * 900 / 600 = 900 wide by 600 high. Multiplication
				    			// comes before division, so integer rounding only happens once.
				    			if(((float)panel1.getWidth()/(float)panel1.getHeight())>=((float)bitmap1.getWidth()/(float)bitmap1.getHeight()))
				    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel1.getWidth(),panel1.getWidth()*bitmap1.getHeight()/bitmap1.getWidth()));
				    			else
				    			  imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel1.getHeight()*bitmap1.getWidth()/bitmap1.getHeight(),panel1.getHeight()));

					}
					else if(lastIndex==2){
						bitmap2=DownsampledBitmapLoader.loadBitmap(EditorActivity.this, new int[]{AppUtils.baseWidth,AppUtils.baseHeight}, filePath);
						imgC.setImageBitmap(ColorOverlayFilter.applyColor(bitmap2, Color.parseColor((String) colorHexList.get(cIndex)), 30, false));
						panel2.removeAllViews();
						panel2.addView(imgC);
						if(((float)panel2.getWidth()/(float)panel2.getHeight())>=((float)bitmap2.getWidth()/(float)bitmap2.getHeight()))
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel2.getWidth(),panel2.getWidth()*bitmap2.getHeight()/bitmap2.getWidth()));
		    			else
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel2.getHeight()*bitmap2.getWidth()/bitmap2.getHeight(),panel2.getHeight()));

					}
					else if(lastIndex==3){
						bitmap3=DownsampledBitmapLoader.loadBitmap(EditorActivity.this, new int[]{AppUtils.baseWidth,AppUtils.baseHeight}, filePath);
						imgC.setImageBitmap(ColorOverlayFilter.applyColor(bitmap3, Color.parseColor((String) colorHexList.get(cIndex)), 30, false));
						panel3.removeAllViews();
						panel3.addView(imgC);
						if(((float)panel3.getWidth()/(float)panel3.getHeight())>=((float)bitmap3.getWidth()/(float)bitmap3.getHeight()))
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel3.getWidth(),panel3.getWidth()*bitmap3.getHeight()/bitmap3.getWidth()));
		    			else
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel3.getHeight()*bitmap3.getWidth()/bitmap3.getHeight(),panel3.getHeight()));

					}
					else if(lastIndex==4){
						bitmap4=DownsampledBitmapLoader.loadBitmap(EditorActivity.this, new int[]{AppUtils.baseWidth,AppUtils.baseHeight}, filePath);
						imgC.setImageBitmap(ColorOverlayFilter.applyColor(bitmap4, Color.parseColor((String) colorHexList.get(cIndex)), 30, false));
						panel4.removeAllViews();
						panel4.addView(imgC);
						if(((float)panel4.getWidth()/(float)panel4.getHeight())>=((float)bitmap4.getWidth()/(float)bitmap4.getHeight()))
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel4.getWidth(),panel4.getWidth()*bitmap4.getHeight()/bitmap4.getWidth()));
		    			else
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel4.getHeight()*bitmap4.getWidth()/bitmap4.getHeight(),panel4.getHeight()));

					}
					else if(lastIndex==5){
						bitmap5=DownsampledBitmapLoader.loadBitmap(EditorActivity.this, new int[]{AppUtils.baseWidth,AppUtils.baseHeight}, filePath);
						imgC.setImageBitmap(ColorOverlayFilter.applyColor(bitmap5, Color.parseColor((String) colorHexList.get(cIndex)), 30, false));
						panel5.removeAllViews();
						panel5.addView(imgC);
						if(((float)panel5.getWidth()/(float)panel5.getHeight())>=((float)bitmap5.getWidth()/(float)bitmap5.getHeight()))
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel5.getWidth(),panel5.getWidth()*bitmap5.getHeight()/bitmap5.getWidth()));
		    			else
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel5.getHeight()*bitmap5.getWidth()/bitmap5.getHeight(),panel5.getHeight()));

					}
					else if(lastIndex==6){
						// Index 6 stores the bitmap in bitmap6 and fits it to circlePanel with the
						// same rule.
						bitmap6=DownsampledBitmapLoader.loadBitmap(EditorActivity.this, new int[]{AppUtils.baseWidth,AppUtils.baseHeight}, filePath);
						imgC.setImageBitmap(ColorOverlayFilter.applyColor(bitmap6, Color.parseColor((String) colorHexList.get(cIndex)), 30, false));
						circlePanel.removeAllViews();
						circlePanel.addView(imgC);
						if(((float)circlePanel.getWidth()/(float)circlePanel.getHeight())>=((float)bitmap6.getWidth()/(float)bitmap6.getHeight()))
			    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(circlePanel.getWidth(),circlePanel.getWidth()*bitmap6.getHeight()/bitmap6.getWidth()));
			    			else
			    			  imgC.setLayoutParams(new  RelativeLayout.LayoutParams(circlePanel.getHeight()*bitmap6.getWidth()/bitmap6.getHeight(),circlePanel.getHeight()));

					}
					
						
					 // ImageLoadTask runs after any lastIndex value, including one that placed
					 // nothing.
					 ImageLoadTask loadingTask = new ImageLoadTask();
			         loadingTask.execute();
		    			
	                }
				break;
			default:
				break;
			
		}
		   }
    }
	
	@Override
	public void onBackPressed() {
		try {
			// With unsaved changes a dialog asks whether to save; both buttons share one
			// ExitSaveListener, which receives which button was pressed. Without changes, or if
			// building the dialog throws, the activity finishes.
			if (dirty) {
				DialogInterface.OnClickListener buttonListener = new ExitSaveListener(this);
				new AlertDialog.Builder(this)
						.setMessage("Do you want to save photo before exit collage?")
						.setPositiveButton("Yes", buttonListener)
						.setNegativeButton("No", buttonListener).show();
			} else {
				finish();
			}
		} catch (Exception e) {
			finish();
		}
	}
		
	@Override
	@SuppressLint("SetJavaScriptEnabled") 
	protected void onCreate(Bundle savedInstanceState) {
   	  try {  
	          // Loads the AsyncTask class on the main thread before anything else runs; any
	          // failure to load it is ignored.
	          Class.forName("android.os.AsyncTask");  
	      } catch(Throwable ignore) {  
	          // ignored  
	      }  
	     
	   super.onCreate(savedInstanceState);
	   try{
	       // System.gc only requests a collection; any exception from it is ignored.
	       System.gc();
        } catch(Exception ex){}
	   // Views are built on every start, a recreated activity's too, so the static views point at
	   // this instance's.
	   initViews();
	   
   	  
	}
}
