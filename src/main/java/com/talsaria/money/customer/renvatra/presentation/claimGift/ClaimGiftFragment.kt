/*
 * Shows the gift-claim web page in a WebView and reloads it with the claim result. When the
 * back-press handler is registered, the fragment either restores a saved WebView state or loads
 * the navigation graph's current URL. When the view model emits a confirmed claim, it loads the
 * base URL with the amount, sender name and message added as query parameters. The graph-scoped
 * view model supplies the URLs and validation data, and confirmedClaim decides whether later load
 * errors show the error fallback.
 */
package com.talsaria.money.customer.renvatra.presentation.claimGift

import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.base.util.HtmlBridge
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.base.util.openWebviewFallback
import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.renvatra.data.response.ConfirmGiftClaimedResponse
import com.talsaria.money.customer.renvatra.presentation.RenvaTraGraphViewModel
import com.talsaria.money.customer.renvatra.databinding.RenvatraFragmentClaimGiftBinding
import com.talsaria.money.customer.utility.ext.capitalizeWords
import com.talsaria.money.customer.utility.ext.startsWithHttp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClaimGiftFragment: ClaimGiftBaseFragment<ClaimGiftViewModel, RenvatraFragmentClaimGiftBinding>() {

    val claimViewModelLazy = viewModels<ClaimGiftViewModel>()
    private val claimViewModel: ClaimGiftViewModel by claimViewModelLazy
    val graphViewModel: RenvaTraGraphViewModel by hiltNavGraphViewModels(R.id.money_drop_nav_graph)

    /**
     * Written by onSaveInstanceState and kept in this field rather than in outState; when it is
     * non-null, registerBackPressHandler restores the WebView from it instead of loading a URL.
     */
    var savedState: Bundle?=null
    var claimStartedAt: Long = 0L

    /**
     * Set on each claim emission; once it is non-null, WebView errors pass false to the fallback
     * whatever the error flag says.
     */
    var confirmedClaim: ConfirmGiftClaimedResponse? = null

    override fun createViewModel() = claimViewModel

    override fun getLayoutId(): Int = R.layout.renvatra_fragment_claim_gift

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // loadWebUrl isn't called on the restore path, so the JavaScript bridge is attached
        // directly here.
        if (savedState != null) {
            binding.webView.restoreState(savedState!!)
            binding.webView.addJavascriptInterface(HtmlBridge(ClaimGiftEventHandler(this)), "RenvaTraReceiverHandler")
        } else {
            graphViewModel.urls.currentUrl()?.let { url ->
                loadWebUrl(url)
            }
        }

    }

    override fun setupViews() {
        claimViewModel.claimResults
            .onEach {
                confirmedClaim = it
                val amount =   MoneyFormatUtils.formatMoney(it.myParcel?.parcelAmount.toString(), false)
                var senderName = ""
                var receiverMessage = ""
                // The sender name is only shown together with a non-empty message
                graphViewModel.validationResponse?.receiverMessage?.let { message ->
                    receiverMessage = message
                    if (message.isEmpty()) {
                        senderName = ""
                    } else {
                        graphViewModel.validationResponse?.senderName?.let { name ->
                            senderName = name.capitalizeWords()
                        }
                    }
                }
                // The raw parcel amount string goes to the event, not the formatted amount used in
                // the URL.
                claimViewModel.sendEvent(
                    it.myParcel?.parcelAmount.toString()
                )

                // Uri.Builder encodes each value. For example, an empty message leaves the sender
                // name empty as well, so the URL ends in "&name=&message=".
                graphViewModel.urls.baseUrl()?.let { url ->
                    val newUrl = Uri.parse(url).buildUpon()
                        .appendQueryParameter("amount", amount)
                        .appendQueryParameter("name", senderName)
                        .appendQueryParameter("message", receiverMessage)
                        .build()
                        .toString()

                    loadWebUrl(newUrl)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun loadWebUrl(url: String){
        val webView = binding.webView
        webView.loadUrl(url)
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.setOnUrlLoading {
            true
        }

        webView.setOnPageLoaded {
            claimViewModel.onPageLoaded()
            binding.toolbar.setTitleToolbar(it?.title ?: getString(R.string.renvatra_intro_header))
        }

        webView.setOnErrorReceived { _, isError ->
            toggleLoadingDialog(false)
            // Before a claim is confirmed, isError passes through unchanged; after confirmation,
            // shouldShowError is false, so the fallback is opened without an error.
            val shouldShowError = when(confirmedClaim){
                null -> isError
                else -> false
            }
            // Reading viewLifecycleOwner throws when the fragment has no view, so the fallback is
            // launched only while a view exists.
            if (view != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    openWebviewFallback(shouldShowError)
                }
            }
        }

        val data = Uri.parse(url)
        // Only web links that are not marked as external are tracked
        if (url.startsWithHttp() && data.queryParameterNames?.contains("external") != true) {
            claimViewModel.trackUrlOpened()
        }

        // The bridge name matches the one used on the restore path, so page scripts reach
        // ClaimGiftEventHandler under the same name after either path.
        binding.webView.addJavascriptInterface(HtmlBridge(ClaimGiftEventHandler(this@ClaimGiftFragment)), "RenvaTraReceiverHandler")
    }

    override fun onDestroyView() {
        toggleLoadingDialog(false)
        binding.webView.stopLoading()
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * The bundle is created once and reused across calls. The gift code and the WebView state are
     * written into it, and any exception is swallowed, so super.onSaveInstanceState is still
     * called.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if(savedState == null) {
            savedState = Bundle()
        }

        try {
            savedState?.putString("giftCode", graphViewModel.deeplinkValue)
            savedState?.let { binding.webView.saveState(it) }
        } catch(e: Exception) {

        }
        super.onSaveInstanceState(outState)
    }
}
