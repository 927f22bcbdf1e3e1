/*
 * Turns a KYC deep link into navigation, based on the user's KYC update status and which
 * verification provider applies. setupViews collects the nav-graph-scoped KycViewModel's progress
 * flow, and each emission picks a destination: identity upgrade, a static guide page, the
 * work-permit camera, profile upgrade, a rejection screen, or a pending or max-level dialog. The
 * companion routeByProvider handles the document-type provider path and the fallback, writing into
 * this fragment's private matching fields and into AppDataHolder. Two further collectors react to
 * view-model config errors and to app-wide connection errors, each ending by leaving this screen.
 */
package com.talsaria.money.customer.kyc.feature

import android.net.Uri
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.base.common.BaseActivity
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.base.util.ErrorDrawableMapper
import com.talsaria.money.customer.base.widget.ClickInvoker
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.navigateToKycRejection
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.feature.staticpage.KycActionToKycCameraWorkPermit
import com.talsaria.money.customer.utility.ext.getContentView
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.models.DocTypeMap
import app.common.ToastHelper
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.shared.model.PaymentProvider
import app.shared.model.VerificationGuideType

@AndroidEntryPoint
class KycDeeplinkHandlerFragment : HiltViewModelFragment<ViewModel>() {

    companion object {
        /**
         * Starting value for matchCount, which is reset to it before each nationality count.
         */
        const val ZERO_INDEX = 0

        /**
         * A null provider falls back to the configured provider. Only DRABELIO with a non-empty
         * document type map takes the Drabelio path, and every branch of that path returns. Every
         * other case, including a missing account detail, ends at the identity upgrade link below.
         */
        fun routeByProvider(
            fragment: KycDeeplinkHandlerFragment,
            provider: PaymentProvider?
        ) {
            // The function sits inside the class, so the with(fragment) receiver gives it access
            // to the private fields matchCount, docTypes and selectedDocType.
            with(fragment) {
                with(getKycModel()) {
                    // The provider is stored on the shared view model first, so the kycProvider
                    // read on the next line sees it; a null argument is replaced by the provider
                    // parsed from the customer configuration.
                    setKycProviderType(
                            provider
                                    ?: PaymentProvider.fromValue(ConfigPreferences.getCustomerConfiguration().kycProvider)
                    )
                    // check kyc provider first
                    if (kycProvider == PaymentProvider.DRABELIO && !docTypes.isNullOrEmpty()) {
                        // When there is no account detail the counting block is skipped and
                        // matchCount keeps whatever value it already had.
                        val accountDetail = AppDataHolder.instance.accountDetail
                        accountDetail?.run {
                            matchCount = ZERO_INDEX
                            // An empty or null nationality leaves matchCount at zero, which later
                            // leads to the nationality selection page.
                            if (nationality.isNullOrEmpty().not()) {
                                docTypes?.forEach {
                                    run {
                                        // The match ignores case through lowercase(), and each
                                        // match overwrites selectedDocType. For example, with
                                        // entries "TH", "th" and "MM" and account nationality
                                        // "th", matchCount reaches 2, so the nationality selection
                                        // page opens instead of the guide.
                                        if (it.nationality.lowercase() == accountDetail.nationality?.lowercase()) {
                                            matchCount++
                                            selectedDocType = it
                                        }
                                    }
                                }
                            }
                        }
                        // Read fresh from the configuration; all four fields below must be
                        // non-null and non-empty for the provider flow to start.
                        val drabelioConfig = ConfigPreferences.getCustomerConfiguration().kycDrabelio
                        // if drabelioConfig is complete, open the passport guide for exactly one matching
                        // document type or the nationality selection otherwise;
                        // an incomplete drabelioConfig leads to the configuration failure page
                        if (drabelioConfig?.baseURI.isNullOrEmpty().not()
                                && drabelioConfig?.clientID.isNullOrEmpty().not()
                                && drabelioConfig?.publicKey.isNullOrEmpty().not()
                                && drabelioConfig?.realIdCheckResultEndpoint.isNullOrEmpty().not()) {
                            // with a single matching document type the document type selection is skipped
                            if (matchCount == 1) {
                                // With exactly one match, selectedDocType holds the entry found in
                                // the loop; publishing it to AppDataHolder lets later screens in
                                // the flow read the chosen document type.
                                selectedDocType?.run {
                                    AppDataHolder.instance.selectedDocType = this
                                    Uri.parse("truemoneycx://kyc-drabelio/static-page").buildUpon()
                                            .appendQueryParameter(
                                                    "static_page_type",
                                                    VerificationGuideType.HOW_TO_TAKE_PASSPORT.pageType.toString()
                                            ).build()
                                            .run { fragment.navigateToDeeplink(this) }
                                }
                                // Each return in this block skips the identity-upgrade fallback at
                                // the end of the function.
                                return
                            } else {
                                // No NavOptions are passed, so this handler stays on the back
                                // stack beneath the nationality page.
                                Uri.parse("truemoneycx://kyc-nationality").buildUpon().build().run { fragment.findNavController().navigateIfDeepLinkExists(this, null) }
                                return
                            }
                        } else {
                            // This handler is popped before the failure page opens, so pressing
                            // back from that page does not land here again.
                            fragment.findNavController().popBackStack()
                            fragment.findNavController().navigateIfDeepLinkExists(Uri.parse("truemoneycx://kyc-fail-configuration"), null)
                            return
                        }
                    }
                }
            }
            // any other case defaults to the identity verification
            Uri.parse("truemoneycx://kyc-upgrade-identity").run { fragment.navigateToDeeplink(this) }
        }
    }

