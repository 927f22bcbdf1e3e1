package suppression

import platform.SuppressorBase

/**
 * Adds suppressed exceptions through [Throwable.addSuppressed], except on Android SDK levels
 * below 19, where [SuppressorBase.addSuppressed] is used instead.
 */
internal open class ThrowableSuppressor internal constructor() : SuppressorBase() {
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.sdkInt
        // An unknown SDK level (null) counts as a modern runtime, so only a known level below 19
        // falls back to the base class.
        val preJavaSevenSuppressed = sdkInt != null && sdkInt < 19

        if (preJavaSevenSuppressed) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    object SdkVersion {
        @JvmField
        val sdkInt: Int? = run {
            val androidBuildVersion = try {
                // Reflection lets this class load where the Android class is absent; any lookup
                // failure yields null.
                val field = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
                val sdkInt = field.get(null)
                sdkInt as? Int
            } catch (e: Throwable) {
                null
            }

            // Only a positive SDK level counts; anything else is treated as unknown
            if (androidBuildVersion == null || androidBuildVersion <= 0) {
                null
            } else androidBuildVersion
        }
    }
}
