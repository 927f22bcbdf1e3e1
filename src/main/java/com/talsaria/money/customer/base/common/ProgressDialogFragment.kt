/*
 * Builds a non-cancelable progress dialog on the shared progress layout, whose look depends on the
 * DialogMode a subclass returns from getMode2. onCreate picks the theme from the mode. onStart
 * then reapplies the window size, background and message each time the dialog starts.
 * onBackPressed always reports true.
 */
package com.talsaria.money.customer.base.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.lifecycle.ViewModel
import com.talsaria.money.android.core.databinding.CoreProgressDialogBinding
import com.talsaria.money.android.core.widgets.LoadingDialog
import com.talsaria.money.customer.base.R

abstract class ProgressDialogFragment<VM : ViewModel> : BaseDialogFragment<VM, CoreProgressDialogBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so the theme is chosen here
        // rather than in updateDialogState.
        when (getMode2()) {
            is DialogMode.FullScreenMode -> {
                setStyle(STYLE_NORMAL, R.style.CoreAppDialogTheme)
            }
            else -> {
                setStyle(STYLE_NORMAL, R.style.CoreAlertDialogTheme)
            }
        }
    }

    final override fun onStart() {
        super.onStart()
        updateDialogState()
    }

    open fun getMode2(): DialogMode = DialogMode.NoneMode

    @Deprecated(
            message = "LoadingDialog is singleton object which could be dismiss by other actor, use getMode() instead to setup dedicated fullscreen loader",
            replaceWith = ReplaceWith("getMode()"),
            level = DeprecationLevel.WARNING
    )
    open fun getMessage(): String? = null

    final override fun getLayoutId() = R.layout.core_progress_dialog

    final override fun onBackPressed() = true

    open fun updateDialogState() {
        // The deprecated message path also shows the shared LoadingDialog singleton alongside this
        // dialog.
        getMessage()?.let { LoadingDialog.showLoading(context, getMessage(), true) }
        isCancelable = false
        when (val mode = getMode2()) {
            is DialogMode.FullScreenMode -> {
                // Full-screen mode stretches the window to match the parent and paints it white.
                dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                binding!!.tvMessage.run {
                    // A null or blank message, such as "  ", hides the text view instead of
                    // showing empty text.
                    isGone = mode.message.isNullOrBlank()
                    text = mode.message
                }
            }
            is DialogMode.NoneMode -> {
                // NoneMode keeps the window background transparent around the layout.
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
