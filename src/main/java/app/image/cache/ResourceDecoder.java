/*
 * Converts a source into a v_2 result. handles checks whether a source is supported, and decode
 * takes a target width and height and may return null. Both methods may throw IOException.
 */
package app.image.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import yd.v_2;

public interface ResourceDecoder<T, Z> {

    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    @Nullable
    v_2<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;
}
