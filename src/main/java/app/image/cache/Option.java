/*
 * Defines a typed, named setting that has a default value and an Updater for writing a chosen
 * value into a MessageDigest. Options stores values keyed by Option and calls each option's
 * updater when building a digest. Identity comes from the key string alone: equals and hashCode
 * ignore the default and the updater, so two options with the same key occupy one slot in Options.
 */
package app.image.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {

    /**
     * Returns a new option with the given default value and key and a no-op {@link Option.Updater}.
     */
    @NonNull
    public static Option of(@NonNull Object value, @NonNull String id) {
        // Note the argument order (value, id), which is the reverse of the constructor's. The
        // no-op updater means values set for such an option never change the digest.
        return new Option<>(id, value, EMPTY_UPDATER);
    }
    public static final Updater<Object> EMPTY_UPDATER =
            new Updater<Object>() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };
    public final Updater<T> updater;
    public final String key;

    @Nullable
    public final T defaultValue;
    /**
     * Starts as null and is filled lazily by Options.updateDigest with the key's UTF-8 bytes. The
     * field is volatile so that other threads see the bytes once they are stored.
     */
    public volatile byte[] keyBytes;
    public Option(@NonNull String key, @Nullable T defaultValue, @NonNull Updater<T> updater) {
        // TextUtils.isEmpty is true for both null and "", so either one is rejected here.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }
    public interface Updater<T> {
        void update(
                @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

}
