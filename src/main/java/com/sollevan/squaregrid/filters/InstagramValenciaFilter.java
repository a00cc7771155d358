/*
 * Adds 0.05 of each other channel to every channel and lowers blue's own weight to 0.85; white
 * becomes (1.15, 1.10, 0.95), and alpha is left alone.
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** Faded and lightly warm. Rows are the red, green, blue and alpha outputs. */
public class InstagramValenciaFilter extends GPUImageColorMatrixFilter {

    public InstagramValenciaFilter(Context context) {
        super(1.0f, new float[]{
                1.05f, 0.05f, 0.05f, 0.0f,
                0.05f, 1.00f, 0.05f, 0.0f,
                0.05f, 0.05f, 0.85f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
