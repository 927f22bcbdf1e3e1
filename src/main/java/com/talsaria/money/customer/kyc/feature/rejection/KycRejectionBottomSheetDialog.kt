/*
 * Shows the rejection reason for a KYC attempt in a bottom sheet and, on the main button, sends
 * the user to the next KYC step chosen by the provider taken from the navigation arguments.
 * setupListeners counts the configured document type maps that match the account's nationality and
 * keeps the last match. The click handler then reads that count and that map. The sheet's height
 * is split by ContainerLayoutListener, which reads and clears needsLayout. Both buttons dismiss
 * the sheet and then post a fragment result under the same request key, with a different value for
 * each button.
 */
package com.talsaria.money.customer.kyc.feature.rejection

import android.net.Uri
import android.text.method.ScrollingMovementMethod
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.kyc.feature.rejection.HiltBindingBottomSheet
import com.talsaria.money.customer.base.widget.showDefaultErrorDialog
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.databinding.KycDialogRejectionBinding
import com.talsaria.money.customer.kyc.feature.KycViewModel
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.models.DocTypeMap
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import app.shared.model.PaymentProvider
import app.shared.model.VerificationGuideType
import java.util.Locale
import com.talsaria.money.customer.base.R as BaseR

@AndroidEntryPoint
class KycRejectionBottomSheetDialog : HiltBindingBottomSheet<KycViewModel, KycDialogRejectionBinding>() {

    /**
     * Scoped to the kyc_navigation_graph back stack entry, so every destination in that graph gets
     * this same KycViewModel instance, and createViewModel hands it to the base class.
     */
    private val kycViewModel: KycViewModel by hiltNavGraphViewModels(R.id.kyc_navigation_graph)

    private val navArgs: KycRejectionBottomSheetDialogArgs by navArgs()

    /**
     * ContainerLayoutListener reads this and then clears it, so maxLines of tvReasonRejected is
     * computed on the first global layout only. bindViews sets it back to true, so a recreated
     * view is measured again.
     */
    var needsLayout = true

    /**
     * This is read once when the dialog is constructed, and it is null when the config has no
     * kycDrabelio entry.
     */
    private val docTypeMaps = ConfigPreferences.getCustomerConfiguration().kycDrabelio?.docTypeMap
    /**
     * Number of docTypeMaps entries whose nationality equals the account nationality, ignoring
     * case. The DRABELIO branch uses selectedDocType only when this is exactly 1.
     */
    private var matchCount: Int = 0
    /**
     * Holds the last matching map, or a default DocTypeMap when nothing matched.
     */
    private var selectedDocType: DocTypeMap = DocTypeMap()

    override fun getLayoutResId(): Int = R.layout.kyc_dialog_rejection

    override fun getTheme(): Int = BaseR.style.CoreBottomSheetDialogTheme

    override fun createViewModel(): KycViewModel = kycViewModel

    override fun bindViews() {
        needsLayout = true
        val parentLayout = binding.clContainer
        configureBottomSheet(parentLayout)
    }

    override fun setupListeners() {
        kycViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading -> setLoading(isLoading) }
        // The listener stays registered for later layout passes, but after the first pass it does
        // nothing because needsLayout is false.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(ContainerLayoutListener(this))

