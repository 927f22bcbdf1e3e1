/*
 * Drives the OTP verification screen of the auth flow. registerBackPressHandler copies the flow's
 * shared OTP settings from the nav-graph AuthGraphViewModel into the screen's OtpViewModel, then
 * either reuses an OTP detail already issued or requests a new one. setupViews binds the view
 * model's LiveData to the countdown, error and resend widgets. Entered codes go through
 * OtpListenerImpl to verifyOtpCoroutine, and a successful response is routed by OTP purpose to
 * registration, back to the forgot-PIN caller, or into LoginPinViewModel.submitPin, whose
 * loginEvents lead to the location-permission screen or home. The OTP detail travels in a loop:
 * dataEvent writes into otpDetailLiveData, whose observer refreshes the labels and starts the
 * countdown.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.talsaria.money.android.core.widgets.otpview.OtpInputCallback
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentOtpVerificationBinding
import com.talsaria.money.customer.authsdk.presentation.AuthGraphViewModel
import com.talsaria.money.customer.authsdk.presentation.loginpin.LoginPinState
import com.talsaria.money.customer.authsdk.presentation.loginpin.LoginPinViewModel
import com.talsaria.money.customer.base.common.AnalyticsHelper
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.utility.StringUtil
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.common.MoneyUtils
import address.model.OtpDeliveryChannel
import address.model.OtpPurpose
import app.shared.model.OrderType
import payment.AuthMethod
import event.EventObserver
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.Resource

@AndroidEntryPoint
class OtpInputFragment : OtpInputBaseFragment<OtpViewModel, AuthsdkFragmentOtpVerificationBinding>() {

    /**
     * Scoped to the auth navigation graph, so the OTP extras, OTP detail and counters read and
     * written here are shared with the other screens of that graph.
     */
    val authGraphViewModel: AuthGraphViewModel by navGraphViewModels(R.id.authsdk_navigation_graph)
    /**
     * Fragment-scoped; used only to finish a login after the OTP succeeds, and its loginEvents
     * drive navigation in setupViews.
     */
    private val loginPinViewModel: LoginPinViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.authsdk_fragment_otp_verification
    /**
     * Hands the base class the fragment-scoped otpViewModel declared below.
     */
    override fun createViewModel(): OtpViewModel = otpViewModel

    internal val otpViewModel: OtpViewModel by viewModels()

    /**
     * Lazy, so the listener is built once, when registerBackPressHandler attaches it to the OTP
     * view.
     */
    private val otpListener by lazy { OtpListenerImpl(this) }

    /**
     * Routes OTP view callbacks back into the fragment, reaching its binding and view models
     * through the held reference.
     */
    class OtpListenerImpl(private val fragment: OtpInputFragment) : OtpInputCallback {
        override fun onFocusChange(hasFocus: Boolean) {
            // Gaining focus while an error is shown wipes the error styling and the typed digits
            // so the user starts a fresh code; without an error, focus changes leave the input
            // alone.
            if (fragment.viewModel.errorMessage.value.value?.isNotBlank() == true && hasFocus) {
                fragment.binding.otpView.apply {
                    resetState()
                    setOTP("")
                }
            }
        }

        override fun onOtpCleared() {
            // Clearing the digits also clears any error text, so a stale message never sits beside
            // an empty field.
            fragment.binding.textViewError.text = ""
        }

        override fun onOtpEntered(otp: String) {
            fragment.trackOtpEvent("activate_otp_submit", null)
            // Dismisses the keyboard before verification starts; with no focused view this step is
            // skipped.
            fragment.requireActivity().currentFocus?.let { view ->
                view.clearFocus()
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            val viewModel = fragment.viewModel
            val otpDetail = fragment.authGraphViewModel.otpDetailLiveData.value
            viewModel.expiryEvent.value.value = otp
            // Verification runs in the view model's scope rather than the view's, so it keeps
            // running if the view goes away; its outcome returns through otpState, errorMessage
            // and response, observed in setupViews.
            viewModel.viewModelScope.launch {
                viewModel.verifyOtpCoroutine(otpDetail, otp)
            }
        }
    }

    /**
     * Despite its name, this prepares the screen: it seeds both view models from the shared graph
     * state, starts or reuses an OTP, and attaches the view listeners.
     */
    override fun registerBackPressHandler() {
        authGraphViewModel.loginExtra?.let {
            loginPinViewModel.loginExtraData = it
        }
        authGraphViewModel.messageLiveData.value?.let {
            loginPinViewModel.inputPin = it
        }
        // A null channel becomes an empty name, which valueOf rejects; any unknown name is
        // recorded to Crashlytics and pendingState keeps its earlier value.
        try {
            val channel = authGraphViewModel.otpExtra.deliveryChannel
            viewModel.pendingState.value.value = OtpDeliveryChannel.valueOf(channel ?: "")
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // retryState receives the email and toastMessage the mobile number; the otpDetailLiveData
        // observer later prefers toastMessage as the number shown to the user.
        viewModel.retryState.value.value = authGraphViewModel.otpExtra.email
        viewModel.toastMessage.value.value = authGraphViewModel.otpExtra.mobileNumber
        // Falls back to the normal order type when the extras carry none.
        viewModel.orderType = authGraphViewModel.otpExtra.orderType ?: OrderType.ORDER_NORMAL.value
        viewModel.otpDetail.value.value = authGraphViewModel.otpDetailLiveData.value
        viewModel.run {
            val otpExtra = authGraphViewModel.otpExtra
            // Registration reuses an OTP issued earlier in the graph instead of sending one;
            // bind-device and forgot-password send a request with the full extras, and every other
            // purpose sends one without them.
            when (otpExtra.type) {
                OtpPurpose.OTP_REGISTRATION.type -> {
                    hideLoading()
                    // With a stored detail, dataEvent feeds it back into otpDetailLiveData so the
                    // labels and countdown get set up; with none, response receives an empty
                    // Resource.
                    if (otpDetail.value.value != null) {
                        dataEvent.value.value = otpDetail.value.value
                    } else {
                        response.value.value = Resource(null)
                    }
                }

                OtpPurpose.OTP_BIND_DEVICE.type, OtpPurpose.OTP_FORGOT_PASSWORD.type -> {
                    sendOtpRequest(otpExtra)
                }

                else -> sendOtpRequest(null)
            }
        }
        binding.run {
            otpView.setOtpListener(otpListener)
            otpView.setTextStyle(Typeface.BOLD)
            textViewResend.setSafeOnClickListener(ResendOtpClickListener(this@OtpInputFragment))
            textViewBack.setSafeOnClickListener(BackButtonClickListener(this@OtpInputFragment))
            layoutContainer.setSafeOnClickListener(HideKeyboardClickListener(this@OtpInputFragment))
            toolBar.getLlBack().setSafeOnClickListener(CloseButtonClickListener(this@OtpInputFragment))
        }
    }

    override fun setupViews() {
        // Collected on the view lifecycle scope, so login results are handled only while the view
        // exists.
        loginPinViewModel.loginEvents.onEach { event ->
            when (event) {
                is LoginPinState.AuthorizationResult -> {
                    // An authorization result is shown as a max-device status: the titles come
                    // from the server response (null if it has none) and both message languages
                    // use the same local string.
                    val status = Status().apply {
                        code = "login_max_device"
                        titleEnglish = event.response?.status?.titleEnglish
                        titleLocal = event.response?.status?.titleLocal
                        localMessage = BaseApplication.getInstance()
                            .getString(com.talsaria.money.customer.base.R.string.base_login_max_devices)
                        englishMessage = BaseApplication.getInstance()
                            .getString(com.talsaria.money.customer.base.R.string.base_login_max_devices)
                    }
                    viewModel.statusLiveData.value = Resource(status)
                }

                is LoginPinState.Loading -> {
                    // A Loading state goes home only when every permission in
                    // MoneyUtils.locationPermissions is granted; if any one is missing the user is
                    // sent to the location screen instead.
                    val hasPermission =
                        MoneyUtils.locationPermissions.all {
                            ContextCompat.checkSelfPermission(
                                requireContext(),
                                it,
                            ) == PackageManager.PERMISSION_GRANTED
                        }
                    if (!hasPermission) {
                        findNavController().navigateIfActionExists(
                            AuthOtpInputToLocationDirections(
                                "LOCATION",
                            ),
                        )
                    } else {
                        viewLifecycleOwner.lifecycleScope.launch {
                            dispatchInitHome()
                        }
                    }
                }

                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Runs for every new OTP detail, including the one echoed back from dataEvent, and also
        // when the value is null.
        authGraphViewModel.otpDetailLiveData.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                // Chooses the displayed number: the mobile number copied from the extras if not
                // blank, else the detail's primary number, else an empty string; e.g. extras
                // without a number and a primary number of 123 show 123.
                val mobileNumber =
                    if (!viewModel.toastMessage.value.value.isNullOrBlank()) {
                        viewModel.toastMessage.value.value ?: ""
                    } else if (model.primaryMobileNumber != null &&
                        model.primaryMobileNumber.toString().isNotBlank()
                    ) {
                        model.primaryMobileNumber.toString()
                    } else {
                        ""
                    }
                binding.textViewSentTo.text = String.format(
                    Locale.getDefault(),
                    getString(com.talsaria.money.customer.base.R.string.base_code_was_sent_to),
                    mobileNumber,
                )
            }

            // Runs even for a null detail, so every detail change clears any error and the typed
            // digits.
            showOtpMessage(this, "")

            val userReferenceCode = model?.userReferenceCode
            if (!userReferenceCode.isNullOrBlank()) {
                binding.textViewRefId.text =
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.base_label_ref_id_otp),
                        userReferenceCode,
                    )
                // Focus is requested once the lifecycle reaches STARTED, so the OTP field takes
                // focus only after the screen is visible.
                lifecycleScope.launchWhenStarted {
                    binding.otpView.requestFocus()
                }
            }

            model?.apply {
                // The countdown starts only when the creation time is known; the expiry time is
                // passed on as is, even if null.
                if (createdTimestamp != null) {
                    val createdTime = createdTimestamp
                    val expireTime = expiredTimestamp
                    viewModel.viewModelScope.launch {
                        viewModel.startCountdown(expireTime, createdTime)
                    }
                }
            }
        }

        // Closes the loop begun in registerBackPressHandler: details produced by this screen's
        // view model are published to the graph, so the observer above and other screens see them.
        viewModel.dataEvent.value.observe(viewLifecycleOwner) {
            authGraphViewModel.otpDetailLiveData.value = it
        }

        viewModel.countdownSeconds.value.observe(viewLifecycleOwner) { seconds ->
            binding.textViewResendTime.text = String.format(
                Locale.getDefault(),
                getString(R.string.base_resend_time),
                StringUtil.formatDuration(requireContext(), seconds),
            )
            // At zero the result depends on regenerationRemaining: a known value of 0 or less
            // leaves only the back link, while null or a positive count enables resend. E.g. 0
            // seconds with 2 left shows resend and hides the timer; 0 seconds with 0 left shows
            // back only.
            if (seconds <= 0) {
                if (viewModel.regenerationRemaining != null && viewModel.regenerationRemaining!! <= 0) {
                    showResendControls()
                } else {
                    binding.textViewResend.isEnabled = true
                    binding.textViewResend.show()
                    binding.llTimer.hide()
                    binding.textViewBack.hide()
                }
            } else {
                // While time remains, only the timer is visible.
                binding.llTimer.show()
                binding.textViewBack.hide()
                binding.textViewResend.hide()
            }
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
            // Blocks resend taps while a request is in flight, so a second OTP is not requested on
            // top of it.
            binding.textViewResend.isClickable = !it
        }

        viewModel.errorMessage.value.observe(viewLifecycleOwner) {
            showOtpMessage(this, it)
        }

        // pair.first is the count put into the wrong-code message and pair.second the server text;
        // a first value of 0 yields an empty message whatever the text. E.g. (2, "OTP Verification
        // fail") gives the incorrect-code message with 2, and an unknown text gives an empty one.
        viewModel.otpState.value.observe(viewLifecycleOwner) { pair ->
            var model =
                when (pair.first) {
                    0 -> ""
                    else -> {
                        when (pair.second) {
                            "OTP expired" ->
                                getString(R.string.base_otp_has_been_expired)

                            "OTP Verification fail" ->
                                getString(
                                    R.string.base_otp_incorrect_you_have_x_attempt,
                                    pair.first.toString(),
                                )

                            "Maximum OTP verification fail reached" ->
                                getString(R.string.base_max_attempt_error_msg)

                            else -> ""
                        }
                    }
                }
            // Writing errorMessage triggers its observer above, which shows the text through
            // showOtpMessage and clears the input; the raw and localized texts are then both
            // tracked.
            viewModel.errorMessage.value.value = model
            trackOtpEvent("activate_otp_error", Pair(pair.second, model))
        }

        viewModel.response.value.observe(viewLifecycleOwner, EventObserver { response ->
            if (response == null) return@EventObserver
            trackOtpEvent("activate_otp_success", null)
            // countLiveData is set to -1 and the OTP reference id is stored as the token in the
            // shared extras before the next screen reads them.
            authGraphViewModel.countLiveData.value = -1
            authGraphViewModel.otpExtra.token = authGraphViewModel.otpDetailLiveData.value?.otpReferenceId
            when (authGraphViewModel.otpExtra.type) {
                OtpPurpose.OTP_REGISTRATION.type -> {
                    findNavController().navigateIfActionExists(
                        ActionOnlyNavDirections(R.id.auth_act_otp_input_to_registration),
                    )
                }

                OtpPurpose.OTP_FORGOT_PASSWORD.type -> {
                    // The forgot-PIN caller is notified through this result key with an empty
                    // bundle, then this screen is popped.
                    setFragmentResult("otp_forgot_pin", bundleOf())
                    findNavController().popBackStack()
                }

                else -> {
                    // Other purposes finish the login: the verified detail goes to
                    // LoginPinViewModel, and its loginEvents collected above then decide the next
                    // screen.
                    loginPinViewModel.otpDetail = authGraphViewModel.otpDetailLiveData.value
                    loginPinViewModel.submitPin(AuthMethod.PIN)
                }
            }
        })

        viewModel.expiryEvent.value.observe(viewLifecycleOwner) { }

        // Once the maximum is reached, resend and timer are hidden whatever the countdown says.
        viewModel.maxReachedFlag.value.observe(viewLifecycleOwner) {
            if (it) {
                showResendControls()
            }
        }
    }

    /**
     * Takes the fragment explicitly, so the listener and the observers pass it in; the raw text
     * "OTP expired" is swapped for its localized string, and any other text is shown as given.
     */
    fun showOtpMessage(
        fragment: OtpInputFragment,
        message: String,
    ) {
        var model = message
        if (message == "OTP expired") {
            model = fragment.getString(R.string.base_otp_expired)
        }
        fragment.binding.textViewError.text = model
        // Only non-blank text switches the OTP view to its error look; a blank message just clears
        // the text.
        if (message.isNotBlank()) {
            fragment.binding.otpView.showError()
        }
        // Input is always reset and emptied, so each new message or OTP detail starts the user on
        // a fresh code.
        fragment.binding.otpView.apply {
            resetState()
            setOTP("")
        }
        fragment.lifecycleScope.launchWhenStarted {
            fragment.binding.otpView.requestFocus()
        }
    }

    override fun onPhoneCancelled(reason: String?) {
        // Only a "fail" reason clears the stored basic profile and returns to the welcome screen;
        // any other reason, including null, does nothing.
        if (reason == "fail") {
            PreferenceStore.saveBasicProfile(null)
            viewLifecycleOwner.lifecycleScope.launch {
                dispatchWelcome()
            }
        }
    }

    fun trackOtpEvent(
        eventName: String,
        errorDetail: Pair<String?, String?>?,
    ) {
        // Analytics fire only in the registration flow; an error pair is sent through trackError
        // with its two parts, otherwise a plain event is sent.
        if (authGraphViewModel.otpExtra.type == OtpPurpose.OTP_REGISTRATION.type) {
            if (errorDetail != null) {
                AnalyticsHelper.trackError(
                    eventName,
                    errorDetail.first,
                    errorDetail.second,
                )
            } else {
                AnalyticsHelper.trackEvent(eventName)
            }
        }
    }

    /**
     * Leaves the back link as the only control, used when no further OTPs can be requested.
     */
    fun showResendControls() {
        binding.apply {
            textViewBack.show()
            textViewResend.hide()
            llTimer.hide()
        }
    }
}
