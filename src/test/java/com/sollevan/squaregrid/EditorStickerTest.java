/*
 * Drives the real EditorActivity under Robolectric through clicks and synthetic touches, then
 * checks its static view state, mainly gridLayout and the gridCells sticker list, which every test
 * reads after acting. Each test first opens the editor with layout 0 picked. Clicks that fill an
 * AdapterView must be followed by a looper pass before its rows exist, which layout() and listRow
 * supply. press and openText clear the dirty flag beforehand, so later checks prove that the
 * action itself set it.
 */
package com.sollevan.squaregrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sollevan.squaregrid.touch.StickerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Stickers on the editor's canvas: adding a sticker, a sample text or a typed text, selecting a
 * sticker and moving, zooming, turning and deleting it with its bar, and editing a text sticker.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorStickerTest {

	@Test
	public void stickerAndSampleTabsAddTheTappedAsset() throws Exception {
		EditorActivity activity = open();
		// Cleared so the later check shows that adding the sticker set it.
		activity.dirty = false;
		StickerView sticker = addFromTab(activity, R.id.btnLoadSticker);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rlcontrol).getVisibility());
		List<String> expected = new ArrayList<>();
		for (String name : activity.getAssets().list("sticker")) {
			expected.add("sticker/" + name);
		}
		// The sticker asset folder is expected to hold exactly three files, and the strip lists
		// them as folder-prefixed paths in asset order.
		assertEquals(3, expected.size());
		assertEquals(expected, activity.items2);
		// Three rows means every asset got one.
		assertEquals(3, ((AdapterView<?>) activity.findViewById(R.id.rootlayout)).getChildCount());
		assertEquals(Arrays.asList(sticker), EditorActivity.gridCells);
		assertEquals("sticker", sticker.getTag());
		assertTrue(activity.dirty);
		// No children means no border or edit button, so a newly added sticker is not selected.
		assertEquals(0, sticker.getChildCount());
		assertShows(activity, sticker, expected.get(0));

		// Switching to the sample tab replaces items2, so its first entry is the sample just
		// added, while stickers accumulate in gridCells.
		StickerView sample = addFromTab(activity, R.id.btnLoadSample);
		assertEquals(Arrays.asList(sticker, sample), EditorActivity.gridCells);
		assertEquals("sample", sample.getTag());
		assertShows(activity, sample, (String) activity.items2.get(0));
		assertTrue(((String) activity.items2.get(0)).startsWith("sample/"));
	}

	@Test
	public void tappedStickerIsMovedZoomedTurnedAndDeletedByItsBar() {
		EditorActivity activity = open();
		StickerView sticker = addFromTab(activity, R.id.btnLoadSticker);
		View bar = activity.findViewById(R.id.rlstickercontrol);
		// A tap selects the sticker: the shared border moves into it, its control bar shows and
		// the other panels hide.
		EditorTestSupport.tap(sticker, 10, 10);
		assertSame(sticker, activity.borderImage.getParent());
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.rlcontrol).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.rltext).getVisibility());

		// Each arrow press moves 10 px, so left once then right twice ends at x + 10, and the same
		// for up and down; zoom steps by 0.1 from 1.0 and rotation by 10 degrees from 0.
		float x = sticker.getX(), y = sticker.getY();
		press(activity, R.id.btnleft);
		assertEquals(x - 10, sticker.getX(), 0.01);
		press(activity, R.id.btnright);
		press(activity, R.id.btnright);
		assertEquals(x + 10, sticker.getX(), 0.01);
		press(activity, R.id.btnup);
		assertEquals(y - 10, sticker.getY(), 0.01);
		press(activity, R.id.btndown);
		press(activity, R.id.btndown);
		assertEquals(y + 10, sticker.getY(), 0.01);
		press(activity, R.id.btnzoomin);
		assertEquals(1.1, sticker.getScaleX(), 0.001);
		assertEquals(1.1, sticker.getScaleY(), 0.001);
		press(activity, R.id.btnzoomout);
		press(activity, R.id.btnzoomout);
		assertEquals(0.9, sticker.getScaleX(), 0.001);
		assertEquals(0.9, sticker.getScaleY(), 0.001);
		press(activity, R.id.btnrotateleft);
		assertEquals(-10, sticker.getRotation(), 0.01);
		press(activity, R.id.btnrotateright);
		press(activity, R.id.btnrotateright);
		assertEquals(10, sticker.getRotation(), 0.01);

		// A drag moves it by the finger's way.
		long now = SystemClock.uptimeMillis();
		// An obtained event has no offset, so its raw position is the one given: the move adds
		// (30, 15) to the earlier x + 10, y + 10, giving x + 40 and y + 25.
		sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
		sticker.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 50, 35, 0));
		sticker.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 50, 35, 0));
		assertEquals(x + 40, sticker.getX(), 0.01);
		assertEquals(y + 25, sticker.getY(), 0.01);

		// A tap on the canvas away from the sticker deselects it.
		EditorTestSupport.tap(EditorActivity.gridLayout, EditorActivity.gridLayout.getWidth() - 5, 5);
		assertEquals(0, sticker.getChildCount());
		assertEquals(View.GONE, bar.getVisibility());
		// Without a selection the bar's buttons change nothing.
		press(activity, R.id.btnleft);
		assertEquals(x + 40, sticker.getX(), 0.01);

		// Reselecting first gives the delete button a target; deleting removes the view and its
		// gridCells entry and hides the bar.
		EditorTestSupport.tap(sticker, 10, 10);
		press(activity, R.id.btndeleteSticker);
		assertNull(sticker.getParent());
		assertTrue(EditorActivity.gridCells.isEmpty());
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void textTabAddsTheTypedWordByFontColourOrOk() {
		EditorActivity activity = open();
		View panel = activity.findViewById(R.id.rltext);
		// Row 0 of the font list adds the typed text at once, with the default white colour and
		// the font taken from that row's tag.
		TextView fontRow = openText(activity, "Hello", R.id.hsvfont).findViewById(R.id.text);
		assertEquals(View.VISIBLE, panel.getVisibility());
		fontRow.performClick();
		assertText(activity, 1, "Hello", "#ffffff", (String) fontRow.getTag());

		// A colour swatch instead keeps the default font and takes its colour from the swatch tag,
		// which is the first entry of colorList2.
		View swatch = openText(activity, "World", R.id.hsvcolor).findViewById(R.id.image);
		swatch.performClick();
		assertText(activity, 2, "World", (String) swatch.getTag(), "font/Roboto-Light.ttf");
		assertEquals(activity.colorList2.get(0), swatch.getTag());

		// The OK button adds too, with the text trimmed of its outer spaces and both defaults
		// applied.
		openText(activity, " Ok ", R.id.hsvcolor);
		activity.findViewById(R.id.imgok).performClick();
		assertText(activity, 3, "Ok", "#ffffff", "font/Roboto-Light.ttf");

		// Blank text adds nothing, whichever is tapped.
		openText(activity, "   ", R.id.hsvfont).findViewById(R.id.text).performClick();
		openText(activity, "   ", R.id.hsvcolor).findViewById(R.id.image).performClick();
		activity.findViewById(R.id.imgok).performClick();
		// The grid's child count stays at three as well, so no empty view was added either.
		assertEquals(3, EditorActivity.gridCells.size());
		assertEquals(3, EditorActivity.gridLayout.getChildCount());
	}

	@Test
	public void editButtonChangesAndDeletesTheTextSticker() {
		EditorActivity activity = open();
		// Adds "Hi" through OK and lets posted work finish before reading gridCells.
		openText(activity, "Hi", R.id.hsvcolor);
		activity.findViewById(R.id.imgok).performClick();
		EditorTestSupport.idle();
		StickerView sticker = (StickerView) EditorActivity.gridCells.get(0);
		String tag = (String) sticker.getTag();

		// Selecting a text sticker also attaches the edit button, tagged like the sticker.
		EditorTestSupport.tap(sticker, 5, 5);
		assertSame(sticker, activity.editButton.getParent());
		assertEquals(tag, activity.editButton.getTag());
		// Edit mode loads the sticker's text into the input and reopens the text panel.
		activity.editButton.performClick();
		assertEquals("Hi", activity.textInput.getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rltext).getVisibility());
		assertTrue(activity.editingText);

		// In edit mode a swatch, here the second, changes the same sticker in place, found by its
		// tag, instead of adding one, then leaves edit mode with the input cleared.
		activity.textInput.setText("Bye");
		View swatch = listRow(activity, R.id.hsvcolor, 1).findViewById(R.id.image);
		swatch.performClick();
		assertSame(sticker, activity.findStickerByTag(tag));
		assertEquals(1, EditorActivity.gridCells.size());
		assertEquals("Bye", sticker.getStrText());
		assertEquals(swatch.getTag(), sticker.getStrColor());
		assertEquals("", activity.textInput.getText().toString());
		assertFalse(activity.editingText);

		// Clearing the text in edit mode and tapping a font deletes the sticker: from the list and
		// from the canvas, else it stays there selected and its edit button finds no sticker.
		EditorTestSupport.tap(sticker, 5, 5);
		activity.editButton.performClick();
		activity.textInput.setText("");
		listRow(activity, R.id.hsvfont, 0).findViewById(R.id.text).performClick();
		assertNull(activity.findStickerByTag(tag));
		assertTrue(EditorActivity.gridCells.isEmpty());
		assertNull(sticker.getParent());
	}

	/**
	 * Every test starts from the editor with layout 0 picked.
	 */
	private static EditorActivity open() {
		EditorActivity activity = EditorTestSupport.openEditor();
		EditorTestSupport.pickLayout(activity, 0);
		return activity;
	}

	/** Lays the screen out as the next frame would. */
	private static void layout() {
		// Advances the main looper clock by 50 ms, running every task due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/** Opens the tab, taps the first item of its strip and returns the sticker it added. */
	private static StickerView addFromTab(EditorActivity activity, int tab) {
		activity.findViewById(tab).performClick();
		layout();
		AdapterView<?> list = activity.findViewById(R.id.rootlayout);
		// Position 0 with id 0 picks the first asset, the one assertShows compares against.
		list.performItemClick(list.getChildAt(0), 0, 0);
		layout();
		// The newest grid child is taken as the sticker just added, so this relies on stickers
		// being appended last.
		View last = EditorActivity.gridLayout.getChildAt(EditorActivity.gridLayout.getChildCount() - 1);
		assertTrue(last instanceof StickerView);
		return (StickerView) last;
	}

	private static void assertShows(EditorActivity activity, StickerView sticker, String asset) throws Exception {
		// The sticker must be cellHeight wide with its height scaled to the asset's aspect: for
		// cellHeight 300 and a 200 by 100 asset, 300 by 150.
		Bitmap image = BitmapFactory.decodeStream(activity.getAssets().open(asset));
		assertEquals(activity.cellHeight, sticker.getWidth());
		assertEquals(activity.cellHeight * image.getHeight() / image.getWidth(), sticker.getHeight());
		// Drawing the view into a bitmap and comparing alpha only (the top 8 bits) against an
		// unfiltered rescale checks shape, not colour; a pixel counts when alpha differs by more
		// than 64, and under 2% may differ, fewer than 900 of 45000 for 300 by 150.
		Bitmap drawn = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
		sticker.draw(new Canvas(drawn));
		Bitmap expected = Bitmap.createScaledBitmap(image, drawn.getWidth(), drawn.getHeight(), false);
		int differing = 0;
		for (int x = 0; x < drawn.getWidth(); x++) {
			for (int y = 0; y < drawn.getHeight(); y++) {
				if (Math.abs((drawn.getPixel(x, y) >>> 24) - (expected.getPixel(x, y) >>> 24)) > 64) {
					differing++;
				}
			}
		}
		assertTrue(differing + " pixels differ", differing < drawn.getWidth() * drawn.getHeight() / 50);
	}

	private static void press(EditorActivity activity, int button) {
		// Clearing dirty first makes the assertion prove that this button set it.
		activity.dirty = false;
		activity.findViewById(button).performClick();
		assertTrue(activity.dirty);
	}

	/** Opens the Text tab, types the text and returns the first row of the list. */
	private static View openText(EditorActivity activity, String text, int list) {
		activity.findViewById(R.id.btnLoadTextFont).performClick();
		activity.textInput.setText(text);
		// Cleared after typing, so only the tap that follows can set it.
		activity.dirty = false;
		return listRow(activity, list, 0);
	}

	private static View listRow(EditorActivity activity, int list, int position) {
		// AdapterView rows exist only after a layout pass, and position counts the visible rows.
		layout();
		return ((AdapterView<?>) activity.findViewById(list)).getChildAt(position);
	}

	/** The count-th sticker is the text one, and the editor is reset. */
	private static void assertText(EditorActivity activity, int count, String text, String color, String font) {
		// The newest text sticker is checked at index count - 1, and it must sit directly on
		// gridLayout.
		assertEquals(count, EditorActivity.gridCells.size());
		StickerView sticker = (StickerView) EditorActivity.gridCells.get(count - 1);
		assertSame(EditorActivity.gridLayout, sticker.getParent());
		assertEquals(text, sticker.getStrText());
		assertEquals(color, sticker.getStrColor());
		assertEquals(font, sticker.getStrFont());
		// An empty input, a hidden panel and a set dirty flag show the editor reset itself after
		// adding.
		assertEquals("", activity.textInput.getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.rltext).getVisibility());
		assertTrue(activity.dirty);
	}
}
