/*
 * Drives the registration form step of the auth flow on top of RegistrationFragmentBase. Continue
 * asks the view model to validate the fields together with the KYC photo files. Once profileData
 * delivers the collected key-value pairs, the screen adds the mobile number under two keys, stores
 * the pairs in the nav-graph view model and submits them. A successful registration moves on to
 * PIN setup.
 */
package com.talsaria.money.customer.auth.presentation.registration

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.base.presentation.registrationInformation.RegistrationViewModel
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import app.shared.model.AuthFlowType
import session.SessionHolder

@AndroidEntryPoint
class RegistrationFragment : RegistrationFragmentBase<RegistrationViewModel>() {
    private val registrationFormViewModel: RegistrationViewModel by viewModels()
    private val authGraphViewModel by navGraphViewModels<AuthGraphViewModel>(R.id.auth_navigation_graph)

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding.apply {
            btnContinue.setSafeOnClickListener {
                // The photo map is copied into a HashMap with nullable keys and values; the two
                // strings give the required-field and wrong-input error texts.
                viewModel.validateFields(
                    HashMap<String?, Any?>(getKycPhotoFiles()),
                    getString(com.talsaria.money.customer.base.R.string.core_title_required),
                    getString(com.talsaria.money.customer.base.R.string.base_title_error_input_wrong)
                )
            }
            viewModel.isSubmitting = false
            // The signature and agreement sections are hidden for this flow.
            llSignature.visibility = View.GONE
            rlAgreement.hide()
        }
    }

    override fun setupViews() {
        super.setupViews()
        viewModel.unitLiveData.observe(viewLifecycleOwner) {
            binding.tvSignatureError.visibility = View.VISIBLE
        }
        viewModel.profileData.observe(viewLifecycleOwner, EventObserver { values ->
            val keyValues = values.toMutableList()
            // Without a stored check-user response, nothing is submitted.
            val checkUser = SessionHolder.checkUserResponse ?: return@EventObserver
            // For example, a non-member with a profile gets "CONVERT_NON_MEMBER"; a member, or
            // anyone without a profile, gets "REGISTRATION".
            authGraphViewModel.navigateType =
                if (!checkUser.isMember && checkUser.hasProfile) "CONVERT_NON_MEMBER" else "REGISTRATION"
            keyValues.add(KeyValue("unique_reference", authGraphViewModel.otpExtra.mobileNumber))
            keyValues.add(KeyValue("primary_mobile_number", authGraphViewModel.otpExtra.mobileNumber))
            // Stored before submitting so later screens in the graph read the same pairs.
            authGraphViewModel.keyValues = keyValues
            viewModel.submitRegistration(keyValues)
        })
        viewModel.registrationSuccess.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateIfActionExists(
                ActionOnlyNavDirections(R.id.auth_act_registration_to_pin_setup_fragment),
                null
            )
        })
    }

    override fun getButtonText(): String = getString(R.string.base_label_button_registration)

    override fun getFlowType(): AuthFlowType = AuthFlowType.TYPE_REGISTRATION

    /**
     * Also keeps the instance in registrationViewModel.
     */
    override fun createViewModel(): RegistrationViewModel =
        registrationFormViewModel.also { registrationViewModel = it }
}
