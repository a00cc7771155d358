/*
 * A fixed colour-matrix filter for GPUImage, applied at full intensity.
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** The 1977 look: a pinkish sepia. Rows are the red, green, blue and alpha outputs. */
public class EditorTool extends GPUImageColorMatrixFilter {

    public EditorTool(Context context) {
        // Intensity 1.0 uses the matrix output alone. A mid-grey 0.5 pixel comes out as 0.70,
        // 0.575, 0.475, and alpha passes through unchanged.
        super(1.0f, new float[]{
                0.50f, 0.70f, 0.20f, 0.0f,
                0.35f, 0.65f, 0.15f, 0.0f,
                0.30f, 0.45f, 0.20f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
