/*
 * Logs throwables at error level under a single tag; logException and logError just forward to
 * log. @JvmStatic lets Java call them without INSTANCE.
 */
package logging

import android.util.Log

object ErrorLogger {

    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun log(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable) = log(throwable)

    @JvmStatic
    fun logError(throwable: Throwable) = log(throwable)
}
