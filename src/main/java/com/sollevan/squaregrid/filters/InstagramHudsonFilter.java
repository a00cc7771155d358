/*
 * A fixed colour-matrix filter for GPUImage, applied at full intensity.
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** Cool, with stronger blues. Rows are the red, green, blue and alpha outputs. */
public class InstagramHudsonFilter extends GPUImageColorMatrixFilter {

    public InstagramHudsonFilter(Context context) {
        // Intensity 1.0 uses the matrix output alone. A mid-grey 0.5 pixel comes out as 0.475,
        // 0.525, 0.65, and alpha passes through unchanged.
        super(1.0f, new float[]{
                0.90f, 0.0f, 0.05f, 0.0f,
                0.0f, 1.00f, 0.05f, 0.0f,
                0.05f, 0.05f, 1.20f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
