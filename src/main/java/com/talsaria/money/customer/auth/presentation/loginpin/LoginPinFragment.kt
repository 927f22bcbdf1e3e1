/*
 * Runs the six-digit PIN login screen. It wires up the PIN field, the biometric sign-in button and
 * the reset link, then reacts to each view model event by navigating, showing an error or
 * finishing the activity. PINs reach the view model through pinTextWatcher, which fires on the
 * sixth digit; a biometric success calls login with no PIN. proceedToNextStep then picks one path:
 * the location step, the Face/Touch ID offer or the home-screen event. graphViewModel is scoped to
 * the auth navigation graph and holds loginExtra, otpExtra and navigateType beyond this fragment's
 * own lifetime.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import analytics.PaymentEvent
import analytics.ScreenEvents
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.auth.databinding.AuthActivityLoginPinBinding
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.auth.presentation.entity.LoginExtraModel
import com.talsaria.money.customer.base.R as BaseR
import com.talsaria.money.customer.base.common.AnalyticsHelper
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.extensions.getTitle
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.makeInvisible
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import app.common.ToastHelper
import app.common.MoneyUtils
import app.pref.AppSharePreferences
import app.pref.isBiometricEnabled
import address.model.OtpDeliveryChannel
import address.model.OtpPurpose
import address.model.OtpResultCode
import payment.AuthMethod
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * createViewModel returns the Hilt-built pinViewModel to LoginPinBaseFragment, so every viewModel
 * call below targets that instance.
 */
@AndroidEntryPoint
internal class LoginPinFragment : LoginPinBaseFragment<LoginPinViewModel, AuthActivityLoginPinBinding>() {
    private val pinViewModel: LoginPinViewModel by viewModels()
    /**
     * A navGraphViewModels instance lives as long as auth_navigation_graph is on the back stack,
     * so values written here outlive this fragment.
     */
    private val graphViewModel: AuthGraphViewModel by navGraphViewModels(R.id.auth_navigation_graph)
    private val navArgs: LoginPinFragmentArgs by navArgs()
    override fun createViewModel(): LoginPinViewModel = pinViewModel
    override fun getLayoutId() = R.layout.auth_activity_login_pin

