/*
 * Shows a cash-out instruction page in a WebView, with a button that leaves it for another in-app
 * screen. The page address comes from the fragment arguments under "mm_cashout_instruction_url"
 * and is read in registerBackPressHandler, which also wires the WebView callbacks and the button.
 * onViewCreated then loads that address, and loading does nothing if it is still null at that
 * point. Links tapped inside the page are sent to MainEventDispatcher as deep-link events. Back
 * presses first step back through the WebView history.
 */
package com.talsaria.money.customer.mmcashout.presentation.menulist

import android.graphics.Color
import androidx.lifecycle.ViewModel
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.ScreenEvents
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutInstructionWebviewFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.startsWithHttp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import analytics.AnalyticsKey
import analytics.AnalyticsValue

@AndroidEntryPoint
class SelteRioOutInstructionFragment : HiltInstructionFragment<ViewModel, MmcashoutInstructionWebviewFragmentBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    /**
     * Stays null until registerBackPressHandler reads the argument, and while it is null loadUrl
     * returns without loading anything.
     */
    private var instructionUrl: String? = null

    override val viewModel: SelteRioOutMenuListViewModel by viewModels()

    val deeplink = "truemoneycx://valtavia"



    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        instructionUrl = arguments?.getString("mm_cashout_instruction_url")
        binding.webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            // Each link the page tries to open is sent as a MainDeepLinkNavigate event carrying
            // its string form, and the lambda returns true as soon as the dispatch is launched,
            // not when it finishes.
            setOnUrlLoading {
                viewLifecycleOwner.lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(
                        MainEvent.MainDeepLinkNavigate(it.toString())
                    )
                }
                true
            }
            // When a page finishes loading, the loading dialog closes and the button appears. The
            // toolbar takes the page title only when it has no title yet, so a title that is
            // already set is kept.
            setOnPageLoaded {
                toggleLoadingDialog(false)
                binding.button.visibility = View.VISIBLE
                if(binding.toolbar.tvTitle.text.isNullOrBlank())
                binding.toolbar.setTitleToolbar(it?.title.orEmpty())
            }
            setOnErrorReceived(::onErrorReceived)
            // An address whose query carries an external parameter, such as one ending in
            // "?external=1", skips the dialog even when it passes startsWithHttp. No dialog is
            // shown when there is no address at all.
            instructionUrl?.let {
                // Only web links opened inside the app show the loading dialog
                val shouldShowLoading =
                    Uri.parse(it).run {
                        it.startsWithHttp() && this.queryParameterNames?.contains("external") != true
                    }
                if (shouldShowLoading) toggleLoadingDialog(true)
            }
        }

        // A click navigates to the fixed deeplink and then logs a generate-code event twice: to
        // the analytics dispatcher with the view model's accountId string, and to Mixpanel with
        // the raw id from AppDataHolder, which may be null.
        binding.button.setSafeOnClickListener {

            findNavController().navigateDeepLinkWithOptions(Uri.parse(deeplink))

            viewModel.run {
                this@SelteRioOutInstructionFragment.analyticsProvider.trackEvent(
                    ScreenEvents.MenuBase.GenerateCode(
                        userId = accountId,
                        clickedGenerateCode = AnalyticsValue.YES.value
                    )
                )
                this@SelteRioOutInstructionFragment.mixPanel.trackEvent("Wallet Cash Out - agent - click generate code", hashMapOf(
                    AnalyticsKey.MM_CASH_OUT_USER_ID.key to AppDataHolder.getInstance().accountDetail?.id,
                    AnalyticsKey.MM_CASH_OUT_GENERATE_CODE_LINK.key to AnalyticsValue.YES.value,
                ) as HashMap<String, Any>)
            }
        }

    }

    /**
     * Returns true only when the WebView had history to go back to, and false leaves the back
     * press to the caller.
     */
    override fun onBackPressed(): Boolean {
        with(binding.webView) {
            if (canGoBack()) {
                goBack()
                return true
            }
        }
        return false
    }

    override fun setupViews() {}

    /**
     * The dialog is closed and the WebView is stopped and destroyed before super tears down the
     * view.
     */
    override fun onDestroyView() {
        toggleLoadingDialog(false)
        with(binding.webView) {
            stopLoading()
            destroy()
        }
        super.onDestroyView()
    }

    /**
     * The WebView is paused before the fragment and resumed after it, keeping it in step with the
     * fragment lifecycle.
     */
    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadUrl()
    }

    override fun getLayoutId() = R.layout.mmcashout_instruction_webview_fragment

    override fun createViewModel(): ViewModel = viewModel

    /**
     * Every error report closes the loading dialog, and the message is shown as a short toast only
     * while the fragment still has a context.
     */
    private fun onErrorReceived(message: String, isError: Boolean) {
        toggleLoadingDialog(false)

        // Show error message
        context?.let {
            Toast.makeText(
                it,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The elvis return leaves loadUrl when no address was given, so the WebView stays blank.
     */
    private fun loadUrl() {
        instructionUrl.also {
            binding.webView.loadUrl(it ?: return)
        }
    }
}
