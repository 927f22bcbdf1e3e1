/*
 * Runs the forgot-PIN recovery form and hands the user on to OTP verification and then to PIN
 * setup. Setup happens in registerBackPressHandler and setupViews. When the view model signals
 * completion, the fragment stores OTP details in the graph-scoped AuthGraphViewModel and opens OTP
 * input. A fragment result under "otp_forgot_pin" then reads the OTP outcome from that same shared
 * view model. On success it passes keyValues and a "FORGOT" navigate type to PIN setup. On failure
 * it pops back.
 */
package com.talsaria.money.customer.authsdk.presentation.forgotpin

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.config.ConfigPreferences
import address.model.OtpDeliveryChannel
import address.model.OtpPurpose
import address.model.OtpResultCode
import app.shared.model.AuthFlowType
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.authsdk.presentation.AuthGraphViewModel
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import com.talsaria.money.customer.base.presentation.registrationInformation.RegistrationViewModel
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setBoldSpan
import com.talsaria.money.customer.utility.ext.setClickableSpan
import com.talsaria.money.customer.utility.ext.setColorSpan
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import app.pref.AppSharePreferences

@AndroidEntryPoint
class ForgotPinFragment : ForgotPinBaseFragment<RegistrationViewModel>() {

    private val forgotPinViewModel: RegistrationViewModel by viewModels()
    /**
     * Scoped to the auth navigation graph, so otpExtra, keyValues, navigateType and countLiveData
     * are shared with the OTP and PIN setup destinations in that graph.
     */
    private val authGraphViewModel: AuthGraphViewModel by navGraphViewModels(R.id.authsdk_navigation_graph)

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding.apply {
            toolBarView.setTitleToolbar(getString(R.string.authsdk_forgot_pin_recover_form_title))
            btnContinue.setSafeOnClickListener {
                viewModel.validateFields(
                    HashMap<String?, Any?>(getKycPhotoFiles()),
                    getString(R.string.core_title_required),
                    getString(R.string.base_title_error_input_wrong)
                )
            }
        }

        binding.apply {
            // A missing argument, or no arguments at all, counts as false, which hides the
            // signature block.
            val isSignatureRequired = arguments?.getBoolean("signature_required", false) ?: false
            viewModel.isSubmitting = isSignatureRequired
            llSignature.visibility =
                if (isSignatureRequired.not()) View.GONE else View.VISIBLE

            val policyPart1 = getString(R.string.base_top_policy_part1)
            val policyPart2 = getString(R.string.base_top_policy_part2)
            val policyPart3 = getString(R.string.base_top_policy_part3)
            // The text is built as policyPart1, a space, a line break, then policyPart2 and
            // policyPart3 joined by a space. The spans below find each part within this combined
            // string.
            val all = "$policyPart1 \n$policyPart2 $policyPart3"
            val spannableString = SpannableStringBuilder(all)

            spannableString.setBoldSpan(all, policyPart1)
            spannableString.setColorSpan(
                requireContext(),
                R.color.base_color_black_1,
                all,
                policyPart1
            )
            spannableString.setBoldSpan(all, policyPart3)
            spannableString.setColorSpan(requireContext(), R.color.core_blue_1, all, policyPart3)
            // Tapping policyPart3 opens the configured security-promise URL. If no activity can
            // handle it, or anything else throws, the exception is printed and sent to Crashlytics
            // rather than crashing the screen.
            spannableString.setClickableSpan(all, policyPart3) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(ConfigPreferences.customerConfiguration.securityPromise)
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
            tvPolicy.movementMethod = LinkMovementMethod.getInstance()
            tvPolicy.text = spannableString
            // The agreement row stays hidden whatever the signature flag is.
            rlAgreement.hide()
        }

        // The result bundle is ignored. The OTP outcome is read from the shared
        // authGraphViewModel.countLiveData, so the OTP screen must set it before it posts this
        // result.
        setFragmentResultListener("otp_forgot_pin") { requestKey, _ ->
            when (requestKey) {
                "otp_forgot_pin" -> {
                    val otpResultCode =
                        authGraphViewModel.countLiveData.value
                    // Success copies keyValues into a new mutable list on the graph view model and
                    // goes to PIN setup. Either failure code pops this screen. Any other value,
                    // including null, leaves the user here.
                    if (otpResultCode == OtpResultCode.OTP_SUCCESS.value) {
                        authGraphViewModel.keyValues = (viewModel.keyValues)?.toMutableList()
                        authGraphViewModel.navigateType = "FORGOT"
                        findNavController().navigateIfActionExists(
                            ActionOnlyNavDirections(R.id.act_forgot_pin_to_pin_setup),
                            null
                        )
                    } else if (otpResultCode == OtpResultCode.OTP_RESULT_CODE_FAIL.value || otpResultCode == OtpResultCode.OTP_FAIL_REACHED.value) {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Every emission shows the signature error. Nothing in this fragment hides it again.
        viewModel.unitLiveData.observe(viewLifecycleOwner) {
            binding.tvSignatureError.visibility = View.VISIBLE
        }
        viewModel.completionLiveData.observe(viewLifecycleOwner, EventObserver {
            authGraphViewModel.otpExtra = OtpExtraModel().apply {
                type = OtpPurpose.OTP_FORGOT_PASSWORD.type
                // The user-name preference serves as the mobile number. It falls back to an empty
                // string when nothing is stored.
                mobileNumber = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                    "KEY_USER_NAME",
                    ""
                )
                deliveryChannel = OtpDeliveryChannel.SMS.channel
            }

            findNavController().navigateIfActionExists(
                ActionOnlyNavDirections(R.id.auth_act_forgot_pin_to_otp_input),
                null
            )
        })
    }

    override fun getButtonText(): String {
        return getString(R.string.base_label_button_forgot_pin)
    }

    override fun getFlowType(): AuthFlowType {
        return AuthFlowType.TYPE_FORGOT_PIN
    }

    /**
     * Gives the base class the fragment-scoped RegistrationViewModel created by viewModels().
     */
    override fun createViewModel(): RegistrationViewModel {
        return forgotPinViewModel
    }
}
