/*
 * Sets up a topic grid once its size is known. On the first global layout it splits the grid width
 * into three columns (720 px gives 240 px each). It then attaches an ImageGridAdapter built from
 * the fragment's page data and the grid height, and unregisters itself so this runs only once.
 */
package com.sollevan.squaregrid;

import android.view.ViewTreeObserver;
import android.widget.GridView;

class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    private final GridView gridView;
    final TopicGridFragment fragment;

    GridLayoutListener(TopicGridFragment fragment, GridView gridView){
        this.fragment = fragment;
        this.gridView = gridView;
    }
    @Override
    public void onGlobalLayout() {
        int width = gridView.getWidth();

        gridView.setColumnWidth(width / 3);
        gridView.setAdapter(new ImageGridAdapter(fragment.getActivity(), fragment.topics, fragment.firstImage, fragment.pageSize,gridView.getHeight()));
        gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
