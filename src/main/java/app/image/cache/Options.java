/*
 * Holds the values chosen for Option keys and acts as a CacheKey. updateDigest walks the entries
 * by index, makes sure each option has its key bytes cached, and passes the key bytes and value to
 * that option's updater. get falls back to the option's default, and equals and hashCode delegate
 * to values.
 */
package app.image.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final re.b_2<Option<?>, Object> values = new re.b_2<>();

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);

            Option.Updater updater = key.updater;
            byte[] keyBytes = key.keyBytes;
            // If two threads reach this at once, both compute equal bytes from the same key, so
            // either write stores the same content.
            if (keyBytes == null) {
                // Key bytes are computed once and kept on the option.
                keyBytes = key.key.getBytes(CHARSET);
                key.keyBytes = keyBytes;
            }
            updater.update(keyBytes, value, messageDigest);
        }
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // The default is returned only when the option has no entry in values. The cast to T is
        // unchecked.
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

}
