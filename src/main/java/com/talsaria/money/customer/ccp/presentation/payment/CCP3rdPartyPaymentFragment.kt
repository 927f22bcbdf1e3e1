/*
 * Hosts a web view that runs a third-party payment page inside the payment navigation graph.
 * `registerBackPressHandler` sets up the toolbar, asks the view model to start a payment session,
 * and wires the web view's link and error callbacks. `setupViews` collects the session data, adds
 * `session` and `expires` parameters to the provider URL, and loads that URL or restores a saved
 * page. Web-view loading states drive the loading dialog. Links with the custom scheme become app
 * deep links and set a flag in the graph-scoped view model. When that flag is set, `onResume`
 * removes this screen.
 */
package com.talsaria.money.customer.ccp.presentation.payment

import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.config.ConfigPreferences
import com.talsaria.money.customer.base.extensions.getLabel
import com.talsaria.money.customer.base.util.openWebviewFallback
import com.talsaria.money.customer.base.widget.TrueMoneyWebView
import com.talsaria.money.customer.base.widget.showDefaultErrorDialog
import com.talsaria.money.customer.ccp.R
import com.talsaria.money.customer.ccp.databinding.Ccp3rdPartyPaymentFragmentBinding
import com.talsaria.money.customer.ccp.presentation.CCPGraphViewModel
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.startsWithHttp
import com.google.gson.Gson
import com.google.gson.JsonParseException
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class CCP3rdPartyPaymentFragment : Hilt_CCP3rdPartyPaymentFragment<CCP3rdPartyPaymentViewModel, Ccp3rdPartyPaymentFragmentBinding>() {

    /*region PRIVATE FIELDS*/
    @Inject
    lateinit var gson: Gson

    /**
     * Filled after each page load that finishes with no error seen. When set, `loadOrRestoreUrl`
     * restores this state instead of loading the URL again.
     */
    private var savedWebViewState: Bundle? = null

    /**
     * Set by the error callback and cleared after a restore. While set, a finished load is not
     * saved, so a failed page is never restored.
     */
    private var webErrorReceived = false

    internal var initialLoad = true

    private val paymentViewModel: CCP3rdPartyPaymentViewModel by viewModels()

    private val navArgs: CCP3rdPartyPaymentFragmentArgs by navArgs()

    companion object {
        const val ZERO = 0
    }

    /**
     * Scoped to `ccp_nav_graph`, so it outlives this fragment and its `servicesLoaded` flag is
     * still there in `onResume` after a deep link.
     */
    private val graphViewModel: CCPGraphViewModel by hiltNavGraphViewModels(R.id.ccp_nav_graph)

    /**
     * Parsed on first use, which needs `gson` to be injected already. A blank argument or
     * malformed JSON gives null instead of throwing.
     */
    private val subCategoryResponse: BaseSubCategoryResponse? by lazy {
        var categoryData: BaseSubCategoryResponse? = null
        val categoryJson = navArgs.providerDataJson
        if (!categoryJson.isNullOrBlank()) {
            try {
                categoryData = gson.fromJson(categoryJson, BaseSubCategoryResponse::class.java)
            } catch (ignore: JsonParseException) {
            }
        }
        categoryData
    }

    /**
     * Same parsing as `subCategoryResponse`, applied to the widget argument. A blank or malformed
     * value gives null.
     */
    private val widgetResponse: WidgetResponse? by lazy {
        var categoryData: WidgetResponse? = null
        val categoryJson = navArgs.widgetResponse
        if (!categoryJson.isNullOrBlank()) {
            try {
                categoryData = gson.fromJson(categoryJson, WidgetResponse::class.java)
            } catch (ignore: JsonParseException) {
            }
        }
        categoryData
    }

    /**
     * Added when a custom-scheme link is taken over and removed in `onDestroyView`.
     */
    private val navDestinationListener: NavController.OnDestinationChangedListener =
        NavController.OnDestinationChangedListener { _, _, _ ->
        }

    /*endregion PRIVATE FIELDS*/

    /*region PROTECTED FUNCTIONS*/
    override fun getLayoutId() = R.layout.ccp_3rd_party_payment_fragment

    override fun createViewModel() = paymentViewModel

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        val toolbarView = binding.toolbarView
        toolbarView.setShowHideAction(true)
        // The action button pops this destination inclusively, leaving the flow no matter what the
        // web history holds.
        toolbarView.setOnClickActionListener {
            findNavController()
                .popBackStack(R.id.ccp_3rd_party_payment, true)
        }
        toolbarView.setOnClickBackListener {
            binding.webView.onBackPress { handleBackAction() }
        }
        toolbarView.setTitleToolbar(
            (if (!subCategoryResponse.isNullOrEmpty()) {
                // The local display name is used only when the current language equals the
                // configured local language. With no sub-category, the widget label is used
                // instead. A null result becomes an empty title.
                if (ConfigPreferences.getCurrentLanguageCode() == ConfigPreferences.getCustomerConfiguration().localLanguage) {
                    subCategoryResponse?.displayNameLocal
                } else {
                    subCategoryResponse?.displayName
                }
            } else {
                widgetResponse?.getLabel()
            }).orEmpty()
        )

        // The session result is not returned here; it arrives through `paymentData`, which
        // `setupViews` collects.
        viewModel.viewModelScope.launch { viewModel.initPaymentSession() }

        // startPageSessionCountDown
        binding.webView.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        // The timeout is multiplied by 1000 before use, so a value of 30 starts a countdown of
        // 30000. With no sub-category or no timeout, no countdown starts.
        subCategoryResponse?.extWebViewReadTimeout?.let {
            binding.webView.startPageSessionCountDown(
                it * 1000
            )
        }

        // handle onscheme link
        binding.webView.setOnUrlLoading {
            // Links with this scheme never load in the page. They get `loadingMessage` and
            // `transactionMode=true` appended and are sent as a main deep link. Returning true
            // marks the link as handled, while false lets the web view load it normally.
            if (it?.scheme == "truemoneycx") {
                findNavController().addOnDestinationChangedListener(navDestinationListener)

                val newUri = Uri.parse(it.toString())
                    .buildUpon()
                    .appendQueryParameter("loadingMessage", getString(R.string.core_dialog_label_making_transaction))
                    .appendQueryParameter("transactionMode", "true")
                    .build()

                viewLifecycleOwner.lifecycleScope.launch {
                    // With this flag set, the next `onResume` pops this screen instead of resuming
                    // the web view.
                    graphViewModel.servicesLoaded = true
                    MainEventDispatcher.dispatchEvent(
                        event = MainEvent.MainDeepLinkNavigate(
                            newUri.toString(),

                            )
                    )
                }
                true
            } else false
        }

        binding.webView.setOnErrorReceived { message, isSwitchDefaultFallback ->
            webErrorReceived = true
            toggleLoadingDialog(false)
            // The default fallback is used only when the callback asks for it and the message is
            // not "Connection timeout". A timeout therefore always gets the non-default fallback.
            val isDefaultFallback = isSwitchDefaultFallback && message != "Connection timeout"
            // Guards against callbacks that arrive after the view is gone, because
            // `viewLifecycleOwner` cannot be read without a view.
            view?.run {
                viewLifecycleOwner.lifecycleScope.launch { openWebviewFallback(isDefaultFallback) }
            }
        }
    }

    override fun setupViews() {
        binding.webView.tmnWebViewState.onEach {
            when (it) {
                TrueMoneyWebView.LoadingState.LOADING -> {
                    viewModel.showLoading()
                }

                TrueMoneyWebView.LoadingState.LOADED -> {
                    viewModel.hideLoading()
                    if (!webErrorReceived) {
                        // Saving is wrapped so that a failure to save state cannot break the
                        // loading flow. It is skipped after an error so that the error page is
                        // never restored.
                        savedWebViewState = Bundle().apply {
                            try {
                                binding.webView.saveState(this)
                            } catch (ignore: Exception) {
                            }
                        }
                    }
                }

                else -> {
                    // no-op
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // A request to hide is ignored until the page reports LOADED, while a request to show
            // always goes through. The dialog therefore stays up until the page finishes loading.
            if (!it && binding.webView.tmnWebViewState.value != TrueMoneyWebView.LoadingState.LOADED) return@observe
            // hide loading only when page loading done
            else toggleLoadingDialog(it)
        }

        viewModel.paymentData.onEach {
            // The provider argument takes priority over the widget argument. If both are blank, an
            // error dialog closes the screen.
            if (!navArgs.providerDataJson.isNullOrBlank()) {
                try {
                    // Parse url add session key and expired time
                    var targetUrl = Uri.parse(
                        subCategoryResponse?.extWebViewUrl
                            .orEmpty()
                    ).buildUpon()
                        .appendQueryParameter("session", it?.sessionKey.orEmpty())
                        .appendQueryParameter("expires", it?.expiredTime.orEmpty())
                        .build()
                        .toString()
                        .takeIf {URLUtil.isValidUrl(it)}
                        .orEmpty()

                    // No overlay external web app when url has query param external
                    val uri = Uri.parse(targetUrl)
                    // The loading overlay appears only for http URLs that lack an `external` query
                    // parameter.
                    if (targetUrl.startsWithHttp() && uri.queryParameterNames?.contains("external") != true) {
                        toggleLoadingDialog(true)
                    }

                    loadOrRestoreUrl(targetUrl)
                } catch (ignore: Exception) {
                    // Any failure while building or loading the URL shows the default error and
                    // then goes back.
                    showDefaultErrorDialog { backPressDispatcher.onBackPressed() }
                }
            } else {
                if (!navArgs.widgetResponse.isNullOrBlank()) {
                    try {
                        // Parse url add session key and expired time
                        var targetUrl = Uri.parse(

                            widgetResponse
                                ?.configurations
                                ?.get("target_url")
                                .orEmpty()
                        ).buildUpon()
                            .appendQueryParameter("session", it?.sessionKey.orEmpty())
                            .appendQueryParameter("expires", it?.expiredTime ?: "")
                            .build()
                            .toString()

                        // No overlay external web app when url has query param external
                        val uri = Uri.parse(targetUrl)
                        if (targetUrl.startsWithHttp() && uri.queryParameterNames?.contains("external") != true) {
                            toggleLoadingDialog(true)
                        }

                        loadOrRestoreUrl(targetUrl)
                    } catch (ignore: Exception) {
                        showDefaultErrorDialog { backPressDispatcher.onBackPressed() }
                    }
                } else {
                    // Neither argument was given, so there is no URL to open.
                    showDefaultErrorDialog { backPressDispatcher.onBackPressed() }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // A global connection-error event hides the loading dialog and opens the non-default
        // fallback.
        MainEventDispatcher.listener.onEach {
            if (it is MainEvent.ShowConnectionError) {
                toggleLoadingDialog(false)
                view?.run {
                    viewLifecycleOwner.lifecycleScope.launch { openWebviewFallback(false) }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Only the `PaymentSingleton.Default` failure triggers the fallback. Other failure events
        // are ignored here.
        viewModel.failureEvents.onEach {
            if (it is PaymentSingleton.Default) {
                toggleLoadingDialog(false)
                view?.run {
                    viewLifecycleOwner.lifecycleScope.launch { openWebviewFallback(false) }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Load URL or restore url from saved bundle
     */
    private fun loadOrRestoreUrl(targetUrl: String) {
        // A saved state wins, and `targetUrl` is then ignored. Restoring clears the error flag, so
        // the next finished load can be saved again.
        savedWebViewState?.let {
            binding.webView.restoreState(it)
            webErrorReceived = false
        } ?: binding.webView.loadUrl(targetUrl)
    }

    private fun handleBackAction(): Boolean {
        return false
    }

    override fun onBackPressed(): Boolean {
        // `handleBackAction` is passed to the web view's back handling as its callback, and the
        // returned value is what this fragment reports.
        return binding.webView.onBackPress { handleBackAction() }
    }

    override fun onDestroyView() {
        // The web view is stopped and destroyed before `super.onDestroyView` while the binding is
        // still reachable. The destination listener is also removed here, so it does not outlive
        // the view.
        binding.webView.stopLoading()
        binding.webView.destroy()
        findNavController().removeOnDestinationChangedListener(navDestinationListener)
        super.onDestroyView()
    }

    override fun onPause() {
        // Pausing the web view together with the fragment halts its page activity while it is not
        // visible.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // After a deep link was dispatched, returning here removes this screen instead of resuming
        // the payment page.
        if (graphViewModel.servicesLoaded) {
            findNavController().popBackStack(R.id.ccp_3rd_party_payment, true)
        } else {
            binding.webView.onResume()
        }
    }
    /*endregion PROTECTED FUNCTIONS*/
}
