/*
 * Marks objects that write their identity into a MessageDigest. CHARSET (UTF-8) is the charset
 * Options uses to turn key strings into bytes.
 */
package app.image.cache;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
