/*
 * Builds one labeled thumbnail row per path in activity.items2. Each row takes its text and its
 * tag from activity.items at the same position, so both lists must stay aligned by index. A new
 * row view is inflated on every call, and convertView is never reused. Like ThumbnailAdapter, it
 * reads and appends to the activity's shared items2 list.
 */
package com.sollevan.squaregrid;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevan.squaregrid.imaging.DownsampledBitmapLoader;

public class LabeledImageAdapter extends BaseAdapter {
    Context context;
    final EditorActivity activity;

    public LabeledImageAdapter(EditorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Appends to the activity's list, which ThumbnailAdapter also reads, so the entry appears in
     * both adapters.
     */
    void addItem(String s){
        activity.items2.add(s);
    }



    public int getCount() {
        // The count comes from items2, so activity.items must hold at least as many entries, or
        // the label lookup in getView fails.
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
        TextView tv = (TextView)v.findViewById(R.id.text);

        // The white shadow with radius 20 and no offset gives the text a soft glow.
        tv.setText(activity.items.get(pos).getLabel());
        tv.setShadowLayer(20,0,0,Color.WHITE);

        AppUtils.applyTypeface(activity,tv,activity.appFont);

        String mat = (String) activity.items2.get(pos);

        // The path is decoded at a size of cellWidth by cellWidth pixels.
        imageView.setImageBitmap(DownsampledBitmapLoader.loadBitmap(context, new int[]{activity.cellWidth, activity.cellWidth}, mat));
        // The row is tagged with the item's type, which click code can read back from the view.
        v.setTag(activity.items.get(pos).getType());

        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.rlicontext);
        // The label container is made visible here, while ThumbnailAdapter hides the same
        // container.
        layout.setVisibility(View.VISIBLE);

        return v;
    }
}
