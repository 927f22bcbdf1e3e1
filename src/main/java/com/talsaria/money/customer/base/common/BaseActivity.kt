/*
 * Base activity that restores session values from saved state and builds its data-binding layout
 * around a view model supplied by the subclass. It turns view-model Status events into dialogs on
 * the visible child fragment. onCreate runs in a fixed order: session restore, view model, layout
 * and binding, initData, initViews, result launcher, observeViewModels, then the status observer.
 * attachBaseContext applies the saved language and wraps the context so strings can be replaced at
 * runtime, and getResources wraps resources in the same way when a localization manager exists.
 * onResume reports each screen by its class name.
 */
package com.talsaria.money.customer.base.common

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsDispatcher
import app.config.ConfigPreferences
import app.seltenor.LocalizationManagerHolder
import app.seltenor.RestringContextWrapper
import app.seltenor.RestringResources
import analytics.ScreenEvents
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.talsaria.money.android.core.widgets.LoadingDialog
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.base.extensions.getTitle
import com.talsaria.money.customer.base.util.ErrorDrawableMapper
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.AuthorizationModel
import com.talsaria.money.customer.constant.model.response.Status
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import javax.inject.Inject
import event.EventObserver
import state.AlertState
import app.state.AlertType

abstract class BaseActivity<VM : ViewModel, T : ViewDataBinding> : AppCompatActivity() {

    @Inject
    lateinit var analyticsProvider: AnalyticsDispatcher

    /**
     * Set in onCreate and cleared in onDestroy. It stays null if data-binding inflation throws,
     * and binding then fails with a NullPointerException.
     */
    private var _binding: T? = null

    private var _viewModel: VM? = null

    /**
     * Throws until onCreate has called getInstanceViewModel.
     */
    val viewModel: VM
        get() = _viewModel!!

    /**
     * Registered in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var startActivityForResultNewAPI: ActivityResultLauncher<Intent>

    /**
     * A single slot that ActivityResultForwarder reads for every launcher result. Assigning a new
     * lambda replaces the previous one, and while it is null results are ignored.
     */
    var activityResultListener: ((ActivityResult) -> Unit)? = null

    val binding: T
        get() = _binding!!

    @LayoutRes
    abstract fun getLayoutId(): Int

    @IdRes
    open fun getContainerId() = ID_NULL

    abstract fun getInstanceViewModel(): VM

    /**
     * Subclasses override this to return a real binding variable id. The default ID_NULL (-1)
     * means the binding gets no view-model variable.
     */
    @IdRes
    open fun getBindingViewModelId() = ID_NULL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the three session values written by onSaveInstanceState into AppDataHolder
        // before the view model is created. The saved refresh token becomes the second
        // AuthorizationModel argument.
        if (savedInstanceState != null) {
            val tokenSession = savedInstanceState.getString("access_token")
            val fcmToken = savedInstanceState.getString("refresh_token")
            val fullName = savedInstanceState.getString("username")
            AppDataHolder.getInstance().accessToken = tokenSession
            AppDataHolder.getInstance().authorizationModel = AuthorizationModel(fullName, fcmToken)
        }
        _viewModel = getInstanceViewModel()
        // The intent's data URI is held aside during inflation and binding, then put back before
        // initData, so initData and later code still see it.
        val data = intent.data
        intent.data = null
        try {
            _binding = DataBindingUtil.setContentView(this, getLayoutId())
            if (getBindingViewModelId() != ID_NULL) {
                binding.setVariable(getBindingViewModelId(), viewModel)
            }
            binding.lifecycleOwner = this
            binding.executePendingBindings()
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            if (getLayoutId() != ID_NULL) {
                setContentView(getLayoutId())
            }
        }
        intent.data = data
        initData()
        initViews()

