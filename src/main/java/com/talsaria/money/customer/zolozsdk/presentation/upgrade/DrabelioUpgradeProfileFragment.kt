/*
 * Drives the profile-upgrade step of an identity check and shares its state with a view model
 * scoped to the navigation graph, which outlives this screen. initData copies the document, check
 * and transaction state from that shared model into this screen's own view model. setupViews then
 * restores inputs and wires the continue button, and observeViewModel sends profile config back to
 * the shared model and reacts to results. The isPart2 flag picks the mode: the first part may
 * collect address inputs and pass them on through the shared model, and the second part submits
 * everything stored there along with the captured images.
 */
package com.talsaria.money.customer.zolozsdk.presentation.upgrade

import androidx.biometric.BiometricManager
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.pref.AppSharePreferences
import com.talsaria.money.customer.zolozsdk.R
import com.talsaria.money.customer.zolozsdk.presentation.DrabelioViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import kotlinx.coroutines.launch
import app.shared.model.AuthFlowType
import app.shared.model.PaymentProvider

@AndroidEntryPoint
class DrabelioUpgradeProfileFragment : DrabelioUpgradeHiltFragment<DrabelioUpgradeProfileViewModel>() {

    /**
     * Scoped to the nav graph, so inputs saved here survive navigation to the next destination and
     * can be read back when this screen opens again as part 2.
     */
    private val drabelioViewModel: DrabelioViewModel by hiltNavGraphViewModels(R.id.zolozsdk_nav_graph)
    override val viewModel: DrabelioUpgradeProfileViewModel by viewModels()
    override fun getButtonText(): String = getString(R.string.base_label_button_continue)
    override fun getFlowType(): AuthFlowType = AuthFlowType.TYPE_UPGRADE_PROFILE

