/*
 * Collects and submits profile input for a KYC upgrade, sharing a navigation-graph-scoped
 * KycViewModel with the other KYC screens while keeping its own fragment-scoped
 * KycUpgradeProfileViewModel. Tapping continue validates the visible inputs along one of four
 * branches: a provider-specific branch, a part 2 screen, a part 1 screen with an address section,
 * or a single combined page. Valid input then goes one of three ways: it is submitted, it leads to
 * a work permit photo step, or the address and basic items are stored on the shared model for the
 * part 2 screen. Completion events from either view model clear the cached images, show the
 * pending dialog and navigate home.
 */
package com.talsaria.money.customer.kyc.feature.upgrade

import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.config.ConfigPreferences
import app.shared.model.AuthFlowType
import app.shared.model.PaymentProvider
import app.shared.model.VerificationGuideType
import com.talsaria.money.customer.base.databinding.BaseFragmentProfileInputBinding
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.feature.KycViewModel
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import resource.Resource
import kotlinx.coroutines.launch

/**
 * Hilt-injected screen; the shared KycViewModel carries inputs, images and provider state across
 * the screens of the KYC navigation graph.
 */
@AndroidEntryPoint
class KycUpgradeProfileFragment : ProfileInputHiltFragment<KycUpgradeProfileViewModel>() {

    //#region Fields

    private val kycViewModel by hiltNavGraphViewModels<KycViewModel>(R.id.kyc_navigation_graph)

    /**
     * Scoped to this fragment, and handed to the base class through createViewModel.
     */
    private val profileViewModel by viewModels<KycUpgradeProfileViewModel>()

    //#endregion

    //#region Overrides

