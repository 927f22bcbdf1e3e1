/*
 * Runs a six-digit PIN login screen: it sets up a digits-only PIN field, an optional biometric
 * prompt and reset-PIN and back buttons, then turns the view model's login events into navigation
 * or error text. Input enters through pinTextWatcher. Once the field holds six characters, it
 * either starts a PIN login for an unbound device that has no OTP detail yet, or calls submitPin.
 * The view model answers through loginEvents, which setupViews collects. Data shared across
 * screens lives in the nav-graph-scoped AuthGraphViewModel: initData fills loginExtra, the
 * Dismissed branch writes otpExtra and the PIN, and handleFragmentResult reads OTP outcomes from
 * it when the OTP screen returns. The watcher is attached in onResume and removed in onPause, so
 * typing can only trigger a login while the fragment is resumed.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.pref.AppSharePreferences
import app.pref.isBiometricEnabled
import address.model.OtpDeliveryChannel
import address.model.OtpPurpose
import address.model.OtpResultCode
import app.common.MoneyUtils
import payment.AuthMethod
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.authsdk.databinding.AuthsdkActivityLoginPinBinding
import com.talsaria.money.customer.authsdk.presentation.AuthGraphViewModel
import com.talsaria.money.customer.authsdk.presentation.entity.LoginExtraModel
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.common.RefreshTokenStore
import com.talsaria.money.customer.base.extensions.getTitle
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.makeInvisible
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LoginPinFragment : LoginPinBaseFragment<LoginPinViewModel, AuthsdkActivityLoginPinBinding>() {

    /**
     * Holds the refresh token; a non-null, non-empty value is one of the two conditions for
     * showing the biometric row.
     */
    @Inject
    lateinit var cryptoHelper: RefreshTokenStore

    /**
     * Scoped to authsdk_navigation_graph, so every fragment in that graph gets the same instance;
     * it carries loginExtra, otpExtra, the entered PIN and OTP results between screens.
     */
    private val authGraphViewModelLazy: Lazy<AuthGraphViewModel> =
        navGraphViewModels(R.id.authsdk_navigation_graph)

    private val authGraphViewModel: AuthGraphViewModel
        get() = authGraphViewModelLazy.value

    /**
     * Fragment-scoped instance, handed to the base class through createViewModel.
     */
    private val pinViewModelLazy: Lazy<LoginPinViewModel> = viewModels()

    private val navArgs: LoginPinFragmentArgs by navArgs()

    /**
     * Sets up the PIN field's filters, the click and touch handlers, the visibility of the
     * biometric row and the soft keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun registerBackPressHandler() {
        val rawFilter = DigitsOnlyInputFilter()
        with(binding) {

            // Digits only and at most six characters, which matches the exact-length check in
            // pinTextWatcher.
            val rawFilters: Array<InputFilter> =
                arrayOf(rawFilter, InputFilter.LengthFilter(6))

            pinEntry.filters = rawFilters

            // Builds a new BiometricPrompt on each tap and hides the keyboard before the system
            // prompt opens; the outcome goes to BiometricAuthCallback.
            llBiometricLogin.setSafeOnClickListener {
                hideKeyboard()
                val biometricPrompt = BiometricPrompt(
                    this@LoginPinFragment,
                    BiometricAuthCallback(this@LoginPinFragment)
                )

                // The title fills base_touch_face_id_for with the biometric label and the app
                // name; setConfirmationRequired(true) asks for an explicit confirm after passive
                // biometrics such as face.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(String.format(getString(R.string.base_touch_face_id_for), getString(R.string.base_face_touch_id), getApplicationName(BaseApplication.getInstance().applicationContext)))
                    .setNegativeButtonText(getString(R.string.base_cancel))
                    .setConfirmationRequired(true)
                    .build()

                biometricPrompt.authenticate(promptInfo)
            }

            textViewResetPin.setSafeOnClickListener {
                navigateToForgotPin()
            }

            pinEntry.setOnTouchListener(LoginPinTouchListener(this@LoginPinFragment))

            imvBack.setSafeOnClickListener {
                requireActivity().onBackPressed()
            }

            // Biometric login is offered only when a refresh token is stored and biometrics are
            // enabled.
            if (cryptoHelper.getRefreshToken()
                    .isNullOrEmpty().not() && isBiometricEnabled()
            ) {
                llBiometricLogin.show()
                val biometricTitle = String.format(
                    getString(R.string.base_sign_in_with),
                    getString(R.string.base_face_touch_id)
                )
                tvBiometricLogin.text = biometricTitle
            } else {
                llBiometricLogin.hide()
            }

            // If the binding root is itself an EditText, the keyboard is shown for it; otherwise
            // the keyboard is toggled on for the window.
            root?.apply {
                requestFocus()
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (this is EditText) {
                    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                }
            }

        }
    }

    // Uses the non-localized label when the app has no label resource
    private fun getApplicationName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        return if (stringId == 0) {
            applicationInfo.nonLocalizedLabel.toString()
        } else {
            context.getString(
                stringId
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.authsdk_activity_login_pin
    override fun createViewModel(): LoginPinViewModel = pinViewModelLazy.value

    /**
     * loginEvents is collected in the view lifecycle scope, so collection stops when the view is
     * destroyed and restarts with the next view.
     */
    override fun setupViews() {

        viewModel.loginEvents.onEach {
            when (it) {

                is LoginPinState.Loading -> {
                    // Reads the "is_click" flag, which defaults to false; when it is set,
                    // InitHomeScreenAltCoroutine is launched in addition to the permission branch
                    // below.
                    if ((AppSharePreferences.getInstance() as AppSharePreferences).getBoolean("is_click", false)) {
                        viewLifecycleOwner.lifecycleScope.launch(block = InitHomeScreenAltCoroutine)
                    }

                    val context = this.requireContext()
                    // Every entry in MoneyUtils.locationPermissions must be granted; an empty list
                    // counts as granted, because all returns true on empty. If any is missing, the
                    // location screen opens with "LOCATION"; otherwise InitHomeScreenCoroutine
                    // runs.
                    val locationPermissionGranted = MoneyUtils.locationPermissions.all { permission ->
                        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                    }
                    if (!locationPermissionGranted) {
                        findNavController().navigateIfActionExists(
                            LoginPinFragmentDirections.toLocationDirections("LOCATION"), null
                        )
                    } else {
                        viewLifecycleOwner.lifecycleScope.launch(block = InitHomeScreenCoroutine)
                    }
                }
                is LoginPinState.Dismissed -> {
                    // Prepares an SMS OTP for device binding and stores the entered PIN in
                    // messageLiveData before navigating to OTP input; the OTP screen's outcome
                    // comes back under "otp_new_device".
                    authGraphViewModel.otpExtra = OtpExtraModel().apply {
                        type = OtpPurpose.OTP_BIND_DEVICE.type
                        deliveryChannel = OtpDeliveryChannel.SMS.channel
                        mobileNumber = viewModel.loginExtraData.username
                    }
                    authGraphViewModel.messageLiveData.value = viewModel.inputPin
                    findNavController().navigateIfActionExists(
                        ActionOnlyNavDirections(R.id.auth_action_auth_login_to_auth_otpinput), null
                    )
                }
                is LoginPinState.ShowError -> {
                    setPinError(it.reason)
                }
                is LoginPinState.ShowMessage -> {
                    showInlineMsg(it.message)
                }
                is LoginPinState.Idle -> {
                    // Idle finishes the host activity, not only this fragment.
                    requireActivity().finish()
                }
                is LoginPinState.StatusResult -> {
                    // Opens the max-failure screen with a title and message taken from the status;
                    // the user's choice comes back under "pin_max_reached".
                    findNavController().navigateIfActionExists(
                        LoginPinFragmentDirections.pinFailMax(it.status.getTitle(), it.status.resolveMessage()), null
                    )
                }
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            toggleLoadingDialog(isLoading)
        }
    }

    /**
     * Acts on whichever view in the activity has focus; if none has focus, nothing happens.
     */
    private fun hideKeyboard() {
        val view: View? = requireActivity().currentFocus
        view?.run {
            clearFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    private fun navigateToForgotPin() {
        findNavController().navigateIfActionExists(
            LoginPinFragmentDirections.toForgotPin(viewModel.loginExtraData.username),
            null
        )
    }

    /**
     * Acts only at exactly six characters. Any shorter text clears the error, so editing after a
     * failure removes the message.
     */
    private val pinTextWatcher: TextWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            val optionalPIN = s.toString()
            if (optionalPIN.length == 6) {
                hideKeyboard()
                viewModel.inputPin = optionalPIN

                val bindingCredentials = authGraphViewModel.loginExtra

                // A null loginExtra makes the condition false (null == false), so the PIN goes to
                // submitPin. Example: isBound false and otpDetail null starts
                // LoginWithPinCoroutine in viewModelScope, so it outlives the view.
                if (bindingCredentials?.isBound == false && viewModel.otpDetail == null) {

                    val phoneNumber = viewModel.loginExtraData.username
                    viewModel.showLoading()
                    viewModel.viewModelScope.launch {
                        LoginWithPinCoroutine(phoneNumber, optionalPIN, viewModel)
                    }
                } else {
                    viewModel.submitPin(AuthMethod.PIN)
                }
            } else {
                setPinError(reason = null)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun initData() {
        val basicProfileResponse = PreferenceStore.getBasicProfile()
        // A stored profile replaces loginExtra. The `!!` throws if the profile has no username
        // (the signed-in mobile number).
        basicProfileResponse?.let {
            authGraphViewModel.loginExtra = LoginExtraModel(
                username = basicProfileResponse.username!!,
                isBound = navArgs.isUserBounded
            )
        }

        // If loginExtra is still null here, loginExtraData keeps whatever the view model already
        // holds.
        authGraphViewModel.loginExtra?.let {
            viewModel.loginExtraData = it

            if (viewModel.loginExtraData.isBound.not()
                && viewModel.otpDetail == null
            ) {
                // The back button is made visible only for an unbound device with no OTP detail;
                // otherwise it keeps its layout visibility.
                binding.imvBack.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Only request code 2 is handled. OTP_FAIL_REACHED returns to the welcome screen with the
     * username, and any other result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            if (resultCode == OtpResultCode.OTP_FAIL_REACHED.value) {
                findNavController().navigateIfActionExists(
                    LoginPinFragmentDirections.popToWelcome(viewModel.loginExtraData.username),
                    null
                )
            }
        }
    }

    override fun onPhoneCancelled(phoneNumber: String?) {
        // Not needed
    }


    /**
     * Listeners are registered in onCreate, not with the view, so a result sent while the view is
     * gone is still delivered once the fragment is started again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFragmentResultListener("otp_new_device", ::handleFragmentResult)
        setFragmentResultListener("pin_max_reached", ::handleFragmentResult)
    }

    private fun handleFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "otp_new_device" -> {
                // The OTP outcome is read from countLiveData, not from the bundle. On success,
                // otpDetail is copied and the PIN kept in inputPin is submitted. Plain failure
                // pops this screen, and reaching the limit clears the stored profile and goes to
                // welcome. Any other value does nothing.
                when (authGraphViewModel.countLiveData.value) {
                    OtpResultCode.OTP_SUCCESS.value -> {
                        viewModel.otpDetail = authGraphViewModel.otpDetailLiveData.value
                        viewModel.submitPin(AuthMethod.PIN)
                    }
                    OtpResultCode.OTP_RESULT_CODE_FAIL.value -> {
                        findNavController().popBackStack()
                    }
                    OtpResultCode.OTP_FAIL_REACHED.value -> {
                        PreferenceStore.saveBasicProfile(null)
                        findNavController().navigateIfActionExists(
                            LoginPinFragmentDirections.popToWelcome(viewModel.loginExtraData.username),
                            null
                        )
                    }
                }
            }
            "pin_max_reached" -> {
                // getInt returns 0 when the key is absent; a value matching neither action does
                // nothing.
                when (result.getInt("pin_max_reached")) {
                    PinExitAction.CREATE_NEW_PIN.value -> navigateToForgotPin()
                    PinExitAction.GO_TO_WELCOME.value -> {
                        PreferenceStore.saveBasicProfile(null)
                        findNavController().navigateIfActionExists(
                            LoginPinFragmentDirections.popToWelcome(viewModel.loginExtraData.username),
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Called before super, while the view and its window token still exist.
     */
    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    /**
     * Removing the watcher here pairs with adding it in onResume, so a resume never leaves two
     * watchers attached to the field.
     */
    override fun onPause() {
        super.onPause()
        with(binding) {
            pinEntry.removeTextChangedListener(pinTextWatcher)
            pinEntry.findFocus()?.also {
                (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }

    /**
     * The watcher is added before setText(""), so the clear runs afterTextChanged with length 0
     * and resets the error display. In both branches, the block below then requests focus and asks
     * for the keyboard.
     */
    override fun onResume() {
        super.onResume()

        with(binding) {
            pinEntry.apply {
                addTextChangedListener(pinTextWatcher)
                if (isBiometricEnabled()) {
                    setText("")
                    clearFocus()
                } else {
                    focus()
                    setText("")
                }
            }
        }
        binding.pinEntry?.also {
            it.requestFocus()
            (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * A null or blank reason hides tvError while keeping its space and clears the field's error
     * state; any other reason is formatted into base_login_fail_2.
     */
    private fun setPinError(reason: String?) {
        if (reason.isNullOrBlank()) {
            with(binding) {
                tvError.makeInvisible()
                tvError.text = ""
                pinEntry.setError(false)
            }
        } else {
            with(binding) {
                tvError.show()
                tvError.text = getString(R.string.base_login_fail_2, reason)
                pinEntry.setError(true)
            }
        }
    }

    /**
     * Unlike setPinError, the message is shown as given, even when it is null or empty, and the
     * field is still marked as in error.
     */
    private fun showInlineMsg(message: String?) {
        with(binding) {
            tvError.show()
            tvError.text = message
            pinEntry.setError(true)
        }
    }
}
