/*
 * Cancels everything pending on the toast's handler, including its scheduled hide, then slides it
 * out.
 */
package app.common

import android.os.Handler
import android.widget.LinearLayout

class ToastHideTask(
        private val handler: Handler,
        private val container: LinearLayout
) : Runnable {
    override fun run() {
        handler.removeCallbacksAndMessages(null)
        createSlideOutAnimator(1000, container).start()
    }
}
