/*
 * Gives the effect list a GPUImageFilter whose default shaders leave every pixel as it is.
 */
package com.sollevan.squaregrid.filters;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/** The NONE effect: the image unchanged. */
public class PassThroughFilter extends GPUImageFilter {

    public PassThroughFilter() {
        super();
    }
}
