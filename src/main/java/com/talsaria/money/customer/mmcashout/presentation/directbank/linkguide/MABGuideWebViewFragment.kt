/*
 * Shows a link-account guide page in a WebView, loading the instructionUrl navigation argument or
 * a default URL when it is null. Taps on links inside the page become deep-link events sent
 * through MainEventDispatcher on the view lifecycle scope. A loading dialog is shown only for http
 * pages without an "external" query parameter. It is hidden on page load, on a load error, or when
 * the view is destroyed. Back presses walk the WebView history first, and pause and resume are
 * forwarded to the WebView.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linkguide

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.common.ToastHelper
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutLinkAccWebviewFragmentBinding
import com.talsaria.money.customer.mmcashout.presentation.menulist.SelteRioOutMenuListViewModel
import com.talsaria.money.customer.utility.ext.startsWithHttp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MABGuideWebViewFragment :
    HiltGuideWebViewFragment<SelteRioOutMenuListViewModel, MmcashoutLinkAccWebviewFragmentBinding>() {

    override val viewModel: SelteRioOutMenuListViewModel by viewModels()

    /**
     * Default page, replaced in registerBackPressHandler whenever the arguments carry an
     * instruction URL.
     */
    private var url = "https://mobile-wallet.example/mab/"

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Read lazily from the fragment's arguments, so it is first resolved when
     * registerBackPressHandler runs.
     */
    private val navArgs: GuideWebViewFragmentArgs by navArgs()

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // A null instructionUrl keeps the default page.
        url = navArgs.instructionUrl ?: "https://mobile-wallet.example/mab/"
        binding.webView.loadUrl(url)
        val bankName = navArgs.bankName
        binding.toolbar.run{
            setTitleToolbar(getString(R.string.mmcashout_link_acc_title))
            setIconBack(ContextCompat.getDrawable(requireContext(), R.drawable.base_ic_close_black))
        }
        binding.webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setOnUrlLoading { uri ->
                viewLifecycleOwner.lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(
                        MainEvent.MainDeepLinkNavigate(
                            uri.toString()
                        )
                    )
                }
                // The handler returns true for every URL, after queuing the deep-link dispatch.
                true
            }
            setOnPageLoaded { toggleLoadingDialog(false) }
            // The error message is shown as a toast attached to the activity's content view.
            setOnErrorReceived { message, _ ->
                toggleLoadingDialog(false)
                ToastHelper.showToastWithoutAction(
                    requireActivity().findViewById<ViewGroup>(android.R.id.content),
                    message
                )
            }
        }
        // For example, an http URL whose query includes "external=1" gives false and no dialog.
        // The same URL without that parameter gives true.
        val shouldShowLoading = url?.let {
            val uri = it.toUri()
            it.startsWithHttp() && uri.queryParameterNames?.contains("external") != true
        } ?: false
        if (shouldShowLoading) toggleLoadingDialog(true)
    }

    override fun onBackPressed(): Boolean {
        // True consumes the back press after stepping back one page. False leaves the press to the
        // caller once the WebView has no history.
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else false
    }


    /**
     * The dialog is dismissed and loading stopped before the WebView is destroyed. This runs ahead
     * of super, while binding is still reachable.
     */
    override fun onDestroyView() {
        toggleLoadingDialog(false)
        binding.webView.stopLoading()
        binding.webView.destroy()
        super.onDestroyView()
    }

    /**
     * The WebView is paused before the fragment's own pause and resumed only after super.onResume.
     */
    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun setupViews() {
    }

    /**
     * Determine the layout res
     *
     * @return the layout
     */
    override fun getLayoutId(): Int = R.layout.mmcashout_link_acc_webview_fragment

    override fun createViewModel(): SelteRioOutMenuListViewModel = viewModel
}
