/*
 * Drives each screen the way a user does: the test builds the activity with Robolectric, clicks
 * its buttons and checks the screen it starts, the result it returns, the files it changes or the
 * preference it stores. The static fields in AppUtils (imageDir, openedAfterSave, sourceWidth and
 * sourceHeight) are shared by screens and tests. For that reason each helper sets the fields it
 * needs before building an activity, and the @After method puts the source size back. Work that
 * finishes on background threads is awaited through waitFor, which keeps running the main looper.
 */
package com.sollevan.squaregrid;

import static com.sollevan.squaregrid.EditorTestSupport.idle;
import static com.sollevan.squaregrid.EditorTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The main, about, credits, album, viewer and crop screens, each through its own buttons. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void restoreSourceSize() {
		// openCrop sets the source size to 200x100; this puts back 960x960 so later tests start
		// from the same size.
		AppUtils.sourceWidth = 960;
		AppUtils.sourceHeight = 960;
	}

	@Test
	public void mainButtonsOpenEditorAlbumAboutAndExitFinishes() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// opened takes the started intent off the queue, so each check sees only the intent from
		// its own button.
		assertEquals(EditorActivity.class.getName(), opened(main, R.id.main_create));
		assertEquals(AlbumActivity.class.getName(), opened(main, R.id.main_album));
		assertEquals(AboutActivity.class.getName(), opened(main, R.id.main_about));
		main.findViewById(R.id.main_exit).performClick();
		// Exit finishes the activity without starting any screen.
		assertTrue(main.isFinishing());
	}

	@Test
	public void firstRunSetsImageDirAndCreatesIt() {
		// imageDir is cleared, so onCreate must pick a directory and create it.
		AppUtils.imageDir = null;
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNotNull(AppUtils.imageDir);
		assertTrue(new File(AppUtils.imageDir).isDirectory());
	}

	@Test
	public void overlayHidesOnTapAndDontShowAgainLasts() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View dontShow = main.findViewById(R.id.main_nodisplay);
		// The first click stores "1"; the second click, at 392, turns the setting back, so the
		// next start shows the overlay again.
		dontShow.performClick();
		assertEquals("1", PreferenceManager.getDefaultSharedPreferences(main).getString("nodisplay", null));
		// The setting is read when a new MainActivity is created, so it is checked on a fresh
		// instance.
		assertEquals(View.GONE, overlayOnNextStart());
		dontShow.performClick();
		assertEquals(View.VISIBLE, overlayOnNextStart());

		// The open activity's overlay is not affected by the setting; only a tap hides it.
		assertEquals(View.VISIBLE, main.overlayView.getVisibility());
		main.overlayView.performClick();
		assertEquals(View.GONE, main.overlayView.getVisibility());
	}

	@Test
	public void aboutOpensCreditsWhichShowTheCreditsPage() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		about.findViewById(R.id.about_credits).performClick();
		Intent started = shadowOf(about).getNextStartedActivity();
		assertEquals(CreditActivity.class.getName(), started.getComponent().getClassName());

		CreditActivity credits = Robolectric.buildActivity(CreditActivity.class, started).setup().get();
		WebView web = credits.findViewById(R.id.credit_web);
		// The WebView shadow records the URL, which shows the credits page comes from the app's
		// assets.
		assertEquals("file:///android_asset/credits.html", shadowOf(web).getLastLoadedUrl());
		credits.findViewById(R.id.credit_close).performClick();
		assertTrue(credits.isFinishing());
		about.findViewById(R.id.about_close).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void albumListsNewestFirstAndOpensTheTappedImage() throws Exception {
		File[] files = twoImages();
		AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
		idle();
		GridView grid = album.findViewById(R.id.album_grid);
		// The newer file is listed first, as twoImages arranges through the modification times.
		assertEquals(Arrays.asList(files[0].getAbsolutePath(), files[1].getAbsolutePath()), album.adapter.imagePaths);
		assertEquals(2, grid.getChildCount());

		grid.getChildAt(1).performClick();
		Intent started = shadowOf(album).getNextStartedActivity();
		assertEquals(ViewImageSwipe.class.getName(), started.getComponent().getClassName());
		// The tapped position travels as "imageposition", and the viewer opens its pager at that
		// item.
		assertEquals(1, started.getIntExtra("imageposition", -1));
		ViewImageSwipe viewer = Robolectric.buildActivity(ViewImageSwipe.class, started).setup().get();
		assertEquals(1, ((ViewPager) viewer.findViewById(R.id.view_image_pager)).getCurrentItem());
	}

	@Test
	public void albumDeleteFromContextMenuRemovesTheFile() throws Exception {
		File[] files = twoImages();
		AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
		idle();
		GridView grid = album.findViewById(R.id.album_grid);
		album.openContextMenu(grid.getChildAt(1));
		idle();
		// Under Robolectric the context menu shows as an alert dialog whose list items are the
		// menu items.
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Delete", ((MenuItem) menu.getListView().getAdapter().getItem(0)).getTitle().toString());
		shadowOf(menu).clickOnItem(0);
		idle();
		// Only the tapped entry at position 1, the older file, is deleted, and the grid drops to
		// one child.
		assertFalse(files[1].exists());
		assertTrue(files[0].exists());
		assertEquals(1, grid.getChildCount());
	}

	@Test
	public void albumAfterSaveAsksForAdAndCarriesOnWithoutOne() throws Exception {
		twoImages();
		// Set after twoImages has cleared it; with it set, the album creates an interstitial on
		// start.
		AppUtils.openedAfterSave = true;
		AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
		idle();
		assertNotNull(album.interstitial);
		// continueAfterAd is called directly, as if no ad was shown, and the album must stay open
		// with both images listed.
		album.continueAfterAd();
		idle();
		assertFalse(album.isFinishing());
		assertEquals(2, ((GridView) album.findViewById(R.id.album_grid)).getChildCount());
	}

	@Test
	public void cropSaveReturnsTheFrameAtTheSourceAspect() throws Exception {
		// The 400x300 photo is cropped to the 2:1 panel shape. The full width of 400 gives a
		// height of 200, which fits within 300, so the crop is 400x200.
		Bitmap saved = savedCrop(openCrop().get());
		assertEquals(400, saved.getWidth());
		assertEquals(200, saved.getHeight());
	}

	@Test
	public void cropAfterRotateRightIsNarrowerAtTheSameAspect() throws Exception {
		CropImageActivity crop = openCrop().get();
		crop.findViewById(R.id.crop_rotate_right).performClick();
		Bitmap saved = savedCrop(crop);
		// After a right turn the photo is 300x400. The full width of 300 gives a height of 150,
		// which fits within 400, so the crop is 300x150.
		assertEquals(300, saved.getWidth());
		assertEquals(150, saved.getHeight());
	}

	@Test
	public void cropCancelReturnsCanceled() throws Exception {
		CropImageActivity crop = openCrop().get();
		crop.findViewById(R.id.crop_cancel).performClick();
		assertTrue(crop.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
	}

	@Test
	public void cropProgressFollowsTheScreenAndGoesWhenDone() throws Exception {
		ActivityController<CropImageActivity> controller = openCrop();
		CropImageActivity crop = controller.get();
		Dialog progress;
		// The worker's setResult waits on the activity's lock, so the crop cannot end meanwhile.
		synchronized (crop) {
			crop.findViewById(R.id.crop_save).performClick();
			progress = ShadowDialog.getLatestDialog();
			assertTrue(progress.isShowing());
			// Stopping the screen hides the progress dialog, and resuming shows it again while the
			// save is still running.
			controller.pause().stop();
			assertFalse(progress.isShowing());
			controller.start().resume();
			assertTrue(progress.isShowing());
		}
		// Outside the lock the worker can finish, and the dialog must be dismissed as the screen
		// finishes.
		waitFor(() -> crop.isFinishing() && !progress.isShowing());
		// A restart after finishing must not bring the dialog back.
		controller.pause().stop().start();
		assertFalse(progress.isShowing());
	}

	private static int overlayOnNextStart() {
		// Each call builds a new MainActivity, so it reads the stored setting afresh.
		return Robolectric.buildActivity(MainActivity.class).setup().get().overlayView.getVisibility();
	}

	/** Taps a main button and waits for the screen NavigateTask starts. */
	private static String opened(MainActivity main, int button) {
		main.findViewById(button).performClick();
		// NavigateTask starts the screen after the click has returned, so the test waits until an
		// intent is queued.
		waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
	}

	/** Two JPEGs in a fresh imageDir, newest first. */
	private File[] twoImages() throws Exception {
		AppUtils.openedAfterSave = false;
		AppUtils.imageDir = tmp.newFolder().getAbsolutePath();
		File older = EditorTestSupport.jpeg(new File(AppUtils.imageDir, "a.jpg"), 60, 60, Color.RED);
		File newer = EditorTestSupport.jpeg(new File(AppUtils.imageDir, "b.jpg"), 60, 60, Color.BLUE);
		// Explicit times make b.jpg newer than a.jpg however fast the files were written.
		older.setLastModified(1000000000000L);
		newer.setLastModified(1100000000000L);
		return new File[] {newer, older};
	}

	/** The crop screen on a 400x300 JPEG for a 200x100 panel. */
	private ActivityController<CropImageActivity> openCrop() throws Exception {
		// A 2:1 panel shape that the crop must match; the @After method puts back the default.
		AppUtils.sourceWidth = 200;
		AppUtils.sourceHeight = 100;
		File image = EditorTestSupport.jpeg(tmp.newFile("photo.jpg"), 400, 300, Color.GREEN);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class)
				.putExtra("image-path", image.getAbsolutePath());
		return Robolectric.buildActivity(CropImageActivity.class, intent).setup();
	}

	private static Bitmap savedCrop(CropImageActivity crop) throws Exception {
		crop.findViewById(R.id.crop_save).performClick();
		waitFor(crop::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		// "image-path" in the result names the saved crop, which is decoded so the test can check
		// its size.
		try (FileInputStream in = new FileInputStream(shadowOf(crop).getResultIntent().getStringExtra("image-path"))) {
			return BitmapFactory.decodeStream(in);
		}
	}
}
