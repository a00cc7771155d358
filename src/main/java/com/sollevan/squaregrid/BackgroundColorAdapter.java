/*
 * Serves colour swatches for the editor's option strip from activity.items2, the same list
 * OptionItemClickListener indexes on a tap. addItem appends to that list and getCount reads its
 * size, so any other change to items2 changes the swatches too. getView fills a freshly inflated
 * viewitem row with the colour and hides its text area.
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

/**
 * Color swatch list backed by the activity's items2. Each entry must be a string Color.parseColor
 * accepts, such as "#ff0000", otherwise getView throws IllegalArgumentException.
 */
public class BackgroundColorAdapter extends BaseAdapter{
    Context context;
    final EditorActivity activity;

	public BackgroundColorAdapter(EditorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    void addItem(String s){
        activity.items2.add(s);
    }



    public int getCount() {
        return activity.items2.size();
    }

    /**
     * Returns no item and, in getItemId, always 0, so callers must index items2 by position
     * themselves.
     */
    public Object getItem(int pos) {
        return null;
    }

    public long getItemId(int pos) {
        return 0;
    }

    public View getView(int pos, View convertView, ViewGroup viewGroup) {
        LayoutInflater vi = LayoutInflater.from(viewGroup.getContext());
        // A new row is inflated on every call. convertView is never reused.
        View v = vi.inflate(R.layout.viewitem, null);

        ImageView imageView = (ImageView) v.findViewById(R.id.image);

        String mat = (String) activity.items2.get(pos);

        imageView.setBackgroundColor(Color.parseColor(mat));
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.rlicontext);
        // A swatch has no label, so the row's text area is hidden.
        layout.setVisibility(View.GONE);

        return v;
    }
}
