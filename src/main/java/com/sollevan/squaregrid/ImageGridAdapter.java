/*
 * Shows a window of image paths as square thumbnails in a grid, with loading done by Universal
 * Image Loader. Each thumbnail is tagged with its absolute index, and the adapter itself handles
 * the click. A click resets the shared static state in EditorActivity and calls the layout builder
 * whose number equals that index. It then adds a fresh GPUImageView to bottomPanel and starts
 * ImageLoadTask. Because the tag doubles as the layout number, the order of the path list must
 * follow the layout numbering 0 to 59.
 */
package com.sollevan.squaregrid;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class ImageGridAdapter extends BaseAdapter implements View.OnClickListener {
    private ImageLoader imageLoader;

    public String getItemPath(int position){
        return null;
    }

    private Context context;

    /**
     * Untyped list of image paths; getView casts each element to String before loading it.
     */
    private ArrayList items;

    /**
     * offset is the index of the first item shown and limit is how many items the window may show;
     * total is fixed at construction from the list size.
     */
    private int offset = 0, limit = -1, total = 0;

    public ImageGridAdapter(Activity context, ArrayList items, int offset, int limit, int orientation) {
        // While an image loads, when its URI is empty and when loading fails, the ic_stub drawable
        // is shown. Loaded images are cached both in memory and on disk.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_stub)
                .showImageOnFail(R.drawable.ic_stub)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(defaultOptions)
                .build();
        ImageLoader.getInstance().init(config);
        imageLoader = ImageLoader.getInstance();
        this.items = items;
        this.context = context;
        this.offset = offset;
        this.limit = limit;
        // A null list gives a total of 0 instead of failing here.
        total = items != null ? items.size() : 0;

    }

    @Override
    public int getCount() {
        // Clamps the window to the end of the list. With total 10, offset 8 and limit 4, the sum
        // 12 is at least 10, so the count is 2. With offset 0 and limit 4 the count is 4.
        return limit + offset >= total ? total - offset : limit;
    }

    @Override
    public Object getItem(int position) {
        // Delegates to getItemPath, so overriding that method changes what getItem reports.
        return getItemPath(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute index into items, not the position within the window.
        return offset + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;

        if (convertView == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(R.layout.griditem, null);
            holder = new ViewHolder(this);
            holder.image = (ImageView) view.findViewById(R.id.image);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (holder != null) {

            // resultPosition is clamped into 0..size-1. With 10 items, offset 8 and position 3,
            // the raw index 11 becomes 9.
            int holderSize = items.size();
            int resultPosition = offset + position;
            if (resultPosition < 0) {
                resultPosition = 0;
            }
            if (resultPosition >= holderSize) {
                resultPosition = holderSize - 1;
            }

            // The thumbnail side is derived from the editor grid's height: (h - 100) / 4 - 20. For
            // h = 900 this gives 800 / 4 - 20 = 180 px square.
            final int curWidth = (EditorActivity.gridContainer.getHeight()-100)/4-20;
            // The library loads the image asynchronously into the ImageView, and ic_stub shows
            // until the load finishes.
            imageLoader.displayImage((String)items.get(resultPosition), holder.image);
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(curWidth,
                    curWidth);
            holder.image.setLayoutParams(params);
            holder.image.setOnClickListener(this);

            // onClick parses this tag as the layout number, so the item index and the layout
            // number are the same value.
            holder.image.setTag(resultPosition);

        }

        // Storing the holder lets a recycled convertView skip the findViewById lookup.
        view.setTag(holder);
        return view;
    }


    /**
     * Clears the current collage before building the chosen layout: the filter view, canvas and
     * grid children, the cell list and the panel references. Each setup method
     * therefore starts from an empty state.
     */
    @Override
    public void onClick(View view) {
        if (view != null && view.getTag() != null) {
            try
            {
                // Any exception while removing the previous filter view is swallowed, so a missing
                // parent does not stop the reset.
                if(EditorActivity.gpuFilter != null)
                    EditorActivity.bottomPanel.removeView(EditorActivity.gpuFilter);
            }
            catch(Exception e) {}
            EditorActivity.canvasLayout.removeAllViews();
            EditorActivity.gridLayout.removeAllViews();
            EditorActivity.gridCells.clear();
            EditorActivity.gridContainer.setVisibility(View.GONE);
            EditorActivity.panel1 = null;
            EditorActivity.panel2 = null;
            EditorActivity.panel3 = null;
            EditorActivity.panel4 = null;
            EditorActivity.panel5 = null;
            EditorActivity.circlePanel = null;
            // The tag holds the index of the chosen layout
            if (Integer.parseInt(view.getTag().toString()) == 0) {
                EditorActivity.setupLayoutSingle();
            } else if (Integer.parseInt(view.getTag().toString()) == 1) {
                EditorActivity.setupLayoutTopBottomSplit();
            } else if (Integer.parseInt(view.getTag().toString()) == 2) {
                EditorActivity.setupLayoutLeftRightSplit();
            } else if (Integer.parseInt(view.getTag().toString()) == 3) {
                EditorActivity.layoutLeftWideRightSplit();
            } else if (Integer.parseInt(view.getTag().toString()) == 4) {
                EditorActivity.layoutRightWideLeftSplit();
            } else if (Integer.parseInt(view.getTag().toString()) == 5) {
                EditorActivity.layoutBottomWideTopSplit();
            } else if (Integer.parseInt(view.getTag().toString()) == 6) {
                EditorActivity.layoutTopWideBottomSplit();
            } else if (Integer.parseInt(view.getTag().toString()) == 7) {
                EditorActivity.layoutQuarters();
            } else if (Integer.parseInt(view.getTag().toString()) == 8) {
                EditorActivity.layoutThirdsHorizontal();
            } else if (Integer.parseInt(view.getTag().toString()) == 9) {
                EditorActivity.layoutThirdsVertical();
            } else if (Integer.parseInt(view.getTag().toString()) == 10) {
                EditorActivity.layoutTallLeftThreeRight();
            } else if (Integer.parseInt(view.getTag().toString()) == 11) {
                EditorActivity.layoutThreeLeftTallRight();
            } else if (Integer.parseInt(view.getTag().toString()) == 12) {
                EditorActivity.layoutWideTopThreeBottom();
            } else if (Integer.parseInt(view.getTag().toString()) == 13) {
                EditorActivity.layoutThreeTopWideBottom();
            } else if (Integer.parseInt(view.getTag().toString()) == 14) {
                EditorActivity.layoutTallLeftAndRight();
            } else if (Integer.parseInt(view.getTag().toString()) == 15) {
                EditorActivity.layoutThreeRowsHalfMiddle();
            } else if (Integer.parseInt(view.getTag().toString()) == 16) {
                EditorActivity.layoutTwoThirdsTopRightThirdBottom();
            } else if (Integer.parseInt(view.getTag().toString()) == 17) {
                EditorActivity.layoutHalvesWithThirds();
            } else if (Integer.parseInt(view.getTag().toString()) == 18) {
                EditorActivity.layoutTallLeftTwoRightStacked();
            } else if (Integer.parseInt(view.getTag().toString()) == 19) {
                EditorActivity.layoutThirdsByHalves();
            } else if (Integer.parseInt(view.getTag().toString()) == 20) {
                EditorActivity.layoutHalvesByThirds();
            } else if (Integer.parseInt(view.getTag().toString()) == 21) {
                EditorActivity.layoutFullWidthThirds();
            } else if (Integer.parseInt(view.getTag().toString()) == 22) {
                EditorActivity.layoutHalvesLeftThirdsRight();
            } else if (Integer.parseInt(view.getTag().toString()) == 23) {
                EditorActivity.layoutThirdsLeftHalvesRight();
            } else if (Integer.parseInt(view.getTag().toString()) == 24) {
                EditorActivity.layoutHalvesTopThirdsBottom();
            } else if (Integer.parseInt(view.getTag().toString()) == 25) {
                EditorActivity.layoutThirdsWithHalves();
            } else if (Integer.parseInt(view.getTag().toString()) == 26) {
                EditorActivity.layoutTallMiddleSplitSides();
            } else if (Integer.parseInt(view.getTag().toString()) == 27) {
                EditorActivity.layoutWideMiddleSplitTopBottom();
            } else if (Integer.parseInt(view.getTag().toString()) == 28) {
                EditorActivity.layoutSplitLeftMiddleTallRight();
            } else if (Integer.parseInt(view.getTag().toString()) == 29) {
                EditorActivity.layoutTallLeftSplitMiddleRight();
            } else if (Integer.parseInt(view.getTag().toString()) == 30) {
                EditorActivity.layoutSplitTopMiddleWideBottom();
            } else if (Integer.parseInt(view.getTag().toString()) == 31) {
                EditorActivity.layoutWideTopSplitMiddleBottom();
            } else if (Integer.parseInt(view.getTag().toString()) == 32) {
                EditorActivity.layoutPinwheel();
            }  else if (Integer.parseInt(view.getTag().toString()) == 33) {
                EditorActivity.layoutThreeRowsWideTopLeft();
            }  else if (Integer.parseInt(view.getTag().toString()) == 34) {
                EditorActivity.layoutThreeRowsWideTopRight();
            }  else if (Integer.parseInt(view.getTag().toString()) == 35) {
                EditorActivity.layoutThreeColumnsTallBottomLeft();
            }  else if (Integer.parseInt(view.getTag().toString()) == 36) {
                EditorActivity.layoutThreeColumnsTallTopLeft();
            }  else if (Integer.parseInt(view.getTag().toString()) == 37) {
                EditorActivity.layoutSlantedTopBottom();
            }else if(Integer.parseInt(view.getTag().toString()) == 38){
                EditorActivity.setupLayoutSlantedLeftRight();
            }else if(Integer.parseInt(view.getTag().toString()) == 39){
                EditorActivity.setupLayoutFourTriangles();
            }else if(Integer.parseInt(view.getTag().toString()) == 40){
                EditorActivity.layoutTopTriangleLeftRight();
            }else if(Integer.parseInt(view.getTag().toString()) == 41){
                EditorActivity.layoutRightTriangleTopBottom();
            }else if(Integer.parseInt(view.getTag().toString()) == 42){
                EditorActivity.layoutBottomTriangleLeftRight();
            }else if(Integer.parseInt(view.getTag().toString()) == 43){
                EditorActivity.layoutLeftTriangleTopBottom();
            }else if(Integer.parseInt(view.getTag().toString()) == 44){
                EditorActivity.layoutTrianglePointingDown();
            }else if(Integer.parseInt(view.getTag().toString()) == 45){
                EditorActivity.layoutTrianglePointingLeft();
            }else if(Integer.parseInt(view.getTag().toString()) == 46){
                EditorActivity.layoutHalvesWithDiamond();
            }else if(Integer.parseInt(view.getTag().toString()) == 47){
                EditorActivity.layoutTrianglesTopLeftBottomRight();
            }else if(Integer.parseInt(view.getTag().toString()) == 48){
                EditorActivity.layoutTrianglesTopRightBottomLeft();
            }else if(Integer.parseInt(view.getTag().toString()) == 49){
                EditorActivity.layoutQuartersTopLeftHalfBottomRight();
            }else if(Integer.parseInt(view.getTag().toString()) == 50){
                EditorActivity.layoutQuartersTopRightHalfBottomLeft();
            }else if(Integer.parseInt(view.getTag().toString()) == 51){
                EditorActivity.setupLayoutLeftTopBottom();
            }else if(Integer.parseInt(view.getTag().toString()) == 52){
                EditorActivity.setupLayoutLeftRightBottom();
            }else if(Integer.parseInt(view.getTag().toString()) == 53){
                EditorActivity.setupLayoutTopLeftQuads();
            }else if(Integer.parseInt(view.getTag().toString()) == 54){
                EditorActivity.setupLayoutBottomRightQuads();
            }else if(Integer.parseInt(view.getTag().toString()) == 55){
                EditorActivity.setupLayoutRisingBand();
            }else if(Integer.parseInt(view.getTag().toString()) == 56){
                EditorActivity.setupLayoutFallingBand();
            }else if(Integer.parseInt(view.getTag().toString()) == 57){
                EditorActivity.setupLayoutDiamond();
            }else if(Integer.parseInt(view.getTag().toString()) == 58){
                EditorActivity.setupLayoutStar();
            }else if(Integer.parseInt(view.getTag().toString()) == 59){
                EditorActivity.setupLayoutCircle();
            }

            // The new filter view is kept in the static gpuFilter field, so the next click can
            // remove it at the top of this method. A tag outside 0..59 builds no layout but still
            // reaches this point.
            EditorActivity.gpuFilter = new GPUImageView(EditorActivity.context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtils.baseWidth, AppUtils.baseHeight);
            EditorActivity.gpuFilter.setLayoutParams(params);
            EditorActivity.bottomPanel.addView(EditorActivity.gpuFilter);
            // Moves gridLayout to the front of its parent's drawing order, so it draws above
            // siblings that were added before this call.
            EditorActivity.gridLayout.bringToFront();

            // The task starts last, so the new layout and the filter view are already in place
            // when it runs.
            new ImageLoadTask().execute();
        }
    }
}
