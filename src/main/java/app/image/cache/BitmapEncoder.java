/*
 * Extends ResourceEncoder over v_2<T> and adds the choice of a CacheStrategy for the given
 * Options.
 */
package app.image.cache;

import androidx.annotation.NonNull;

import yd.v_2;

public interface BitmapEncoder<T> extends ResourceEncoder<v_2<T>> {
    @NonNull
    CacheStrategy getEncodeStrategy(@NonNull Options options);
}
