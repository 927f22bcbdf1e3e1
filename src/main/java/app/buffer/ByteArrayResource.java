/*
 * Wraps a byte array as a DecodedResource: get returns the stored array itself, so callers share
 * it, and recycle frees nothing.
 */
package app.buffer;

import androidx.annotation.NonNull;

import resource.DecodedResource;

import util.ResponseUtil;

public final class ByteArrayResource implements DecodedResource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        ResponseUtil.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override
    @NonNull
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public final byte[] get() {
        return this.bytes;
    }

    @Override
    public final int size() {
        // Reported size is the array length in bytes, e.g. 4096 for a 4096-element array.
        return this.bytes.length;
    }

    @Override
    public final void recycle() {
    }
}
