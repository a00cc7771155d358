/*
 * Callback through which a selected sticker reports itself to its listener.
 */
package com.sollevan.squaregrid.touch;

/**
 * Told by a sticker when it is touched and selected.
 */
public interface TouchListener {
    void onTouchTarget(StickerView view);
}
