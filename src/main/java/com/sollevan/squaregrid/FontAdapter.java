/*
 * Builds the font picker from the files in the app's assets/font folder. Each row previews the
 * word "text" in white at size 50 in one of those fonts. Its tag carries the asset path, which
 * FontClickListener reads to style the text sticker.
 */
package com.sollevan.squaregrid;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.IOException;

public class FontAdapter extends BaseAdapter {
    Context context;
    String[] fonts = null;
    final EditorActivity activity;

    public FontAdapter(EditorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        AssetManager am = activity.getAssets();
        try {
            // The names come back without the folder prefix, so getView adds "font/" to make a
            // path that createFromAsset accepts. On IOException, fonts stays null.
            fonts = am.list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return fonts.length;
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
        View rowView = inflater.inflate(R.layout.textitem, null);
        TextView textView = (TextView) rowView.findViewById(R.id.text);
        // Typeface.createFromAsset throws for a file it cannot load, before any listener is
        // attached to this row.
        Typeface type = Typeface.createFromAsset(activity.getAssets(), "font/" + fonts[position]);
        textView.setTypeface(type);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setTextSize(50);
        textView.setText("text");
        // The tag is the full asset path, passed unchanged to createFromAsset and to setStrFont on
        // click.
        textView.setTag("font/" + fonts[position]);
        textView.setOnClickListener(new FontClickListener(this, textView));
        return rowView;
    }
}
