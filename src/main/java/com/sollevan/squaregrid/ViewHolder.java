/*
 * Holds a grid row's ImageView, stored as the row's tag so ImageGridAdapter can reuse it.
 */
package com.sollevan.squaregrid;

import android.widget.ImageView;

class ViewHolder {
    ImageView image;

    final ImageGridAdapter adapter;

    ViewHolder(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }
}
