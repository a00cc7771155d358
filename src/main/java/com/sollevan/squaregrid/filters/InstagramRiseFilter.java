/*
 * Warms gently: the rows sum to red 1.20, green 1.15 and blue 0.95, so white leans warm, and the
 * last row copies alpha through untouched.
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** A soft warm glow. Rows are the red, green, blue and alpha outputs. */
public class InstagramRiseFilter extends GPUImageColorMatrixFilter {

    public InstagramRiseFilter(Context context) {
        super(1.0f, new float[]{
                1.05f, 0.10f, 0.05f, 0.0f,
                0.05f, 1.05f, 0.05f, 0.0f,
                0.0f, 0.05f, 0.90f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
