/*
 * Base for data-bound fragments. onCreateView inflates the layout and binds the lazily created
 * view model. onViewCreated then runs initData, the back-press hook, setupViews and
 * observeViewModel in that order, and subscribes to the view model's status so failures show an
 * error sheet. Four activity-result launchers are registered in onCreate, and each request method
 * stores its callbacks in fields before launching, so a new request of the same kind overwrites
 * the previous one's callbacks. A shared loading dialog follows the view model's loading state and
 * is hidden when the view is destroyed.
 */
package com.talsaria.money.customer.base.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import analytics.ScreenEvents
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.talsaria.money.android.core.widgets.LoadingDialog
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.extensions.getTitle
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.base.util.ErrorDrawableMapper.getErrorDrawableId
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.constant.model.response.Status
import event.EventObserver
import javax.inject.Inject
import whitelist.PackageWhitelist2

/**
 * Fragment that inflates its layout with DataBindingUtil, binds its view model to the layout
 * variable [getVariableId], shows the shared loading dialog while the view model loads and an error
 * sheet for every failed status the view model posts.
 */
abstract class BaseViewModelFragment<VM : ViewModel, T : ViewDataBinding> : Fragment() {

    lateinit var binding: T

    private var createdViewModel: VM? = null

    /**
     * The first read calls createViewModel and caches the result, so the layout binding and every
     * observer share one instance.
     */
    open val viewModel: VM
        get() = createdViewModel ?: createViewModel().also { createdViewModel = it }

    @Inject
    lateinit var analyticsProvider: AnalyticsDispatcher

    /**
     * These are filled by the request methods below; they stay in fields so the result callbacks,
     * which are built with this fragment, can find them when the result arrives.
     */
    var pendingPermission: String? = null
    var onPermissionGranted: (() -> Unit)? = null
    var onPermissionDenied: (() -> Unit)? = null
    var activityResultCallback: ((ActivityResult) -> Unit)? = null
    var pickerCallbacks: ContactCallbacks? = null
    var contactCallback: ActionCallbacks? = null

    /**
     * Every launcher must be registered while the fragment is being created, which is why all four
     * are assigned in onCreate and never later.
     */
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var contactPickerLauncher: ActivityResultLauncher<Intent>

    val backPressDispatcher: OnBackPressedDispatcher
        get() = requireActivity().onBackPressedDispatcher

