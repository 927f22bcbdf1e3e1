/*
 * Offers two decode formats. DEFAULT refers to PREFER_ARGB_8888, the first constant.
 */
package app.image.cache;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
