/*
 * Runs the location-access step of an auth flow. The Next button asks for location permissions if
 * needed, waits for one location emission from LocationTracker, then finishes the step according
 * to the graph's navigateType. Registration and non-member conversion call submitLocationDetails,
 * which stores coordinates and asks AuthShareViewModel to loadBalances; a successful stateFlow
 * emission then triggers login, and an Idle eventFlow event picks the destination. Login and
 * forgot-PIN flows go straight to navigateAfterSuccess, which opens biometric setup or dispatches
 * events to show the home screen. OTP data is read from the graph-scoped view model shared with
 * earlier auth screens.
 */
package com.talsaria.money.customer.auth.presentation.location

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.auth.presentation.AuthShareViewModel
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinState
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import image.loadWithCrossFade
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.common.MoneyUtils
import resource.Resource
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.databinding.AuthFragmentLocationBinding

@AndroidEntryPoint
class LocationFragment : LocationBaseFragment<AuthShareViewModel, AuthFragmentLocationBinding>() {

    override fun getLayoutId(): Int = R.layout.auth_fragment_location

    /**
     * Scoped to the auth navigation graph, so otpExtra, otpDetail, keyValues and navigateType set
     * by earlier screens in the graph are readable here.
     */
    private val authGraphViewModel by navGraphViewModels<AuthGraphViewModel>(R.id.auth_navigation_graph)
    /**
     * Fragment-scoped, and also returned from createViewModel, so the base class and this fragment
     * work on the same instance.
     */
    private val authShareViewModel by viewModels<AuthShareViewModel>()

    internal val graphViewModel get() = authGraphViewModel
    private val shareViewModel get() = authShareViewModel

