/*
 * Wraps a nullable EGLSurface so equality and hashing follow the handle; two wrappers around null
 * are equal and both hash to 0.
 */
package egl2

import android.opengl.EGLSurface

class NativeEglSurface(val nativeSurface: EGLSurface?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeEglSurface) return false
        if (nativeSurface != other.nativeSurface) return false
        return true
    }

    override fun hashCode(): Int {
        return nativeSurface?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EglSurface(native=$nativeSurface)"
    }
}