    /**
     * The callback is created enabled, so it intercepts every back press while the view exists.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When the fragment does not consume the press, the callback disables itself and
            // re-dispatches, so the next callback or the activity default handles it; without
            // disabling, the dispatcher would call this callback again endlessly.
            if (!onBackPressed()) {
                isEnabled = false
                backPressDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /** Sets FLAG_SECURE on the activity window while true (PIN screens). */
    var secureFlag: Boolean = false
        set(value) {
            field = value
            // With no activity attached, the value is only stored and the window is left
            // unchanged.
            activity?.window?.run {
                if (value) addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                else clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun createViewModel(): VM = viewModel

    abstract fun setupViews()

    /** Id of the layout variable that receives the view model; 0 binds nothing. */
    open fun getVariableId(): Int = 0

    /**
     * Runs first in onViewCreated, before setupViews and observeViewModel.
     */
    open fun initData() {}

    /**
     * Only a BaseViewModel drives the loading dialog; other view model types never show it through
     * this method.
     */
    open fun observeViewModel() {
        (viewModel as? BaseViewModel)?.loadingLiveData?.observe(viewLifecycleOwner) { toggleLoadingDialog(it) }
    }

    open fun registerBackPressHandler() {
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // added again for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /** @return true when the fragment handled the back press itself. */
    open fun onBackPressed(): Boolean = false

    /** Called when the error sheet for [errorCode] is dismissed. */
    open fun onAlertDismissed(errorCode: String?) {}

    open fun onPhoneSelected(phone: String?) {}

    /**
     * Called with the first requested permission name, or null when none was reported.
     */
    open fun onPhoneCancelled(code: String?) = onAlertDismissed(code)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), RetryPermissionCallback(this))
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), CameraResultCallback(this))
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))
        contactPickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ContactPickHandler(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Lets LiveData expressions in the layout update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        if (getVariableId() != 0) {
            binding.setVariable(getVariableId(), viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        registerBackPressHandler()
        setupViews()
        observeViewModel()
        // Errors are shown whether or not a screen's own observeViewModel calls this one, as in the dialog base.
        when (val vm = viewModel) {
            is BaseViewModel -> vm.statusLiveData.observe(viewLifecycleOwner, EventObserver { handleStatusError(this, it) })
            is StatusViewModel -> vm.statusLiveData.observe(viewLifecycleOwner, EventObserver { handleStatusError(this, it) })
        }
    }

    override fun onResume() {
        super.onResume()
        if (this::analyticsProvider.isInitialized) {
            // Logs a screen event named after the runtime class on every resume, and is skipped
            // when no dispatcher was injected.
            analyticsProvider.trackEvent(ScreenEvents.SingleTyped(this.javaClass.simpleName))
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard for whichever view holds focus, so it does not stay open over
        // the next screen.
        activity?.currentFocus?.apply {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, NO_FLAGS)
        }
    }

    override fun onDestroyView() {
        // The window flag is cleared but secureFlag itself keeps its value.
        if (secureFlag) activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        toggleLoadingDialog(false)
        super.onDestroyView()
    }

    /** Shows or hides the shared full-screen loading dialog. */
    open fun toggleLoadingDialog(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialog.showLoading(context)
        } else {
            try {
                LoadingDialog.loadingDialog?.run {
                    if (isShowing) {
                        dismiss()
                        LoadingDialog.loadingDialog = null
                    }
                }
            } catch (e: Exception) {
                CrashReportingRegistrar.reportException(e, e)
            }
        }
    }

    /**
     * The public analyticsProvider property already generates a JVM getter named
     * getAnalyticsProvider, so this function gets another JVM name to avoid a signature clash.
     */
    @JvmName("analyticsProviderOf")
    fun getAnalyticsProvider(): AnalyticsDispatcher = analyticsProvider

    /**
     * True only when this app's package name is in the whitelist.
     */
    fun isOwnPackage(): Boolean =
        PackageWhitelist2.whitelistedPackages.contains(requireContext().packageName)

    fun startActivityForResultNew(intent: Intent, callback: (ActivityResult) -> Unit) {
        // The callback is stored before the launch, so the camera result callback reads this one
        // and not an older request's.
        activityResultCallback = callback
        activityResultLauncher.launch(intent)
    }

    fun requestPermission(permission: String, onGranted: (() -> Unit)?, onDenied: (() -> Unit)?) {
        pendingPermission = permission
        onPermissionGranted = onGranted
        onPermissionDenied = onDenied
        permissionLauncher.launch(permission)
    }

    /** Opens the system contact picker; the picked number goes to [onNumberPicked]. */
    fun pickContact(
        onInvalidNumber: (() -> Unit)? = null, onNumberPicked: ((String) -> Unit)? = null,
        onDenied: (() -> Unit)? = null, onSelectContact: ((String) -> Unit)? = null,
        navigation: (() -> Unit)? = null, callback: ((String) -> Unit)? = null,
        invalidMobileNoAction: (() -> Unit)? = null, contactPickedAction: ((String) -> Unit)? = null,
    ) {
        // Each slot takes the first non-null lambda of its group, else a no-op. For example,
        // pickContact(callback = f) gives a no-op for the invalid case and f for the picked
        // number, and onNumberPicked wins over callback when both are passed.
        contactCallback = ActionCallbacks(
            onInvalidNumber ?: onDenied ?: navigation ?: invalidMobileNoAction ?: {},
            onNumberPicked ?: onSelectContact ?: callback ?: contactPickedAction ?: {})
        contactPickerLauncher.launch(
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
    }

    /** Hands the contact list callbacks an empty list; they read the device contacts themselves. */
    fun loadPhoneContacts() {
        // The cast only widens the type arguments to those resultListCoroutine is declared for;
        // erasure makes it unchecked, but it cannot fail at runtime.
        @Suppress("UNCHECKED_CAST")
        (this as BaseViewModelFragment<ViewModel, ViewDataBinding>).resultListCoroutine()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the legacy contacts request code is handled; other codes get just the default
        // handling above.
        if (requestCode == REQUEST_CODE_READ_CONTACTS) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadPhoneContacts()
            } else {
                onPhoneCancelled(permissions.firstOrNull())
            }
        }
    }

    /** Negative action of the permission dialog: reports the denial. */
    class OnDeniedAction(private val owner: BaseViewModelFragment<*, *>) : () -> Unit {
        override fun invoke() {
            owner.onPermissionDenied?.invoke()
        }
    }

    companion object {
        /**
         * Passed as the flags argument of hideSoftInputFromWindow in onPause.
         */
        const val NO_FLAGS = 0
        const val REQUEST_CODE_READ_CONTACTS = 102

        /**
         * Shows the error sheet for a failed status: no sheet for a timeout or expired token, the KYC
         * upgrade dialog for a blacklisted service, else the message with an icon for the code.
         */
        fun handleStatusError(fragment: BaseViewModelFragment<*, *>, status: Status) {
            // Matching is exact, so only these two messages skip the sheet.
            when (status.message) {
                "Connection timeout", "Access token has been expired" -> Unit
                else -> {
                    // Falls back to the generic error title when the status has none.
                    val title = status.getTitle().ifEmpty { fragment.getString(R.string.base_common_error_message) }
                    // A message containing the OTP limit text gets an OK button; every other
                    // message gets a close button.
                    val positiveButton = if (status.message.contains("Maximum OTP verification fail reached")) {
                        fragment.getString(R.string.core_ok)
                    } else {
                        fragment.getString(R.string.core_string_default_alert_button_close)
                    }
                    // The code is checked before the message, so a blacklisted service always gets
                    // the KYC dialog, and closing it reports that code to onAlertDismissed.
                    if (status.code == "service_id_is_in_blacklist") {
                        fragment.showKycUpgradeDialogWithDefaults(onClose = { fragment.onAlertDismissed(status.code) })
                    } else if (!status.resolveMessage().isNullOrEmpty()) {
                        DeepLinkDialogs(
                            title = title,
                            body = status.resolveMessage(),
                            positiveButtonText = positiveButton,
                            icon = status.getErrorDrawableId()
                        ).showIllustratorInfo(fragment, SuccessStatusHandler(fragment as BaseViewModelFragment<ViewModel, ViewDataBinding>, status))
                    }
                }
            }
        }
    }
}