    /**
     * Toolbar, texts, image and button are set up here, which relies on binding being ready when
     * the base class calls this method.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        binding.apply {
            toolbar.setTitle(resources.getString(R.string.base_title_location))
            tvAccessLocation.setText(resources.getString(R.string.base_allow_location_services))
            tvLocation.setText(resources.getString(R.string.base_need_access_location))
            // The preference write below happens when this method runs, not when the button is
            // clicked.
            btnNext.apply {
                (AppSharePreferences.instance as AppSharePreferences).putBoolean(
                    "key_user_location_scree", true
                )
                text = resources.getString(R.string.base_next)
                setSafeOnClickListener {
                    val context = requireContext()
                    // Every entry in MoneyUtils.locationPermissions must be granted. If any is
                    // missing, the launcher asks and its callback carries the flow on from there.
                    if (!MoneyUtils.locationPermissions.all {
                            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                        }) {
                        permissionLauncher.launch(MoneyUtils.locationPermissions)
                    } else {
                        LocationTracker.getInstance().apply {
                            restartLocationUpdates()
                            // The observer removes itself on the first value, so a click leads to
                            // a single handleSkip even while the tracker keeps emitting.
                            locationLiveData.observe(
                                viewLifecycleOwner
                            ) {
                                locationLiveData.removeObservers(viewLifecycleOwner)
                                toggleLoadingDialog(true)
                                handleSkip()
                            }
                        }
                    }
                }

            }
            val configuration = ConfigPreferences.getCustomerConfiguration()
            // The third-party locationUrl wins, and the common configuration image is used only
            // when it is null.
            val locationUrl =
                configuration.thirdPartyConfiguration?.locationUrl
                    ?: configuration.commonConfigurations?.locationImageUrl
            ivLocation.loadWithCrossFade(locationUrl)

            // Returning true marks the toolbar back click as handled.
            toolbar.setOnClickBackListener {
                handleBack()
                true
            }
        }
    }

    override fun createViewModel(): AuthShareViewModel {
        return authShareViewModel
    }

    override fun setupViews() {
        shareViewModel.apply {
            stateFlow.onEach {
                // Login runs only when a pin, used as the device token, is present. A missing
                // mobile number becomes an empty string rather than stopping the call.
                if (it.status.isSuccessful) {
                    val phoneNumber: String = graphViewModel.otpExtra.mobileNumber ?: ""
                    val deviceToken: String? = graphViewModel.otpExtra.pin
                    val otpReference: String? =
                        (graphViewModel.otpDetail.value as? OtpDetailModel)?.otpReferenceId

                    if (deviceToken != null) {
                        shareViewModel.login(
                            phoneNumber,
                            otpReference,
                            deviceToken
                        )
                    }
                } else {
                    // The permission callback disables Next, so a failed state turns it back on
                    // and posts the status for the base class to show.
                    binding.btnNext.enable = (true)
                    viewModel.statusLiveData.postValue(Resource(it.status))
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            eventFlow.onEach {
                when (it) {
                    is ConfirmPinState.Idle -> {
                        when {
                            // Both first-login flags are set before navigating, so
                            // navigateAfterSuccess reads USER_BIOMETRIC_ASK as true in these two
                            // flows.
                            graphViewModel.navigateType == "REGISTRATION" ||
                                    graphViewModel.navigateType == "CONVERT_NON_MEMBER" -> {
                                (AppSharePreferences.instance as AppSharePreferences).putBoolean("user_first_login", true)
                                (AppSharePreferences.instance as AppSharePreferences).putBoolean("USER_BIOMETRIC_ASK", true)
                                navigateAfterSuccess(
                                    getString(R.string.utility_notify_success_account_created)
                                )
                            }

                            // Otherwise a non-empty third-party code sends the user to scan-to-pay
                            // instead of home.
                            !AppDataHolder.getInstance().thirdPartyCode.isNullOrEmpty() -> findNavController().navigate(
                                ActionOnlyNavDirections(R.id.location_to_scan_to_pay_fragment)
                            )

                            else -> {
                                navigateAfterSuccess()
                            }
                        }
                    }
                    else -> Unit
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // The loading dialog follows the view model's loading state for as long as the view
            // exists.
            loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                toggleLoadingDialog(isLoading)
            }
        }
    }

    override fun onPhoneCancelled(errorCode: String?) {
        // Only this exact code reacts. Any other code, or null, does nothing.
        if (errorCode == "090064") {
            viewLifecycleOwner.lifecycleScope.launch {
                MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
            }

        }
    }

    private fun handleBack() {
        // Back mirrors handleSkip, except that registration pops when isSharing is true and
        // unknown types pop instead of staying.
        when (graphViewModel.navigateType) {
            "REGISTRATION" -> {
                if (shareViewModel.isSharing) {
                    findNavController().popBackStack()
                } else {
                    submitLocationDetails()
                }
            }

            "LOGIN_PIN" -> navigateAfterSuccess()
            "CONVERT_NON_MEMBER" -> {
                submitLocationDetails()
            }

            "FORGOT" -> {
                navigateAfterSuccess(getString(R.string.base_pin_changed_successfully))
            }

            else -> {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Always returns true, so the back press is consumed here and handleBack decides what happens.
     */
    override fun onBackPressed(): Boolean {
        handleBack()
        return true
    }

    private fun navigateAfterSuccess(message: String? = null) {
        val context = requireContext()
        // Check if biometric authentication is available
        val isBiometricAvailable = try {
            val biometricManager = androidx.biometric.BiometricManager.from(context)
            biometricManager.canAuthenticate() == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }

        // Check if user should be asked for biometric authentication
        val shouldAskForBiometric = isBiometricAvailable &&
            (AppSharePreferences.instance as AppSharePreferences).getBoolean("USER_BIOMETRIC_ASK", true)

        // The biometric route passes navigateType on to the next screen. No toast is shown on this
        // path, even when a message was given.
        if (isBiometricAvailable && shouldAskForBiometric) {
            findNavController().navigateIfActionExists(
                LocationToFaceTouchIdDirections(graphViewModel.navigateType)
            )
        } else {
            // A toast is dispatched only for a non-null, non-empty message, and always before
            // InitHomeScreen. isShowShimmer is set before the home screen is initialised.
            viewLifecycleOwner.lifecycleScope.launch {
                // Show success message if provided
                message?.takeIf { it.isNotEmpty() }?.let { message ->
                    MainEventDispatcher.dispatchEvent(
                        MainEvent.ShowSuccessToast(
                            message
                        )
                    )
                }
                AppDataHolder.getInstance().isShowShimmer = true
                MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
            }
        }
    }

