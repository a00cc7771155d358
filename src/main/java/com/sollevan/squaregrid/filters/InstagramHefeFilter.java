/*
 * A fixed colour-matrix filter for GPUImage, applied at full intensity.
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** High contrast and warm. Rows are the red, green, blue and alpha outputs. */
public class InstagramHefeFilter extends GPUImageColorMatrixFilter {

    public InstagramHefeFilter(Context context) {
        // Intensity 1.0 uses the matrix output alone. A mid-grey 0.5 pixel comes out as 0.65,
        // 0.575, 0.425, and alpha passes through unchanged.
        super(1.0f, new float[]{
                1.25f, 0.05f, 0.0f, 0.0f,
                0.05f, 1.10f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.85f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
