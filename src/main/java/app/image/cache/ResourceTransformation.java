/*
 * A CacheKey that also transforms a v_2 resource to an output width and height, using the given
 * context object.
 */
package app.image.cache;

import androidx.annotation.NonNull;

import yd.v_2;

public interface ResourceTransformation<T> extends CacheKey {
    @NonNull
    v_2 transform(@NonNull com.bumptech.glide.h_2 context, @NonNull v_2 resource, int outWidth, int outHeight);
}
