/*
 * Handles an international remittance deep link by copying the target country and partner id from
 * the navigation arguments into a view model shared across the remittance navigation graph. It
 * then starts a KYC status check and turns each navigation event from that shared view model into
 * a dialog or a navigation step. Arguments are written in onCreate, the check starts in
 * onViewCreated, and the events are collected in setupViews. A separate fragment-scoped view model
 * drives the loader. A global connection-error event hides the loader and dismisses the fragment.
 */
package com.talsaria.money.customer.ir.feature

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.config.ConfigPreferences
import app.shared.model.PaymentProvider
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.base.util.ErrorDrawableMapper
import com.talsaria.money.customer.base.widget.ClickInvoker
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.navigateToKycRejection
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeToUseDialog
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The Hilt entry point annotation lets the viewModels and hiltNavGraphViewModels delegates below
 * obtain injected view models.
 */
@AndroidEntryPoint
class IrDeeplinkHandlerFragment : IrHiltBaseFragment<InternationalRemittanceViewModel>() {

    private val navArgs by navArgs<IrDeeplinkHandlerFragmentArgs>()

    /**
     * Scoped to this fragment; createViewModel returns this same instance, so the base class and
     * setupViews observe one object.
     */
    private val internationalRemittanceViewModel by viewModels<InternationalRemittanceViewModel>()

    /**
     * Returns the loading text passed in the deep link arguments; it may be null.
     */
    override fun getMessage(): String? = navArgs.loadingMessage

    /**
     * Scoped to the ir_navigation_graph back stack entry, so other destinations in that graph
     * share this instance and read the country code and partner id written in onCreate.
     */
    private val irNavGraphViewModel by hiltNavGraphViewModels<IrNavGraphViewModel>(R.id.ir_navigation_graph)

    fun getNavGraphViewModel(): IrNavGraphViewModel {
        return irNavGraphViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These values are assigned before the view exists, so they are in place when
        // onViewCreated starts checkKycStatus.
        getNavGraphViewModel().countryCode = navArgs.targetCountry
        getNavGraphViewModel().partnerId = navArgs.targetPartnerId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check is launched on every onViewCreated, so a recreated view triggers a fresh KYC
        // check and a new round of events.
        lifecycleScope.launch { getNavGraphViewModel().checkKycStatus() }
    }

