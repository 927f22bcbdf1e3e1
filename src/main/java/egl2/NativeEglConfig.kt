/*
 * Wraps an EGLConfig so that equality, hashing and printing all follow the wrapped handle, which
 * lets two wrappers of one config compare equal.
 */
package egl2

import android.opengl.EGLConfig

class NativeEglConfig(val nativeConfig: EGLConfig) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeEglConfig) return false
        if (nativeConfig != other.nativeConfig) return false
        return true
    }

    override fun hashCode(): Int {
        return nativeConfig.hashCode()
    }

    override fun toString(): String {
        return "EglConfig(native=$nativeConfig)"
    }
}
