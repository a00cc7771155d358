/*
 * Full-screen pager over the album images. ImagePagerAdapter supplies the pages, and the start
 * page comes from the intent, 0 when the extra is missing.
 */
package com.sollevan.squaregrid;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

/**
 * Shows the album's images one per page, opened at the "imageposition" extra.
 */
public class ViewImageSwipe extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_image);

		ViewPager pager = (ViewPager) findViewById(R.id.view_image_pager);
		pager.setAdapter(new ImagePagerAdapter(this));
		// Called after setAdapter, because ViewPager ignores a page change while it has no
		// adapter.
		pager.setCurrentItem(getIntent().getIntExtra("imageposition", 0));
		findViewById(R.id.view_image_close).setOnClickListener(new ImageSwipeCloseListener(this));
	}
}
