/*
 * Writes data to a file under the given Options and returns a boolean result.
 */
package app.image.cache;

import androidx.annotation.NonNull;

import java.io.File;

public interface ResourceEncoder<T> {

    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
