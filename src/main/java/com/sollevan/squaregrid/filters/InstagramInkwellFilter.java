/*
 * Turns each pixel grey by giving red, green and blue the same weighted sum; the weights add to
 * 1.0, so white stays white, and alpha passes through unchanged.
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** Black and white from the luminance weights. Rows are the red, green, blue and alpha outputs. */
public class InstagramInkwellFilter extends GPUImageColorMatrixFilter {

    public InstagramInkwellFilter(Context context) {
        super(1.0f, new float[]{
                0.299f, 0.587f, 0.114f, 0.0f,
                0.299f, 0.587f, 0.114f, 0.0f,
                0.299f, 0.587f, 0.114f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
