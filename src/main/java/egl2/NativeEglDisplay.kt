/*
 * Wraps a nullable EGLDisplay so equality and hashing follow the handle; two wrappers around null
 * are equal and both hash to 0.
 */
package egl2

import android.opengl.EGLDisplay

class NativeEglDisplay(val nativeDisplay: EGLDisplay?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeEglDisplay) return false
        if (nativeDisplay != other.nativeDisplay) return false
        return true
    }

    override fun hashCode(): Int {
        return nativeDisplay?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EglDisplay(native=$nativeDisplay)"
    }
}
