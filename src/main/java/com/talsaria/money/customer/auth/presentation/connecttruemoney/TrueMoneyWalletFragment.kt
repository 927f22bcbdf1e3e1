/*
 * Shows a consent page for linking a TrueMoney wallet in a web view, with Cancel and Allow
 * buttons. On each resume it reads the consent link from customer configuration and passes it,
 * with the view model, to ConsentLinkEmitter. URLs arriving on consentLinkState are then loaded
 * into the web view. A loading dialog is shown when an http link without an "external" query
 * parameter starts loading. It is hidden when a page finishes or an error occurs, and an error
 * also opens a fallback. A Default navigationState action opens the failure dialog, and Allow
 * navigates to the welcome destination.
 */
package com.talsaria.money.customer.auth.presentation.connecttruemoney

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.auth.databinding.PaymentsdkTrueConnectFragmentBinding
import com.talsaria.money.customer.base.util.openWebviewFallback
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.startsWithHttp
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrueMoneyWalletFragment @Inject constructor() : ConnectTrueMoneyBaseFragment<TrueMoneyWalletViewModel, PaymentsdkTrueConnectFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.paymentsdk_true_connect_fragment

    override val viewModel by viewModels<TrueMoneyWalletViewModel>()

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding.run {
            toolBar.run {
                setShowHideAction(true)
                setTitleToolbar(
                    resources.getString(R.string.base_connect_truemoney_wallet)
                )
            }
            // Collection is tied to the view lifecycle scope, so it stops when the view is
            // destroyed. The handlers are re-attached for every URL, and a null URL loads nothing.
            viewModel.consentLinkState.onEach { url ->
                webView.run {
                    setOnUrlLoading(::onUrlLoading)
                    setOnPageLoaded(::onPageLoaded)
                    setOnErrorReceived(::onErrorReceived)

                    // Web links without the "external" query parameter load inside the web view
                    if (url != null && url.toUri().run {
                            url.startsWithHttp() && queryParameterNames?.contains("external") != true
                        }
                    ) toggleLoadingDialog(true)
                    url?.let { load(it) }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            btnCancel.run {
                text = resources.getString(R.string.base_cancel)
                setSafeOnClickListener {
                    var fragmentContext: Context? = this@TrueMoneyWalletFragment.context
                    // Hilt wraps the fragment context; unwrap it to reach the activity
                    if (fragmentContext is ViewComponentManager.FragmentContextWrapper) {
                        fragmentContext = fragmentContext.baseContext
                    }
                    (fragmentContext as Activity).onBackPressed()
                }
            }
            btnAllow.run {
                text = resources.getString(R.string.base_allow)
                setSafeOnClickListener {
                    val actionCode = ConnectTruemoneyWalletToWelcomeDirections("")
                    findNavController().apply {
                        navigateIfActionExists(actionCode, null)
                    }
                }
            }
        }
    }

    override fun setupViews() {
        viewModel.navigationState.onEach { action ->
            if (action is ConnectAction.Default) {
                findNavController().navigateIfActionExists(
                    ActionOnlyNavDirections(R.id.connect_truemoney_wallet_to_dialog), null
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initData() {
        // The flag lives in the view model, so it stays set across view recreation for as long as
        // that view model survives.
        if (!viewModel.isBusy) {
            viewModel.isBusy = true
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            val link = ConfigPreferences.getCustomerConfiguration().thirdPartyConfiguration?.consentLink
            // This runs in viewModelScope rather than the view scope, so the emission is not
            // cancelled when the view is torn down.
            viewModelScope.launch {
                ConsentLinkEmitter(link, this@run).emit()
            }
        }
    }

    private fun onUrlLoading(url: Uri?): Boolean {
        val link = url?.toString()
        // This applies the same loading-dialog rule as the consent link collector to each
        // navigation inside the web view.
        if (link != null && link.toUri().run {
                link.startsWithHttp() && queryParameterNames?.contains("external") != true
            }
        ) toggleLoadingDialog(true)
        return false
    }

    private fun onPageLoaded(webView: WebView?) {
        toggleLoadingDialog(false)
    }

    private fun onErrorReceived(description: String, hasParam: Boolean) {
        toggleLoadingDialog(false)
        // The fallback launches only while the fragment still has a view, because
        // viewLifecycleOwner throws when there is none.
        view?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                openWebviewFallback(hasParam)
            }
        }
    }
}
