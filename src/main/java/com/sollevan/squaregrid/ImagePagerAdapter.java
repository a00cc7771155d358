/*
 * Pages through every file in the shared image directory, newest first, as full-screen ImageViews.
 * The constructor reads and sorts the directory once, so files added later appear only in a newly
 * built adapter. Each page's bitmap is loaded when the pager asks for that page, and its view is
 * removed when the page is destroyed.
 */
package com.sollevan.squaregrid;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sollevan.squaregrid.imaging.DownsampledBitmapLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ImagePagerAdapter extends PagerAdapter {
	
	final ViewImageSwipe swipeActivity;

	ImagePagerAdapter(ViewImageSwipe swipeActivity) {
		super();
		this.swipeActivity = swipeActivity;
		displayMetrics = swipeActivity.getResources().getDisplayMetrics();
	
		// Field initializers run before this body, so imagePaths already exists here even though
		// it is declared below.
		imagePaths.clear(); // clear any existing image path data
        File directory = new File(AppUtils.imageDir);  

        // sort the files by last modified time, newest first
        final File[] files = directory.listFiles();
        FileByDate[] sorter = new FileByDate[files.length];
        for (int i=0; i<files.length; i++) {
        	sorter[i] = new FileByDate(swipeActivity, files[i]);
        }
        // Sorts the wrappers with FileByDate's reversed comparison and copies the files back, so
        // index 0 is the most recently modified.
        Arrays.sort(sorter);
        for (int i=0; i<files.length; i++) {
        	files[i] = sorter[i].file;
        }
        
        for (File f : files) {
        	imagePaths.add(f.getAbsolutePath());
        }
	}
    public List imagePaths = new ArrayList();
    public DisplayMetrics displayMetrics;

    //---returns the number of images---
    @Override
    public int getCount() {
            return imagePaths.size();
    }

    //---creates the view for an item---
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

    	try {
    		System.gc();
    	}
    	catch (Exception e) {
    		
    	}
    	
            ImageView i = new ImageView(swipeActivity);
            
            i.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Bitmap imageBitmap = null;
            // The display size in pixels (for example 1080x1920) is passed to the loader as the
            // target bounds.
            imageBitmap = DownsampledBitmapLoader.loadBitmap(swipeActivity, new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels}, (String) imagePaths.get(position)); 
            
            i.setImageBitmap(imageBitmap);
            
            container.addView(i, 0);
            return i;
    }

    //---removes an item---
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView)object);
    }

    //---returns true if the value returned from instantiateItem() is
    //   the same object as the View---
    @Override
    public boolean isViewFromObject(View view, Object object) {
            // Each page object is the ImageView itself, so an identity check is enough.
            return view == object;
    }

}
