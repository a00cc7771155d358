/*
 * Weights the channels unevenly: white (1,1,1) maps to red 1.40, green 1.05 and blue 0.70, and the
 * zero alpha column keeps alpha out of the colour mix.
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** Strong orange warmth. Rows are the red, green, blue and alpha outputs. */
public class InstagramLordKelvinFilter extends GPUImageColorMatrixFilter {

    public InstagramLordKelvinFilter(Context context) {
        super(1.0f, new float[]{
                1.30f, 0.10f, 0.0f, 0.0f,
                0.05f, 1.00f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.70f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
