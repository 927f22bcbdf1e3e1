/*
 * Shows an international-remittance consent page in a WebView and turns the page's actions and the
 * view models' events into navigation. The URL comes from the customer configuration. The page
 * talks back through a JavaScript bridge named "IRConsentHandler": a close action pops back, and a
 * start-to-transfer action runs a consent update. A true value on consentEvents asks the nav-graph
 * view model for its initial route. The resulting IrNavEvent values then pick the next destination
 * or an info sheet. The window is made edge-to-edge while the page is set up, and that is undone
 * in onDestroyView.
 */
package com.talsaria.money.customer.ir.feature.consent

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.util.HtmlAction
import com.talsaria.money.customer.base.util.HtmlBridge
import com.talsaria.money.customer.base.util.openWebviewFallback
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceConsentFragmentBinding
import com.talsaria.money.customer.ir.feature.IrNavEvent
import com.talsaria.money.customer.ir.feature.IrNavGraphViewModel
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.startsWithHttp
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IrConsentFragment : IrConsentBaseFragment<IrConsentViewModel, InternationalremittanceConsentFragmentBinding>() {

    override fun getLayoutId() = R.layout.internationalremittance_consent_fragment
    override fun createViewModel() = viewModel
    override val viewModel: IrConsentViewModel by viewModels()
    private val navGraphViewModel by hiltNavGraphViewModels<IrNavGraphViewModel>(R.id.ir_navigation_graph)
    /**
     * Read once per fragment instance. It falls back to an empty string when kycHtmlLinks or
     * irIntroductionScreen is null.
     */
    private val targetUrl: String by lazy {
        ConfigPreferences.customerConfiguration.kycHtmlLinks?.irIntroductionScreen ?: ""
    }
    /**
     * Time from SystemClock.elapsedRealtime() of the last bridge call, used to debounce page
     * actions. It is updated on every call, even ignored ones. Example: calls at 5000, 5600, 6400
     * and 7500 ms run only the first and the last, because each gap is measured from the previous
     * call.
     */
    var lastClickTime: Long = 0L

    override fun setupViews() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { toggleLoadingDialog(it) }

        // Only true values act; false values are dropped.
        viewModel.consentEvents
            .onEach { success ->
                if (success)
                    // Launched as its own coroutine, so the collector goes on to the next event
                    // without waiting for the route dispatch.
                    viewLifecycleOwner.lifecycleScope.launch { navGraphViewModel.dispatchInitialRoute() }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        navGraphViewModel.events
            .onEach { event ->
                when (event) {
                    // Shows the unsupported-country sheet. Its action calls popBack, which leads
                    // to the select-country destination.
                    IrNavEvent.Continue -> DeepLinkDialogs(
                        getString(R.string.internationalremittance_ir_unsupported_country_error_header),
                        getString(R.string.internationalremittance_ir_unsupported_country_error_description),
                        getString(R.string.internationalremittance_ir_unsupported_country_error_cta)
                    ).showInfoSheet(
                        this, ::popBack
                    )

                    // Close and the else branch both use the same select-country action as
                    // popBack.
                    IrNavEvent.Close ->
                        findNavController().navigateIfActionExists(
                            ActionOnlyNavDirections(R.id.internationalremittance_action_ir_consent_to_selectcountryfragment),
                            null
                        )

                    is IrNavEvent.SelectPartner -> findNavController().navigateIfActionExists(
                        IrConsentToSelectPartnerDirections(event.countryCode),
                        null
                    )

                    is IrNavEvent.EnterIrAmountScreen -> findNavController().navigateIfActionExists(
                        IrConsentToSendMoneyDirections(event.partnerEntity),
                        null
                    )

                    else -> findNavController().navigateIfActionExists(
                        ActionOnlyNavDirections(R.id.internationalremittance_action_ir_consent_to_selectcountryfragment),
                        null
                    )
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // Transparent status bar plus setDecorFitsSystemWindows(false) lets the page draw behind
        // the system bars. IrConsentInsetsListener handles the insets, and onDestroyView restores
        // both settings.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), android.R.color.transparent)
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

        // The page is fetched from the network on each load, not served from the WebView cache.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Every URL the page tries to open is sent to MainEventDispatcher as a deep link instead
        // of being loaded here.
        binding.webView.setOnUrlLoading {
            viewLifecycleOwner.lifecycleScope.launch {
                MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(it.toString()))
            }
            true
        }

        binding.webView.setOnPageLoaded {
            viewModel.onPageLoaded()
        }

        // The view check matters because viewLifecycleOwner throws when the fragment has no view,
        // and errors can arrive after the view is gone.
        binding.webView.setOnErrorReceived { _, isMainFrame ->
            toggleLoadingDialog(false)
            if (view != null)
                viewLifecycleOwner.lifecycleScope.launch {
                    openWebviewFallback(isMainFrame)
                }
        }

        val url = targetUrl
        val isExternalUrl = with(Uri.parse(url)) {
            url.startsWithHttp() && getQueryParameterNames()?.contains("external") != true
        }

        if (isExternalUrl)
            viewModel.onInitialLoad()

        binding.webView.addJavascriptInterface(
            HtmlBridge { action ->

                if (SystemClock.elapsedRealtime() - lastClickTime > 1000L) {
                    when (action) {
                        // Posted with runOnUiThread so the pop runs on the main thread, whatever
                        // thread the bridge call came from.
                        HtmlAction.CLOSE_HTML -> requireActivity().runOnUiThread(
                            PopBackRunnable(
                                this
                            )
                        )

                        // Runs in viewModelScope, so the consent update is not cancelled when the
                        // fragment's view is destroyed.
                        HtmlAction.START_TO_TRANSFER -> viewModel.viewModelScope.launch {
                            UpdateConsentCoroutine(viewModel)()
                        }

                        else -> {}
                    }
                }

                lastClickTime = SystemClock.elapsedRealtime()
            },
            "IRConsentHandler"
        )

        // Insets are applied to the WebView through a listener that holds this fragment.
        val listener = IrConsentInsetsListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.webView, listener)
    }

    /**
     * Navigates to select-country with the consent action rather than popping the back stack.
     */
    private fun popBack() {
        findNavController().navigateIfActionExists(
            ActionOnlyNavDirections(R.id.internationalremittance_action_ir_consent_to_selectcountryfragment),
            null
        )
    }

    override fun onResume() {
        super.onResume()
        // The WebView is resumed after the fragment resumes. onPause pauses it before super, so
        // both calls mirror the fragment lifecycle.
        binding.webView.onResume()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        return binding.webView.onBackPress { false }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the same configured URL that the external check above inspected.
        binding.webView.loadUrl(targetUrl)
    }

    override fun onDestroyView() {
        // Teardown order: hide the loading dialog, stop and destroy the WebView, then give the
        // window back its system-bar fitting and a white status bar before the view is released.
        toggleLoadingDialog(false)
        binding.webView.stopLoading()
        binding.webView.destroy()

        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.base_white)
        super.onDestroyView()
    }
}
