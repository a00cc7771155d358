/*
 * Raises red and green equally and feeds them into blue: white maps to (1.15, 1.15, 1.00), and
 * pure blue (0,0,1) drops to (0, 0, 0.80).
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** Washed out with a yellow tint. Rows are the red, green, blue and alpha outputs. */
public class InstagramWaldenFilter extends GPUImageColorMatrixFilter {

    public InstagramWaldenFilter(Context context) {
        super(1.0f, new float[]{
                1.10f, 0.05f, 0.0f, 0.0f,
                0.05f, 1.10f, 0.0f, 0.0f,
                0.10f, 0.10f, 0.80f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
