/*
 * Shows one page of topic images. onCreate reads the topic list and the first image index from its
 * arguments and snaps that index to a 12-item page boundary. onActivityCreated then registers a
 * GridLayoutListener that fills the grid once it has been laid out.
 */
package com.sollevan.squaregrid;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;

public class TopicGridFragment extends Fragment {
    int num;
    ArrayList topics;
    int firstImage = 0;
    int pageSize = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gridview, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, num is 0, topics stays null and firstImage stays 0.
        num = bundle != null ? bundle.getInt("num") : 0;
        if (bundle != null) {
            topics = (ArrayList) bundle.getSerializable("topicList");
            firstImage = bundle.getInt("firstImage");
        }
        // Fixed at 12 to match TopicPagerAdapter, so below a firstImage of 25 snaps to 25/12*12 =
        // 24, and 24 stays 24.
        pageSize = 12;
        // Align the first image index to the start of its page
        firstImage = ((firstImage) / pageSize) * pageSize;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GridView gridView = (GridView) getView().findViewById(R.id.gridView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            gridView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The adapter is set only from the listener, after layout, because it needs the grid's
        // measured width and height.
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new GridLayoutListener(this, gridView));
    }
}
