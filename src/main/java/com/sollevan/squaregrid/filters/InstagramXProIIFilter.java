/*
 * Strengthens each channel against its neighbours through negative off-diagonal weights; white
 * becomes (1.10, 1.10, 1.05) and pure red becomes (1.30, -0.05, 0.0).
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** Strong contrast with cool shadows. Rows are the red, green, blue and alpha outputs. */
public class InstagramXProIIFilter extends GPUImageColorMatrixFilter {

    public InstagramXProIIFilter(Context context) {
        super(1.0f, new float[]{
                1.30f, -0.10f, -0.10f, 0.0f,
                -0.05f, 1.20f, -0.05f, 0.0f,
                0.0f, -0.05f, 1.10f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