    override fun registerBackPressHandler() {
        // The provider is copied from the shared model before the base registration runs.
        viewModel.ocrProvider = kycViewModel.kycProvider
        super.registerBackPressHandler()

        // kycTemplateId is taken from kycViewModel.activeIndex in initData.
        viewModel.pendingIndex = kycTemplateId

        arguments?.let {
            // isPart2 keeps its current value when the fragment has no arguments.
            KycUpgradeProfileFragmentArgs.fromBundle(it).isPart2.also { isPart2 = it }
        }

        // The part 2 screen shows the basic items that part 1 stored in extraInputs.
        if (isPart2) viewModel.basicInfoLiveData.value = kycViewModel.extraInputs

        (binding as BaseFragmentProfileInputBinding).btnContinue.setSafeOnClickListener {
            // The provider branch validates only a filtered subset of fields and may route through
            // a work permit photo step instead of preparing profile data.
            if (kycViewModel.kycProvider == PaymentProvider.MY_IR_TRUEMONEY) {
                viewModel.run {
                    val items = basicInfoLiveData.value
                    val requiredText = getString(R.string.core_title_required)
                    val invalidInputText = getString(R.string.base_title_error_input_wrong)
                    var index = -1
                    // Starts as (true, -1); first holds true whenever an error is reported and
                    // second holds the position of the failing field in the full list.
                    var outcome: Pair<Boolean, Int> =
                        true to index

                    // Kept fields have a non-null hasCondition that is either false, or true with
                    // isShowByCondition set; NRC photos are skipped. For example, hasCondition =
                    // true with isShowByCondition = false, or hasCondition = null, leaves the
                    // field unchecked.
                    val hasInvalidField = items?.let {
                        // only shown conditional fields are checked, NRC photos excluded
                        val validated = validateInputs(
                            requiredText,
                            invalidInputText,
                            it.filter { inputConfigResponse ->
                                inputConfigResponse.hasCondition != null &&
                                    (!inputConfigResponse.hasCondition!! ||
                                        inputConfigResponse.hasCondition!! && inputConfigResponse.isShowByCondition) &&
                                    !inputConfigResponse.isNrcPhoto
                            }
                        )

                        if (validated.first) {
                            // The failing key is searched in the unfiltered list, so the index
                            // matches the displayed order: a key that is first among the checked
                            // fields but third overall gives index 2.
                            index = it.indexOfFirst { inputFieldItemModel ->
                                inputFieldItemModel.key == validated.second
                            }
                            outcome = true to index
                            true
                        } else {
                            false
                        }
                    } ?: false

                    // Re-emits the same list so its observers run again after validation.
                    basicInfoLiveData.value = basicInfoLiveData.value

                    if (hasInvalidField) {
                        // Publishes the (true, index) pair for the screen to react to the invalid
                        // field.
                        validationResultLiveData.value = Resource(outcome)
                    } else {
                        personalItems?.let {
                            // pendingItems is later read by buildKeyValues.
                            kycViewModel.pendingItems = it
                        }

                        // When a work permit item exists, its photo is taken first; otherwise the
                        // data is submitted directly.
                        if (kycViewModel.getWorkPermitItem(false) != null) {
                            val stringKycHowToTakeWorkPermitPhotoUrl =
                                ConfigPreferences.customerConfiguration.kycHtmlLinks?.expatHowToTakeWorkPermitPhoto

                            // Without a configured guide link, the camera opens straight away
                            // using the item's label, key and help text, each defaulting to an
                            // empty string.
                            if (stringKycHowToTakeWorkPermitPhotoUrl.isNullOrBlank()) {
                                kycViewModel.getWorkPermitItem(false)?.let {
                                    val actionToKycCameraFragment =
                                        KycActionToKycCameraWorkPermit(
                                            it.label.orEmpty(),
                                            it.key.orEmpty(),
                                            it.helpText.orEmpty(),
                                        )

                                    findNavController().navigateIfActionExists(actionToKycCameraFragment, null)
                                }
                            } else {
                                // With a guide link, the static guide page opens through a deep
                                // link whose static_page_type query parameter holds the guide
                                // type's pageType.
                                val staticPageDeeplink =
                                    VerificationGuideType.HOW_TO_TAKE_WORK_PERMIT_PHOTO.let { verificationGuideType ->
                                        Uri.parse("truemoneycx://kyc-upgrade/static-page").buildUpon()
                                            .appendQueryParameter(
                                                "static_page_type",
                                                verificationGuideType.pageType.toString()
                                            )
                                            .build()
                                    }
                                findNavController().navigateDeepLink(staticPageDeeplink)
                            }
                        } else {
                            // Its completion arrives through kycViewModel.resultLiveData, observed
                            // in setupViews.
                            kycViewModel.buildKeyValues(
                                kycViewModel.profileConfig?.basicInfo,
                                kycViewModel.pendingItems,
                                kycViewModel.buildImageMap(),
                            )
                        }
                    }
                }
            } else if (isPart2) viewModel.run {
                // Part 2 validates only the required basic fields, then combines the address items
                // stored by part 1 with the stored extra inputs.
                if (validateRequiredFields(
                        getString(R.string.core_title_required),
                        getString(R.string.base_title_error_input_wrong),
                        basicInfoLiveData.value,
                    )
                ) {
                    prepareProfileData(
                        kycViewModel.allInputs,
                        kycViewModel.extraInputs,
                        kycViewModel.buildImageMap(),
                    )
                }
            } else if (!isPart2 && viewModel.showAddressSection) viewModel.run {
                // Part 1 checks only the address fields; the basic fields are stored unvalidated
                // and shown on part 2.
                if (validateConditionalFields(
                        getString(R.string.core_title_required),
                        getString(R.string.base_title_error_input_wrong),
                        addressItemsLiveData.value,
                    )
                ) {
                    // save remaining address fields
                    viewModel.addressItems?.let {
                        kycViewModel.allInputs = it
                    }
                    viewModel.basicItems?.let {
                        kycViewModel.extraInputs = it
                    }
                    // The next screen reads allInputs and extraInputs from the shared model.
                    findNavController().navigateIfActionExists(KycActionToKycUpgradeProfileFragment(), null)
                }
            } else viewModel.run {
                // Both validations run before they are combined, so a single tap marks errors in
                // both sections.
                val addressValidated = validateConditionalFields(
                    getString(R.string.core_title_required),
                    getString(R.string.base_title_error_input_wrong),
                    addressItemsLiveData.value,
                )

                val basicInfoValidated = validateRequiredFields(
                    getString(R.string.core_title_required),
                    getString(R.string.base_title_error_input_wrong),
                    basicInfoLiveData.value,
                )

                // Basic info is passed as a mutable copy of the current list.
                if (addressValidated and basicInfoValidated) prepareProfileData(
                    addressItemsLiveData.value,
                    basicInfoLiveData.value?.toMutableList(),
                    kycViewModel.buildImageMap(),
                )
            }
        }
    }