    internal fun handleSkip() {
        // There is no else branch, so any other navigateType value leaves the user on this
        // screen. handleBack pops in that case instead.
        when (graphViewModel.navigateType) {
            "REGISTRATION" -> {
                submitLocationDetails()
            }

            "LOGIN_PIN" -> navigateAfterSuccess()
            "CONVERT_NON_MEMBER" -> {
                submitLocationDetails()
            }

            "FORGOT" -> {
                navigateAfterSuccess(getString(R.string.base_pin_changed_successfully))
            }
        }

    }

    private fun submitLocationDetails() {
        // Takes the first key-value entry whose key is inviter_code. The result is null if
        // keyValues is null or has no such entry.
        val inviterCode =
            graphViewModel.keyValues?.find { it.key == "inviter_code" }?.value?.toString()
        val phoneNumber: String? = graphViewModel.otpExtra.mobileNumber
        val deviceToken: String? = graphViewModel.otpExtra.pin
        val otpReference: String? =
            (graphViewModel.otpDetail.value as? OtpDetailModel)?.otpReferenceId
        // Security answers and the selected secure image are added only when a third-party code is
        // present.
        if (AppDataHolder.getInstance().thirdPartyCode.isNullOrEmpty().not()) {
            graphViewModel.addSecurityAnswers()
            graphViewModel.addSelectedSecureImage()
        }
        // These coordinates are null after a denied permission, because the permission callback
        // clears them before calling handleSkip.
        graphViewModel.setLocation(
            LocationTracker.getInstance().latitude,
            LocationTracker.getInstance().longitude
        )

        // loadBalances runs only when a pin is present, and the phone number and OTP reference may
        // still be null.
        if (deviceToken != null) {
            shareViewModel.loadBalances(
                graphViewModel.keyValues,
                phoneNumber,
                deviceToken,
                otpReference,
                inviterCode
            )
        }
    }

    /**
     * Created as a property initializer because the Activity Result API needs the launcher
     * registered before the fragment reaches STARTED.
     */
    private val permissionLauncher = MoneyUtils.registerPermissionLauncher(this) { grantedMap, _ ->
        binding.btnNext.enable = (false)
        // An empty result map counts as granted. The stored denied flag is the inverse, so true
        // only when some returned entry is false.
        val isGranted = grantedMap.isEmpty() || grantedMap.values.all { it }
        (AppSharePreferences.instance as AppSharePreferences).putBoolean(
            "key_location_permission_denied",
            !isGranted
        )
        val context = requireContext()
        // The branch checks the current permission state, not grantedMap. For example, an empty
        // map with permissions still missing leads to the denied path.
        if (MoneyUtils.locationPermissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }) {
            LocationTracker.getInstance().apply {
                restartLocationUpdates()
                // handleSkip runs once, on the first location emission while the view lifecycle is
                // active.
                locationLiveData.observe(viewLifecycleOwner) {
                    locationLiveData.removeObservers(viewLifecycleOwner)
                    toggleLoadingDialog(true)
                    handleSkip()
                }
            }
        } else {
            // Denial does not stop the flow. Coordinates are cleared and the step finishes without
            // a location.
            LocationTracker.getInstance().latitude = null
            LocationTracker.getInstance().longitude = null
            handleSkip()
        }
    }

    override fun onStart() {
        super.onStart()
        // In registration, a blank mobile number pops back to the welcome screen, and the true
        // flag removes the welcome screen from the back stack as well.
        if (graphViewModel.navigateType == "REGISTRATION") {
            val isLoginCredentialValid = graphViewModel.otpExtra.mobileNumber.isNullOrBlank().not()
                    && graphViewModel.otpExtra.mobileNumber.isNullOrBlank()
                .not()

            if (isLoginCredentialValid.not()) {
                findNavController().popBackStack(R.id.auth_welcomefragment, true)
            }
        }
    }
}
