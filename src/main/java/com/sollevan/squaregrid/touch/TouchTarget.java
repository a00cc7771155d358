/*
 * Lets callers treat a touchable editor item as a plain Android view.
 */
package com.sollevan.squaregrid.touch;

import android.view.View;

/**
 * A view on the editor that can be touched; getView returns the view itself.
 */
public interface TouchTarget {
    View getView();
}
