/*
 * Shows a TrueMoney wallet consent web page with allow and cancel buttons.
 * registerBackPressHandler subscribes to the view model's consent link flow, and onResume hands
 * the configured link to the view model so that an emission drives the web view to load it. Link
 * taps go to navigateToDeepLink, and page completion or errors hide the loading dialog. Cancel and
 * back both confirm before finishing the activity.
 */
package com.talsaria.money.customer.authsdk.presentation.connecttruemoney

import android.net.Uri
import android.webkit.WebView
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.base.util.openWebviewFallback
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.startsWithHttp
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.talsaria.money.customer.authsdk.databinding.AuthsdkPaymentsdkTrueConnectFragmentBinding

@AndroidEntryPoint
class TrueMoneyWalletFragment @Inject constructor() : TrueMoneyWalletHiltFragment<TrueMoneyWalletViewModel, AuthsdkPaymentsdkTrueConnectFragmentBinding>() {

    /**
     * Created on first access and scoped to this fragment, so createViewModel and the base class
     * share one instance across configuration changes.
     */
    private val viewModelLazy: TrueMoneyWalletViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.authsdk_paymentsdk_true_connect_fragment
    }

    override fun createViewModel(): TrueMoneyWalletViewModel {
        return viewModelLazy
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding.toolbar.run {
            setShowHideAction(true)
            setShowHideActionBack(false)
            setTitleToolbar(
                resources.getString(R.string.base_connect_truemoney_wallet)
            )
        }
        // Each emitted link re-attaches the three callbacks; a null link attaches them but neither
        // shows the dialog nor loads anything.
        viewModel.consentLinkState.onEach { url ->
            binding.webView.run {
                setOnUrlLoading(::onUrlLoading)
                setOnPageLoaded(::onPageLoaded)
                setOnErrorReceived(::onErrorReceived)

                // Only http links that are not opened externally show the loading dialog
                val shouldLoading = url != null && url.toUri().run {
                    url.startsWithHttp() && queryParameterNames?.contains("external") != true
                }
                if (shouldLoading) {
                    toggleLoadingDialog(true)
                }
                url?.let {
                    load(it)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.cancelButton.run {
            text = resources.getString(R.string.base_not_now)
            setSafeOnClickListener {
                showCancelDialog()
            }
        }
        binding.allowButton.run {
            text = resources.getString(R.string.base_allow)
            setSafeOnClickListener {
                findNavController().navigateIfActionExists(
                    ConnectTruemoneyWalletToWelcomeAction(
                        mobileNumber = ""
                    ),
                    null
                )
            }
        }
    }

    override fun setupViews() {
        // Only the Default state navigates to the dialog destination; other states are ignored
        // here.
        viewModel.walletState.onEach { item ->
            if (item is WalletUiState.Default) {
                findNavController().navigateIfActionExists(
                    ActionOnlyNavDirections(R.id.connect_truemoney_wallet_to_dialog),
                    null
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Runs navigateToDeepLink in the view lifecycle scope, so it is cancelled with the view, and
     * returns true for every uri to report it as handled.
     */
    private fun onUrlLoading(uri: Uri?): Boolean {
        viewLifecycleOwner.lifecycleScope.launch {
            navigateToDeepLink(uri)
        }
        return true
    }

    private fun onPageLoaded(view: WebView?) {
        toggleLoadingDialog(false)
    }

    private fun onErrorReceived(url: String, fallback: Boolean) {
        toggleLoadingDialog(false)
        // viewLifecycleOwner throws when the fragment has no view, so the fallback is launched
        // only while one exists.
        view?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                openWebviewFallback(fallback)
            }
        }
    }

    /**
     * Confirming finishes the whole host activity rather than popping this fragment.
     */
    private fun showCancelDialog() {
        DeepLinkDialogs(
            title = getString(R.string.base_cancel_connection),
            body = getString(R.string.base_message_cancel_connection),
            positiveButtonText = getString(R.string.base_cancel),
            negativeButtonText = getString(R.string.base_close)
        ).showInfoSheet(
            currentFragment = this,
            onClickPositive = {
                requireActivity().finish()
            }
        )
    }

    override fun initData() {
        if (!viewModel.isBusy) {
            viewModel.isBusy = true
        }
    }

    /**
     * Consumes every back press, so leaving always goes through the cancel dialog.
     */
    override fun onBackPressed(): Boolean {
        showCancelDialog()
        return true
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Read on every resume, so the link is emitted again each time the fragment returns;
            // it is null when thirdPartyConfiguration is null.
            val consentLink = ConfigPreferences.customerConfiguration.thirdPartyConfiguration?.consentLink
            // Launched in viewModelScope, so the emission is not cancelled together with the view.
            viewModelScope.launch {
                emitConsentLink(consentLink, this@run)
            }
        }
    }
}