    override fun setupViews() {

        internationalRemittanceViewModel.apply {
            // Observing with viewLifecycleOwner ties the loader updates to the current view and
            // stops them when it is destroyed.
            loadingLiveData.observe(viewLifecycleOwner, ::toggleLoader)
        }

        // Collection runs in the view lifecycle scope, so events are handled only while a view
        // exists, and each branch maps one event to one dialog or navigation.
        getNavGraphViewModel().events.onEach {
            when (it) {
                is IrNavEvent.KycRejected -> {

                    // orZero turns a missing account detail, KYC block or level into 0, so the
                    // provider lookup always receives a number.
                    val level = AppDataHolder.getInstance().accountDetail?.kyc?.level.orZero()
                    // An expired work permit takes precedence, forcing the MY_IR_TRUEMONEY
                    // provider whatever the KYC level maps to.
                    val provider = if (getNavGraphViewModel().hasExpiredWorkPermit()) {
                        PaymentProvider.MY_IR_TRUEMONEY
                    } else {
                        PaymentProvider.fromValue(
                            ErrorDrawableMapper.findKycItemByLevel(level)?.provider
                        )
                    }

                    // Popping up to the graph inclusively removes the whole remittance flow from
                    // the back stack beneath the rejection screen.
                    navigateToKycRejection(
                        reason = it.reason,
                        provider = provider,
                        onClose = DismissFragmentAction(this@IrDeeplinkHandlerFragment),
                        options = NavOptions.Builder().setPopUpTo(R.id.ir_navigation_graph, true)
                            .build()
                    )
                }
                IrNavEvent.Back -> {
                    // The pending dialog's action pops this fragment off the back stack.
                    showKycPendingDialog(PopBackAction(this))
                }
                IrNavEvent.Close -> {
                    findNavController().navigateIfActionExists(
                        ActionOnlyNavDirections(R.id.internationalremittance_action_ir_deeplink_handler_to_selectcountryfragment),
                        null
                    )
                }
                IrNavEvent.Dismiss -> {

                    // The first action dismisses the dialog and pops the back stack, and the
                    // second opens the KYC upgrade flow.
                    showKycUpgradeToUseDialog(
                        DismissAndPopBackStackAction(this),
                        OpenKycUpgradeAction(this)
                    )
                }
                IrNavEvent.Cancel -> {

                    // Shown when the deep link's country code is rejected, and closing it returns
                    // to the previous screen.
                    DeepLinkDialogs(
                        body = getString(R.string.internationalremittance_ir_body_invalid_country_code),
                        title = getString(R.string.base_common_error_message),
                        positiveButtonText = getString(R.string.base_close)
                    ).showInfoSheet(
                        this,
                        BackToPreviousAction(this)
                    )
                }
                IrNavEvent.Continue -> {

                    // The close action also pops the entire remittance graph, so the user leaves
                    // the flow instead of returning into it.
                    DeepLinkDialogs(
                        body = getString(R.string.internationalremittance_ir_unsupported_country_error_description),
                        title = getString(R.string.internationalremittance_ir_unsupported_country_error_header),
                        positiveButtonText = getString(R.string.internationalremittance_ir_unsupported_country_error_cta)
                    ).showInfoSheet(
                        this,
                        NavigateBackAction(this),
                        options = NavOptions.Builder()
                            .setPopUpTo(R.id.ir_navigation_graph, true).build()
                    )
                }
                IrNavEvent.Done -> {
                    // Work permit expiry dialog: the positive button opens a static-page deep
                    // link, and onDone pops the back stack.
                    DeepLinkDialogs(
                        title = getString(R.string.core_kyc_work_permit_expired_heading),
                        body = getString(R.string.core_kyc_work_permit_expired_description),
                        positiveButtonText = getString(R.string.core_kyc_work_permit_expired_cta),
                        negativeButtonText = getString(R.string.core_kyc_work_permit_expired_later),
                        icon = R.drawable.internationalremittance_ic_work_permit
                    ).showIllustratorInfo(
                        this,
                        onClickPositive = StaticPageDeeplinkAction(this),
                        onDone = PopBackStackOnDoneAction(this),
                    )
                }
                is IrNavEvent.EnterIrAmountScreen -> {

                    // The partner entity carried by the event becomes the argument of the
                    // send-money destination.
                    findNavController().navigateIfActionExists(
                        IrDeeplinkToSendMoneyDirections(it.partnerEntity),
                        null
                    )
                }
                is IrNavEvent.SelectPartner -> {

                    // Only the country code is passed, and the second direction argument is null.
                    findNavController().navigateIfActionExists(
                        IrDeeplinkToSelectPartnerDirections(it.countryCode, null),
                        null
                    )
                }
                IrNavEvent.Loading -> {

                    // check the config if Enable/Disable
                    val isDisable =
                        ConfigPreferences.getCustomerConfiguration().kycHtmlLinks?.irIntroductionScreen.isNullOrBlank()
                    // The feature counts as disabled when the irIntroductionScreen link is null,
                    // empty or whitespace. For example, a link of "  " shows the error sheet,
                    // while any non-blank link opens the consent screen.
                    if (isDisable) {
                        DeepLinkDialogs(
                            body = getString(R.string.network_string_default_error),
                            title = getString(R.string.base_common_error_message),
                            positiveButtonText = getString(R.string.base_close)
                        ).showInfoSheetWithDefaults(
                            this,
                            ClickInvoker(PopBackStackAction(this))
                        )
                    } else {
                        findNavController().navigateIfActionExists(
                            ActionOnlyNavDirections(R.id.internationalremittance_action_ir_deeplink_handler_to_ir_consent_fragment),
                            null
                        )
                    }

                }
                // Shown for an invalid partner id, and closing it runs ReturnBackAction.
                IrNavEvent.Retry -> {

                    DeepLinkDialogs(
                        body = getString(R.string.internationalremittance_ir_body_invalid_partner_id),
                        title = getString(R.string.base_common_error_message),
                        positiveButtonText = getString(R.string.base_close)
                    ).showInfoSheet(
                        this,
                        ReturnBackAction(this)
                    )

                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // This collector uses the fragment's lifecycleScope rather than the view's, so it keeps
        // running until the fragment itself is destroyed.
        MainEventDispatcher.listener.onEach {
            when (it) {
                is MainEvent.ShowConnectionError -> {
                    // The loader is hidden before dismissing so that it does not stay on screen
                    // after a connection error; every other main event is ignored.
                    toggleLoader(false)
                    dismiss()
                }
                else -> {}
            }
        }.launchIn(lifecycleScope)

    }

    /**
     * Hands the base class the same fragment-scoped instance whose loadingLiveData is observed in
     * setupViews.
     */
    override fun createViewModel(): InternationalRemittanceViewModel {
        return internationalRemittanceViewModel
    }
}
