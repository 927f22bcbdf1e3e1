/*
 * Runs the forgot-PIN recovery screen: it validates the form through RegistrationViewModel, opens
 * OTP input once validation completes, and goes on to PIN setup when the OTP succeeds. All view
 * setup happens in registerBackPressHandler, and observeViewModel reacts to the validation
 * results. The nav-graph-scoped AuthGraphViewModel carries state between destinations: otpExtra is
 * set before OTP input, and keyValues and navigateType are set before PIN setup. The OTP outcome
 * is read back from that shared ViewModel, not from the fragment result bundle.
 */
package com.talsaria.money.customer.auth.presentation.forgotpin

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.shared.model.AuthFlowType
import address.model.OtpDeliveryChannel
import address.model.OtpPurpose
import address.model.OtpResultCode
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import com.talsaria.money.customer.base.presentation.registrationInformation.RegistrationViewModel
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setBoldSpan
import com.talsaria.money.customer.utility.ext.setClickableSpan
import com.talsaria.money.customer.utility.ext.setColorSpan
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import kotlinx.coroutines.launch
import app.pref.AppSharePreferences
import androidx.navigation.fragment.navArgs

@AndroidEntryPoint
internal class ForgotPinFragment : ForgotPinBaseFragment<RegistrationViewModel>() {
    /**
     * Fragment-scoped instance; createViewModel returns it, so the viewModel used throughout this
     * class is this same object.
     */
    private val forgotPinViewModel by viewModels<RegistrationViewModel>()

    override fun createViewModel(): RegistrationViewModel = forgotPinViewModel

    /**
     * Scoped to auth_navigation_graph, so the OTP and PIN setup destinations in that graph share
     * this instance and read the values written here.
     */
    private val authGraphViewModel by navGraphViewModels<AuthGraphViewModel>(R.id.auth_navigation_graph)

    private val navArgs by navArgs<ForgotPinFragmentArgs>()

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        binding.toolBarView.setTitleToolbar(getString(R.string.auth_forgot_pin_recover_form_title))

        // Validation gets a fresh map built from the KYC photo files plus the two error messages;
        // a successful pass is handled through completionLiveData in observeViewModel.
        binding.btnContinue.setSafeOnClickListener {
            viewModel.validateFields(
                HashMap<String?, Any?>(getKycPhotoFiles()),
                getString(R.string.core_title_required),
                getString(R.string.base_title_error_input_wrong)
            )
        }

        //check if signature required
        val isSignatureRequired = arguments?.getBoolean("signature_required", false) ?: false
        // The signature flag defaults to false when arguments or the key are absent, and the same
        // value drives both isSubmitting and the signature section's visibility.
        viewModel.isSubmitting = isSignatureRequired
        with(binding) {
            llSignature.isVisible = isSignatureRequired
        }

        //handle policy text
        val policy1 = getString(R.string.base_top_policy_part1)
        val policy2 = getString(R.string.base_top_policy_part2)
        val policy3 = getString(R.string.base_top_policy_part3)
        // Part 2 starts on a new line. Each span helper below receives the full text together with
        // the part it styles.
        val fullText = "$policy1 \n$policy2 $policy3"

        // Create a SpannableStringBuilder to apply different colors
        val builder = SpannableStringBuilder(fullText)
        // Set part 1 to bold
        builder.setBoldSpan(fullText, policy1)
        // Set part 1 to black
        builder.setColorSpan(requireContext(), R.color.base_color_black_1, fullText, policy1)
        // Set part 3 to bold
        builder.setBoldSpan(fullText, policy3)
        // Set part 3 to blue
        builder.setColorSpan(requireContext(), R.color.core_blue_1, fullText, policy3)
        // Make part 3 clickable
        builder.setClickableSpan(fullText, policy3, OpenSecurityPromiseAction(this))

        //Show clickable span text
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod is set so the clickable span on part 3 receives taps.
        binding.tvPolicy.text = builder

        with(binding) {
            rlAgreement.hide()
        }

        // The bundle is ignored. The result code comes from authGraphViewModel.intLiveData, so the
        // OTP screen has to set it before returning. On success, keyValues and the "FORGOT"
        // navigateType are copied first so PIN setup can read them. Failure or a reached limit
        // pops this screen. Any other code, null included, does nothing.
        setFragmentResultListener("otp_forgot_pin") { requestKey, bundle ->
            if (requestKey == "otp_forgot_pin") {
                when (authGraphViewModel.intLiveData.value) {
                    OtpResultCode.OTP_SUCCESS.value -> {
                        authGraphViewModel.keyValues = viewModel.keyValues?.toMutableList()
                        authGraphViewModel.navigateType = "FORGOT"
                        findNavController().navigateIfActionExists(ForgotPinFragmentDirections.actForgotPinToPinSetup())
                    }
                    OtpResultCode.OTP_RESULT_CODE_FAIL.value,
                    OtpResultCode.OTP_FAIL_REACHED.value -> {
                        //Kill flow
                        findNavController().popBackStack()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Every emission shows the signature error; nothing in this class hides it again.
        viewModel.unitLiveData.observe(viewLifecycleOwner) {
            with(binding) {
                tvSignatureError.isVisible = true
            }
        }

        // Builds an SMS OTP request for the forgot-password purpose. The number comes from the
        // stored "KEY_USER_NAME", with an empty default, and is placed in the shared ViewModel
        // before navigating.
        viewModel.completionLiveData.observe(viewLifecycleOwner, EventObserver {
            //next step open otp input
            val otpExtra = OtpExtraModel().apply {
                type = OtpPurpose.OTP_FORGOT_PASSWORD.type
                mobileNumber =
                    (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("KEY_USER_NAME", "")
                deliveryChannel = OtpDeliveryChannel.SMS.channel
            }
            authGraphViewModel.otpExtra = otpExtra
            findNavController().navigateIfActionExists(ForgotPinFragmentDirections.authActForgotPinToOtpInput())
        })
    }

    /**
     * With clearStack set, a Login(true) event is dispatched on the view lifecycle scope and true
     * is returned; otherwise the method returns false.
     */
    override fun onBackPressed(): Boolean {
        if (navArgs.clearStack) {
            viewLifecycleOwner.lifecycleScope.launch {
                MainEventDispatcher.dispatchSingleEvent(MainEvent.Login(true))
            }
            return true
        }
        return false
    }

    override fun getButtonText(): String = getString(R.string.base_label_button_forgot_pin)
    override fun getFlowType(): AuthFlowType = AuthFlowType.TYPE_FORGOT_PIN
}
