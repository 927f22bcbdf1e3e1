/*
 * Wraps a nullable EGLContext so equality and hashing follow the handle; two wrappers around null
 * are equal and both hash to 0.
 */
package egl2

import android.opengl.EGLContext

class NativeEglContext(val nativeContext: EGLContext?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeEglContext) return false
        if (nativeContext != other.nativeContext) return false
        return true
    }

    override fun hashCode(): Int {
        return nativeContext?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EglContext(native=$nativeContext)"
    }
}
