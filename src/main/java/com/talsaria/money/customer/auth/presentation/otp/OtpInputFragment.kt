/*
 * Runs the OTP verification screen of the auth flow. At setup it either reuses the OTP detail held
 * in the nav-graph AuthGraphViewModel or asks OtpViewModel for a new code, then observes that
 * detail to fill the texts and start the countdown. The timer, error and max-attempt observers
 * decide which of the timer, resend link and back link is shown. A verified code branches on
 * otpExtra.type: registration navigates on, forgot-PIN returns a fragment result and pops, and any
 * other type logs in through LoginPinViewModel.
 */
package com.talsaria.money.customer.auth.presentation.otp

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.talsaria.money.android.core.widgets.otpview.OtpInputCallback
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.auth.databinding.AuthFragmentOtpVerificationBinding
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.auth.presentation.loginpin.LoginPinEvent
import com.talsaria.money.customer.auth.presentation.loginpin.LoginPinViewModel
import com.talsaria.money.customer.base.common.AnalyticsHelper
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import dagger.hilt.android.AndroidEntryPoint
import address.model.OtpPurpose
import payment.AuthMethod
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtpInputFragment : OtpBaseFragment<OtpViewModel, AuthFragmentOtpVerificationBinding>() {

    /**
     * Scoped to auth_navigation_graph, so otpExtra, loginExtra and the OTP detail set by earlier
     * screens are shared here; the two view models below live only with this fragment.
     */
    private val authGraphViewModel: AuthGraphViewModel by navGraphViewModels(R.id.auth_navigation_graph)
    private val loginPinViewModel: LoginPinViewModel by viewModels()
    private val otpViewModel: OtpViewModel by viewModels()

    @JvmName("authGraphViewModelOf")
    fun getAuthGraphViewModel(): AuthGraphViewModel = authGraphViewModel

    override fun getLayoutId(): Int = R.layout.auth_fragment_otp_verification

    override fun createViewModel(): OtpViewModel = otpViewModel

    private val otpListener = object : OtpInputCallback {
        override fun onOtpEntered(pin: String) {
            logOtpEvent("activate_otp_submit", null)
            requireActivity().currentFocus?.let { view ->
                view.clearFocus()
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Uses the view model's scope, so verification keeps running if the fragment's view is
            // destroyed mid-request.
            viewModel.viewModelScope.launch {
                VerifyOtpAction(authGraphViewModel.getOtpDetail().value, viewModel, pin, authGraphViewModel.otpExtra).execute()
            }
        }

        override fun onOtpCleared() {
            binding.textViewError.text = ""
        }

        override fun onFocusChange(hasFocus: Boolean) {
            if (hasFocus && !binding.textViewError.text.isNullOrBlank()) {
                binding.otpView.setOTP("")
            }
        }
    }

    /**
     * Copies loginExtra into loginPinViewModel, where the login in the success observer reads it,
     * then decides how the OTP is obtained and wires the click listeners. A null loginExtra leaves
     * loginExtraData unchanged.
     */
    override fun registerBackPressHandler() {
        authGraphViewModel.loginExtra?.let { loginPinViewModel.loginExtraData = it }
        val otpExtra = authGraphViewModel.otpExtra
        when (otpExtra.type) {
            // Registration reuses the detail already held instead of requesting again; bind-device
            // and forgot-password request with otpExtra, and any other type requests with null.
            OtpPurpose.OTP_REGISTRATION.type -> viewModel.otpResponse.value = authGraphViewModel.getOtpDetail().value
            OtpPurpose.OTP_BIND_DEVICE.type, OtpPurpose.OTP_FORGOT_PASSWORD.type -> viewModel.requestOtp(otpExtra)
            else -> viewModel.requestOtp(null)
        }
        binding.run {
            otpView.setOtpListener(otpListener)
            textViewResend.setSafeOnClickListener(ResendClickListener(this@OtpInputFragment))
            textViewBack.setSafeOnClickListener(BackClickListener(this@OtpInputFragment))
            container.setSafeOnClickListener(HideKeyboardClickListener(this@OtpInputFragment))
            toolBar.setOnClickBackListener { PopBackStackClickHandler(this@OtpInputFragment)(toolBar); true }
        }
    }

    override fun setupViews() {
        loginPinViewModel.statusLiveData.observe(viewLifecycleOwner) { viewModel.statusLiveData.value = it }
        loginPinViewModel.eventsFlow.onEach {
            if (it is LoginPinEvent.PinMismatch) {
                findNavController().navigateIfActionExists(OtpToFaceTouchIdDirections(), null)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.otpResponse.observe(viewLifecycleOwner) {
            // Null responses are skipped so the stored detail is not wiped; a non-null one fires
            // the detail observer below.
            if (it != null) authGraphViewModel.getOtpDetail().value = it
        }
        authGraphViewModel.getOtpDetail().observe(viewLifecycleOwner) { detail ->
            binding.textViewError.text = ""
            // Prefers otpExtra's number, then the detail's primary number, then empty; it is set
            // before the null check so a null detail still shows a number.
            binding.textViewPhone.text = authGraphViewModel.otpExtra.mobileNumber ?: detail?.primaryMobileNumber ?: ""
            if (detail == null) return@observe
            binding.textViewRef.text = String.format(
                Locale.getDefault(), getString(R.string.base_label_ref_id_otp), detail.userReferenceCode
            )
            viewModel.startOtpTimer(detail.expiredTimestamp, detail.createdTimestamp)
            lifecycleScope.launch { showKeyboard() }
        }
        viewModel.remainingTime.observe(viewLifecycleOwner) { millis ->
            binding.textTimer.text = String.format(Locale.getDefault(), "%02d:%02d", millis / 60000, millis / 1000 % 60)
            if (millis > 0) {
                binding.llTimer.show()
                binding.textViewResend.hide()
                binding.textViewBack.hide()
            } else if ((viewModel.regenerationCount ?: 1) <= 0 || viewModel.maxOtpReached.value == true) {
                binding.textViewBack.show()
                binding.textViewResend.hide()
                binding.llTimer.hide()
            } else {
                binding.textViewResend.show()
                binding.llTimer.hide()
                binding.textViewBack.hide()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { binding.textViewResend.isClickable = !it }
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) { showOtpError(it) }
        viewModel.expiredMessageLiveData.observe(viewLifecycleOwner) {
            showOtpError(getString(R.string.base_otp_has_been_expired))
        }
        viewModel.remainingAttemptsLiveData.observe(viewLifecycleOwner) { pair ->
            if (pair == null) return@observe
            showOtpError(
                if (pair.second == "OTP Verification fail") {
                    String.format(Locale.getDefault(), getString(R.string.base_otp_incorrect_you_have_x_attempt), pair.first.toString())
                } else pair.second
            )
        }
        viewModel.alertState.observe(viewLifecycleOwner) { alert ->
            if (alert == null) return@observe
            // Gives the same layout as the exhausted-regeneration case, with the back link as the
            // only way out.
            showOtpError(getString(R.string.base_max_attempt_error_msg))
            binding.textViewBack.show()
            binding.textViewResend.hide()
            binding.llTimer.hide()
        }
        viewModel.successLiveData.observe(viewLifecycleOwner) {
            logOtpEvent("activate_otp_success", null)
            authGraphViewModel.intLiveData.value = -1
            // Stores the verified detail's reference id as the token so later screens can read it
            // from otpExtra.
            authGraphViewModel.otpExtra.token = authGraphViewModel.getOtpDetail().value?.otpReferenceId
            when (authGraphViewModel.otpExtra.type) {
                OtpPurpose.OTP_REGISTRATION.type -> findNavController().navigateIfActionExists(
                    ActionOnlyNavDirections(R.id.auth_act_otp_input_to_registration), null
                )
                OtpPurpose.OTP_FORGOT_PASSWORD.type -> {
                    // The empty result signals whichever screen listens for "otp_forgot_pin", then
                    // this screen leaves the back stack.
                    setFragmentResult("otp_forgot_pin", bundleOf())
                    findNavController().popBackStack()
                }
                else -> {
                    // The detail and last username are copied into loginPinViewModel before login,
                    // which is given lastUsername and the username from loginExtraData.
                    loginPinViewModel.otpDetail = authGraphViewModel.getOtpDetail().value
                    loginPinViewModel.lastUsername = authGraphViewModel.messageLiveData.value
                    loginPinViewModel.login(
                        loginPinViewModel.loginExtraData.username,
                        loginPinViewModel.lastUsername,
                        AuthMethod.PIN
                    )
                }
            }
        }
    }

    override fun onPhoneCancelled(code: String?) {
        // Only "login_max_device" triggers getSentToken; any other code, or null, does nothing.
        if (code == "login_max_device") loginPinViewModel.getSentToken()
    }

    private fun showOtpError(message: String?) {
        binding.textViewError.text = message ?: ""
        // A null or blank message clears the text without the OTP error state.
        if (!message.isNullOrBlank()) binding.otpView.showError()
    }

    fun logOtpEvent(eventName: String, errorDetail: Pair<String?, String?>?) {
        // Only the registration flow is tracked; with errorDetail its two parts go out as error
        // fields, otherwise a plain event.
        if (authGraphViewModel.otpExtra.type != OtpPurpose.OTP_REGISTRATION.type) return
        if (errorDetail != null) {
            AnalyticsHelper.trackError(eventName, errorDetail.first, errorDetail.second)
        } else {
            AnalyticsHelper.trackEvent(eventName)
        }
    }
}
