/*
 * A processing dialog the user cannot cancel, which stays visible for at least a minimum time the
 * caller gives. show records the start time and the minimum. dismiss(onDismissed) then closes the
 * dialog at once or posts a delayed close for the time that remains, and runs the callback after
 * closing and resetting the times. An optional logo bitmap is shown or hidden when the dialog
 * content is created.
 */
package co.solvilix.android.threeds.challenge

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import co.solvilix.android.threeds.R

internal class ProgressView private constructor(
  private val activity: Activity,
  val logo: Bitmap? = null,
) :
  AlertDialog(activity, R.style.ProcessingDialog) {
  private var currentMinimumShowTime: Long = 0L
  private var startedShowTime: Long = 0L
  private val logoImageView by lazy {
    findViewById<ImageView>(R.id.ds_logo_image)!!
  }

  companion object {
    fun newInstance(activity: Activity) = ProgressView(activity)
  }

  private fun resetTimes() {
    currentMinimumShowTime = 0
    startedShowTime = 0
  }

  fun dismiss(onDismissed: () -> Unit) {
    // When not showing, it returns without calling onDismissed.
    if (!isShowing)
      return
    val elapsedTime = System.currentTimeMillis() - startedShowTime
    // For example, with a 2000 ms minimum, a dismiss 500 ms after show posts the close for 1500 ms
    // later, while one at 2500 ms closes at once. Exactly equal times take the delayed path with
    // zero delay.
    if (elapsedTime > currentMinimumShowTime) {
      dismiss()
      resetTimes()
      onDismissed.invoke()
    } else {
      // The no-argument Handler binds to the calling thread's Looper, so this must be called on a
      // thread that has one.
      val handler = Handler()
      handler.postDelayed(
        {
          // ownerActivity is set in onCreate; if it is null, the delayed close and the callback
          // never run.
          ownerActivity?.runOnUiThread {
            dismiss()
            resetTimes()
            onDismissed.invoke()
          }
        },
        currentMinimumShowTime - elapsedTime
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.progress_view_layout)
    setCancelable(false)
    ownerActivity = activity
    logo?.let {
      logoImageView.visibility = View.VISIBLE
      logoImageView.setImageBitmap(it)
    } ?: run {
      logoImageView.visibility = View.GONE
    }
  }

  /**
   * Calling again while showing replaces the minimum and restarts the clock without showing a
   * second time.
   */
  fun show(currentMinimumShowTime: Long) {
    this.currentMinimumShowTime = currentMinimumShowTime
    startedShowTime = System.currentTimeMillis()
    if (!isShowing)
      show()
  }
}
