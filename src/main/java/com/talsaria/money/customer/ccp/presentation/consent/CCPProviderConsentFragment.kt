/*
 * Shows a provider's consent page in a web view, built from provider JSON passed as a navigation
 * argument, and records the user's consent before moving on to the third-party payment screen. The
 * JSON is parsed once into consentResponse, which supplies both the URL loaded in onViewCreated
 * and the id saved when Allow is tapped. Web view loading states and callbacks set the view
 * model's loading flag, which setupViews turns into the loading dialog. Links followed inside the
 * page go to the app's deep-link dispatcher, and the web view is resumed, paused and destroyed
 * along with the fragment.
 */
package com.talsaria.money.customer.ccp.presentation.consent

import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.base.util.openWebviewFallback
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.base.widget.TrueMoneyWebView
import com.talsaria.money.customer.ccp.R
import com.talsaria.money.customer.ccp.databinding.CcpFragmentConsentBinding
import com.talsaria.money.customer.ccp.presentation.CCPGraphViewModel
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.utility.ext.containsHtmlTag
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.startsWithHttp
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.pref.AppSharePreferences

/**
 * Fragment for CCP Provider Consent screen
 */
@AndroidEntryPoint
internal class CCPProviderConsentFragment :
    CcpProviderConsentBaseFragment<CCPConsentViewModel, CcpFragmentConsentBinding>() {

    private val consentViewModel: CCPConsentViewModel by viewModels()
    /**
     * Scoped to ccp_nav_graph, so every screen on that graph shares this instance.
     */
    private val graphViewModel: CCPGraphViewModel by hiltNavGraphViewModels(R.id.ccp_nav_graph)
    private val navArgs by navArgs<CCPProviderConsentFragmentArgs>()

    /**
     * A missing or malformed providerDataJson gives null, so an empty URL is loaded and Allow
     * skips the consent save.
     */
    private val consentResponse: BaseSubCategoryResponse? by lazy {
        navArgs.providerDataJson?.let {
            runCatching { GsonBuilder().create().fromJson(it, BaseSubCategoryResponse::class.java) }
                .onFailure { e -> e.message }
                .getOrNull()
        }
    }

    override fun getLayoutId(): Int = R.layout.ccp_fragment_consent
    override fun createViewModel(): CCPConsentViewModel = consentViewModel

    override fun setupViews() {
        binding.webView.tmnWebViewState
            .onEach {
                // Only LOADING and LOADED change the flag; any other state leaves the dialog as it
                // is.
                when (it) {
                    TrueMoneyWebView.LoadingState.LOADING -> viewModel.showLoading()
                    TrueMoneyWebView.LoadingState.LOADED -> viewModel.hideLoading()
                    else -> Unit
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            toggleLoadingDialog(isLoading)
        }
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding.toolbarView.apply {
            setShowHideAction(true)
            setShowHideActionBack(false)
        }

        binding.webView.apply {
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Each URL the page navigates to is dispatched as a deep-link event, and returning
            // true marks the load as handled.
            setOnUrlLoading {
                viewLifecycleOwner.lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(it.toString()))
                }
                return@setOnUrlLoading true
            }
            setOnPageLoaded {
                // The Allow and Cancel buttons become visible only once a page has finished
                // loading.
                binding.ccpGroupButtons.isVisible = true
                var webTitle = binding.webView.title.orEmpty()
                // Titles that are empty, contain HTML tags or match a web address pattern are
                // replaced by the default consent title.
                if (webTitle.isNullOrEmpty() || webTitle.containsHtmlTag()
                    || Patterns.WEB_URL.matcher(webTitle).matches()
                ) {
                    webTitle = binding.toolbarView.resources.getString(R.string.ccp_consent_default_title)
                }
                binding.toolbarView.setTitleToolbar(webTitle)
                viewModel.hideLoading()
            }
            // The dialog is hidden directly here, and the fallback opens only while the fragment
            // still has a view.
            setOnErrorReceived { _, shouldOpenFallback ->
                toggleLoadingDialog(false)
                view?.run {
                    viewLifecycleOwner.lifecycleScope.launch { openWebviewFallback(shouldOpenFallback) }
                }
            }
        }

        // Pages marked with an "external" query parameter load without the loading indicator
        val consentUrl = consentResponse?.consentUrl.orEmpty()
        // The "!= true" check treats a null parameter set as not external; non-http URLs,
        // including the empty one from a missing response, never show the indicator.
        if (consentUrl.startsWithHttp() &&
            Uri.parse(consentUrl).queryParameterNames?.contains("external") != true)
            viewModel.showLoading()

        binding.btnAllow.setSafeOnClickListener {
            val providerId = consentResponse?.id
            if (!providerId.isNullOrEmpty()) {
                // The id is appended without a duplicate check, so tapping Allow again stores it
                // again.
                val consentList = PreferenceStore.getCcpProviderConsentList().toMutableList()
                consentList.add(providerId.toString())
                (AppSharePreferences.instance as AppSharePreferences)
                    .putObject(consentList, "CCP_PROVIDER_CONSENT_LIST")
            }
            // Reset on the shared graph view model before navigating, so other screens on the
            // graph see it cleared.
            graphViewModel.servicesLoaded = false
            // The raw JSON string is passed on, not the parsed response.
            findNavController().navigateIfActionExists(
                CcpActionCppConsentToCcp3rdPartyPaymentDirections(
                    navArgs.providerDataJson
                )
            )
        }

        binding.btnCancel.setSafeOnClickListener { findNavController().popBackStack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.loadUrl(consentResponse?.consentUrl.orEmpty())
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        // Pauses the web view before the fragment itself pauses, mirroring onResume.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The web view is stopped and destroyed before the view goes away; the window settings
        // after it belong to the activity and would otherwise outlast this screen.
        binding.webView.stopLoading()
        binding.webView.destroy()
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        val activity = requireActivity()
        activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.base_white)
        super.onDestroyView()
    }

    override fun onBackPressed() = binding.webView.onBackPress { false }
}