        // Registered only after initViews, so code running in initData or initViews must not use
        // the launcher yet.
        startActivityForResultNewAPI =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultForwarder(this)
            )

        observeViewModels()
        // BaseViewModel is tested first. A view model that is neither type gets no automatic
        // status handling.
        if (viewModel is BaseViewModel) {
            (viewModel as BaseViewModel).statusLiveData.observe(this, EventObserver<Status> {
                handleStatus(it)
            })
        } else if (viewModel is StatusViewModel) {
            (viewModel as StatusViewModel).statusLiveData.observe(this, EventObserver<Status> {
                handleStatus(it)
            })
        }
    }

    /**
     * After the excluded messages, nothing is shown when no child fragment is visible. Otherwise
     * the title falls back to a generic error string, and the button reads OK only when the
     * message mentions the OTP failure limit. A blacklisted service id opens the KYC upgrade
     * dialog. Any other status needs a non-empty resolved message to open the illustrated info
     * dialog. Both dialogs call onClickPositive with the status code.
     */
    fun handleStatus(status: Status) {
        // Timeouts and token errors show no dialog here
        if (status.message != "Connection timeout" &&
            status.message != "Access token has been expired" &&
            status.message != "Access token is invalid"
        ) {
            var message = status.getTitle()
            if (message.isEmpty()) {
                message = getString(R.string.base_common_error_message)
            }
            val buttonText = if (status.message.contains("Maximum OTP verification fail reached")) {
                getString(R.string.core_ok)
            } else {
                getString(R.string.core_string_default_alert_button_close)
            }
            val icon = with(ErrorDrawableMapper) { status.getErrorDrawableId() }
            val visibleFragment = getVisibleFragment()
            if (visibleFragment != null) {
                if (status.code == "service_id_is_in_blacklist") {
                    visibleFragment.showKycUpgradeDialogWithDefaults(onConfirm = { onClickPositive(status.code) })
                } else if (!status.resolveMessage().isNullOrEmpty()) {
                    DeepLinkDialogs(message, status.resolveMessage(), buttonText, icon = icon)
                        .showIllustratorInfo(visibleFragment, { onClickPositive(status.code) })
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    open fun initData() {

    }

    open fun initViews() {

    }

    abstract fun observeViewModels()

    /**
     * Returns a RestringResources wrapper whenever LocalizationManagerHolder has a manager, so
     * string lookups can be replaced at runtime; otherwise returns the plain resources.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val manager = LocalizationManagerHolder.manager
        if (manager != null) {
            return RestringResources(res, manager)
        }
        return res
    }

    /**
     * Builds the locale-adjusted context in stages. First it sets the default locale and a
     * configuration carrying the saved language. It then makes a configuration context when the
     * code is not blank, and finally adds the Restring wrapper and the ViewPump wrapper. A null
     * newBase passes null to super.
     */
    override fun attachBaseContext(newBase: Context?) {
        var context: Context? = newBase
        val savedLanguageCode = ConfigPreferences.getCurrentLanguageCode()
        if (context != null) {
            val newLocale = Locale(savedLanguageCode)
            Locale.setDefault(newLocale)
            val resources = context.resources
            val configuration = resources.configuration
            val localeConfiguration = Configuration(configuration)
            localeConfiguration.setLayoutDirection(newLocale)
            // On API 26 and later, a new context is created from a configuration that carries only
            // the locale. On older versions the existing resources are updated in place and
            // context stays newBase.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val localeList = LocaleList(newLocale)
                val localeConfiguration = Configuration()
                localeConfiguration.setLocale(newLocale)
                localeConfiguration.setLocales(localeList)
                context = context.createConfigurationContext(localeConfiguration)
            } else {
                val localeConfiguration = Configuration()
                localeConfiguration.locale = newLocale
                context.resources
                    .updateConfiguration(
                        localeConfiguration, context.resources
                            .displayMetrics
                    )
            }
        }
        val resourceContext = context?.let { context ->
            ConfigPreferences.getCurrentLanguageCode()
                .takeIf { it.isNotBlank() }
                ?.let {
                    val resourceConfiguration = context.resources.configuration
                    context.createConfigurationContext(resourceConfiguration)
                } ?: context
        }
        // LocalizationManagerHolder.manager must be set before any activity attaches, or the
        // non-null assertion throws here.
        val wrappedContext =
            resourceContext?.let {
                RestringContextWrapper(
                    it,
                    LocalizationManagerHolder.manager!!,
                    LocalizationManagerHolder.inflaterChain
                )
            }
        val newContext =
            wrappedContext?.let { ViewPumpContextWrapper.wrap(it) }
        super.attachBaseContext(newContext)
    }

    abstract fun getTitleAlert(): String?

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys match the ones read back in onCreate; null values are stored and restored as
        // null.
        outState.putString(
            "access_token",
            AppDataHolder.getInstance().accessToken
        )
        outState.putString(
            "refresh_token",
            AppDataHolder.getInstance().authorizationModel?.refreshToken
        )
        outState.putString(
            "username",
            AppDataHolder.getInstance().authorizationModel?.username
        )
    }

    fun showBasicAlertMessage(title: String?, message: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                getString(R.string.core_string_default_alert_button_close),
                null
            )
        builder.show()

    }

    /**
     * Showing delegates to LoadingDialog. Hiding dismisses only a dialog that is currently
     * showing, clears the shared reference, and reports any exception instead of throwing it.
     */
    fun showLoading(isShow: Boolean) {
        if (isShow) {
            LoadingDialog.showLoading(this)
        } else {
            try {
                if (LoadingDialog.loadingDialog != null && LoadingDialog.loadingDialog!!.isShowing) {
                    LoadingDialog.loadingDialog?.dismiss()
                    LoadingDialog.loadingDialog = null
                }
            } catch (ex: Exception) {
                CrashReportingRegistrar.reportException(ex, ex)
            }
        }
    }

    open fun getDisplayFragment(): String? {
        return null
    }

    /**
     * Called with the status code by the dialogs opened in handleStatus; the default does nothing.
     */
    open fun onClickPositive(requestTag: String?) {

    }

    open fun onClickNegative(requestTag: String?) {

    }

    /**
     * Looks only at the children of the first top-level fragment. Returns null when no fragment
     * is attached.
     */
    fun getVisibleFragment(): Fragment? {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentList: List<Fragment> = fragmentManager.fragments
        val parent: Fragment = fragmentList.firstOrNull() ?: return null
        val fragmentsInner: List<Fragment> = parent.childFragmentManager.fragments
        // Returns the first visible child in the child manager's list order.
        for (fragInner: Fragment in fragmentsInner) {
            if (fragInner.isVisible)
                return fragInner
        }
        return null
    }

    companion object {
        const val ID_NULL = -1
    }

    /**
     * Only SHOW_ALERT events whose data is a non-blank String produce an untitled alert; other
     * types and data are ignored.
     */
    fun onHandleBaseEvent(event: AlertState<Any?>) {
        if (event.type == AlertType.SHOW_ALERT) {
            (event.data as? String)?.let {
                if (it.isNotBlank())
                    showBasicAlertMessage(null, it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // analyticsProvider must already be injected, or this throws
        // UninitializedPropertyAccessException.
        analyticsProvider.trackEvent(ScreenEvents.SingleTyped(this::class.java.simpleName))
    }
}
