/*
 * Shows a sliding toast inside a given container and returns a ToastHideTask that can hide it
 * early. The automatic hide is scheduled on a handler created for this toast alone. That same
 * handler is given to the ToastHideTask, so hiding early also cancels the scheduled hide.
 */
package app.common

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.talsaria.money.customer.utility.R
import com.talsaria.money.customer.utility.databinding.UtilityToastAlertBinding

object ToastHelper {

    fun showToast(
        container: ViewGroup?,
        message: String?,
        action: () -> Unit
    ): ToastHideTask? {
        // A null container shows nothing and returns null.
        if (container == null) return null

        // Inflate to bind
        val inflatedBinding = UtilityToastAlertBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )

        val linearLayout: LinearLayout = inflatedBinding.toastContainer
        val textView: TextView = inflatedBinding.messageView
        textView.text = message

        container.addView(inflatedBinding.root)

        // apply animation
        val animation = AnimationUtils.loadAnimation(linearLayout.context, R.anim.utility_slide_down)
        linearLayout.startAnimation(animation)
        linearLayout.visibility = View.VISIBLE

        val handler = Handler(Looper.getMainLooper())
        // The toast hides itself 2800 ms after showing, on the main thread.
        handler.postDelayed(ViewHider(linearLayout), 2000L + 800)

        val runnable = ToastHideTask(handler, linearLayout)
        // Taps on the inner layout hide the toast, while the action below is set on the root.
        linearLayout.setOnClickListener(RunnableClickListener(runnable))

        // attach the action to the root of the toast
        inflatedBinding.root.setOnClickListener(
            ActionClickListener(action)
        )

        return runnable
    }

    fun showToastWithoutAction(container: ViewGroup?, message: String?): ToastHideTask? {
        return showToast(container, message, NoOpAction)
    }
}
