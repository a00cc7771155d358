/*
 * Opens the swipe viewer for a tapped grid cell, passing the cell's position as the
 * "imageposition" extra, with the adapter supplying context and activity.
 */
package com.sollevan.squaregrid;

import android.content.Intent;
import android.view.View;

class AlbumItemClickListener implements View.OnClickListener {
	final AlbumGridAdapter adapter;
	private final int position;
	
	AlbumItemClickListener(AlbumGridAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	public void onClick(View v) {
		Intent i = new Intent().setClass(adapter.context, ViewImageSwipe.class);
		i.putExtra("imageposition", position);
		adapter.activity.startActivity(i);
	}

}
