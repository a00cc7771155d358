/*
 * Builds one thumbnail row per path in activity.items2, without a label. It shares that list with
 * LabeledImageAdapter, so items added through either adapter show up in both. A new row is
 * inflated on every call to getView.
 */
package com.sollevan.squaregrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sollevan.squaregrid.imaging.DownsampledBitmapLoader;

public class ThumbnailAdapter extends BaseAdapter {
    Context context;
    final EditorActivity activity;

    public ThumbnailAdapter(EditorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Appends to the activity's shared list, so LabeledImageAdapter also shows the new entry.
     */
    void addItem(String s){
        activity.items2.add(s);
    }



    public int getCount() {
        return activity.items2.size();
    }

    public Object getItem(int pos) {
        return null;
    }

    public long getItemId(int pos) {
        return 0;
    }

    public View getView(int pos, View convertView, ViewGroup viewGroup) {
        LayoutInflater vi = LayoutInflater.from(viewGroup.getContext());
        View v = vi.inflate(R.layout.viewitem, null);

        ImageView imageView = (ImageView) v.findViewById(R.id.image);

        String mat = (String) activity.items2.get(pos);

        // Each thumbnail is decoded at a size of cellWidth by cellWidth pixels.
        imageView.setImageBitmap(DownsampledBitmapLoader.loadBitmap(context, new int[]{activity.cellWidth, activity.cellWidth}, mat));
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.rlicontext);
        // The same viewitem layout is used as in LabeledImageAdapter, with the label container
        // hidden instead of shown.
        layout.setVisibility(View.GONE);

        return v;
    }
}