        // count the doc type maps matching the account's nationality
        AppDataHolder.instance.accountDetail?.let { accountDetail ->
            matchCount = 0
            // An empty or missing nationality leaves matchCount at 0, which sends the DRABELIO flow
            // to nationality selection.
            val currentNationality = accountDetail.nationality
            if (!currentNationality.isNullOrEmpty()) {
                docTypeMaps?.forEach { docTypeMap ->
                    if (docTypeMap.nationality.lowercase(Locale.ROOT) == accountDetail.nationality?.lowercase(Locale.ROOT)) {
                        // Matching lowercases both sides with Locale.ROOT, so "TH" and "th" count
                        // as the same nationality. Two maps with the same nationality give
                        // matchCount 2, which later routes to nationality selection instead of the
                        // passport guide.
                        matchCount++
                        selectedDocType = docTypeMap
                    }
                }
            }
        }
    }

    /**
     * The provider is set before the click listener is attached because the CTA branches on
     * kycViewModel.kycProvider.
     */
    override fun loadData() {
        // kyc provider must be set
        kycViewModel.setKycProviderType(PaymentProvider.fromValue(navArgs.kycProvider))

        binding.apply {
            tvReasonRejected.text = navArgs.rejectedReason
            // Lets the reason scroll when its text runs past the maxLines limit set by
            // ContainerLayoutListener.
            tvReasonRejected.movementMethod = ScrollingMovementMethod()

            btnCta.setSafeOnClickListener {
                // With activeIndex at -1 no navigation happens, yet the sheet is still dismissed
                // and the continue result is still posted.
                if (kycViewModel.activeIndex != -1) {
                    kycViewModel.clearInputValues(kycViewModel.shouldClearValues)

                    when (kycViewModel.kycProvider) {
                        PaymentProvider.MY_IR_TRUEMONEY -> {
                            val accountDetail = AppDataHolder.instance.accountDetail

                            val currentNationality = accountDetail?.nationality

                            // This branch runs when the work permit has expired or when a
                            // nationality is known. Otherwise the user goes straight to the
                            // identity screen.
                            if (kycViewModel.isWorkPermitExpired() || !currentNationality.isNullOrEmpty()) {
                                if (kycViewModel.isReadyToSubmit()) {
                                    showDefaultErrorDialog { dismiss() }
                                } else {
                                    // nationality check
                                    kycViewModel.updateNationality(currentNationality)
                                    kycViewModel.currentNationality = currentNationality

                                    // The nationality is stored on the view model before the guide
                                    // type is resolved from that same value.
                                    val verificationGuideType = KycViewModel.resolveSubmitAction(currentNationality)

                                    // The branches are checked in order. An expired work permit
                                    // wins even when a guide type exists for the nationality, and
                                    // the profile screen is reached only when no guide type exists
                                    // and the personal info is complete.
                                    when {
                                        kycViewModel.isWorkPermitExpired() -> {
                                            navigateToPhotoGuide()
                                        }

                                        verificationGuideType != null -> {
                                            // The guide type's pageType is passed as the
                                            // static_page_type query parameter, which picks the
                                            // static page to show.
                                            val deeplinkUri = Uri.parse("truemoneycx://kyc-upgrade/static-page")
                                                .buildUpon()
                                                .appendQueryParameter("static_page_type", verificationGuideType.pageType.toString())
                                                .build()

                                            findNavController().navigateDeepLinkWithOptions(deeplinkUri)
                                        }

                                        kycViewModel.isPersonalInfoIncomplete() -> {
                                            navigateToPhotoGuide()
                                        }

                                        else -> {
                                            findNavController().navigateIfActionExists(ActionToKycUpgradeProfileFragment())
                                        }
                                    }
                                }
                            } else {
                                this@KycRejectionBottomSheetDialog.findNavController()
                                    .navigateIfActionExists(ActionOnlyNavDirections(R.id.action_to_kyc_kyc_identity_fragment))
                            }
                        }

                        PaymentProvider.DRABELIO -> {
                            // DRABELIO REJECTION CONFIG
                            if (docTypeMaps.isNullOrEmpty()) {
                                this@KycRejectionBottomSheetDialog.findNavController()
                                    .navigateIfActionExists(ActionOnlyNavDirections(R.id.action_to_kyc_kyc_identity_fragment))
                            } else {
                                val drabelioProviderConfig = ConfigPreferences.getCustomerConfiguration().kycDrabelio
                                // If any of these four config values is null or empty, the user is
                                // sent to the nationality dialog, even when doc type maps exist.
                                if (drabelioProviderConfig?.baseURI.isNullOrEmpty()
                                    || drabelioProviderConfig?.clientID.isNullOrEmpty()
                                    || drabelioProviderConfig?.publicKey.isNullOrEmpty()
                                    || drabelioProviderConfig?.realIdCheckResultEndpoint.isNullOrEmpty()
                                ) {
                                    this@KycRejectionBottomSheetDialog.findNavController()
                                        .navigateIfActionExists(ActionOnlyNavDirections(R.id.action_to_nationality_dialog))
                                } else {
                                    // Only a single unambiguous match is saved to AppDataHolder
                                    // and opens the passport guide. Zero matches or several
                                    // matches go to nationality selection.
                                    if (matchCount == 1) {
                                        AppDataHolder.instance.selectedDocType = selectedDocType

                                        val deeplinkUri = Uri.parse("truemoneycx://kyc-drabelio/static-page")
                                            .buildUpon()
                                            .appendQueryParameter("static_page_type", VerificationGuideType.HOW_TO_TAKE_PASSPORT.pageType.toString())
                                            .build()

                                        findNavController().navigateDeepLinkWithOptions(deeplinkUri)
                                    } else {
                                        // goto nationality selection
                                        findNavController().navigateIfDeepLinkExists(Uri.parse("truemoneycx://kyc-nationality"))
                                    }
                                }
                            }
                        }

                        else -> {
                            this@KycRejectionBottomSheetDialog.findNavController()
                                .navigateIfActionExists(ActionOnlyNavDirections(R.id.action_to_kyc_kyc_identity_fragment))
                        }
                    }
                }
                // The result is posted after dismiss. A listener on "dialog_reject_dismiss_result"
                // tells the two buttons apart by the "reject_click_key" value:
                // reject_on_continue_click here and reject_on_close_click for tvLater.
                dismiss()
                setFragmentResult(
                    "dialog_reject_dismiss_result",
                    bundleOf("reject_click_key" to "reject_on_continue_click"),
                )
            }

            tvLater.setSafeOnClickListener {
                dismiss()
                setFragmentResult(
                    "dialog_reject_dismiss_result",
                    bundleOf("reject_click_key" to "reject_on_close_click"),
                )
            }
        }
    }

    private fun navigateToPhotoGuide() {
        // With no work permit photo link configured (null or blank), the user goes to the in-app
        // camera. If getWorkPermitItem returns null, nothing is navigated.
        if (ConfigPreferences.getCustomerConfiguration().kycHtmlLinks?.expatHowToTakeWorkPermitPhoto.isNullOrBlank()) {
            kycViewModel.getWorkPermitItem(kycViewModel.isWorkPermitExpired())?.let { workPermitItem ->
                val label = workPermitItem.label ?: ""
                val key = workPermitItem.key ?: ""
                val helpText = workPermitItem.helpText ?: ""
                val action = ActionToKycCameraWorkPermit(label, key, helpText)
                findNavController().navigateIfActionExists(action)
            }
        } else {
            // When a link is configured, the user goes to the static work permit photo guide page
            // instead of the camera.
            val action = Uri.parse("truemoneycx://kyc-upgrade/static-page")
                .buildUpon()
                .appendQueryParameter("static_page_type", VerificationGuideType.HOW_TO_TAKE_WORK_PERMIT_PHOTO.pageType.toString())
                .build()

            findNavController().navigateDeepLinkWithOptions(action)
        }
    }
}
