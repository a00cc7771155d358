/*
 * A fixed colour-matrix filter for GPUImage, applied at full intensity.
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** Warm and faded. Rows are the red, green, blue and alpha outputs. */
public class InstagramEarlybirdFilter extends GPUImageColorMatrixFilter {

    public InstagramEarlybirdFilter(Context context) {
        // Intensity 1.0 uses the matrix output alone. A mid-grey 0.5 pixel comes out as 0.575,
        // 0.525, 0.425, and alpha passes through unchanged.
        super(1.0f, new float[]{
                0.90f, 0.20f, 0.05f, 0.0f,
                0.10f, 0.85f, 0.10f, 0.0f,
                0.05f, 0.10f, 0.70f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
