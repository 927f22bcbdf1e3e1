/*
 * Shows a lending consent page in a web view, loading the URL from the nav-graph-scoped graph view
 * model's lending config. Web view states and an early check both set the view model's loading
 * flag, and the loading dialog follows that flag. Every link the page opens is dispatched as a
 * main deep-link event.
 */
package com.talsaria.money.customer.b2b.presentation.consent

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.b2b.R
import com.talsaria.money.customer.b2b.databinding.B2blendingFragmentConsentBinding
import com.talsaria.money.customer.b2b.presentation.B2BGraphViewModel
import com.talsaria.money.customer.base.common.BaseFragment
import com.talsaria.money.customer.base.widget.TrueMoneyWebView
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.startsWithHttp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class B2BConsentFragment : B2BConsentBaseFragment<B2BConsentViewModel, B2blendingFragmentConsentBinding>() {

    override val viewModel by viewModels<B2BConsentViewModel>()
    override fun getLayoutId() = R.layout.b2blending_fragment_consent

    /**
     * Scoped to the b2blending nav graph, so the lending config comes from that graph's shared
     * view model.
     */
    private val graphViewModel by hiltNavGraphViewModels<B2BGraphViewModel>(R.id.b2blending_nav_graph)

    /**
     * Read once, on first access; a null URL becomes an empty string, and the same value feeds the
     * loading check and loadUrl.
     */
    private val lendingPageUrl by lazy { graphViewModel.lendingConfig.lendingPageURL.orEmpty() }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        binding.webView.run {
            // Load pages without the web cache
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // The handler returns true for every URL after launching, on the view lifecycle scope,
            // a deep-link dispatch of its string form.
            setOnUrlLoading {
                viewLifecycleOwner.lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(it.toString()))
                }
                true
            }
            setOnPageLoaded(ConsentPageLoadedHandler(this@B2BConsentFragment))
            val currentUri = Uri.parse(lendingPageUrl)
            // Web links not marked as external show loading until the page reports its state
            if (
                (lendingPageUrl).startsWithHttp() &&
                currentUri.queryParameterNames?.contains("external") != true
            ) {
                viewModel.showLoading()
            }
            setOnErrorReceived(ErrorReceivedReference(this@B2BConsentFragment))
            binding.btnAllow.setSafeOnClickListener(
                ConsentDismissClickHandler(
                    this@B2BConsentFragment
                )
            )
            binding.toolBarView.run {
                setShowHideAction(true)
                setShowHideActionBack(true)
            }
        }
    }

    override fun setupViews() {
        // Collection stops with the view lifecycle; states other than LOADING and LOADED leave the
        // flag as it is.
        binding.webView.tmnWebViewState.onEach {
            when (it) {
                TrueMoneyWebView.LoadingState.LOADING -> {
                    viewModel.showLoading()
                }
                TrueMoneyWebView.LoadingState.LOADED -> {
                    viewModel.hideLoading()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The web view state and the early check above only change the view model flag; the dialog
        // follows it here.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }
    }

    override fun onBackPressed(): Boolean {
        // The result comes from webView.onBackPress, whose fallback lambda returns false.
        return binding.webView.onBackPress {
            false
        }
    }

    override fun onDestroyView() {
        binding.webView.stopLoading()
        binding.webView.destroy()

        // Restore the window UI
        requireActivity().window.also {
            // Fitting back to system windows and the base_white status bar are restored for the
            // next screen.
            WindowCompat.setDecorFitsSystemWindows(it, true)
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireActivity(), R.color.base_white)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        // The web view pauses before the fragment and resumes after it.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page is loaded on each view creation, after super.onViewCreated.
        binding.webView.loadUrl(lendingPageUrl)
    }
}
