/*
 * Feeds red and green into each other and scales blue down alone: white comes out as red 1.35,
 * green 1.0 and blue 0.75, with alpha untouched.
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** Burnt warm tones. Rows are the red, green, blue and alpha outputs. */
public class InstagramToasterFilter extends GPUImageColorMatrixFilter {

    public InstagramToasterFilter(Context context) {
        super(1.0f, new float[]{
                1.20f, 0.15f, 0.0f, 0.0f,
                0.10f, 0.90f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.75f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