    /**
     * isDenied is true if any requested permission was refused, so fine granted and coarse refused
     * still counts as denied. An empty result map gives false. The flag is stored so
     * proceedToNextStep stops asking, and the flow continues either way.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        MoneyUtils.registerPermissionLauncher(this) { results, _ ->
            val isDenied = !results.values.all { it }
            AppSharePreferences.getInstance().putBoolean("key_location_permission_denied", isDenied)
            proceedToNextStep()
        }
    /**
     * Configures the PIN field and buttons, then either opens the biometric prompt automatically
     * or raises the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun registerBackPressHandler() {
        // LengthFilter caps input at six characters, the exact length afterTextChanged treats as a
        // complete PIN.
        val filters = arrayOf<InputFilter>(
            DigitsOnlyFilter(),
            InputFilter.LengthFilter(6)
        )
        binding.pinEditText.filters = filters
        binding.llBiometricLogin.setSafeOnClickListener {
            showBiometricPrompt(false)
        }
        binding.textViewResetPin.setSafeOnClickListener {
            viewModel.otpReference = "Reset PIN"
            navigateToResetPin()
        }
        binding.pinEditText.setOnTouchListener(ClearPinTouchListener(this))
        binding.imvBack.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }
        // The biometric button appears only when biometrics are enabled in preferences. Its label
        // is base_sign_in_with filled with base_face_touch_id.
        if (isBiometricEnabled()) {
            binding.llBiometricLogin.show()
            val biometricLoginText = String.format(
                getString(R.string.base_sign_in_with), getString(R.string.base_face_touch_id)
            )
            binding.tvBiometricLogin.text = biometricLoginText
        } else {
            binding.llBiometricLogin.hide()
        }

        // A missing loginExtra counts as unbound. Only a bound user with biometrics enabled gets
        // the prompt automatically, and autoPrompt=true keeps error callbacks from opening
        // security settings.
        val isUserBounded = graphViewModel.loginExtra?.isBound ?: false
        if (isUserBounded && isBiometricEnabled()) {
            showBiometricPrompt(true)
        } else {
            // showSoftInput is used when root is itself an EditText; otherwise the keyboard is
            // toggled on with SHOW_FORCED.
            val root = binding.root
            root.requestFocus()
            val imm = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (root is EditText) {
                imm.showSoftInput(root, InputMethodManager.SHOW_IMPLICIT)
            } else {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }
    }

    override fun setupViews() {
        // launchIn on the view lifecycle scope cancels collection when the view is destroyed, so
        // events never touch a dead binding.
        viewModel.eventsFlow
            .onEach { event ->
                when (event) {
                    is LoginPinEvent.PinMismatch -> {
                        proceedToNextStep()
                    }

                    is LoginPinEvent.PinCancelled -> {
                        // Builds an SMS OTP request for device binding, addressed to the login
                        // username. otpExtra and messageLiveData are set before navigating, so
                        // they are in place when the OTP destination starts.
                        val otpExtra = OtpExtraModel().apply {
                            type = OtpPurpose.OTP_BIND_DEVICE.type
                            deliveryChannel = OtpDeliveryChannel.SMS.channel
                            mobileNumber = viewModel.loginExtraData.username
                        }
                        graphViewModel.otpExtra = otpExtra
                        graphViewModel.messageLiveData.value = viewModel.lastUsername
                        findNavController().navigateIfActionExists(
                            ActionOnlyNavDirections(R.id.auth_action_auth_login_to_auth_otpinput),
                            null
                        )
                    }

                    is LoginPinEvent.ErrorShown -> {
                        // A null or blank message clears the error state instead of showing one;
                        // see setPinError.
                        setPinError(event.errorMessage)
                    }

                    is LoginPinEvent.TextEntered -> {
                        // Shows event.text as is, unlike ErrorShown, which wraps its message in
                        // base_login_fail_2.
                        binding.tvPinError.show()
                        binding.tvPinError.text = event.text
                        binding.pinEditText.setError(true)
                    }

                    is LoginPinEvent.PinVerified -> {
                        requireActivity().finish()
                    }


                    is LoginPinEvent.StatusChanged -> {
                        // The title and body are both derived from the status and passed as
                        // arguments to the fail-max destination.
                        val status: Status = event.status
                        val titleData = status.getTitle()
                        val detail = status.resolveMessage()
                        findNavController().navigateIfActionExists(
                            ToPinFailMaxDirections(
                                title = titleData,
                                body = detail
                            ),
                            null
                        )
                    }

                    is LoginPinEvent.PinCreated -> {
                        // The toast is attached to the activity content view. The biometric option
                        // is then hidden and the PIN field refocused, leaving PIN entry as the
                        // only route.
                        ToastHelper.showToast(
                            requireActivity().findViewById<ViewGroup>(android.R.id.content),
                            getString(R.string.auth_login_session_expired),
                            NoOpAction
                        )
                        binding.llBiometricLogin.hide()
                        binding.pinEditText.focusAndShowKeyboard()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Loading state comes from LiveData scoped to the view lifecycle, just like the event
        // flow.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            toggleLoadingDialog(isLoading)
        }
    }

    /**
     * Only the key login_max_device calls getSentToken(); any other key, including null, is
     * ignored.
     */
    override fun onPhoneCancelled(key: String?) {
        when (key) {
            "login_max_device" -> viewModel.getSentToken()
        }
    }

    /**
     * A null or blank message empties and hides the error text and resets the field's error state.
     * Any other message fills the placeholder in base_login_fail_2.
     */
    private fun setPinError(errorMessage: String?) {
        if (errorMessage.isNullOrBlank()) {
            binding.tvPinError.makeInvisible()
            binding.tvPinError.text = ""
            binding.pinEditText.setError(false)
        } else {
            binding.tvPinError.show()
            binding.tvPinError.text = getString(R.string.base_login_fail_2, errorMessage)
            binding.pinEditText.setError(true)
        }
    }

