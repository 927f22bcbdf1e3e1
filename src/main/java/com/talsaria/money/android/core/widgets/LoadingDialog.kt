/*
 * Shows a full-screen, non-cancelable loading dialog with an animation and an optional message,
 * keeping a single AlertDialog in this singleton. showLoading finds the Activity behind the given
 * context and reuses the current dialog when it belongs to that same activity. Otherwise it
 * dismisses the old dialog and builds a new one with a styled window. On both paths it then sets
 * the layout, content view, animation and message. Any exception while building or showing the
 * dialog is sent to CrashReportingRegistrar and ends the call.
 */
package com.talsaria.money.android.core.widgets

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.databinding.CoreProgressDialogBinding
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import whitelist.PackageWhitelist2

object LoadingDialog {

    /**
     * One dialog is shared by calls from the same activity and replaced when another activity shows it.
     */
    var loadingDialog: AlertDialog? = null

    /**
     * Walks ContextWrapper layers through baseContext until it reaches an Activity, and returns
     * null when the chain ends without one.
     */
    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    fun showLoading(context: Context?, message: String? = null, forceFullScreen: Boolean = false) {

        // A finishing activity cannot host a new dialog, so the call stops here; contexts that are
        // not an Activity skip this check.
        if (context is Activity) {
            if (context.isFinishing) {
                return
            }
        }

        if (context != null) {
            try {
                val builder = AlertDialog.Builder(context, R.style.CoreLoadingTheme)

                // Owners are compared by identity, so a wrapped context of the same activity still
                // counts as the same owner and the existing dialog is reused.
                val previousOwner = loadingDialog?.context?.activity()
                if (loadingDialog != null && previousOwner === context.activity()) {
                    if (loadingDialog?.isShowing == false) {
                        loadingDialog?.show()
                    }
                } else {
                    // The old dialog is dismissed only if its owner is known and not yet
                    // destroyed; a null owner makes this condition false.
                    if (loadingDialog?.isShowing == true && previousOwner?.isDestroyed == false) {
                        loadingDialog?.dismiss()
                    }

                    loadingDialog = builder.create()
                    // A null or empty message with forceFullScreen false gives a transparent
                    // status bar and background; a non-empty message or forceFullScreen true makes
                    // both white.
                    val statusBarColor = if (message.isNullOrEmpty() && !forceFullScreen) Color.TRANSPARENT else Color.WHITE
                    val window = loadingDialog?.window
                    if (window != null) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        window.statusBarColor = statusBarColor
                        // Window features must be requested before content is added, so this step
                        // comes before show() and before setContentView further below.
                        window.requestFeature(Window.FEATURE_NO_TITLE)
                        window.setBackgroundDrawable(ColorDrawable(statusBarColor))
                    }
                    loadingDialog?.show()
                }
            } catch (e: Exception) {
                CrashReportingRegistrar.reportException(e, e)
                // Returning here skips the content setup below.
                return
            }

            // This block runs on both the reuse and rebuild paths, so every call re-inflates the
            // content and replaces the message.
            loadingDialog?.let {
                it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                it.setCancelable(false)

                // The context's package name decides which of the two animation resources is used.
                val isWhitelisted = PackageWhitelist2.whitelistedPackages.contains(context.packageName)

                val progressBinder: CoreProgressDialogBinding =
                DataBindingUtil.inflate<CoreProgressDialogBinding>(LayoutInflater.from(context),
                        R.layout.core_progress_dialog, null, false) as CoreProgressDialogBinding

                it.setContentView(progressBinder.root)
                if (isWhitelisted) {
                    progressBinder.ltLoadingAnimation.setAnimation(R.raw.core_loading_animation_mm)
                } else {
                    progressBinder.ltLoadingAnimation.setAnimation(R.raw.core_loading_animation)
                }

                // The lookup runs on the dialog after setContentView, so tv_message must exist in
                // core_progress_dialog.
                val tvMessage = it.findViewById<TextView>(R.id.tv_message)
                if (!message.isNullOrEmpty()) {
                    tvMessage.text = message
                    tvMessage.visibility = View.VISIBLE
                } else {
                    tvMessage.visibility = View.GONE
                }
            }
        }
    }
}
