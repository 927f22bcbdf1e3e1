/*
 * Provides a base bottom-sheet dialog fragment that subclasses complete through abstract hooks.
 * Android calls onCreate, onCreateDialog, onCreateView and onViewCreated in that order. So the
 * view model is built first, then the layout is inflated into a data binding and bindViews runs,
 * then insets, back handling and a result launcher are wired before setupListeners and loadData.
 * The insets listener writes windowInsets, which getScreenHeight and configureBottomSheet later
 * read to size the sheet. The binding is released in onDestroyView, and every resume logs a screen
 * view.
 */
package com.talsaria.money.android.core.dialog

import analytics.AnalyticsHolder
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.talsaria.money.android.core.widgets.LoadingDialog
import logging.ErrorLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseBottomSheetDialog<VM : ViewModel, T : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateDialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bsDialog: Dialog

    var viewModel: VM? = null
    protected var viewBinding: T? = null
    /**
     * Non-null view of viewBinding, usable only between onCreateView and onDestroyView; outside
     * that span the !! throws.
     */
    val binding: T get() = viewBinding!!

    /**
     * Written by DialogInsetsListener when insets reach the root view; stays null until the first
     * dispatch.
     */
    var windowInsets: WindowInsetsCompat? = null

    abstract fun getLayoutResId(): Int
    abstract fun bindViews()
    abstract fun setupListeners()
    abstract fun loadData()

    /**
     * Called once from onCreate; returning null leaves viewModel null for the subclass to handle.
     */
    abstract fun createViewModel(): VM?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
    }

    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bsDialog = super.onCreateDialog(savedInstanceState)

        bsDialog.setOnShowListener(BottomSheetShowListener())

        return bsDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs only when the dialog and its window exist, so isCancelable keeps its default
        // without a window; requestFeature has to happen here, before the dialog's content is set,
        // or the platform throws.
        dialog?.window?.also { window ->
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isCancelable = false
        }

        // Inflates with the fragment's context instead of the passed inflater, without attaching
        // to container; viewBinding must be set before bindViews, which reads it through binding.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), getLayoutResId(), container, false)

        bindViews()

        return binding!!.root
    }

    /**
     * Showing delegates to LoadingDialog; hiding dismisses the shared LoadingDialog.loadingDialog
     * only if it is showing, then clears that reference, and any exception is logged rather than
     * rethrown.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialog.showLoading(context)
        } else {
            try {
                val loadingDialog = LoadingDialog.loadingDialog
                if (loadingDialog != null && loadingDialog.isShowing) {
                    LoadingDialog.loadingDialog?.dismiss()
                    LoadingDialog.loadingDialog = null
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the destroyed view hierarchy; any later binding access throws.
        viewBinding = null
    }

    override fun onResume() {
        super.onResume()

        // The runtime subclass's simple name is logged as the screen class, so each concrete
        // dialog reports under its own name; nothing is logged while firebaseAnalytics is null.
        val className = javaClass.simpleName

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
        AnalyticsHolder.firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(view, DialogInsetsListener(this))

        // Tied to viewLifecycleOwner, so the callback is removed with the view. On back it
        // disables itself and re-dispatches through the activity, so the press falls through to
        // the next enabled callback or default handling; it stays disabled afterwards.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                activity?.onBackPressed()
            }
        })

        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DialogResultCallback(this))

        // Subclass hooks run last, once the binding exists and the listeners above are registered.
        setupListeners()
        loadData()
    }

    /**
     * Adds the system-bar insets to the display height when insets are known, e.g. heightPixels
     * 2000 with top 80 and bottom 48 gives 2128; before any insets arrive it returns heightPixels
     * alone.
     */
    open fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        var screenHeight = displayMetrics.heightPixels

        windowInsets?.also {
            screenHeight += it.getInsets(WindowInsetsCompat.Type.systemBars()).top + it.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        }

        return screenHeight
    }

    /**
     * BottomSheetBehavior.from throws unless view sits in a CoordinatorLayout with a
     * BottomSheetBehavior. Peek and max height both become 60% of getScreenHeight, e.g. 2128 * 0.6
     * = 1276.8, truncated to 1276.
     */
    fun configureBottomSheet(view: ViewGroup) {
        val frameBottomSheet = BottomSheetBehavior.from(view)

        frameBottomSheet.apply {
            peekHeight = (getScreenHeight() * .6).toInt()
            maxHeight = (getScreenHeight() * .6).toInt()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