    /**
     * Acts on whichever view holds focus in the activity, not only the PIN field; with nothing
     * focused it does nothing.
     */
    private fun hideKeyboard() {
        val view = requireActivity().currentFocus
        if (view != null) {
            view.clearFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The checks run in order, and each branch ends the method: location first, then biometrics,
     * then home.
     */
    private fun proceedToNextStep() {
        val isDenied = AppSharePreferences.getInstance().getBoolean("key_location_permission_denied", false)
        // Location is requested only when no denial is stored, location services are on and
        // permission is missing. For example, services on, no permission and no stored denial
        // leads either to the system dialog or to the location screen.
        if (!isDenied && MoneyUtils.isLocationEnabled(requireContext()) && !MoneyUtils.hasLocationPermission(requireContext())) {
            // With this flag set, the system dialog launches directly and its callback re-enters
            // this method; after a denial, the stored flag makes that pass skip this branch.
            // Otherwise navigateType records this screen before going to the location destination.
            val isAskFirst = AppSharePreferences.getInstance().getBoolean("key_user_location_scree", false)
            if (isAskFirst) {
                locationPermissionLauncher.launch(MoneyUtils.locationPermissions)
            } else {
                graphViewModel.navigateType = "LOGIN_PIN"
                findNavController().navigateIfActionExists(
                    ActionOnlyNavDirections(R.id.auth_act_login_pin_pop_to_location),
                    null
                )
            }
            return
        }
        // Any exception from the capability check is recorded and treated as biometrics
        // unavailable, so the flow falls through to the home event.
        var isBiometricAvailable = false
        try {
            val biometricManager = BiometricManager.from(requireContext())
            if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                isBiometricAvailable = true
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // USER_BIOMETRIC_ASK defaults to true, so the Face/Touch ID offer appears whenever
        // biometrics can authenticate, until that preference is stored as false.
        if (isBiometricAvailable && AppSharePreferences.getInstance().getBoolean("USER_BIOMETRIC_ASK", true)) {
            findNavController().navigateIfActionExists(LoginPinFragmentDirections.toFaceTouchId(""), null)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                // isShowShimmer is set before InitHomeScreen is dispatched, so whatever handles
                // the event can already read it.
                AppDataHolder.getInstance().isShowShimmer = true
                MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
            }
        }
    }

    /**
     * Tracks a LoginMethod event with PIN as the method and otpReference as the reference, then
     * opens forgot-PIN for the current username.
     */
    private fun navigateToResetPin() {
        viewModel.otpReference = "Reset PIN"
        val loginMethodEvent = ScreenEvents.LoginMethod(AuthMethod.PIN.value, viewModel.otpReference, null, null)
        viewModel.analyticsTracker.track(loginMethodEvent)
        findNavController().navigateIfActionExists(
            LoginPinFragmentDirections.toForgotPin(viewModel.loginExtraData.username, false),
            null
        )
    }

    /**
     * Hides the keyboard and stores the sign-in label as otpReference before building the prompt.
     */
    private fun showBiometricPrompt(autoPrompt: Boolean) {
        hideKeyboard()
        val biometricReference =
            String.format(getString(R.string.base_sign_in_with), getString(R.string.base_face_touch_id))
        viewModel.otpReference = biometricReference

        val biometricPrompt = BiometricPrompt(
            this, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Security settings open only for no-space, no-biometrics or
                    // no-device-credential errors, and only when the prompt came from the button
                    // (autoPrompt false). Every error, including a user cancel, is tracked as a
                    // biometric login failure.
                    if (errorCode in listOf(
                            BiometricPrompt.ERROR_NO_SPACE,
                            BiometricPrompt.ERROR_NO_BIOMETRICS,
                            BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL
                        ) && !autoPrompt
                    ) {
                        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                    }
                    viewModel.trackLoginFailure(errorCode.toString(), AuthMethod.BIOMETRIC.value, errString.toString())
                }

                // BiometricPrompt calls this for a readable but unmatched biometric and keeps the
                // dialog open, so this only logs an analytics error.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    AnalyticsHelper.trackError(
                        "activate_addfingerprint_error",
                        "null",
                        "Biometric is valid but not recognized."
                    )
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // A biometric success logs in with null in place of the PIN and the BIOMETRIC
                    // method.
                    viewModel.login(viewModel.loginExtraData.username, null, AuthMethod.BIOMETRIC)
                }
            }
        )

        // Application label: localized resource if present, otherwise the plain label
        val applicationContext = BaseApplication.getInstance().applicationContext
        val applicationInfo = applicationContext.applicationInfo
        val stringId = applicationInfo.labelRes
        val applicationLabel = if (stringId == 0) {
            applicationInfo.nonLocalizedLabel.toString()
        } else {
            applicationContext.getString(stringId)
        }

        // The title fills base_touch_face_id_for with the biometric name and the app label. The
        // negative button text is mandatory when device credentials are not allowed as a fallback.
        // Confirmation-required asks for an explicit tap after passive methods such as face.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(
                String.format(
                    getString(R.string.base_touch_face_id_for),
                    getString(R.string.base_face_touch_id),
                    applicationLabel
                )
            )
            .setNegativeButtonText(getString(R.string.base_cancel))
            .setConfirmationRequired(true)
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    override fun initData() {
        secureFlag = true
        // Chooses the logo from isOwnPackage, then takes loginExtra from the stored profile when
        // one exists.
        if(isOwnPackage()) {
            binding.imvLogo.setImageResource(BaseR.drawable.base_logo_combination_tmnxmab_horizontal)
        } else {
            binding.imvLogo.setImageResource(BaseR.drawable.base_logo_truemoney_medium)
        }
        val profile: BasicProfileResponse? = PreferenceStore.getBasicProfile()
        if (profile != null) {
            // A stored profile replaces any loginExtra the graph already held. The !! throws if
            // that profile has no username (the signed-in mobile number).
            val loginExtra = LoginExtraModel(profile.username!!, navArgs.isUserBounded)
            graphViewModel.loginExtra = loginExtra
        }
        // With neither a stored profile nor an earlier loginExtra, loginExtraData keeps whatever
        // the view model held. The back button is shown only when arriving from welcome with no
        // OTP detail.
        graphViewModel.loginExtra?.let {
            viewModel.loginExtraData = it
            if(navArgs.isFromWelcome) {
                if (viewModel.otpDetail == null) {
                    binding.imvBack.visibility = View.VISIBLE
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2 with the OTP_FAIL_REACHED result pops to welcome with the username;
        // any other result is ignored.
        if (requestCode == 2 && resultCode == OtpResultCode.OTP_FAIL_REACHED.value) {
            findNavController().navigateIfActionExists(
                LoginPinFragmentDirections.popToWelcome(viewModel.loginExtraData.username),
                null
            )
        }
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so a result sent while this fragment is on the back stack
        // arrives once it is started again. getInt returns 0 for a missing entry, which matches
        // neither branch unless a destination's value is 0.
        setFragmentResultListener("pin_max_reached") { key, bundle ->
            if (key == "pin_max_reached") {
                when (bundle.getInt("pin_max_reached")) {
                    LoginPinDestination.CREATE_NEW_PIN.value -> {
                        navigateToResetPin()
                    }

                    LoginPinDestination.GO_TO_WELCOME.value -> {
                        // Clearing the stored profile first means initData will not rebuild
                        // loginExtra from it on a later visit.
                        PreferenceStore.saveBasicProfile(null)
                        getAnalyticsProvider().track(PaymentEvent.PinMaxGoToWelcome)

                        findNavController().navigateIfActionExists(
                            LoginPinFragmentDirections.popToWelcome(viewModel.loginExtraData.username),
                            null
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The watcher is removed while paused, so text changes made off-screen never submit a PIN.
        binding.pinEditText.removeTextChangedListener(pinTextWatcher)

        val focusView = binding.pinEditText.findFocus()
        if (focusView != null) {
            val imm = focusView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focusView.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The watcher is attached before setText(""), so clearing the field also runs
        // afterTextChanged with an empty PIN, which resets otpReference and hides any error.
        binding.pinEditText.addTextChangedListener(pinTextWatcher)
        if (isBiometricEnabled()) {
            binding.pinEditText.setText("")
            binding.pinEditText.clearFocus()
        } else {
            binding.pinEditText.focus()
            binding.pinEditText.setText("")
        }
        // In both branches above, the field then requests focus and the keyboard is asked to show.
        val pinView: View = binding.pinEditText
        pinView.requestFocus()
        val imm = pinView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(pinView, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Each change clears otpReference, replacing any label set by the biometric or reset paths.
     */
    private val pinTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val pin = s.toString()
            viewModel.otpReference = null
            // Exactly six characters submits. For example, a loginExtra with isBound false and a
            // null otpDetail calls getSentToken with username and PIN, while a null loginExtra or
            // a bound user goes to login with the PIN.
            if (pin.length == 6) {
                // Clear keyboard and textfield focus

                hideKeyboard()

                viewModel.lastUsername = pin
                val extra = graphViewModel.loginExtra
                if (extra != null && !extra.isBound && viewModel.otpDetail == null) {
                    val username = viewModel.loginExtraData.username
                    viewModel.getSentToken(username, pin)
                } else {
                    viewModel.login(viewModel.loginExtraData.username, viewModel.lastUsername, AuthMethod.PIN)
                }
            } else {
                // Shorter input clears any error left from the previous attempt.
                setPinError(null)
            }
        }
    }
}
