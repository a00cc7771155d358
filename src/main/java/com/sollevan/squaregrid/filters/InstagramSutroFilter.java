/*
 * Darkens mostly through the green row, which sums to 0.85; red sums to 1.0 and blue to 0.95, so
 * white comes out (1.0, 0.85, 0.95) with alpha unchanged.
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** Dark and muted, with purple-brown tones. Rows are the red, green, blue and alpha outputs. */
public class InstagramSutroFilter extends GPUImageColorMatrixFilter {

    public InstagramSutroFilter(Context context) {
        super(1.0f, new float[]{
                0.75f, 0.15f, 0.10f, 0.0f,
                0.10f, 0.65f, 0.10f, 0.0f,
                0.10f, 0.10f, 0.75f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
