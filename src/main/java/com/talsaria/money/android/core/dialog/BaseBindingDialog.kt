/*
 * Base for dialogs whose content comes from a data-binding layout the subclass names. onCreateView
 * hides the window's title and background, makes the dialog non-cancelable, inflates getLayoutId()
 * and then calls setupViews, where a subclass can read binding and assign the optional view
 * fields. onViewCreated then fills titleView and messageView from the "title" and "message"
 * arguments. Each onStart hands off to initOnStart, and each onResume logs a screen view.
 */
package com.talsaria.money.android.core.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import analytics.AnalyticsHolder

import com.talsaria.money.android.core.widgets.CommonButtonLoading
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class BaseBindingDialog<T : ViewDataBinding> : DialogFragment() {
    /**
     * Assigned in onCreateView before setupViews runs and cleared in onDestroyView, so it is null
     * outside the view's lifetime.
     */
    var binding: T? = null

    /**
     * Optional views a subclass assigns in setupViews; any left null are skipped by the safe calls
     * in onViewCreated.
     */
    var confirmButton: TextView? = null
    var loadingButton: CommonButtonLoading? = null
    var titleView: TextView? = null
    var messageView: TextView? = null

    abstract fun getLayoutId(): Int
    abstract fun setupViews()
    abstract fun initOnStart()

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs only when the dialog has a window, so the non-cancelable flag is also set only
        // then; requestFeature must come before the returned view becomes the window's content.
        dialog?.window?.let {
            isCancelable = false
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            getLayoutId(),
            container,
            false,
        )

        setupViews()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // The runtime class name is logged, so each subclass reports under its own name, e.g. a
        // subclass ConfirmDialog sends screen_class "ConfirmDialog"; nothing is sent while
        // AnalyticsHolder holds no instance.
        val simpleName = javaClass.simpleName
        val bundle = Bundle()
        bundle.putString("screen_class", simpleName)
        val analytics: FirebaseAnalytics? = AnalyticsHolder.firebaseAnalytics
        analytics?.logEvent("screen_view", bundle)
    }

    override fun onStart() {
        super.onStart()
        initOnStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingButton?.setSafeOnClickListener {
            // No click action in this base class; failures are still reported
            try {
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.stackTraceToString()
            }
        }

        confirmButton?.setSafeOnClickListener {
            // No click action in this base class; failures are still reported
            try {
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.stackTraceToString()
            }
        }

        val arguments = this@BaseBindingDialog.arguments
        // A title is applied only when present, so the layout's own title stays otherwise, while
        // message is always assigned and a missing one leaves the view empty.
        if (arguments != null) {
            val title = arguments.getString("title")
            if (title != null) {
                titleView?.text = title
            }
            messageView?.text = arguments.getString("message")
        }

    }
}
