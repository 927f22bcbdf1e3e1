/*
 * Runs the registration form inside the auth navigation graph. The continue button validates the
 * fields together with the KYC photo files. Profile data from the view model is then extended with
 * the mobile number kept by the graph-scoped view model, stored there and submitted. A
 * registration-success event moves on to PIN setup.
 */
package com.talsaria.money.customer.authsdk.presentation.registration

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.authsdk.presentation.AuthGraphViewModel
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
class RegistrationFragment : RegistrationBaseFragment<RegistrationViewModel>() {
    private val registrationFormViewModel: RegistrationViewModel by viewModels()
    /**
     * Shared by every destination in authsdk_navigation_graph, so navigateType and keyValues
     * written here stay readable after this fragment is gone.
     */
    private val authGraphViewModel by navGraphViewModels<AuthGraphViewModel>(R.id.authsdk_navigation_graph)

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        binding.apply {
            btnContinue.setSafeOnClickListener {
                // Copies the KYC photo map into a new HashMap, and passes the required-field and
                // wrong-input messages used during validation.
                viewModel.validateFields(
                    HashMap<String?, Any?>(getKycPhotoFiles()),
                    getString(com.talsaria.money.customer.base.R.string.core_title_required),
                    getString(com.talsaria.money.customer.base.R.string.base_title_error_input_wrong)
                )

            }
            // Resolves the nav-graph scoped view model up front.
            authGraphViewModel
            // Clears the submitting flag each time this handler is registered.
            viewModel.isSubmitting = false
            llSignature.visibility = View.GONE
            rlAgreement.hide()

        }
    }

    override fun setupViews() {
        super.setupViews()
        // Any emission shows the signature error, and nothing in this fragment hides it again.
        viewModel.unitLiveData.observe(viewLifecycleOwner) {
            binding.tvSignatureError.visibility = View.VISIBLE
        }
        viewModel.profileData.observe(viewLifecycleOwner, EventObserver { values ->
            val keyValues = values?.toMutableList()
            // Nothing is submitted when the payload is null or when SessionHolder has no
            // checkUserResponse.
            if (keyValues != null) {
                SessionHolder.checkUserResponse?.let {
                    // For example, isMember false and hasProfile true gives CONVERT_NON_MEMBER,
                    // and every other combination keeps REGISTRATION.
                    authGraphViewModel.navigateType = "REGISTRATION"
                    // A user with a profile who is not yet a member is converted instead.
                    if (!it.isMember && it.hasProfile) {
                        authGraphViewModel.navigateType = "CONVERT_NON_MEMBER"
                    }

                    // The same mobile number goes in under two keys, once as the unique reference
                    // and once as the primary number.
                    keyValues.add(KeyValue("unique_reference", authGraphViewModel.otpExtra.mobileNumber))
                    keyValues.add(KeyValue("primary_mobile_number", authGraphViewModel.otpExtra.mobileNumber))
                    authGraphViewModel.keyValues = keyValues

                    viewModel.submitRegistration(keyValues)
                }
            }
        })

        viewModel.registrationSuccess.observe(this, EventObserver{
            findNavController().navigateIfActionExists(
                ActionOnlyNavDirections(R.id.auth_act_registration_to_pin_setup_fragment),
                null
            )
        })

    }
    override fun getButtonText(): String {
        return getString(R.string.base_label_button_registration)
    }


    override fun getFlowType(): AuthFlowType {
        return AuthFlowType.TYPE_REGISTRATION
    }

    /**
     * Returns the fragment-scoped instance and also stores it in the inherited
     * registrationViewModel field.
     */
    override fun createViewModel(): RegistrationViewModel =
        registrationFormViewModel.also { registrationViewModel = it }

}
