/*
 * Confirms a six-digit PIN against the one entered on the previous screen. On a match it submits
 * the PIN for the flow that the shared navigation-graph view model names: registration, PIN reset,
 * member conversion or PIN change. A text watcher on the PIN field drives every request. The
 * shared AuthGraphViewModel supplies the first PIN, mobile number, OTP details and key values, and
 * this fragment's ConfirmPinViewModel runs the requests. Results come back through eventFlow,
 * collected in setupViews: Done starts a login, LoginSuccess picks the next screen by the same
 * flow type, and Error shows text under the field.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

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
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentConfirmPinBinding
import com.talsaria.money.customer.authsdk.presentation.AuthGraphViewModel
import com.talsaria.money.customer.authsdk.presentation.location.LocationTracker.Provider
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.request.UserCreationIdentityRequest
import com.talsaria.money.customer.utility.ext.navigateWithSlideAnim
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import request.ChangePinRequest
import request.UserConvertRequest
import request.UserResetPinRequest
import app.common.RsaUtil
import session.SessionHolder
import app.common.MoneyUtils
import kotlin.Pair
import app.pref.AppSharePreferences

@AndroidEntryPoint
class PinConfirmFragment : PinConfirmBaseFragment<ConfirmPinViewModel, AuthsdkFragmentConfirmPinBinding>() {

    /**
     * Scoped to this fragment. createViewModel hands this same instance to the base class, so
     * viewModel and confirmPinViewModel are one object.
     */
    private val confirmPinViewModel: ConfirmPinViewModel by viewModels()
    /**
     * Shared across the auth navigation graph, so it keeps the first PIN, OTP details and
     * navigateType set by earlier screens, and it outlives this fragment.
     */
    val authGraphViewModel: AuthGraphViewModel by navGraphViewModels(R.id.authsdk_navigation_graph)

    override fun getLayoutId(): Int {
        return R.layout.authsdk_fragment_confirm_pin
    }

    override fun getVariableId(): Int {
        return 9
    }

    override fun createViewModel(): ConfirmPinViewModel {
        return confirmPinViewModel
    }

    /**
     * This override sets up the PIN field: the input filters, the text watcher, tap-to-clear, and
     * focus with the soft keyboard.
     */
    override fun registerBackPressHandler() {


        // The filters run in order, so the length cap applies after the digit filter and the field
        // never holds more than 6 characters. A length of 6 in the watcher therefore means a full
        // PIN.
        binding!!.pinEntry.filters = arrayOf<InputFilter>(PinConfirmDigitsInputFilter(), InputFilter.LengthFilter(6))

        binding!!.pinEntry.apply {
            addTextChangedListener(pinTextWatcher)

            // Clearing the text sends length 0 to the watcher, which hides any shown error.
            setSafeOnClickListener {
                setText("")
            }
        }
        binding!!.pinEntry?.let {
            it.requestFocus()
            val imm: InputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * This property is initialized when the fragment is constructed, so it already exists when
     * registerBackPressHandler attaches it.
     */
    private val pinTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Any edit that leaves fewer or more than six characters clears the error, and only
            // exactly six is compared. For example, typing "12345" then "6" compares "123456" with
            // the stored PIN.
            if (s.toString().length == 6) {
                // pinLiveData holds the PIN entered on the previous screen. A mismatch only shows
                // an error and sends no request.
                if (s.toString() != authGraphViewModel.pinLiveData.value) {
                    showErrorText(getString(R.string.base_title_error_input_wrong))
                } else {
                    // Stored on the shared model because submitRegistration reads the PIN from
                    // otpExtra.pin rather than from the field.
                    authGraphViewModel.otpExtra.pin = s.toString()
                    // Get key values

                    val keyValues = authGraphViewModel.otpExtra.mobileNumber
                    // This may be null, and each request below then sends a null otpReferenceId.
                    val otpDetailModel = authGraphViewModel.otpDetailLiveData.value
                    // navigateType selects the flow. Values other than the four listed do
                    // nothing after the PIN is stored.
                    when (authGraphViewModel.navigateType) {
                        "REGISTRATION" -> {
                            // Load company code
                            val companyCode = AppDataHolder.getInstance().thirdPartyCode
                            if (!companyCode.isNullOrEmpty()) {
                                // Both conditions must hold: the questions flag must be exactly
                                // true and the question list must be non-empty. Questions take
                                // priority over images, and in both of those branches nothing is
                                // submitted from this screen.
                                if (ConfigPreferences.getCustomerConfiguration().securityQuestionsEnabled == true && ConfigPreferences.getCustomerConfiguration().securityQuestions?.questions.isNullOrEmpty().not()) {
                                    findNavController().navigateWithSlideAnim(ActionOnlyNavDirections(R.id.auth_action_auth_pinconfirmfragment_to_security_question_fragment))
                                } else if ((ConfigPreferences.getCustomerConfiguration().securityImageUrls?.size ?: 0) > 0) {
                                    findNavController().navigateWithSlideAnim(ActionOnlyNavDirections(R.id.auth_action_auth_pinconfirmfragment_to_security_image_fragment))
                                } else {
                                    val locationPermissions = MoneyUtils.locationPermissions
                                    val permissionContext = requireContext()
                                    // If any location permission is missing, the user is sent to
                                    // the location screen with "CONFIRM_PIN" and the watcher
                                    // returns without submitting.
                                    if (!locationPermissions.all { ContextCompat.checkSelfPermission(permissionContext, it) == PackageManager.PERMISSION_GRANTED }) {
                                        findNavController().navigateWithSlideAnim(AuthPinconfirmToLocationDirections("CONFIRM_PIN"))
                                        return
                                    }
                                    val locationContext = requireContext()
                                    // Only reached when every permission is granted, so the
                                    // location refresh and the observer always start before
                                    // registration is submitted. The observer is bound to the view
                                    // lifecycle.
                                    if (locationPermissions.all { ContextCompat.checkSelfPermission(locationContext, it) == PackageManager.PERMISSION_GRANTED }) {
                                        Provider.instance.refreshLocation()
                                        Provider.instance.locationLiveData.observe(viewLifecycleOwner, LocationObserver(this@PinConfirmFragment))
                                    }
                                    // Called before submitRegistration so that whatever these add
                                    // to the shared model is in place when it is read.
                                    authGraphViewModel.apply {
                                        addSecurityQuestions()
                                        addSecureImageUrl()
                                    }
                                    submitRegistration()
                                }
                            } else {
                                // Without a company code, register right away
                                submitRegistration()
                            }
                        }

                        "FORGOT" -> {
                            // The same mobile number is sent as both username and activation field.
                            // newPassword carries the encrypted new PIN.
                            val userResetPinRequest = UserResetPinRequest(
                                recoveryInformation = authGraphViewModel.keyValues,
                                username = keyValues,
                                activationField = keyValues,
                                otpReferenceId = otpDetailModel?.otpReferenceId,
                                newPassword = RsaUtil.encryptWithStoredKey(s.toString())
                            )
                            // loadingLiveData is observed in setupViews, so setting it true shows
                            // the loading dialog. The reset coroutine then runs in the view
                            // model's scope, which is not tied to this fragment's view.
                            viewModel!!.run {
                                loadingLiveData.value = true
                                viewModelScope.launch { CreatePinCoroutine(this@run, userResetPinRequest)() }
                            }
                        }
                        "CONVERT_NON_MEMBER" -> {
                            val userSession = SessionHolder.checkUserResponse
                            if (userSession != null) {
                                viewModel!!.run {
                                    val customerId = userSession.customerId
                                    // The PIN is encrypted the same way as in the reset flow. The
                                    // value 7 here matches the identityTypeId used by the change
                                    // request.
                                    val identityRequest = UserCreationIdentityRequest(keyValues,
                                        RsaUtil.encryptWithStoredKey(s.toString()),
                                        7,
                                        otpDetailModel?.otpReferenceId,
                                        false)

                                    val request = UserConvertRequest(authGraphViewModel.keyValues, identityRequest)
                                    // A null or blank mobile number leaves the username blank, so
                                    // neither the loading dialog nor the conversion call happens.
                                    if (!request.identity?.username.isNullOrBlank()) {
                                        showLoading()
                                        convertUser(customerId, request)
                                    }

                                }
                            }

                        }
                        "CHANGE" -> {
                            // The old PIN comes from messageLiveData. If that value is null, an
                            // empty string is encrypted in its place.
                            val changePinRequest = ChangePinRequest(
                                identityTypeId = 7,
                                newPassword = RsaUtil.encryptWithStoredKey(s.toString()),
                                oldPassword = RsaUtil.encryptWithStoredKey(authGraphViewModel.messageLiveData.value
                                    ?: "")
                            )
                            viewModel!!.run {
                                loadingLiveData.value = true
                                setPin(changePinRequest)
                            }
                        }
                        else -> {
                        }
                    }

                }

            } else {
                // Also reached at length 0 after tap-to-clear, so clearing the field removes the
                // error.
                showErrorText(null)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * Reads every input from the shared model, so it can be called from the watcher once the PIN
     * is stored. It does nothing if the PIN is null, or if the mobile number is null or blank.
     */
    fun submitRegistration() {
        //Do registration
        val keyValues = authGraphViewModel.otpExtra.mobileNumber
        val otpDetailModel = authGraphViewModel.otpDetailLiveData.value
        // Takes the first key value whose key is "inviter_code". The result is null if no such
        // entry exists or keyValues is null.
        val invitationCode = authGraphViewModel.keyValues?.find { it.key == "inviter_code" }?.value?.toString()
        authGraphViewModel.otpExtra.pin?.let { pin ->
            viewModel!!.run {
                if (!keyValues.isNullOrBlank()) {
                    showLoading()
                    // orEmpty() sends an empty list when the shared model holds no key values.
                    viewModelScope.launch { SignUpCoroutine(authGraphViewModel.keyValues.orEmpty(), keyValues, pin, otpDetailModel?.otpReferenceId, invitationCode, this@run)() }
                }
            }
        }
    }

    /**
     * Returns false both when canAuthenticate reports anything other than success and when the
     * check throws. The exception is recorded to Crashlytics and not rethrown.
     */
    private fun isBiometricAvailable(context: Context): Boolean {
        var isAvailable = false
        try {
            val manager = BiometricManager.from(context)
            if (manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                isAvailable = true
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return isAvailable
    }

    /**
     * eventFlow is collected on the view lifecycle scope, so collection stops when the view is
     * destroyed and a new view starts its own collection.
     */
    override fun setupViews() {
        viewModel!!.eventFlow.onEach {
            when (it) {
                is ConfirmPinState.Done -> {
                    (AppSharePreferences.getInstance() as AppSharePreferences).putString(
                        "USER_BIOMETRIC",
                        Gson().toJson(Pair((AppSharePreferences.getInstance() as AppSharePreferences).getStringWithDefault("KEY_USER_NAME", ""), false))
                    )
                    viewModel!!.run {
                        showLoading()
                        viewModelScope.launch {
                            // Logs in with the mobile number (an empty string if null), the OTP
                            // reference and the flow type that were used for the request.
                            LoginPinCoroutine(this@run, authGraphViewModel.otpExtra.mobileNumber
                                ?: "", authGraphViewModel.otpDetailLiveData.value?.otpReferenceId, authGraphViewModel.navigateType)()
                        }
                    }

                }
                is ConfirmPinState.LoginSuccess -> {
                    when (authGraphViewModel.navigateType) {
                        "REGISTRATION" -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                InitHomeScreenCoroutine()()
                            }

                        }
                        "CHANGE" -> {
                            // Devices that pass the biometric check go to the face/touch ID screen
                            // with the flow type.
                            if (isBiometricAvailable(requireContext())) {
                                findNavController().navigateWithSlideAnim(AuthPinconfirmToFacetouchidDirections(authGraphViewModel.navigateType))
                            } else {
                                // Pops the back stack down to and including currentpin, then pops
                                // one more entry before the success toast shows.
                                findNavController().popBackStack(R.id.currentpin, true)
                                findNavController().popBackStack()
                                viewLifecycleOwner.lifecycleScope.launch {
                                    ShowSuccessToastCoroutine(this@PinConfirmFragment)()
                                }
                            }

                        }
                        "CONVERT_NON_MEMBER" -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                InitHomeScreenCoroutine()()
                            }
                        }
                        "FORGOT" -> {
                            if (isBiometricAvailable(requireContext())) {
                                findNavController().navigateWithSlideAnim(AuthPinconfirmToFacetouchidDirections(authGraphViewModel.navigateType))
                            } else {
                                // For FORGOT without biometrics only the toast coroutine runs, and
                                // this branch does no navigation.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    ShowSuccessToastCoroutine(this@PinConfirmFragment)()
                                }
                            }

                        }
                    }
                }
                is ConfirmPinState.Error -> {
                    // A null or blank message hides the error instead of showing it, because
                    // showErrorText treats both as "no error".
                    showErrorText(it.message)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Shows or hides the loading dialog whenever any flow above sets loadingLiveData.
        viewModel!!.loadingLiveData.observe(viewLifecycleOwner) { it ->
            toggleLoadingDialog(it)
        }
    }

    /**
     * A null or blank message hides and empties the error text. Otherwise the message is shown,
     * and pinEntry's error state is switched to match in both cases.
     */
    fun showErrorText(message: String?) {
        if (message.isNullOrBlank()) {
            binding!!.tvError.visibility = View.GONE
            binding!!.tvError.text = ""
            binding!!.pinEntry.setError(false)
        } else {
            binding!!.tvError.visibility = View.VISIBLE
            binding!!.tvError.text = message
            binding!!.pinEntry.setError(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard only when the field or one of its children currently holds focus.
        binding!!.pinEntry.findFocus()?.let {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores focus and the keyboard each time the screen resumes, such as on return from the
        // location or security screens.
        binding!!.pinEntry.focus()

        binding!!.pinEntry?.let {
            it.requestFocus()
            val imm: InputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
