/*
 * Checks the helpers under the screens by calling each one directly with inputs the test builds
 * itself. Files are made in a TemporaryFolder, and topic lists come from topics, which only fixes
 * how many entries there are. Only the image grid needs a real activity; the other helpers take
 * the application context or no context at all. Bitmap helpers are checked both for the size of
 * their result and for whether they recycle their input.
 */
package com.sollevan.squaregrid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.RelativeLayout;

import com.sollevan.squaregrid.imaging.ColorOverlayFilter;
import com.sollevan.squaregrid.imaging.DownsampledBitmapLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules and error paths under the screens: decoding, tinting, ordering, paging, copying, views, provider. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The application context from Robolectric, shared by the asset, view, density and file
	 * checks.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void loadBitmapDecodesAssetsAndDownsamplesFilesByPowersOfTwo() throws Exception {
		// Takes the first entry in the sticker asset folder, so at least one sticker must ship.
		// Asset paths are relative, and the loader also accepts absolute file paths below.
		String sticker = "sticker/" + context.getAssets().list("sticker")[0];
		assertNotNull(DownsampledBitmapLoader.loadBitmap(context, new int[] {10, 10}, sticker));

		File big = EditorTestSupport.jpeg(tmp.newFile("big.jpg"), 1000, 800, Color.GRAY);
		// A 1000x800 image against a 240x240 request is expected at 500x400. That is a sample size
		// of 2 (1000/2, 800/2); the loader stops there rather than going on to 4, which would give
		// 250x200.
		Bitmap loaded = DownsampledBitmapLoader.loadBitmap(context, new int[] {240, 240}, big.getAbsolutePath());
		assertEquals(500, loaded.getWidth());
		assertEquals(400, loaded.getHeight());

		File junk = tmp.newFile("junk.jpg");
		try (FileOutputStream out = new FileOutputStream(junk)) {
			out.write("not an image".getBytes());
		}
		// Bytes that don't decode and a path that doesn't exist both give null rather than an
		// exception.
		assertNull(DownsampledBitmapLoader.loadBitmap(context, new int[] {10, 10}, junk.getAbsolutePath()));
		assertNull(DownsampledBitmapLoader.loadBitmap(context, new int[] {10, 10}, new File(tmp.getRoot(), "missing.jpg").getAbsolutePath()));
	}

	@Test
	public void applyColorLaysTheShareOverANewBitmap() {
		Bitmap white = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		white.eraseColor(Color.WHITE);
		// 30 is the share in percent; the last argument false keeps the source bitmap alive.
		Bitmap tinted = ColorOverlayFilter.applyColor(white, Color.RED, 30, false);
		assertNotSame(white, tinted);
		assertFalse(white.isRecycled());
		int pixel = tinted.getPixel(2, 2);
		// 30 % red over white: green and blue keep 70 % of 255.
		assertEquals(255, Color.red(pixel));
		// 255 × 0.7 is 178.5, so a delta of 1 allows rounding either way.
		assertEquals(179, Color.green(pixel), 1);
		assertEquals(179, Color.blue(pixel), 1);
		// The source pixel is still white, because the tint goes onto the new bitmap only.
		assertEquals(Color.WHITE, white.getPixel(2, 2));

		// With true, the source is recycled after the tinted copy is made.
		ColorOverlayFilter.applyColor(white, Color.RED, 30, true);
		assertTrue(white.isRecycled());
	}

	@Test
	public void filesSortNewestFirst() throws Exception {
		// b and d share the newest time, c is in between and a is the oldest. The values matter
		// only relative to each other.
		File a = file("a", 1000000000000L), b = file("b", 3000000000000L), c = file("c", 2000000000000L), d = file("d", 3000000000000L);
		AlbumFileByDate[] album = {new AlbumFileByDate(null, a), new AlbumFileByDate(null, b), new AlbumFileByDate(null, c), new AlbumFileByDate(null, d)};
		Arrays.sort(album);
		// b comes before d because Arrays.sort on objects is stable, so files with equal times
		// keep their input order.
		assertArrayEquals(new File[] {b, d, c, a}, new File[] {album[0].file, album[1].file, album[2].file, album[3].file});
		// Equal modification times compare as 0, not as a tie broken by name.
		assertEquals(0, album[0].compareTo(album[1]));

		// FileByDate follows the same newest-first rule as AlbumFileByDate, including ties.
		FileByDate[] viewer = {new FileByDate(null, a), new FileByDate(null, b), new FileByDate(null, c), new FileByDate(null, d)};
		Arrays.sort(viewer);
		assertArrayEquals(new File[] {b, d, c, a}, new File[] {viewer[0].file, viewer[1].file, viewer[2].file, viewer[3].file});
		assertEquals(0, viewer[0].compareTo(viewer[1]));
	}

	@Test
	public void topicPagesHoldTwelveAndTheRemainder() {
		// 60 topics make 5 full pages, and the last starts at 48 with 12 images. 30 topics make
		// pages of 12, 12 and 6, so the last starts at 24 with 6.
		assertArrayEquals(new int[] {5, 48, 12}, lastPage(60));
		assertArrayEquals(new int[] {3, 24, 6}, lastPage(30));
		// An empty list gives zero pages.
		assertEquals(0, new TopicPagerAdapter(null, null, topics(0), null).getCount());
		// No list is one page of one.
		TopicPagerAdapter none = new TopicPagerAdapter(null, null, null, null);
		// getCount() - 1 is the only page here, and its size is read back from the fragment's
		// arguments.
		assertEquals(1, none.getItem(none.getCount() - 1).getArguments().getInt("imageCount"));
	}

	@Test
	public void imageGridShowsOnePageWithAbsoluteIds() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		// The count is capped at the page size of 12, even when more topics follow firstImage.
		assertEquals(12, new ImageGridAdapter(activity, topics(60), 48, 12, 0).getCount());
		assertEquals(12, new ImageGridAdapter(activity, topics(30), 0, 12, 0).getCount());
		ImageGridAdapter last = new ImageGridAdapter(activity, topics(30), 24, 12, 0);
		assertEquals(6, last.getCount());
		// Item ids are absolute: firstImage 24 plus position 3 gives 27.
		assertEquals(27, last.getItemId(3));
	}

	@Test
	public void copyStreamCopiesExactly() throws Exception {
		// Each byte is i*7 wrapped to a byte, so a chunk that is skipped, repeated or misplaced
		// would change the output.
		byte[] data = new byte[2500];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) (i * 7);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		EditorActivity.copyStream(new ByteArrayInputStream(data), out);
		assertArrayEquals(data, out.toByteArray());

		out.reset();
		// Empty input writes nothing and returns normally.
		EditorActivity.copyStream(new ByteArrayInputStream(new byte[0]), out);
		assertEquals(0, out.size());
	}

	@Test
	public void removeViewsByTagRemovesEveryTaggedChildOnly() {
		RelativeLayout layout = new RelativeLayout(context);
		// Two tagged children sit next to each other, so the removal must still find the second
		// after the first has shifted the indexes.
		for (String tag : new String[] {"t", "t", null, "other", "t"}) {
			View child = new View(context);
			child.setTag(tag);
			layout.addView(child);
		}
		AppUtils.removeViewsByTag(layout, "t");
		// The untagged child and "other" survive in their original order.
		assertEquals(2, layout.getChildCount());
		assertNull(layout.getChildAt(0).getTag());
		assertEquals("other", layout.getChildAt(1).getTag());
	}

	@Test
	public void textToBitmapGrowsByLinesAndWraps() {
		Bitmap one = AppUtils.textToBitmap("Hello", Color.BLACK, Typeface.DEFAULT);
		Bitmap two = AppUtils.textToBitmap("Hello\nworld", Color.BLACK, Typeface.DEFAULT);
		assertTrue(two.getHeight() > one.getHeight());
		// A text longer than baseWidth wraps: more lines, narrower than the text on one line.
		String text = String.join(" ", Collections.nCopies(40, "word"));
		Bitmap wrapped = AppUtils.textToBitmap(text, Color.BLACK, Typeface.DEFAULT);
		assertTrue(wrapped.getHeight() > two.getHeight());
		// The wrapped bitmap must be narrower than half the width the whole text would take on one
		// line.
		assertTrue(wrapped.getWidth() < new TextStylePaint(Color.BLACK, Typeface.DEFAULT).measureText(text) / 2);
	}

	@Test
	public void dpToPxTruncates() {
		// hdpi sets the density to 1.5 for this test.
		RuntimeEnvironment.setQualifiers("hdpi");
		// 5 dp at density 1.5 is 7.5 px.
		assertEquals(7, AppUtils.dpToPx(5, context));
	}

	@Test
	public void scaleBitmapSizesAndRecyclesOnRequest() {
		Bitmap base = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
		// With false, the base bitmap is left alive.
		Bitmap scaled = AppUtils.scaleBitmap(base, 40, 20, Bitmap.Config.ARGB_8888, false);
		assertEquals(40, scaled.getWidth());
		assertEquals(20, scaled.getHeight());
		assertFalse(base.isRecycled());
		AppUtils.scaleBitmap(base, 40, 20, Bitmap.Config.ARGB_8888, true);
		assertTrue(base.isRecycled());
		// A null base throws; the test fixes only RuntimeException, so any subclass passes.
		assertThrows(RuntimeException.class, () -> AppUtils.scaleBitmap(null, 40, 20, Bitmap.Config.ARGB_8888, false));
	}

	@Test
	public void tempPhotoProviderTypesAndServesItsFile() throws Exception {
		// setupContentProvider creates the provider and calls its onCreate, which the file check
		// below relies on.
		TempPhotoProvider provider = Robolectric.setupContentProvider(TempPhotoProvider.class);
		// The type depends only on the extension: .jpg and .jpeg give image/jpeg, and anything
		// else gives null.
		assertEquals("image/jpeg", provider.getType(Uri.parse("content://com.sollevan.squaregrid/a.jpg")));
		assertEquals("image/jpeg", provider.getType(Uri.parse("content://com.sollevan.squaregrid/a.jpeg")));
		assertNull(provider.getType(Uri.parse("content://com.sollevan.squaregrid/a.png")));

		// The temp photo is expected to exist already after provider setup.
		File temp = new File(context.getFilesDir(), "tempphoto.jpg");
		assertTrue(temp.exists());
		try (FileOutputStream out = new FileOutputStream(temp)) {
			out.write(new byte[] {1, 2, 3});
		}
		// Reading back the three bytes written above shows that contentUri serves exactly this
		// file.
		ParcelFileDescriptor fd = provider.openFile(TempPhotoProvider.contentUri, "r");
		try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
			assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
		}

		temp.delete();
		// Once the file is deleted, opening it throws FileNotFoundException rather than recreating
		// it.
		assertThrows(FileNotFoundException.class, () -> provider.openFile(TempPhotoProvider.contentUri, "r"));
	}

	/** Page count, then firstImage and imageCount of the last page. */
	private static int[] lastPage(int topicCount) {
		// A null context and null callbacks are enough, because only the paging arithmetic is
		// read.
		TopicPagerAdapter adapter = new TopicPagerAdapter(null, null, topics(topicCount), null);
		Bundle args = adapter.getItem(adapter.getCount() - 1).getArguments();
		return new int[] {adapter.getCount(), args.getInt("firstImage"), args.getInt("imageCount")};
	}

	private static ArrayList<String> topics(int count) {
		ArrayList<String> topics = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			// The entries follow the frame path pattern; these tests check only counts, arguments
			// and ids.
			topics.add("frame/frame_" + i + ".png");
		}
		return topics;
	}

	private File file(String name, long lastModified) throws Exception {
		File f = tmp.newFile(name);
		// Modification times are set explicitly, so the order doesn't depend on how fast the files
		// were created.
		f.setLastModified(lastModified);
		return f;
	}
}
