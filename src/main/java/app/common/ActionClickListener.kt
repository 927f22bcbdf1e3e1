/*
 * Adapts a Kotlin function into a View click listener that ignores the clicked view.
 */
package app.common

import android.view.View

class ActionClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        action.invoke()
    }
}
