/*
 * Runs the PIN confirmation step of the auth flow. The user retypes a six-digit PIN, and once it
 * matches the PIN held by the shared auth graph view model, the fragment builds the request for
 * the current flow and hands it to its view model: registration, non-member conversion, forgotten
 * PIN or PIN change. Results come back through the view model's eventsFlow, collected in
 * setupViews: Loading starts a login call, Idle picks the next screen (location, biometric setup
 * or home), and Error shows a message. Flow state such as navigateType, otpExtra, otpDetail and
 * keyValues lives in AuthGraphViewModel, so earlier screens must fill it before this one runs.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import android.content.Context
import android.content.pm.PackageManager
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import analytics.PaymentEvent
import session.SessionHolder
import app.common.MoneyUtils
import app.common.RsaUtil
import app.config.ConfigPreferences
import location.LocationTracker
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.auth.data.entity.request.ChangePinRequest
import com.talsaria.money.customer.auth.data.entity.request.UserConvertRequest
import com.talsaria.money.customer.auth.data.entity.request.UserResetPinRequest
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.auth.presentation.location.LocationTracker as LocationUpdateManager
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.UserCreationIdentityRequest
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.pref.AppSharePreferences
import app.pref.setBiometricAsk
import app.pref.isBiometricEnabled
import com.talsaria.money.customer.auth.databinding.AuthFragmentConfirmPinBinding

@AndroidEntryPoint
class PinConfirmFragment : PinConfirmFragmentBase<ConfirmPinViewModel, AuthFragmentConfirmPinBinding>() {

    /**
     * Fragment-scoped instance that createViewModel hands to the base class.
     */
    private val confirmPinViewModel: ConfirmPinViewModel by viewModels()

    /**
     * Scoped to auth_navigation_graph, so every fragment of that graph shares one instance, and
     * values set on earlier screens (pinLiveData, otpExtra, navigateType, keyValues) are readable
     * here.
     */
    internal val authGraphViewModel : AuthGraphViewModel by navGraphViewModels(R.id.auth_navigation_graph)

    /**
     * Sets up the PIN field: a digits filter plus a six-character cap, the watcher that validates
     * each edit, a tap that clears the field, then focus and the soft keyboard.
     */
    override fun registerBackPressHandler() {

        val filter = PinConfirmDigitsFilter()
        // LengthFilter(6) caps input at six characters, so the watcher's length-6 branch is the
        // only complete entry.
        binding.pinEntry.filters = arrayOf(filter, InputFilter.LengthFilter(6))

        binding.pinEntry.apply {
            addTextChangedListener(pinTextWatcher)
            // Clearing the text also runs the watcher with length 0, which hides any shown error.
            setSafeOnClickListener { setText("") }
        }

        // Focus is requested first because the input method only serves the focused view.
        binding.pinEntry.requestFocus()
        var imm =
            binding.pinEntry.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.pinEntry, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Only afterTextChanged acts, and it reacts to the length of the whole text, not to the single
     * edit.
     */
    private val pinTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            val queryLength = s.toString().length
            // Length decides the branch. With 5 digits the else branch clears any earlier error.
            // With 6 digits the text is compared with the first PIN and, if it matches, the flow's
            // request is built.
            when (queryLength) {
                6 -> {
                    // the confirmation has to match the PIN entered on the previous screen
                    if (s.toString() != authGraphViewModel.pinLiveData.value) {
                        // On a mismatch the text stays in the field, and the next deletion drops
                        // the length below 6, which clears this error again.
                        showError(getString(R.string.base_title_error_input_wrong))
                    } else {
                        val pin = s.toString()
                        // Kept on otpExtra because registration may pass through security and
                        // location screens first, and navigateAfterConfirm reads the PIN back from
                        // here.
                        authGraphViewModel.otpExtra.pin = pin
                        val mobileNumber =
                            authGraphViewModel.otpExtra.mobileNumber
                        // May be null, in which case a null otpReferenceId is passed to the
                        // requests below.
                        val otp = authGraphViewModel.otpDetail.value
                        // The flow is chosen by the value of navigateType. A value matching
                        // none of these cases does nothing.
                        when (authGraphViewModel.navigateType) {

                            "REGISTRATION" -> {
                                viewModel.analyticsProvider.track(
                                    PaymentEvent.Marker
                                )
                                // With a non-empty partner code, the security question, image and
                                // location steps come first. Otherwise navigateAfterConfirm goes
                                // straight to the location check and registration.
                                val partnerCode = AppDataHolder.instance.thirdPartyCode
                                if (!partnerCode.isNullOrEmpty()) {
                                    navigateToSecurityOrLocation()
                                } else {
                                    navigateAfterConfirm()
                                }
                            }

                            "CONVERT_NON_MEMBER" -> {
                                val response =
                                    SessionHolder.checkUserResponse
                                // With no stored check-user response, nothing is sent and no error
                                // is shown.
                                if (response != null) {
                                    val customerId = response.customerId
                                    val keyValues = authGraphViewModel.keyValues
                                    // Each flow encrypts the PIN with the stored RSA key before it
                                    // leaves the fragment.
                                    val pinEncrypted = RsaUtil.encryptWithStoredKey(pin)
                                    val request = UserCreationIdentityRequest(
                                        mobileNumber,
                                        pinEncrypted,
                                        7,
                                        otp?.otpReferenceId,
                                        false
                                    )
                                    val userRegistrationRequest =
                                        UserConvertRequest(keyValues, request)
                                    // The convert call is skipped silently when the request's
                                    // identity username is null or blank.
                                    if (userRegistrationRequest.identity?.username?.isNotBlank() == true) {
                                        viewModel.triggerConvertUser(
                                            customerId, userRegistrationRequest
                                        )
                                    }
                                }
                            }

                            "FORGOT" -> {
                                val keyValues = authGraphViewModel.keyValues
                                val ref = otp?.otpReferenceId
                                val pinEncrypted = RsaUtil.encryptWithStoredKey(pin)
                                val request = UserResetPinRequest(
                                    keyValues, mobileNumber, mobileNumber, ref, pinEncrypted
                                )
                                viewModel.triggerResetPin(request)
                            }

                            "CHANGE" -> {
                                val ref = 7
                                val newPin = RsaUtil.encryptWithStoredKey(pin)
                                // The old PIN comes from messageLiveData, with a null value
                                // replaced by an empty string before encryption.
                                val oldPin = RsaUtil.encryptWithStoredKey(
                                    authGraphViewModel.messageLiveData.value ?: ""
                                )
                                val request = ChangePinRequest(ref, newPin, oldPin)
                                viewModel.changePin(request)
                            }
                        }
                    }
                }
                else -> showError(null)
            }
        }
    }

    override fun setupViews() {
        // Collected on the view lifecycle scope, so events stop arriving once the view is
        // destroyed, and each new view starts a fresh collection.
        viewModel.eventsFlow.onEach { state ->
            when (state) {
                is ConfirmPinState.Loading -> {
                    (AppSharePreferences.instance as AppSharePreferences).putString(
                        "USER_BIOMETRIC",
                        Gson().toJson(
                            Pair((AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                                "KEY_USER_NAME", ""), false))
                    )

                    val mobileNumber = authGraphViewModel.otpExtra.mobileNumber
                    // Runs on viewModelScope, so the login call survives the view being destroyed.
                    // A null mobile number is passed as an empty string.
                    viewModel.viewModelScope.launch {
                        viewModel.confirmPinLogin(mobileNumber ?: "", authGraphViewModel.otpDetail.value?.otpReferenceId, authGraphViewModel.navigateType)
                    }
                }
                is ConfirmPinState.Idle -> {
                    // location is switched on but the permission is still missing and was not refused before
                    val isLocationNotGranted =
                        !(AppSharePreferences.instance as AppSharePreferences).getBoolean("key_location_permission_denied", false) &&
                                MoneyUtils.isLocationEnabled(requireContext()) &&
                                !MoneyUtils.hasLocationPermission(requireContext())

                    // For REGISTRATION and CONVERT_NON_MEMBER, a location prompt sets
                    // setBiometricAsk(true) before opening the location screen. FORGOT sets it
                    // only when biometrics are not already enabled. Any other type does nothing.
                    when (authGraphViewModel.navigateType) {
                        "REGISTRATION", "CONVERT_NON_MEMBER" -> {
                            if(isLocationNotGranted) {
                                setBiometricAsk(true)
                                findNavController().navigateIfActionExists(
                                    ActionOnlyNavDirections(R.id.auth_action_auth_pinconfirmfragment_to_location_fragment)
                                )
                            } else {
                                val regSuccessMessage = getString(R.string.utility_notify_success_account_created)
                                showSuccessMessage(regSuccessMessage)
                            }

                        }
                        "FORGOT" -> {
                            if (isLocationNotGranted) {
                                setBiometricAsk(!isBiometricEnabled())
                                findNavController().navigateIfActionExists(
                                    ActionOnlyNavDirections(R.id.auth_action_auth_pinconfirmfragment_to_location_fragment)
                                )
                            } else {
                                val forgetSuccessMessage = getString(R.string.base_pin_changed_successfully)
                                showSuccessMessage(forgetSuccessMessage)
                            }

                        }
                        "CHANGE" -> {
                            val context = requireContext()
                            var isBiometricAvailable = false
                            // A failing canAuthenticate is recorded to Crashlytics and treated as
                            // no biometrics, so the flow still continues.
                            isBiometricAvailable = try {
                                val biometricManager = BiometricManager.from(context)
                                biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                false
                            }

                            if (isBiometricAvailable) {
                                findNavController().navigateIfActionExists(
                                        PinConfirmToFaceTouchIdDirections(authGraphViewModel.navigateType))
                            } else {
                                // Popping inclusively removes the currentpin destination and
                                // everything above it, this fragment included, before the toast
                                // runs.
                                findNavController().popBackStack(R.id.currentpin, true)
                                viewLifecycleOwner.lifecycleScope.launch {
                                    pinChangedToast()
                                }
                            }
                        }
                        else -> {

                        }
                    }

                }
                is ConfirmPinState.Error -> {
                    // A null or blank message hides the error instead, through showError.
                    showError(state.message)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope) // Launch coroutine to observe emissions

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            toggleLoadingDialog(isLoading)
        }
    }

    /**
     * Stores the device position on the graph model, but only when every permission in
     * locationPermissions is granted. Without them it does nothing.
     */
    private fun fetchLocation() {
        val context = requireContext()
        val hasPermission = MoneyUtils.locationPermissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (hasPermission) {
            // A cached position is used only when both coordinates are present.
            if (LocationTracker.latitude != null && LocationTracker.longitude != null) {
                authGraphViewModel.setLocation(
                    LocationTracker.latitude,
                    LocationTracker.longitude
                )
            } else {
                // no cached position yet, so request updates and take the first one
                LocationUpdateManager.getInstance().restartLocationUpdates()
                val locationLiveData = LocationUpdateManager.getInstance().locationLiveData
                // Earlier observers are removed first, so repeated calls don't stack several
                // observers on the same LiveData.
                locationLiveData.removeObservers(viewLifecycleOwner)
                locationLiveData.observe(viewLifecycleOwner) { location ->
                    location?.let {
                        // Removed on the first non-null fix, so only one position is stored. If
                        // the view is destroyed before a fix arrives, no position is stored.
                        locationLiveData.removeObservers(viewLifecycleOwner)
                        authGraphViewModel.setLocation(it.latitude, it.longitude)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.auth_fragment_confirm_pin

    override fun getVariableId(): Int = 9

    private var isFromRegistration = false

    override fun initData() {
        isFromRegistration = true
        viewModel.pendingUserId = authGraphViewModel.attemptCount
    }

    override fun createViewModel() = confirmPinViewModel

    /**
     * Walks the partner-code steps in a fixed order: security questions if enabled and non-empty,
     * then security images if the list is non-empty, then the location screen if a permission is
     * missing. When none applies, it saves the answers and image and continues the registration.
     */
    private fun navigateToSecurityOrLocation() {

        val isSecurityQuestionEnabled =
            ConfigPreferences.customerConfiguration.securityQuestionsEnabled

        val questions = ConfigPreferences.customerConfiguration.securityQuestions?.questions

        if (isSecurityQuestionEnabled == true && !questions.isNullOrEmpty()) {
            findNavController().navigateIfActionExists(
                ActionOnlyNavDirections(R.id.auth_action_auth_pinconfirmfragment_to_security_question_fragment)
            )

        } else {

            val securityImageList = ConfigPreferences.customerConfiguration.securityImageUrls
            if ((securityImageList?.size ?: 0) > 0) {
                findNavController().navigateIfActionExists(
                    ActionOnlyNavDirections(R.id.auth_action_auth_pinconfirmfragment_to_security_image_fragment)
                )
            } else {
                val context = requireContext()
                // This check only looks at the granted permissions. It ignores the denied flag and
                // whether location is switched on, unlike navigateAfterConfirm.
                val isLocationNotGranted = !MoneyUtils.locationPermissions.all {
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                }

                if (isLocationNotGranted) {
                    findNavController().navigateIfActionExists(
                        ActionOnlyNavDirections(R.id.auth_action_auth_pinconfirmfragment_to_location_fragment)
                    )
                } else {
                    fetchLocation()
                    authGraphViewModel.addSecurityAnswers()
                    authGraphViewModel.addSelectedSecureImage()
                    // Passing true stops navigateAfterConfirm from calling back into this method.
                    // Without it, a non-empty partner code would bounce between the two methods.
                    navigateAfterConfirm(thirdPartyStepsDone = true)
                }
            }
        }
    }

    /**
     * Ends the confirmation for registration and conversion: it either routes to the location
     * screen or calls registerUser. Any other navigateType falls through with no action.
     */
    private fun navigateAfterConfirm(thirdPartyStepsDone: Boolean = false) {
        val partnerCode = AppDataHolder.instance.thirdPartyCode
        if (!partnerCode.isNullOrEmpty() && !thirdPartyStepsDone) {
            navigateToSecurityOrLocation()
        } else {
            // For example, with the denied flag false, location on and the permission missing,
            // this is true and the location screen opens. If the user refused before (flag true),
            // registration goes ahead without that screen.
            val isLocationNotGranted =
                !(AppSharePreferences.instance as AppSharePreferences).getBoolean("key_location_permission_denied", false) &&
                        MoneyUtils.isLocationEnabled(requireContext()) &&
                        !MoneyUtils.hasLocationPermission(requireContext())

            if (authGraphViewModel.navigateType == "REGISTRATION" || authGraphViewModel.navigateType == "CONVERT_NON_MEMBER") {

                if (isLocationNotGranted) {
                    findNavController().navigateIfActionExists(
                        ActionOnlyNavDirections(R.id.auth_action_auth_pinconfirmfragment_to_location_fragment)
                    )
                } else {
                    // fetchLocation stores coordinates on the graph model. With a cached fix this
                    // happens before registerUser runs.
                    fetchLocation()

                    val fcmToken = authGraphViewModel.otpExtra.mobileNumber
                    val otp = authGraphViewModel.otpDetail.value
                    val keyValues = authGraphViewModel.keyValues
                    // The inviter code is the value of the keyValues entry keyed "inviter_code",
                    // or null when there is no such entry.
                    val inviterCode = authGraphViewModel.keyValues?.firstOrNull{it.key == "inviter_code"}?.value?.toString()
                    val pin = authGraphViewModel.otpExtra.pin
                    // registerUser runs only when a PIN was stored and the mobile number isn't
                    // blank. Otherwise the method ends with no feedback.
                    if (pin != null && !fcmToken.isNullOrBlank())
                        viewModel.registerUser(
                            keyValues,
                            fcmToken,
                            pin,
                            otp?.otpReferenceId,
                            inviterCode
                        )
                }
            }
        }
    }

    /**
     * Focus and the keyboard are restored each time the screen returns to the foreground, in the
     * same order as in registerBackPressHandler.
     */
    override fun onResume() {
        super.onResume()
        binding.pinEntry.focus()
        binding.pinEntry.requestFocus()
        var imm = binding.pinEntry.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.pinEntry, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onPause() {
        super.onPause()
        // findFocus returns the focused view in the field's subtree, or null when none is focused;
        // then there is no keyboard to hide.
        var view = binding.pinEntry.findFocus()
        if (view != null) {
            var inputManager = view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    /**
     * Null or blank hides the message and clears the field's error state. Any other text shows it
     * and marks the field.
     */
    private fun showError(errorMsg: String?) {
        if (errorMsg.isNullOrBlank()) {
            binding.tvError.visibility = View.GONE
            binding.tvError.text = ""
            binding.pinEntry.setError(false)
        } else {
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = errorMsg
            binding.pinEntry.setError(true)
        }
    }

    /**
     * Leads to the biometric setup screen when the device can authenticate, passing navigateType
     * along. Otherwise it goes to the home screen through MainEventDispatcher.
     */
    fun showSuccessMessage(successMessage:String)
    {
        var isBiometricAvailable = false
        val context = requireContext()
        isBiometricAvailable = try {
            val biometricManager = BiometricManager.from(context)
            biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }

        if (isBiometricAvailable) {
            findNavController().navigateIfActionExists(
                PinConfirmToFaceTouchIdDirections(authGraphViewModel.navigateType))
        } else {
            //dispatch event
            viewLifecycleOwner.lifecycleScope.launch {
                // The success toast is dispatched only when user_first_login is true.
                // InitHomeScreen is dispatched either way.
                if ((AppSharePreferences.instance as AppSharePreferences).getBoolean("user_first_login", false)) {
                    MainEventDispatcher.dispatchEvent(
                        MainEvent.ShowSuccessToast(successMessage))
                }
                // Set before InitHomeScreen is dispatched, so the flag is already in place when
                // that event is sent.
                AppDataHolder.instance.isShowShimmer = true
                MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
            }
        }
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
