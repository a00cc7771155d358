/*
 * Blends each channel with the others at 0.10, which pulls colours toward one another; white keeps
 * red and green at 1.0 and drops blue to 0.95.
 */
package com.sollevan.squaregrid.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/** Faded, low contrast. Rows are the red, green, blue and alpha outputs. */
public class InstagramSierraFilter extends GPUImageColorMatrixFilter {

    public InstagramSierraFilter(Context context) {
        super(1.0f, new float[]{
                0.80f, 0.10f, 0.10f, 0.0f,
                0.10f, 0.80f, 0.10f, 0.0f,
                0.10f, 0.10f, 0.75f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
