/*
 * Shows cash-in instructions in a web view, with a button that leads either to bank branches or to
 * nearby agents. All setup happens in registerBackPressHandler: it reads the navigation arguments
 * into url, serviceMenuName and overTheCounterUrl, then wires the web view callbacks and the
 * button. onViewCreated loads url only if that setup has already set it. Links inside the page are
 * forwarded as deep-link events, and both page load and page errors close the loading dialog. The
 * lifecycle overrides pause, resume and destroy the web view alongside the fragment.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmcashin.R
import com.talsaria.money.customer.mmcashin.databinding.MmcashinInstructionWebviewFragmentBinding
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.startsWithHttp
import analytics.ScreenEvents
import cashin.CashInKey
import cashin.CashInOption
import servicemenu.ServiceMenuType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelteRioInInstructionFragment :
    HiltInstructionFragmentBase<SelteRioInMenuListViewModel, MmcashinInstructionWebviewFragmentBinding>() {

    companion object {
        /**
         * Zero as a color int is fully transparent, so the web view background lets the layout
         * behind it show through.
         */
        private const val UNSET_VALUE = 0

        /**
         * Sends one click to both analyticsProvider and mixPanel with the same user id, menu type
         * and YES flag; the event type, name and menu type depend on isOverTheCounter. It is a
         * private extension in the companion so it can read the fragment's viewModel and trackers.
         */
        private fun SelteRioInInstructionFragment.onAgentOptionSelected(isOverTheCounter: Boolean) {
            if (!isOverTheCounter) {
                analyticsProvider.trackEvent(
                    ScreenEvents.MenuBase.NearbyAgentClick(
                        ServiceMenuType.NEAR_BY_AGENTS.type,
                        viewModel.customerId,
                        CashInOption.YES.value
                    )
                )
                mixPanel.trackEvent(
                    "Wallet Cash In - agent - click nearby agents",
                    hashMapOf(
                        CashInKey.MM_CASH_IN_USER_ID.key to viewModel.customerId,
                        CashInKey.MM_CASH_IN_MENU_NAME.key to ServiceMenuType.NEAR_BY_AGENTS.type,
                        CashInKey.MM_CASH_IN_IS_CLICKED.key to CashInOption.YES.value,
                    )
                )
            } else {
                analyticsProvider.trackEvent(
                    ScreenEvents.MenuBase.NearbyBranchesClick(
                        ServiceMenuType.OVER_THE_COUNTER.type,
                        viewModel.customerId,
                        CashInOption.YES.value
                    )
                )
                mixPanel.trackEvent(
                    "Wallet Cash In - agent - click over the counter",
                    hashMapOf(
                        CashInKey.MM_CASH_IN_USER_ID.key to viewModel.customerId,
                        CashInKey.MM_CASH_IN_MENU_NAME.key to ServiceMenuType.OVER_THE_COUNTER.type,
                        CashInKey.MM_CASH_IN_IS_CLICKED.key to CashInOption.YES.value,
                    )
                )
            }
        }
    }

    override val viewModel: SelteRioInMenuListViewModel by viewModels()

    @Inject
    lateinit var mixPanel: MixpanelTracker

    /**
     * Null until registerBackPressHandler runs; afterwards it holds the argument or an empty
     * string, as do serviceMenuName and overTheCounterUrl.
     */
    private var url: String? = null
    private val args: SelteRioInInstructionFragmentArgs by navArgs()

    private var serviceMenuName: String? = null
    private var overTheCounterUrl: String? = null

    /**
     * Fixed deep link that the button opens whenever the menu type is not over-the-counter.
     */
    private val obvaTorDeepLink: String = "truemoneycx://mmnearbyagentswithmap"

    override fun getLayoutId(): Int = R.layout.mmcashin_instruction_webview_fragment

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        url = args.instructionUrl ?: ""
        serviceMenuName = args.serviceMenuType ?: ""
        overTheCounterUrl = args.branchesUrl ?: ""

        // Case-sensitive exact match: a missing serviceMenuType becomes an empty string and gets
        // the agent label, as does any other value.
        binding!!.nearAgentButton.text =
            if (serviceMenuName.equals(
                    ServiceMenuType.OVER_THE_COUNTER.type,
                    ignoreCase = false
                )
            ) {
                getString(R.string.mmcashin_near_by_bank_branches)
            } else {
                getString(R.string.mmcashin_near_by_agent)
            }

        binding!!.webView.let {
            it.setBackgroundColor(UNSET_VALUE)
            // Every URL the page tries to open is posted to MainEventDispatcher as a deep-link
            // event on the view lifecycle scope, and the lambda returns true for all of them.
            it.setOnUrlLoading { uri ->
                viewLifecycleOwner.lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(
                        MainEvent.MainDeepLinkNavigate(
                            uri.toString()
                        )
                    )
                }
                true
            }
            it.setOnPageLoaded { webView ->
                toggleLoadingDialog(false)
                binding!!.nearAgentButton.visibility = View.VISIBLE
                // The page title fills the toolbar only when no title was set before; a page
                // without a title gives an empty string.
                if (binding!!.toolbar.tvTitle.text.isNullOrBlank()) {
                    val title = webView?.title ?: ""
                    binding!!.toolbar.setTitleToolbar(title)
                }
            }
            it.setOnErrorReceived { description, _ ->
                toggleLoadingDialog(false)
                // The toast is skipped when the fragment is no longer attached to a context.
                context?.let { ctx ->
                    Toast.makeText(ctx, description, Toast.LENGTH_SHORT).show()
                }
            }
            // Show the loading dialog only for http(s) pages not marked as external
            url?.let { url ->
                val uri = Uri.parse(url)
                if (url.startsWithHttp() && uri.queryParameterNames?.contains("external") != true) {
                    toggleLoadingDialog(true)
                }
            }
        }

        binding!!.nearAgentButton.setSafeOnClickListener {
            if (serviceMenuName.equals(
                    other = ServiceMenuType.OVER_THE_COUNTER.type,
                    ignoreCase = false
                )
            ) {
                onAgentOptionSelected(isOverTheCounter = true)
                // overTheCounterUrl was set to the argument or an empty string earlier in this
                // method, so the !! holds here.
                findNavController().navigateIfActionExists(
                    directions = InstructionToBranchesDirections(overTheCounterUrl!!)
                )
            } else {
                onAgentOptionSelected(isOverTheCounter = false)
                findNavController().navigateDeepLinkWithOptions(
                    uri = Uri.parse(obvaTorDeepLink)
                )
            }
        }
    }

    override fun onBackPressed(): Boolean =
        binding!!.run {
            // Returns true when the back press went to the web view's own history, and false once
            // there is no earlier page.
            if (this.webView.canGoBack()) {
                this.webView.goBack()
                true
            } else {
                false
            }
        }

    override fun setupViews() { }

    /**
     * Hides the dialog, then stops and destroys the web view before super tears down the view,
     * while binding still refers to it.
     */
    override fun onDestroyView() {
        toggleLoadingDialog(false)
        binding!!.webView.let {
            it.stopLoading()
            it.destroy()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        // The web view pauses before the fragment's own pause and, in onResume, resumes only after
        // super.
        binding!!.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // url is set only in registerBackPressHandler; if that has not run yet, url is null and
        // nothing loads.
        url?.let {
            binding!!
                .webView
                .loadUrl(it)
        }
    }
}
