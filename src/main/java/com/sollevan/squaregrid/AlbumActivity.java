/*
 * Lists the saved images in a grid. loadImages reads AppUtils.imageDir, orders the files through
 * AlbumFileByDate and feeds their paths to AlbumGridAdapter. A long press records the pressed
 * view's tag in menuPath, and Delete removes that file, then clears, refills and refreshes the
 * adapter. When AppUtils.openedAfterSave is set, an interstitial is loaded, and AdLoadListener
 * calls continueAfterAd to show it.
 */
package com.sollevan.squaregrid;

import android.app.Activity;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.Arrays;

/**
 * The saved images in AppUtils.imageDir, newest first, three to a row. A long press offers
 * Delete.
 */
public class AlbumActivity extends Activity {
	AlbumGridAdapter adapter;
	/**
	 * Stays null unless the album opened right after a save.
	 */
	InterstitialAd interstitial;
	/** Path of the image whose context menu is open, from its view's tag. */
	private String menuPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album);

		adapter = new AlbumGridAdapter(this, this);
		// The images are added before the adapter is attached, so the grid's first draw already
		// has the full list.
		loadImages();
		((GridView) findViewById(R.id.album_grid)).setAdapter(adapter);
		findViewById(R.id.album_close).setOnClickListener(new AlbumCloseListener(this));

		// openedAfterSave is set when the album opens right after a save.
		if (AppUtils.openedAfterSave) {
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			interstitial.setAdListener(new AdLoadListener(this));
			interstitial.loadAd(new AdRequest.Builder().build());
		}
	}

	/**
	 * Adds the files of AppUtils.imageDir to the adapter, sorted newest first.
	 */
	void loadImages() {
		File[] files = new File(AppUtils.imageDir).listFiles();
		// Wrapping each file in AlbumFileByDate lets Arrays.sort order them by that class's
		// comparison.
		AlbumFileByDate[] sorter = new AlbumFileByDate[files.length];
		for (int i = 0; i < files.length; i++) {
			sorter[i] = new AlbumFileByDate(this, files[i]);
		}
		Arrays.sort(sorter);
		for (AlbumFileByDate s : sorter) {
			adapter.addImage(s.file.getAbsolutePath());
		}
	}

	/**
	 * Called by AdLoadListener once the interstitial has loaded.
	 */
	public void continueAfterAd() {
		// Shows the ad only if its load has finished; otherwise nothing is shown.
		if (interstitial.isLoaded())
			interstitial.show();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// The tag of each grid view is its image's absolute path, as given to addImage.
		menuPath = (String) v.getTag();
		menu.add(0, 0, 0, R.string.album_delete);
	}

	/**
	 * The only item is Delete: removes the file and reloads the grid.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		new File(menuPath).delete();
		// Clearing first keeps each remaining path from being listed twice after the reload;
		// notifyDataSetChanged then redraws the grid.
		adapter.clearImages();
		loadImages();
		adapter.notifyDataSetChanged();
		return true;
	}
}