    override fun setupViews() {
        // Set before super.setupViews() so anything the base setup reads already sees DRABELIO.
        viewModel.ocrProvider = PaymentProvider.DRABELIO
        super.setupViews()

        // kycTemplateId was copied from the shared model's currentIndex in initData, so stepIndex
        // follows the shared flow position.
        viewModel.stepIndex = kycTemplateId
        // In part 2, restore the basic inputs saved by part 1, then recompute the visible selfie
        // inputs from the stored document state and idType.
        if (isPart2) {
            viewModel.basicInfoLiveData.value = drabelioViewModel.pendingInputConfigs
            drabelioViewModel.visibleInputConfigs = viewModel.getSelfieInputs(
                drabelioViewModel.docStateLiveData.value,
                idType
            )
        }

        binding.btnContinue.setSafeOnClickListener {
            // First part with an address section: only the address inputs are validated, address
            // items go to inputConfigs and basic items to pendingInputConfigs in the shared model,
            // and the flow moves on without submitting anything.
            if (!isPart2 && viewModel.showAddressSection) {
                //Profile UI input Check
                viewModel.apply {
                    if (checkRequiredInputs(
                            getString(R.string.core_title_required),
                            getString(R.string.base_title_error_input_wrong),
                            addressItemsLiveData.value
                        )
                    ) {
                        addressItems?.let {
                            drabelioViewModel.inputConfigs = it
                        }
                        basicItems?.let {
                            drabelioViewModel.pendingInputConfigs = it
                        }
                        findNavController().navigateIfActionExists(
                            DrabelioResultDirections(), null
                        )
                    }
                }
                // Returning here keeps the submission branches below from also running in this
                // mode.
                return@setSafeOnClickListener
            }
            if (isPart2) {
                //Eapply UI input check
                if (viewModel.checkNonReferenceInputs(
                        getString(R.string.core_title_required),
                        getString(R.string.base_title_error_input_wrong),
                        viewModel.basicInfoLiveData.value
                    )
                ) {
                    // Part 2 submits the inputs stored in the shared model rather than this
                    // screen's live data, together with the image map the shared model builds.
                    viewModel.submitProfileData(
                        drabelioViewModel.inputConfigs,
                        drabelioViewModel.pendingInputConfigs,
                        drabelioViewModel.buildImageMap()
                    )
                }
            } else {
                // Both the profile inputs and the section inputs are validated
                val isProfileValid = viewModel.checkRequiredInputs(
                    getString(R.string.core_title_required),
                    getString(R.string.base_title_error_input_wrong),
                    viewModel.addressItemsLiveData.value
                )
                // Both checks are stored before they are combined, so the section inputs are still
                // checked when the profile check fails; an inline && would skip the second check.
                val isSectionValid = viewModel.checkNonReferenceInputs(
                    getString(R.string.core_title_required),
                    getString(R.string.base_title_error_input_wrong),
                    viewModel.basicInfoLiveData.value
                )
                if (isProfileValid && isSectionValid) {
                    // The single-screen case submits this screen's own live inputs; the basic info
                    // is copied to a mutable list and stays null if it was never set.
                    viewModel.submitProfileData(
                        viewModel.addressItemsLiveData.value,
                        viewModel.basicInfoLiveData.value?.toMutableList(),
                        drabelioViewModel.buildImageMap()
                    )
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            profileConfigLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    // Each non-null profile config becomes the shared document state and refreshes
                    // the visible selfie inputs, the same derivation setupViews uses in part 2.
                    drabelioViewModel.docStateLiveData.value = it
                    drabelioViewModel.visibleInputConfigs = viewModel.getSelfieInputs(
                        it,
                        idType
                    )
                }
            }
            resultLiveData.observe(viewLifecycleOwner, EventObserver {
                // A result shows the pending-review dialog; going home needs a coroutine because
                // navigateToHome suspends, and the view lifecycle scope ties it to this view.
                showKycPendingDialog(this@DrabelioUpgradeProfileFragment) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        navigateToHome()
                    }
                }
            })
            loadingLiveData.observe(viewLifecycleOwner) {
                // The button is disabled while loading is true, which blocks repeat submissions.
                binding.btnContinue.enable = !it
            }
        }
    }

    override fun onAlertDismissed(errorCode: String?) {
        // Only this one error code is handled; dismissing an alert with any other code does
        // nothing.
        when (errorCode) {
            "090055" -> {
                val context = requireContext()
                // Any exception from the biometric check is recorded and treated as biometrics
                // being unavailable.
                val isBiometricEnabled: Boolean = try {
                    BiometricManager.from(context)
                        .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    false
                }

                // If biometrics are usable and USER_BIOMETRIC_ASK is still true (it defaults to
                // true when absent), the screen stays open; in every other case the user is sent
                // home.
                if (isBiometricEnabled && AppSharePreferences.getInstance()
                        .getBoolean("USER_BIOMETRIC_ASK", true)
                ) {
                    return
                }
                //If already ask, navigate to home
                viewLifecycleOwner.lifecycleScope.launch { navigateToHome() }
            }
        }
    }

    override fun initData() {
        // isBusy limits the copy to once per view-model instance, so a recreated view keeps the
        // user's edits instead of reloading the shared state.
        if (!viewModel.isBusy) {
            viewModel.apply {
                kycTemplateId = drabelioViewModel.currentIndex
                isRejectUpgradeKyc = drabelioViewModel.isSubmitted
                ocrConfigLiveData.value = drabelioViewModel.resultLiveData.value

                AppDataHolder.getInstance().accountDetail?.id
                checkResultLiveData.value = drabelioViewModel.checkResultFlow.value

                transactionInfo = drabelioViewModel.drabelioStateFlow.value

                // When the shared stateIdType is null, idType keeps its current value.
                drabelioViewModel.stateIdType?.let {
                    idType = it
                }
                isBusy = true
            }
        }
    }

    private suspend fun navigateToHome() {
        // Home is reached through a deep-link event sent to the main dispatcher, not through this
        // graph's nav controller.
        MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate("truemoneycx://home"))
    }
}
