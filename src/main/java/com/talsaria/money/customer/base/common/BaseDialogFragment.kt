package com.talsaria.money.customer.base.common

import app.analytics.AnalyticsDispatcher
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.talsaria.money.android.core.widgets.LoadingDialog
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.extensions.getTitle
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.base.util.ErrorDrawableMapper
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.constant.model.response.Status
import analytics.ScreenEvents
import javax.inject.Inject
import event.EventObserver

/**
 * {DialogFragment} that inflates its layout with DataBindingUtil and creates its
 * {ViewModel} in the subclasses. All the subclasses must complete:
 * <ul>
 *     <li>It must override {@code getLayoutId()} providing the layout resource id for this
 *     fragment.
 *     <li>It must override {@code createViewModel()} return a new instance of the
 *     ViewModel which this fragment should be bound to.
 *     <li>It must override {@code setupViews()}.
 * </ul>
 *
 * @param VM the type of {@code ViewModel} used by this fragment.
 * @param T the type of {@code ViewDataBinding} inflated for this fragment's views.
 *
 * @see DialogFragment
 * @see ViewModel
 * @see DataBindingUtil
 *
 */
abstract class BaseDialogFragment<VM : ViewModel, T : ViewDataBinding> : DialogFragment() {

    /**
     * The {@code ViewModel} assigned to this Fragment instance.
     * @see createViewModel
     */
    var viewModel: VM? = null

    /**
     * The auto-generated DataBinding class for this Fragment.
     * @see DataBindingUtil.inflate
     */
    var binding: T? = null

    /**
     * Injection may not have happened, so onResume checks whether this is initialized before using
     * it.
     */
    @Inject
    lateinit var analyticsProvider: AnalyticsDispatcher

    /**
     * Shows or hides the shared LoadingDialog. The shared reference is cleared only when the
     * dialog was showing, and dismiss failures are reported, not thrown.
     */
    fun toggleLoader(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialog.showLoading(context)
        } else {
            try {
                LoadingDialog.loadingDialog?.run {
                    if (this.isShowing) {
                        LoadingDialog.loadingDialog?.dismiss()
                        LoadingDialog.loadingDialog = null
                    }
                }
            } catch (e: Exception) {
                CrashReportingRegistrar.reportException(e, e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialogs are non-cancellable by default; subclasses can change this after calling super.
        isCancelable = false
        // Runs once per instance. onViewCreated dereferences viewModel with !!, so it relies on
        // this assignment.
        viewModel = createViewModel()
    }

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflated without a parent; the returned root becomes the dialog's content.
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive its view; binding is null between this point and
        // the next onCreateView.
        binding = null
    }

    final override fun onPause() {
        super.onPause()
        // Hides the keyboard for whichever view in the activity has focus, so it does not stay
        // open after a pause.
        if (requireActivity().currentFocus != null) {
            requireActivity().currentFocus?.apply {
                val imm: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, DEFAULT_FLAGS)
            }
        }
    }

    final override fun onResume() {
        super.onResume()
        // The screen is tracked by the runtime subclass's simple name.
        if (this::analyticsProvider.isInitialized) {
            analyticsProvider.trackEvent(ScreenEvents.SingleTyped(this.javaClass.simpleName))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs initData, then the dismiss listener, then setupViews, and only then starts
        // observing errors.
        initData()
        setupDismissListener()
        setupViews()
        // Only BaseViewModel and StatusViewModel statuses are observed; other ViewModels never
        // trigger error dialogs here.
        viewModel!!.run {
            when (this) {
                is BaseViewModel -> this.statusLiveData.observe(viewLifecycleOwner, EventObserver {
                    handleError(it)
                })
                is StatusViewModel -> this.statusLiveData.observe(viewLifecycleOwner, EventObserver {
                    handleError(it)
                })
            }
        }

    }

    open fun handleError(status: Status) {
        // Matched exactly; these two messages produce no dialog.
        when (status.message) {
            "Connection timeout", "Access token has been expired" -> {
                // No dialog is shown for these messages.
            }
            else -> {
                val title: String = status.getTitle().ifEmpty { getString(R.string.base_common_error_message) }
                // Any message containing this text gets an OK button; every other message gets
                // Close.
                val positiveButton: String = when (status.message.contains("Maximum OTP verification fail reached")) {
                    true -> {
                        getString(R.string.core_ok)
                    }
                    else -> {
                        getString(R.string.core_string_default_alert_button_close)
                    }
                }
                val icon = with(ErrorDrawableMapper) { status.getErrorDrawableId() }

                // The blacklist code shows the KYC upgrade dialog instead of the error alert and
                // reports back through onBlacklisted.
                when (status.code) {
                    "service_id_is_in_blacklist" -> {
                        // handle blacklist case
                        this.showKycUpgradeDialogWithDefaults(onClose = { onBlacklisted(status.code) })
                    }
                    else -> {
                        // Nothing is shown when the resolved message is null or empty.
                        if (status.resolveMessage().isNullOrEmpty().not()) {
                            DeepLinkDialogs(
                                    title = title,
                                    body = status.resolveMessage(),
                                    positiveButtonText = positiveButton,
                                    icon = icon
                            ).showIllustratorInfo(this@BaseDialogFragment, { onAlertDismissed(status.code) })
                        }
                    }
                }
            }
        }

    }

    /**
     * Handler post alert detaio dismiss for respective errorCodes
     */
    open fun onAlertDismissed(errorCode: String?) {}

    abstract fun createViewModel(): VM

    abstract fun setupViews()

    /**
     * @return layout id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initData() {

    }

    open fun onBackPressed(): Boolean = false

    open fun setupDismissListener() {
        dialog?.setOnKeyListener(BackKeyListener(this))
    }

    open fun onBlacklisted(errorCode: String?) {}

    companion object {

        const val DEFAULT_FLAGS = 0
    }
}
