/*
 * Lists two color space choices, SRGB and DISPLAY_P3, with no behaviour attached.
 */
package app.image.cache;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3;
}
