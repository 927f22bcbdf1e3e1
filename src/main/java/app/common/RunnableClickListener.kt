/*
 * Any click on the view runs the given ToastHideTask, hiding the toast.
 */
package app.common

import android.view.View

class RunnableClickListener(private val runnable: ToastHideTask): View.OnClickListener {
    override fun onClick(v: View?) {
        runnable.run()
    }
}
