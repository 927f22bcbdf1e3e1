/*
 * Lists three strategies, which BitmapEncoder.getEncodeStrategy returns for a set of Options.
 */
package app.image.cache;

public enum CacheStrategy {
    SOURCE,
    TRANSFORMED,
    NONE
}
