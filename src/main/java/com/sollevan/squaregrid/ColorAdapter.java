/*
 * Supplies the color swatch grid: one item per string in the editor's colorList2, each drawn as a
 * square filled with that color. The swatch's tag keeps the color string, and ColorClickListener
 * reads it to color the text.
 */
package com.sollevan.squaregrid;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorAdapter extends BaseAdapter {
    Context context;
    final EditorActivity activity;

    public ColorAdapter(EditorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }
    @Override
    public int getCount() {
        // Read live from the activity on each call, so the count follows whatever colorList2 holds
        // at that moment.
        return activity.colorList2.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A new row is inflated on every call; convertView is not reused.
        View rowView = inflater.inflate(R.layout.viewcolor, null);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.image);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so every
        // entry in colorList2 must be a color string it accepts.
        imageView.setBackgroundColor(Color.parseColor(activity.colorList2.get(position)));
        imageView.setTag(activity.colorList2.get(position));
        imageView.setOnClickListener(new ColorClickListener(this, imageView));
        return rowView;
    }
}
