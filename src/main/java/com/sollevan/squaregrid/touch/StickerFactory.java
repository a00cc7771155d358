/*
 * Maps an integer kind to a new touchable view, with 0 as the only kind that yields one.
 */
package com.sollevan.squaregrid.touch;

import android.content.Context;

public class StickerFactory {

    /**
     * Kind 0 is a new StickerView; no other kind is made, so any other gives null.
     */
    public static TouchTarget create(int kind, Context context) {
        if (kind == 0) {
            return new StickerView(context);
        }
        return null;
    }
}
