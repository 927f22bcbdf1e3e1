/*
 * Shows a payment web page in a web view and hands the page's fund-in result deep link to app
 * navigation. initData copies the napasPage argument into the view model's pendingRequestId, which
 * registerBackPressHandler loads, or the base URL when it is empty. The web view's loading states
 * call showLoading and hideLoading, and setupViews observes loadingLiveData to toggle the dialog.
 * onDestroyView saves the toolbar title and web history into a Bundle held by the fragment, so the
 * next view restores them instead of loading the page again.
 */
package com.talsaria.money.customer.fundinvn.presentation.payment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.config.BaseUrlProvider
import com.talsaria.money.customer.base.widget.TrueMoneyWebView
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.fundinvn.R
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentPaymentBinding
import com.talsaria.money.customer.utility.ext.startsWithHttp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FundInVNPaymentFragment : HiltFragmentBase<FundInVNPaymentState, FundinvnFragmentPaymentBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModelLazy: FundInVNPaymentState by viewModels<FundInVNPaymentState>()
    private val navArgsLazy: FundInVNPaymentFragmentArgs by navArgs<FundInVNPaymentFragmentArgs>()

    override val viewModel: FundInVNPaymentState
        get() = viewModelLazy

    /**
     * Outlives the view: onDestroyView fills it, and registerBackPressHandler reads it to restore
     * the page when the fragment returns from the back stack.
     */
    private var savedState: Bundle? = null
    override fun getLayoutId(): Int = R.layout.fundinvn_fragment_payment

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // The handler returns true only for the fund-in deep link and false for every other URL.
        binding.webView.setOnUrlLoading { url ->
            when {
                // The fund-in result deep link is handed over to the app's navigation
                url.toString().startsWith("truemoneycx://vn-fundin") -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The dispatch runs in a coroutine tied to the view lifecycle. Its pop-up
                        // option removes this payment screen inclusively, so going back from the
                        // result does not reopen the web page.
                        MainEventDispatcher.dispatchEvent(
                            MainEvent.MainDeepLinkNavigate(
                                deeplink = url.toString(),
                                extraNavOptions = {
                                    it.setPopUpTo(R.id.fragment_fundinvn_payment, true)
                                }
                            )
                        )
                    }
                    true
                }
                else -> false
            }
        }
        binding.webView.setOnPageLoaded { webview ->
            try {
                // A title already restored from savedState is kept. A page title that is null,
                // empty or starts with http becomes an empty string.
                if (binding.toolbar.tvTitle.text.isNullOrBlank()) {
                    val title = webview?.title.takeIf {
                        !it.isNullOrEmpty() && !it.startsWithHttp()
                    } ?: ""
                    binding.toolbar.setTitleToolbar(title)
                }
            } catch (e: NullPointerException) {
            }
        }

        binding.webView.setOnErrorReceived(FundInVNPaymentCallback(this))

        val savedInstanceState = savedState
        val backForwardList =
            savedInstanceState?.let {
                it.getCharSequence("title")?.apply { binding.toolbar.tvTitle.text = this }
                // restoreState returns null when nothing could be restored. In that case the page
                // is loaded fresh below.
                binding.webView.restoreState(it)
            }
        if (backForwardList == null) {
            val paymentLink = viewModel.pendingRequestId
            viewModel.run {
                showLoading()
                // A null or empty pendingRequestId falls back to the base URL. orEmpty turns a
                // null base URL into an empty string.
                val url = if (paymentLink.isNullOrEmpty()) {
                    BaseUrlProvider.getBaseUrl().orEmpty()
                } else {
                    paymentLink
                }
                binding.webView.load(url)
            }
        }
    }

    override fun setupViews() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { enable ->
            toggleLoadingDialog(enable)
        }
        // LOADING shows the dialog and LOADED hides it. Other states leave it as it is. Collection
        // stops with the view's lifecycle scope.
        binding.webView.tmnWebViewState
            .onEach{
                when(it) {
                    TrueMoneyWebView.LoadingState.LOADING -> {
                        viewModel.showLoading()
                    }

                    TrueMoneyWebView.LoadingState.LOADED -> {
                        viewModel.hideLoading()
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initData() {
        // A missing napasPage is stored as an empty string, which later selects the base URL.
        viewModel.pendingRequestId = navArgsLazy.napasPage ?: ""
    }

    override fun onBackPressed(): Boolean = binding.webView.onBackPress { false }

    override fun onDestroyView() {
        // The title and web state are written before destroy() because a destroyed web view has
        // nothing left to save.
        toggleLoadingDialog(false)
        binding.webView.stopLoading()
        // Any existing bundle is reused, so the newer state overwrites the earlier values.
        if (savedState == null) savedState = Bundle()
        savedState?.putCharSequence("title", binding.toolbar.tvTitle.text)
        savedState?.let { binding.webView.saveState(it) }
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        // The web view is paused and resumed together with the fragment.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
