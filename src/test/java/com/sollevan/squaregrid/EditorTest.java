/*
 * Exercises each editor action end to end under Robolectric: clicks and taps go into the activity,
 * and the checks read its static views, the AppUtils fields it writes, started intents, dialogs
 * and toasts. Tests that need a photo in a panel go through fillPanel, which answers the gallery
 * and crop requests with generated white JPEGs, so tint checks can compare against white blended
 * with each tint colour. AppUtils paths are pointed into the temporary folder before saving or
 * sharing, and waitFor polls for work that finishes after the click.
 */
package com.sollevan.squaregrid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevan.squaregrid.filters.*;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The editor's jobs: pick a layout, fill a panel, effects, background, tint, save, share, back. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	/**
	 * Holds the save and share folders and the generated JPEGs; it is emptied after each test.
	 */
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void pickingALayoutBuildsItsPanelsAndTheDotsFollowThePage() {
		EditorActivity activity = EditorTestSupport.openEditor();
		// Layout 1 has two panels, so panel3 stays null; the grid container hides and the filter
		// view, sized to the canvas width, joins the bottom panel.
		EditorTestSupport.pickLayout(activity, 1);
		assertSame(EditorActivity.canvasLayout, EditorActivity.panel1.getParent());
		assertSame(EditorActivity.canvasLayout, EditorActivity.panel2.getParent());
		assertNull(EditorActivity.panel3);
		assertEquals(View.GONE, EditorActivity.gridContainer.getVisibility());
		assertSame(EditorActivity.bottomPanel, EditorActivity.gpuFilter.getParent());
		assertEquals(EditorActivity.canvasLayout.getWidth(), EditorActivity.gpuFilter.getCurrent().getWidth());

		// Dots carry their page index as an Integer tag; clicking one turns the pager, and turning
		// the pager moves the selection, so both directions are checked.
		activity.dotsContainer.findViewWithTag(2).performClick();
		EditorTestSupport.idle();
		assertEquals(2, activity.pager.getCurrentItem());
		assertDotSelected(activity, 2);
		activity.pager.setCurrentItem(1);
		EditorTestSupport.idle();
		assertDotSelected(activity, 1);
	}

	@Test
	public void everyLayoutBuildsPanelsInsideTheCanvas() {
		EditorActivity activity = EditorTestSupport.openEditor();
		// Tags 0 to 59 are taken to be every layout; each is picked in turn on the same editor.
		for (int tag = 0; tag < 60; tag++) {
			EditorTestSupport.pickLayout(activity, tag);
			int width = EditorActivity.canvasLayout.getWidth();
			int height = EditorActivity.canvasLayout.getHeight();
			int count = EditorActivity.canvasLayout.getChildCount();
			assertTrue("layout " + tag + " has no panel", count > 0);
			for (int i = 0; i < count; i++) {
				View panel = EditorActivity.canvasLayout.getChildAt(i);
				// Every panel must be a ClipPathView or a CircleFrameLayout, else the cast fails;
				// a null region means it was never drawn.
				Region region = panel instanceof ClipPathView ? ((ClipPathView) panel).clipRegion
						: ((CircleFrameLayout) panel).clipRegion;
				assertNotNull("layout " + tag + " panel " + i + " not drawn", region);
				Rect bounds = region.getBounds();
				// Region bounds are in the panel's own coordinates, so they are shifted by its
				// position before comparing with the canvas size.
				bounds.offset((int) panel.getX(), (int) panel.getY());
				String where = "layout " + tag + " panel " + i + " " + bounds;
				assertFalse(where, bounds.isEmpty());
				assertTrue(where, bounds.left >= 0 && bounds.top >= 0 && bounds.right <= width && bounds.bottom <= height);
				// A rectangular panel's view is its own cell: it ends at most a margin past its region.
				Rect local = region.getBounds();
				int margin = AppUtils.dpToPx(8, activity);
				// Non-rectangular regions pass through the first operand without the margin check.
				assertTrue(where + " in a view of " + panel.getWidth() + "x" + panel.getHeight(), !region.isRect()
						|| panel.getWidth() - local.right <= margin && panel.getHeight() - local.bottom <= margin);
			}
		}
	}

	@Test
	public void fillingAPanelFromTheGalleryCropsAndTintsThePhoto() throws Exception {
		EditorActivity activity = EditorTestSupport.openEditor();
		EditorTestSupport.pickLayout(activity, 1);
		// -1 cannot be a panel width, so the check below proves the editor stored panel1's size
		// for cropping.
		AppUtils.sourceWidth = -1;
		Bitmap before = EditorActivity.gpuFilter.getCurrent();
		fillPanel(activity, EditorActivity.panel1);

		assertEquals(EditorActivity.panel1.getWidth(), AppUtils.sourceWidth);
		assertEquals(EditorActivity.panel1.getHeight(), AppUtils.sourceHeight);
		assertEquals(1, EditorActivity.panel1.getChildCount());
		assertTinted(activity, (ImageView) EditorActivity.panel1.getChildAt(0));
		assertTrue(activity.dirty);
		// The composed preview is rebuilt after filling; waitFor polls until the bitmap reference
		// changes.
		EditorTestSupport.waitFor(() -> EditorActivity.gpuFilter.getCurrent() != before);

		// A tap on the filled panel shows the replace handle, which opens the picker again.
		EditorTestSupport.draw(activity);
		tapPanel(EditorActivity.panel1);
		assertSame(EditorActivity.gridLayout, activity.closeHandle.getParent());
		// The dialog that fillPanel answered is closed now, and the handle must open a new one.
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(picker.isShowing());
		activity.closeHandle.performClick();
		EditorTestSupport.idle();
		assertNotSame(picker, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void theCameraItemTakesAPhotoIntoTheCropScreen() {
		EditorActivity activity = EditorTestSupport.openEditor();
		EditorTestSupport.pickLayout(activity, 1);
		// Item 0 of the picker is the camera: request code 1 with an output Uri for the photo.
		tapPanel(EditorActivity.panel2);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
		assertEquals(1, camera.requestCode);
		assertNotNull(camera.intent.getParcelableExtra("output"));

		// A null result still leads to the crop screen with code 3, AppUtils.lastPath as
		// image-path, and panel2's height stored as the target.
		shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
		IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
		assertEquals(3, crop.requestCode);
		assertEquals(AppUtils.lastPath, crop.intent.getStringExtra("image-path"));
		assertEquals(EditorActivity.panel2.getHeight(), AppUtils.sourceHeight);
		// A cancelled crop leaves the panel empty.
		shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
		assertEquals(0, EditorActivity.panel2.getChildCount());
		// Neither the camera nor the cancelled crop marks the editor changed.
		assertFalse(activity.dirty);
	}

	/**
	 * EFFECTS and FILTERS run in parallel: the i-th list row must show EFFECTS[i] and set an
	 * instance of exactly FILTERS[i], so both arrays change together.
	 */
	private static final String[] EFFECTS = {"Normal", "Amaro", "Brannan", "XPro II", "Earlybird", "Hefe",
			"Hudson", "Inkwell", "Lomo", "Lord Kelvin", "Nashville", "Rise", "Sierra", "Sutro", "Toaster",
			"Valencia", "Walden", "1977", "Vignette", "Amatorka", "Monochrome"};
	private static final Class<?>[] FILTERS = {PassThroughFilter.class, InstagramAmaroFilter.class,
			InstagramBrannanFilter.class, InstagramXProIIFilter.class, InstagramEarlybirdFilter.class,
			InstagramHefeFilter.class, InstagramHudsonFilter.class, InstagramInkwellFilter.class,
			InstagramLomoFilter.class, InstagramLordKelvinFilter.class, InstagramNashvilleFilter.class,
			InstagramRiseFilter.class, InstagramSierraFilter.class, InstagramSutroFilter.class,
			InstagramToasterFilter.class, InstagramValenciaFilter.class, InstagramWaldenFilter.class,
			EditorTool.class, GPUImageVignetteFilter.class, GPUImageLookupFilter.class,
			GPUImageMonochromeFilter.class};

	@Test
	public void everyEffectSetsItsFilter() {
		EditorActivity activity = EditorTestSupport.openEditor();
		EditorTestSupport.pickLayout(activity, 0);
		AdapterView<?> list = openTab(activity, R.id.btnLoadEffects);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rlcontrol).getVisibility());
		assertEquals("Select effect for photo", activity.messageText.getText().toString());
		// All 21 rows must be laid out at once for getChildAt to reach each of them.
		assertEquals(21, list.getChildCount());
		for (int i = 0; i < 21; i++) {
			View item = list.getChildAt(i);
			assertEquals(EFFECTS[i], ((TextView) item.findViewById(R.id.text)).getText().toString());
			list.performItemClick(item, i, list.getAdapter().getItemId(i));
			Class<?> expected = FILTERS[i];
			// The exact class is compared, so a subclass fails; waitFor allows the filter to be
			// set after the click returns.
			EditorTestSupport.waitFor(() -> EditorActivity.gpuFilter.getFilter() != null
					&& EditorActivity.gpuFilter.getFilter().getClass() == expected);
		}
		assertTrue(activity.dirty);
	}

	@Test
	public void aPatternTilesTheCanvasBackground() {
		EditorActivity activity = EditorTestSupport.openEditor();
		EditorTestSupport.pickLayout(activity, 0);
		Bitmap before = EditorActivity.gpuFilter.getCurrent();
		AdapterView<?> list = openTab(activity, R.id.btnLoadPattern);
		// The first pattern becomes a BitmapDrawable tiled on both axes, and the preview is
		// rebuilt.
		list.performItemClick(list.getChildAt(0), 0, 0);
		BitmapDrawable background = (BitmapDrawable) EditorActivity.canvasLayout.getBackground();
		assertNotNull(background.getBitmap());
		assertEquals(Shader.TileMode.REPEAT, background.getTileModeX());
		assertEquals(Shader.TileMode.REPEAT, background.getTileModeY());
		assertTrue(activity.dirty);
		EditorTestSupport.waitFor(() -> EditorActivity.gpuFilter.getCurrent() != before);
	}

	@Test
	public void aColourFillsTheCanvasBackground() {
		EditorActivity activity = EditorTestSupport.openEditor();
		EditorTestSupport.pickLayout(activity, 0);
		Bitmap before = EditorActivity.gpuFilter.getCurrent();
		AdapterView<?> list = openTab(activity, R.id.btnLoadColor);
		// Row 3 must match entry 3 of color_array, parsed with Color.parseColor.
		list.performItemClick(list.getChildAt(3), 3, 0);
		int colour = Color.parseColor(activity.getResources().getStringArray(R.array.color_array)[3]);
		assertEquals(colour, ((ColorDrawable) EditorActivity.canvasLayout.getBackground()).getColor());
		assertTrue(activity.dirty);
		EditorTestSupport.waitFor(() -> EditorActivity.gpuFilter.getCurrent() != before);
		// The refreshed image shows the new colour in the frame around the panels.
		assertEquals(colour, EditorActivity.gpuFilter.getCurrent().getPixel(1, 1));
	}

	@Test
	public void tintReplacesThePanelImage() throws Exception {
		// The controller is kept so the activity can be recreated later in this test.
		ActivityController<EditorActivity> editor = Robolectric.buildActivity(EditorActivity.class).setup();
		EditorActivity activity = editor.get();
		EditorTestSupport.idle();
		EditorTestSupport.pickLayout(activity, 1);
		fillPanel(activity, EditorActivity.panel1);
		View old = EditorActivity.panel1.getChildAt(0);
		activity.dirty = false;
		activity.findViewById(R.id.btnChangeMulti).performClick();
		EditorTestSupport.idle();
		assertEquals(1, EditorActivity.panel1.getChildCount());
		assertNotSame(old, EditorActivity.panel1.getChildAt(0));
		assertTinted(activity, (ImageView) EditorActivity.panel1.getChildAt(0));
		assertTrue(activity.dirty);

		// A recreated editor, as after a turn of the screen, builds its views again and still tints.
		EditorActivity recreated = editor.recreate().get();
		EditorTestSupport.idle();
		// gridLayout is static, so its context proves it was rebuilt for the new activity and not
		// kept from the old one.
		assertSame(recreated, EditorActivity.gridLayout.getContext());
		View before = EditorActivity.panel1.getChildAt(0);
		recreated.findViewById(R.id.btnChangeMulti).performClick();
		assertNotSame(before, EditorActivity.panel1.getChildAt(0));
		assertTinted(recreated, (ImageView) EditorActivity.panel1.getChildAt(0));
	}

	@Test
	public void saveWritesAJpegAndOpensTheAlbum() throws Exception {
		EditorActivity activity = EditorTestSupport.openEditor();
		EditorTestSupport.pickLayout(activity, 0);
		File dir = new File(temp.getRoot(), "album");
		// The folder does not exist yet, so saving must create it; waitFor polls until one file is
		// in it.
		AppUtils.imageDir = dir.getPath();
		AppUtils.openedAfterSave = false;
		activity.findViewById(R.id.btnSave).performClick();
		EditorTestSupport.waitFor(() -> dir.list() != null && dir.list().length == 1);
		Bitmap saved = decode(dir.listFiles()[0]);
		assertEquals(EditorActivity.gridLayout.getWidth(), saved.getWidth());
		// The middle of an empty layout 0 canvas is expected to be white within 2 per channel.
		assertTrue(near(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2), 255, 255, 255));
		assertEquals(AlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(ShadowToast.showedToast("Save successful"));
		assertTrue(AppUtils.openedAfterSave);

		// A folder that cannot be made ends in an error toast and no album.
		AppUtils.imageDir = new File(temp.newFile(), "album").getPath();
		activity.findViewById(R.id.btnSave).performClick();
		EditorTestSupport.waitFor(() -> ShadowToast.showedToast("Couldn't save photo, error"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void shareSendsTheCollageAsAJpeg() throws Exception {
		EditorActivity activity = EditorTestSupport.openEditor();
		EditorTestSupport.pickLayout(activity, 0);
		activity.findViewById(R.id.btnShare).performClick();
		IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
		// Code 6 identifies the share chooser; the wrapped send intent points at the JPEG written
		// to AppUtils.lastPath.
		assertEquals(6, chooser.requestCode);
		Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.fromFile(new File(AppUtils.lastPath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals(EditorActivity.gridLayout.getWidth(), decode(new File(AppUtils.lastPath)).getWidth());

		// A file that cannot be written ends in an error toast and no chooser.
		AppUtils.lastPath = new File(temp.newFile(), "share.jpg").getPath();
		activity.findViewById(R.id.btnShare).performClick();
		assertTrue(ShadowToast.showedToast("Couldn't share photo, error"));
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void homeAsksToSaveOnlyUnsavedChanges() throws Exception {
		File dir = temp.newFolder();
		// Yes saves one JPEG into dir; No must finish without writing, so the count stays at 1.
		leaveWithChanges(dir, DialogInterface.BUTTON_POSITIVE);
		EditorTestSupport.waitFor(() -> dir.list().length == 1);
		leaveWithChanges(dir, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1, dir.list().length);

		// A fresh, unchanged editor finishes on Home without a new dialog: the latest dialog is
		// still the earlier one.
		EditorActivity activity = EditorTestSupport.openEditor();
		AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
		activity.findViewById(R.id.btnHome).performClick();
		assertTrue(activity.isFinishing());
		assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
	}

	/** Tints the picked layout, taps Home and answers the save prompt with the button which. */
	private static void leaveWithChanges(File dir, int which) {
		EditorActivity activity = EditorTestSupport.openEditor();
		EditorTestSupport.pickLayout(activity, 0);
		AppUtils.imageDir = dir.getPath();
		// The tint button marks the editor changed, which is what makes Home prompt.
		activity.findViewById(R.id.btnChangeMulti).performClick();
		activity.findViewById(R.id.btnHome).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to save photo before exit collage?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(which).performClick();
		EditorTestSupport.idle();
		assertTrue(activity.isFinishing());
	}

	private static void assertDotSelected(EditorActivity activity, int page) {
		for (int i = 0; i < activity.dotsContainer.getChildCount(); i++) {
			// Exactly the dot at the page index is selected, and every other one is not.
			assertEquals("dot " + i, i == page, activity.dotsContainer.getChildAt(i).isSelected());
		}
	}

	/** Taps the middle of the panel's region on the grid. */
	private static void tapPanel(ClipPathView panel) {
		Rect bounds = panel.clipRegion.getBounds();
		// The tap goes to gridLayout at the region's centre in grid coordinates, the way a user's
		// tap reaches a panel.
		EditorTestSupport.tap(EditorActivity.gridLayout, panel.getX() + bounds.centerX(), panel.getY() + bounds.centerY());
	}

	/** Fills the panel with a white photo the way a user does: tap, gallery, crop. */
	private void fillPanel(EditorActivity activity, ClipPathView panel) throws Exception {
		tapPanel(panel);
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(picker.isShowing());
		// Item 1 is the gallery, with request code 2.
		shadowOf(picker).clickOnItem(1);
		IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
		assertEquals(2, gallery.requestCode);

		File photo = EditorTestSupport.jpeg(temp.newFile("photo.jpg"), 200, 150, Color.WHITE);
		Uri uri = Uri.parse("content://media/external/images/media/7");
		// The content Uri serves the white 200 by 150 JPEG; the editor must copy it byte for byte
		// to AppUtils.lastPath before starting the crop with code 3.
		shadowOf(activity.getContentResolver()).registerInputStream(uri, new FileInputStream(photo));
		shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(uri));
		assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(AppUtils.lastPath).toPath()));
		IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
		assertEquals(3, crop.requestCode);
		assertEquals(AppUtils.lastPath, crop.intent.getStringExtra("image-path"));

		File cropped = EditorTestSupport.jpeg(temp.newFile("cropped.jpg"), 160, 120, Color.WHITE);
		// The crop returns a 160 by 120 white JPEG through the same image-path extra.
		shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("image-path", cropped.getPath()));
	}

	/** The image is white blended 30% with one of the filter_array colours. */
	private static void assertTinted(EditorActivity activity, ImageView image) {
		Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
		// Only the centre pixel is checked, and a match with any one of the filter_array colours
		// passes.
		int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		for (String hex : activity.getResources().getStringArray(R.array.filter_array)) {
			int colour = Color.parseColor(hex);
			if (near(pixel, blend(Color.red(colour)), blend(Color.green(colour)), blend(Color.blue(colour)))) {
				return;
			}
		}
		throw new AssertionError("not a tinted white: " + Integer.toHexString(pixel));
	}

	private static int blend(int channel) {
		// Alpha 76 over white, 76 being 30 per cent of 255 rounded down: channel 0 gives 255 * 179
		// / 255 = 179, and channel 255 gives 255.
		return (channel * 76 + 255 * (255 - 76)) / 255;
	}

	private static boolean near(int pixel, int red, int green, int blue) {
		// Each channel may differ by 2, absorbing rounding and JPEG loss; alpha is ignored.
		return Math.abs(Color.red(pixel) - red) <= 2 && Math.abs(Color.green(pixel) - green) <= 2
				&& Math.abs(Color.blue(pixel) - blue) <= 2;
	}

	private static Bitmap decode(File file) throws Exception {
		byte[] bytes = Files.readAllBytes(file.toPath());
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	/** Opens a tab of the bottom bar and returns its laid-out item list. */
	private static AdapterView<?> openTab(EditorActivity activity, int button) {
		activity.findViewById(button).performClick();
		EditorTestSupport.idle();
		AdapterView<?> list = activity.findViewById(R.id.rootlayout);
		EditorTestSupport.draw(activity);
		return list;
	}
}
