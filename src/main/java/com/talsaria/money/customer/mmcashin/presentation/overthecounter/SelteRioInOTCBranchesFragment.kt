/*
 * Shows a branch-listing web page in a WebView, using the URL from navigation arguments or a fixed
 * fallback. The back-press registration hook sets up the WebView callbacks and the loading dialog,
 * and onViewCreated loads the URL after the superclass setup, but only if the URL has been
 * assigned by then. Tapped links are sent out as deep-link events instead of opening inside the
 * WebView. The lifecycle overrides forward pause and resume to the WebView and destroy it along
 * with the view.
 */
package com.talsaria.money.customer.mmcashin.presentation.overthecounter

import android.graphics.Color
import com.talsaria.money.customer.mmcashin.databinding.MmcashinInstructionWebviewFragmentBinding
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.mmcashin.R
import com.talsaria.money.customer.mmcashin.presentation.menulist.SelteRioInMenuListViewModel
import com.talsaria.money.customer.utility.ext.startsWithHttp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelteRioInOTCBranchesFragment : HiltOTCBranchesFragmentBase<ViewModel, MmcashinInstructionWebviewFragmentBinding>() {
    override val viewModel: SelteRioInMenuListViewModel by viewModels()
    private var branchesUrl: String? = null
    private val navArgs by navArgs<BranchesFragmentArgs>()
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // A null or blank argument falls back to the fixed branches address.
        branchesUrl = navArgs.branchesUrl?.takeIf { it.isNotBlank() } ?: "https://www.partner.example/branches/"
        binding.webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            // Returning true marks the link as handled, so the WebView stays on its page while the
            // link goes out as a deep-link event on the view's lifecycle scope.
            setOnUrlLoading {
                viewLifecycleOwner.lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(it.toString()))
                }
                true
            }
            setOnPageLoaded { view ->
                toggleLoadingDialog(false)
                // The page title is used only when the toolbar has no title yet.
                if (binding.toolbar.tvTitle.text.isNullOrBlank()) {
                    binding.toolbar.setTitleToolbar(view?.title.orEmpty())
                }
            }
            setOnErrorReceived { errorMsg, _ ->
                toggleLoadingDialog(false)
                context?.let { context ->
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Show the loading dialog only for http URLs not marked as external:
        val url = branchesUrl
        val needsLoading = url?.let {
            val uri = it.toUri()
            it.startsWithHttp() && uri.queryParameterNames?.contains("external") != true
        } ?: false
        if (needsLoading) {
            toggleLoadingDialog(true)
        }
        // The near-agent button is hidden on this screen.
        binding.nearAgentButton.visibility = View.GONE
    }

    override fun onBackPressed(): Boolean {
        with(binding) {
            // Returning false leaves the back press to the caller.
            return if (webView.canGoBack()) {
                // Go back to previous web page if any:
                webView.goBack()
                true
            } else {
                // Not handled here:
                false
            }
        }
    }

    override fun onDestroyView() {
        // Dismissing the dialog first keeps it from staying on screen after the view is gone.
        toggleLoadingDialog(false)
        // Release WebView resources:
        with(binding.webView) {
            stopLoading()
            destroy()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        // The WebView is paused before super and resumed after it, mirroring the order of the
        // fragment lifecycle.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        branchesUrl?.let(binding.webView::loadUrl)
    }

    override fun setupViews() {
        // No operation.
    }

    override fun getLayoutId(): Int = R.layout.mmcashin_instruction_webview_fragment

    /**
     * Hands the same Hilt-provided view model to the base class as a plain ViewModel.
     */
    override fun createViewModel(): ViewModel = viewModel
}