    override fun setupViews() {
        super.setupViews()

        //#region Status

        kycViewModel.statusLiveData.observe(viewLifecycleOwner, EventObserver {
            // Shared status events are wrapped in a Resource and fed into this screen's status.
            viewModel.statusLiveData.value = Resource(it)
        })

        //#endregion

        //#region Result

        viewModel.run {
            doneEvent.observe(viewLifecycleOwner, EventObserver {
                // Cached KYC images are cleared before the pending dialog appears; dismissing it
                // navigates home in a coroutine tied to the view lifecycle.
                kycViewModel.clearImageCache()

                showKycPendingDialog(this@KycUpgradeProfileFragment) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        navigateHome()
                    }
                }
            })
            // Disabling continue while loading stops repeat submissions.
            loadingLiveData.observe(viewLifecycleOwner) { loading ->
                toggleLoadingDialog(loading)
                (binding as BaseFragmentProfileInputBinding).btnContinue.enable = !loading
            }
        }

        // Handles completion of the shared-model path started by buildKeyValues, the same way as
        // doneEvent.
        kycViewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            kycViewModel.clearImageCache()

            showKycPendingDialog(this@KycUpgradeProfileFragment) {
                viewLifecycleOwner.lifecycleScope.launch {
                    navigateHome()
                }
            }
        })
        // Continue also stays disabled while the shared model is loading.
        kycViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            (binding as BaseFragmentProfileInputBinding).btnContinue.enable = !isLoading
        }

        //#endregion

        //#region Additional Setup

        onComplete = {
            if (kycViewModel.kycProvider == PaymentProvider.MY_IR_TRUEMONEY) {
                // With no work permit step, the button submits directly: shouldClearValues of
                // false gives Submit, and any other value gives Resubmit.
                if (kycViewModel.getWorkPermitItem(false) == null) {
                    (binding as BaseFragmentProfileInputBinding).btnContinue.run {
                        text =
                            when (kycViewModel.shouldClearValues) {
                                false -> getString(R.string.base_label_button_submit)
                                else -> getString(R.string.base_label_button_resubmit)
                            }
                    }
                } else {
                    (binding as BaseFragmentProfileInputBinding).btnContinue.run {
                        // A work permit photo step follows, so the button only continues.
                        text = getText(R.string.base_label_button_continue)
                    }
                }
            }
        }

        //#endregion
    }

    override fun initData() {
        // isBusy lives on the view model, so these values are set once and later calls on the same
        // view model keep them.
        if (!viewModel.isBusy) {
            kycViewModel.activeIndex.also { kycTemplateId = it }
            kycViewModel.shouldClearValues.also { isRejectUpgradeKyc = it }
            // idType changes only when a nationality is present.
            kycViewModel.currentNationality?.also { idType = it }
            viewModel.isBusy = true
        }
    }

    /**
     * Supplies the base screen's button label.
     */
    override fun getButtonText(): String {
        return getString(R.string.base_label_button_continue)
    }

    /**
     * Marks this screen as the upgrade-profile flow.
     */
    override fun getFlowType(): AuthFlowType {
        return AuthFlowType.TYPE_UPGRADE_PROFILE
    }

    /**
     * Returns the fragment-scoped instance declared above.
     */
    override fun createViewModel(): KycUpgradeProfileViewModel {
        return profileViewModel
    }

    //#endregion

}
