/*
 * A plain enum with no fields or methods. A constant's only data is its name and ordinal, and the
 * ordinal shifts if constants are reordered or inserted.
 */
package com.sollevan.squaregrid;

/**
 * The effects applyFilter knows; loadEffectItems maps the entries of effect_array to them.
 */
public enum FilterType {
    NONE, SEPIA, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA, MONOCHROME, EDGE, GRAYSCALE, SHARPEN, EMBOSS,
    INVERT, SATURATION, I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO,
    I_LORDKELVIN, I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN, I_XPROII
}
