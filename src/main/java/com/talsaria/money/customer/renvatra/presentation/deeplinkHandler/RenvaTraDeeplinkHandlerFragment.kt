/*
 * Routes an incoming gift deeplink: it reads JSON deeplink parameters from the nav arguments,
 * takes the gift value stored under the key that the gift-guide content names, checks the user's
 * verification status and then opens the claim or gift screen. One view model, scoped to the money
 * drop nav graph, feeds every collector here. Gift-guide content drives the routing. Claim
 * validation, confirm-claim and transaction results choose the next screen, and error states show
 * an info sheet. Most failure paths pop the back stack up to and including the money drop
 * fragment. All flows are collected in the view lifecycle scope, so they stop when the view is
 * destroyed.
 */
package com.talsaria.money.customer.renvatra.presentation.deeplinkHandler

import androidx.core.net.toUri
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.base.R as BaseR
import com.talsaria.money.customer.base.extensions.getTitle
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.base.widget.ClickInvoker
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.showDefaultErrorDialog
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeToUseDialog
import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.renvatra.presentation.RenvaTraGraphViewModel
import com.talsaria.money.customer.renvatra.presentation.RenvaTraState
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import giftguide.GiftGuideContent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.shared.model.UpgradeStatus
import app.shared.model.KycStatusResolver.resolveBlacklistedStatus
import androidx.navigation.ActionOnlyNavDirections
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class RenvaTraDeeplinkHandlerFragment : RenvaTraDeeplinkHandlerHiltFragment<RenvaTraGraphViewModel>()  {
    override fun createViewModel() = graphViewModel
    /**
     * Scoped to the nav graph's back stack entry, so fragments in the same graph get this same
     * instance, and deeplinkValue written here stays visible to them while the graph remains on
     * the back stack.
     */
    val graphViewModel: RenvaTraGraphViewModel by hiltNavGraphViewModels(R.id.money_drop_nav_graph)
    private val navArgs: DeeplinkHandlerFragmentArgs by navArgs()
    /**
     * The loader text comes straight from the nav argument.
     */
    override fun getMessage() = navArgs.loadingMessage

    override fun setupViews() {
        (viewModel!! as RenvaTraGraphViewModel).loadingLiveData.observe(viewLifecycleOwner, this::toggleLoader)
        graphViewModel.loadDeepLinkData()
        graphViewModel.giftGuideFlow.onEach { response: GiftGuideContent ->

            val paramName = navArgs.paramName
            // Stays empty when paramName is missing, is the literal text "null" or fails to parse,
            // and then no routing happens below.
            var deeplinkPath = ""
            if (!paramName.isNullOrEmpty() && paramName != "null") {
                try {
                    val jsonObject = JSONObject(paramName)
                    // getString throws JSONException when the key is absent, which lands in the
                    // catch block and pops the back stack.
                    val trueMoneyApp = jsonObject.getString("\$deeplink_path")
                    deeplinkPath = trueMoneyApp
                    val expectedPrefix = "truemoneycx://money-drop"
                    // Exact string comparison. A path equal to expectedPrefix skips the gift-key
                    // lookup and falls to the non-claim branch below. A path such as
                    // "money-drop-claim" goes through the lookup.
                    if (trueMoneyApp != expectedPrefix) {
                        // The key name comes from the server content. If the JSON lacks that key,
                        // it is treated as no key, so isSetData stays false.
                        var idKey = response.pathParamKey
                        var isSetData = false

                        if (idKey != null) {
                            if (!jsonObject.has(idKey)) {
                                idKey = null
                            }

                            if(idKey != null) {
                                val dataValue = jsonObject.getString(idKey)
                                // Stored on the shared view model. The claim branch below reads it
                                // back before validating the code.
                                graphViewModel.deeplinkValue = dataValue
                                isSetData = true
                            }
                        }

                        // The gift data carries no value for the expected key
                        if (!isSetData) {
                            // Showing the sheet does not stop this collector; the routing below
                            // still runs with the current deeplinkPath. Closing the sheet pops to
                            // the money drop fragment.
                            DeepLinkDialogs(
                                title = getString(
                                    R.string.base_common_error_message
                                ), body = getString(
                                    R.string.network_string_default_error
                                ), positiveButtonText = getString(R.string.base_close)
                            ).showInfoSheet(
                                this, ClickInvoker {
                                    findNavController().popBackStack(
                                        R.id.fragment_money_drop, true
                                    )
                                }
                            )
                        }
                    }
                } catch (e: JSONException) {
                    // deeplinkPath keeps whatever was assigned before the exception, so if the
                    // path had already been read, the routing below still runs after this pop.
                    findNavController().popBackStack(R.id.fragment_money_drop, true)
                }
            }

            if (deeplinkPath.isNotEmpty()) {
                // Accepts both the bare path and the scheme-qualified form. For example,
                // "money-drop-claim" with a gift value "ABC" validates the claim, while any other
                // non-empty path opens the gift screen.
                if (deeplinkPath == "money-drop-claim" || deeplinkPath == "truemoneycx://money-drop-claim") {
                    // Without a non-empty gift value, nothing happens in this branch. Only the
                    // error sheet above has informed the user.
                    if ((viewModel!! as RenvaTraGraphViewModel).deeplinkValue?.isNotEmpty() == true) {
                        // The claim flow is gated by claimStatusList, while the gift screen below
                        // uses statusList. A null list becomes an empty one before the status is
                        // resolved.
                        handleVerificationState(
                            resolveBlacklistedStatus(response.claimStatusList ?: mutableListOf())
                        ) {
                            graphViewModel.validateGiftCodeToClaim()
                        }
                    }
                } else {
                    handleVerificationState(
                        resolveBlacklistedStatus(response.statusList ?: mutableListOf())
                    ) {
                        findNavController().navigateIfActionExists(
                            ActionOnlyNavDirections(R.id.action_navigate_to_fragment_true_gift)
                        )
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Reacts only to a true event. The dialog's action leaves the money drop flow.
        graphViewModel.connectionErrorEvent.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                showDefaultErrorDialog {
                    findNavController().popBackStack(R.id.fragment_money_drop, true)
                }
            }
        })

        // On a global connection error, the loader is hidden before dismiss so it does not stay on
        // screen.
        MainEventDispatcher.listener.onEach {
            if (it is MainEvent.ShowConnectionError) {
                toggleLoader(false)
                dismiss()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Collected in the view's scope, like the gift-guide and event collectors above.
        graphViewModel.claimValidationFlow.onEach {
            // Any emission navigates; its value is not read.
            findNavController().navigateIfActionExists(ActionOnlyNavDirections(R.id.action_navigate_to_fragment_claim_gift))
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        graphViewModel.confirmClaimFlow.onEach {
            // The confirm-claim result is serialized with Gson because the direction carries it as
            // a single string argument.
            val mData = Gson().toJson(it)
            val action =
                TrueGiftReceiverLeaderboardDirections(mData)
            findNavController().navigateIfActionExists(action)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        graphViewModel.transactionFlow.onEach {
            // Only the first transaction in the emitted list decides the screen.
            val transaction = it[0]
            if (!transaction.isNullOrEmpty()) {
                // With zero claims and a status among these five, the no-claim leaderboard opens.
                // For example, "EXPIRED" with 0 claims goes there, while "EXPIRED" with 2 claims,
                // or a null status, goes to the sender leaderboard.
                if (transaction.countClaimedReceiver == 0 && transaction.renvaTraStatus != null &&
                    transaction.renvaTraStatus in arrayOf(
                        "ACTIVE",
                        "PROCESSING",
                        "PROCESSING_FAIL",
                        "EXPIRED",
                        "STOPPED"
                    )
                ) {
                    val action = LeaderboardNoClaimDirections(
                        transaction.transactionId?.toString()
                    )
                    findNavController().navigateIfActionExists(action)
                } else {
                    val action =
                        TrueGiftSenderLeaderboardDirections(
                            transaction.transactionId?.toString(),
                            transaction.renvaTraStatus
                        )
                    findNavController().navigateIfActionExists(action)
                }
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Idle gets a generic error dialog. The three gift-code states show the server status
        // through showStatusError.
        graphViewModel.renvaTraStateFlow.onEach { state ->
            when (state) {
                is RenvaTraState.Idle -> showDefaultErrorDialog {
                    findNavController().popBackStack(R.id.fragment_money_drop, true)
                }

                is RenvaTraState.GiftClaimInfoNotFound -> {
                    showStatusError(this, state.status)
                }

                is RenvaTraState.GiftCodeExpired -> {
                    showStatusError(this, state.status)
                }

                is RenvaTraState.GiftCodeFullClaimed -> {
                    showStatusError(this, state.status)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The title falls back to the generic error text when the status has no title. Confirming
     * leaves the money drop flow by popping up to and including its fragment.
     */
    private fun showStatusError(fragment: RenvaTraDeeplinkHandlerFragment, error: Status) {
        DeepLinkDialogs(
            title = error.getTitle().ifEmpty {
                fragment.getString(BaseR.string.base_common_error_message)
            },
            body = error.resolveMessage(),
            positiveButtonText = fragment.getString(R.string.base_string_default_alert_button_ok),
        ).showInfoSheet(
            fragment,
            ClickInvoker {
                fragment.findNavController().popBackStack(
                    R.id.fragment_money_drop,
                    true
                )

            }
        )
    }

    /**
     * The deeplinkPath argument is ignored; every dismissal pops to and including the money drop
     * fragment.
     */
    override fun onAlertDismissed(deeplinkPath: String?) {
        findNavController().popBackStack(
            R.id.fragment_money_drop,
            true
        )
    }

    /**
     * Runs navigate only for statuses other than the three handled here. Each handled status shows
     * a dialog instead, and that dialog either leaves the money drop flow or leads to
     * verification.
     */
    private fun handleVerificationState(
        verificationState: UpgradeStatus,
        navigate: () -> Unit,
    ) {
        when (verificationState) {
            UpgradeStatus.NEED_UPGRADE -> {
                // The secondary action opens the verification-upgrade deeplink and removes the
                // money drop fragment from the back stack, so Back does not return to this
                // handler.
                showKycUpgradeToUseDialog(
                    primaryVerb = { findNavController().popBackStack(R.id.fragment_money_drop, true) },
                    secondaryVerb = {
                        findNavController().navigateIfDeepLinkExists("truemoneycx://kyc-upgrade".toUri(),
                            NavOptions.Builder()
                                .setPopUpTo(R.id.fragment_money_drop, true)
                                .build())
                    },
                )
            }

            // Uses the same upgrade prompt, but its secondary action shows the maximum-level
            // dialog instead of navigating to the upgrade.
            UpgradeStatus.VERIFIED -> showKycUpgradeToUseDialog(
                primaryVerb = { findNavController().popBackStack(R.id.fragment_money_drop, true) },
                secondaryVerb = {
                    showMaxKycLevelDialog {
                        findNavController().popBackStack(R.id.fragment_money_drop, true)
                    }
                },
            )

            UpgradeStatus.UPGRADE_PENDING -> showKycPendingDialog {
                findNavController().popBackStack(R.id.fragment_money_drop, true)
            }

            else -> navigate()
        }
    }
}
