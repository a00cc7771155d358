/*
 * Mixes a little of each channel into the others with red strongest: white maps to red 1.25, green
 * 1.05 and blue 1.05, and alpha is kept as it is.
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** Pink and faded. Rows are the red, green, blue and alpha outputs. */
public class InstagramNashvilleFilter extends GPUImageColorMatrixFilter {

    public InstagramNashvilleFilter(Context context) {
        super(1.0f, new float[]{
                1.10f, 0.10f, 0.05f, 0.0f,
                0.05f, 0.95f, 0.05f, 0.0f,
                0.10f, 0.05f, 0.90f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
