/*
 * Boosts each channel and subtracts the other two; every row sums to 1.0, so greys stay grey while
 * colours spread apart, for example pure red (1,0,0) becomes (1.40, -0.10, -0.10).
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** Saturated, high contrast colours. Rows are the red, green, blue and alpha outputs. */
public class InstagramLomoFilter extends GPUImageColorMatrixFilter {

    public InstagramLomoFilter(Context context) {
        super(1.0f, new float[]{
                1.40f, -0.20f, -0.20f, 0.0f,
                -0.10f, 1.30f, -0.20f, 0.0f,
                -0.10f, -0.20f, 1.30f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