    // number of document types matching the account's nationality
    private var matchCount = ZERO_INDEX
    /**
     * Read once when the fragment is constructed, so configuration changes made later are not seen
     * by this instance.
     */
    private val docTypes = ConfigPreferences.getCustomerConfiguration().kycDrabelio?.docTypeMap
    /**
     * Starts as an empty non-null DocTypeMap and is replaced only by an entry that matches the
     * account's nationality.
     */
    private var selectedDocType: DocTypeMap? = DocTypeMap()

    /**
     * Returns the optional loadingMessage navigation argument, which may be null.
     */
    override fun getMessage(): String? {
        return navArgs.loadingMessage
    }

    /**
     * The sheet's close action pops this handler off the back stack, so closing the error also
     * leaves the screen.
     */
    private fun showConfigError() {
        DeepLinkDialogs(
                title = getString(R.string.base_common_error_message),
                body = "",
                positiveButtonText = getString(R.string.base_close)
        ).showInfoSheetWithDefaults(
                fragmentManager = this,
                action = ClickInvoker { findNavController().popBackStack() }
        )
    }

    override fun setupViews() {
        // routes the user by the kyc update status
        getKycModel().progressFlow.onEach {
            // orZero turns a missing account, kyc record or level into 0, which sends an "update"
            // status straight to routeByProvider below.
            val kycLevel = AppDataHolder.instance.accountDetail?.kyc?.level.orZero()
            val finalProvider = getKycModel().run {
                // An expired work permit forces the work-permit provider. Otherwise the provider
                // comes from the KYC item matched to the current level, and a null result under
                // "update" with level > 0 shows the config error.
                if (isWorkPermitExpired()) PaymentProvider.MY_IR_TRUEMONEY else (viewModel!! as KycViewModel).run { PaymentProvider.fromValue(ErrorDrawableMapper.findKycItemByLevel(kycLevel)?.provider) }
            }
            // A missing updateStatus or status becomes an empty string and falls into the else
            // branch, which does nothing.
            when (getKycModel().updateStatus?.status.orEmpty()) {
                "update" -> {
                    // Level 0 skips the provider switch; routeByProvider then falls back to the
                    // configured provider if finalProvider is null.
                    if (kycLevel > 0) {
                        when (finalProvider) {
                            null -> showConfigError()
                            PaymentProvider.MY_IR_TRUEMONEY -> with(getKycModel()) {
                                setKycProviderType(PaymentProvider.MY_IR_TRUEMONEY)
                                val currentNationality = AppDataHolder.instance.accountDetail?.nationality.orEmpty()
                                // Without a nationality the user is first sent to identity
                                // upgrade, and none of the steps below run.
                                if (currentNationality.isEmpty()) {
                                    Uri.parse("truemoneycx://kyc-upgrade-identity").buildUpon().build().also(::navigateToDeeplink)
                                    return@onEach
                                }
                                // A model that is already ready to submit is treated as a
                                // configuration error instead of restarting the upgrade steps.
                                if (isReadyToSubmit()) {
                                    showConfigError()
                                    return@onEach
                                }

                                // The nationality is written both through updateNationality and to
                                // the currentNationality property, so code reading either one sees
                                // the same value.
                                updateNationality(currentNationality)
                                this.currentNationality = currentNationality

                                // A non-null submit action for this nationality opens its static
                                // page and ends handling of this emission.
                                KycViewModel.resolveSubmitAction(currentNationality)?.run {
                                    Uri.parse("truemoneycx://kyc-upgrade/static-page").buildUpon().appendQueryParameter(
                                            "static_page_type",
                                            this.pageType.toString()
                                    ).build()
                                            .run(::navigateToDeeplink)
                                    return@onEach
                                }

                                // When personal info is incomplete the work-permit step comes
                                // next. With no how-to link configured, the camera opens directly
                                // with the configured item's label, key and help text; if that
                                // item is missing, nothing navigates but the emission still ends.
                                if (isPersonalInfoIncomplete()) {
                                    val kycHowToPdfLinks = ConfigPreferences.getCustomerConfiguration().kycHtmlLinks?.expatHowToTakeWorkPermitPhoto
                                    if (kycHowToPdfLinks.isNullOrBlank()) {
                                        val configWorkPermit = getKycModel().getWorkPermitItem(false)
                                        if (configWorkPermit != null) {
                                            val label = configWorkPermit.label.orEmpty()
                                            val key = configWorkPermit.key.orEmpty()
                                            val helpText = configWorkPermit.helpText.orEmpty()
                                            KycActionToKycCameraWorkPermit(label, key, helpText).also {
                                                findNavController().navigateIfActionExists(it, null)
                                            }
                                        }
                                        return@onEach
                                    } else {
                                        // With a how-to link configured, the work-permit photo
                                        // guide page is shown before the camera.
                                        Uri.parse("truemoneycx://kyc-upgrade/static-page").buildUpon().appendQueryParameter(
                                                "static_page_type",
                                                VerificationGuideType.HOW_TO_TAKE_WORK_PERMIT_PHOTO.pageType.toString()
                                        ).build()
                                                .run {
                                                    findNavController().navigateDeepLink(this)
                                                }
                                        return@onEach
                                    }
                                } else {
                                    // Complete personal info moves on to the profile upgrade
                                    // destination.
                                    KycToUpgradeProfileDirections().also {
                                        findNavController().navigateIfActionExists(it, null)
                                    }
                                }
                            }
                            // finalProvider is non-null here, so routeByProvider stores it without
                            // falling back to the configured provider.
                            PaymentProvider.TRUE_MONEY, PaymentProvider.DRABELIO -> {
                                routeByProvider(this, finalProvider)
                            }
                            else -> {
                                // do nothing
                            }
                        }
                    } else {
                        routeByProvider(this, finalProvider)
                    }
                }
                "pending" -> {
                    // Dismissing the dialog pops this handler, so the user returns to the screen
                    // that opened the deep link.
                    showKycPendingDialog { findNavController().popBackStack() }
                }
                "verified" -> {
                    showMaxKycLevelDialog { findNavController().popBackStack() }
                }
                "rejected" -> {
                    // The status string above was read from updateStatus, so reaching "rejected"
                    // means it was non-null at that read.
                    val rejectionInfo = getKycModel().updateStatus!!
                    // The stored provider falls back to configuration, while the rejection screen
                    // receives finalProvider as is, which may be null.
                    getKycModel().setKycProviderType(
                            finalProvider
                                    ?: PaymentProvider.fromValue(ConfigPreferences.getCustomerConfiguration().kycProvider)
                    )
                    // popUpTo with inclusive true removes the whole KYC navigation graph, so back
                    // from the rejection screen leaves KYC entirely.
                    navigateToKycRejection(reason = rejectionInfo.reason.orEmpty(), provider = finalProvider, options = NavOptions.Builder().setPopUpTo(R.id.kyc_navigation_graph, true).build())
                }
                else -> {
                    // do nothing
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        (viewModel!! as KycViewModel).eventFlow.onEach {
            // show the configuration error when requested
            if (it) {
                // eventFlow carries booleans; only true shows the error sheet.
                showConfigError()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Collected on the view's lifecycle, so each view has one collector.
        MainEventDispatcher.listener.onEach {
            // on a connection error show a message and leave this screen
            if (it is MainEvent.ShowConnectionError) {
                // If the activity is not a BaseActivity the content view is null, and the toast is
                // given a null parent.
                val contentView = (requireActivity() as? BaseActivity<*, *>)?.getContentView()
                ToastHelper.showToast(contentView as? ViewGroup, getString(R.string.base_no_internet_connection)) {}
                // The pop is inclusive, so this handler destination itself is removed as well.
                findNavController().popBackStack(R.id.kyc_deeplink_handler, true)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Scoped to kyc_navigation_graph, so every screen in that graph shares this one instance and
     * its state, such as the provider and nationality set here.
     */
    private val kycViewModel: KycViewModel by hiltNavGraphViewModels(R.id.kyc_navigation_graph)

    private fun getKycModel(): KycViewModel {
        return kycViewModel
    }

    /**
     * Thin wrapper so routeByProvider and the flow handlers navigate through this fragment's
     * NavController.
     */
    private fun navigateToDeeplink(deeplinkText: Uri) {
        findNavController().navigateDeepLink(deeplinkText)
    }

    /**
     * Hands the base class the nav-graph-scoped KycViewModel instead of creating a separate
     * fragment-scoped one.
     */
    override fun createViewModel(): ViewModel {
        return getKycModel()
    }

    /**
     * Arguments come from the generated Safe Args class and are read lazily on first access.
     */
    private val navArgs: KycDeeplinkHandlerFragmentArgs by navArgs()

}
