/*
 * A fixed colour-matrix filter for GPUImage, applied at full intensity.
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** High contrast with a yellow cast. Rows are the red, green, blue and alpha outputs. */
public class InstagramBrannanFilter extends GPUImageColorMatrixFilter {

    public InstagramBrannanFilter(Context context) {
        // Intensity 1.0 uses the matrix output alone. A mid-grey 0.5 pixel comes out as 0.65,
        // 0.60, 0.45, since each channel is scaled on its own.
        super(1.0f, new float[]{
                1.30f, 0.0f, 0.0f, 0.0f,
                0.0f, 1.20f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.90f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
