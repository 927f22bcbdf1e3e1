/*
 * Wraps a ByteBuffer whose a() sets position 0 and returns the same object, while b() does
 * nothing. The nested Factory builds one wrapper per buffer and names ByteBuffer as its type.
 */
package app.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.e;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements e<ByteBuffer> {
    public final ByteBuffer buffer;

    public static final class Factory implements e.a_2<ByteBuffer> {
        @Override
        @NonNull
        public final e<ByteBuffer> b(ByteBuffer byteBuffer) {
            return new ByteBufferRewinder(byteBuffer);
        }

        @Override
        @NonNull
        public final Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }
    }

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final void b() {
    }

    // Rewinds the buffer to its start before handing it out again.
    @Override
    @NonNull
    public final ByteBuffer a() throws IOException {
        ((Buffer) this.buffer).position(0);
        // Only the position is reset; the limit is left as is, and the caller gets the shared
        // buffer, not a copy.
        return this.buffer;
    }
}
