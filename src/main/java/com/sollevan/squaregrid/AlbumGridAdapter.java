/*
 * Supplies the album grid with one image cell per stored path, in the order the paths were added.
 * getView sizes each cell to a third of the screen width and loads a downsampled bitmap for it. It
 * also wires a click handler that opens the swipe viewer at that position.
 */
package com.sollevan.squaregrid;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sollevan.squaregrid.imaging.DownsampledBitmapLoader;

import java.util.ArrayList;

public class AlbumGridAdapter extends BaseAdapter {
	final AlbumActivity activity;
	
    Context context;
    public ArrayList imagePaths = new ArrayList();

    public AlbumGridAdapter(AlbumActivity activity, Context context) {
		super();
		this.activity = activity;
        this.context = context;
    }

    void clearImages() {
   		imagePaths.clear();
   	}

    void addImage(String path) {
    	imagePaths.add(path);
    }
    
    public int getCount() {
        return imagePaths.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

    	ImageView imageView;
        DisplayMetrics metrics = new DisplayMetrics();
        
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Three columns with 10 px taken off each, so a 1080 px wide screen gives 360 - 10 = 350.
        // The height keeps the baseHeight:baseWidth ratio, so with the 960x960 defaults it equals
        // the width.
        int columnWidth = metrics.widthPixels / 3 - 10;
        int columnHeight = AppUtils.baseHeight * columnWidth / AppUtils.baseWidth;

        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(columnWidth, columnHeight));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            // A recycled view keeps its earlier layout params and scale type; only the bitmap,
            // click listener and tag are replaced below.
            imageView = (ImageView) convertView;
        }

        imageView.setImageBitmap(DownsampledBitmapLoader.loadBitmap(activity, new int[]{columnWidth, columnHeight}, (String) imagePaths.get(position))); 
        imageView.setOnClickListener(new AlbumItemClickListener(this, position));
        imageView.setTag(imagePaths.get(position));
        
        activity.registerForContextMenu(imageView);    	
        
        return imageView;
    }
}
