/*
 * Runs the location-access step of the auth flow: it asks for location permission, then either
 * opens the home screen or signs the user up and logs them in. The Next button and the permission
 * result both lead to refreshAndSignUp. That method starts location updates and, on the sign-up
 * path, calls signUp on the shared view model with data held in the nav-graph view model.
 * setupViews listens for the sign-up result, logs in on success and, on login success, fires a
 * navigation event. The toolbar back action and the system back key use the same checks on the
 * graph view model.
 */
package com.talsaria.money.customer.authsdk.presentation.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentLocationBinding
import com.talsaria.money.customer.authsdk.presentation.AuthGraphViewModel
import com.talsaria.money.customer.authsdk.presentation.AuthShareViewModel
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinState
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import image.loadWithCrossFade
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import address.model.OtpPurpose
import app.common.MoneyUtils
import resource.Resource
import app.pref.AppSharePreferences
import androidx.lifecycle.ViewModel

/**
 * The type argument is the base ViewModel, so AuthShareViewModel members are reached by casting
 * viewModel, which createViewModel makes the same instance as authShareViewModel.
 */
@AndroidEntryPoint
class LocationFragment : LocationBaseFragment<ViewModel, AuthsdkFragmentLocationBinding>() {

    /**
     * Matched in onRequestPermissionsResult; results with any other code are ignored there.
     */
    private val permissionRequestCode = 1
    /**
     * Scoped to the navigation graph, so keyValues, otpExtra, otpDetailLiveData and the security
     * data are shared with the other screens of that graph.
     */
    internal val graphViewModel by navGraphViewModels<AuthGraphViewModel>(R.id.authsdk_navigation_graph)
    private val authShareViewModel by viewModels<AuthShareViewModel>()

    private val navArgs: LocationFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.authsdk_fragment_location

    override fun createViewModel() = authShareViewModel

    /**
     * Besides calling the base handler, this binds the texts, the Next button, the image and the
     * toolbar back action.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        with(binding as AuthsdkFragmentLocationBinding) {

            toolbar.setTitle(this@LocationFragment.resources.getString(R.string.base_title_location))
            tvAccessLocation.text =
                this@LocationFragment.resources.getString(R.string.base_allow_location_services)
            tvLocation.text =
                this@LocationFragment.resources.getString(R.string.base_need_access_location)
            btnNext.text = btnNext.resources.getString(R.string.base_next)
            btnNext.setSafeOnClickListener {
                // Blocks repeated taps; the button becomes clickable again only on a failed
                // sign-up or when no OTP pin is present.
                btnNext.isClickable = false
                if (hasPermission(requireContext())) {
                    LocationTracker.Provider.instance.refreshLocation()
                    // Location is refreshed before the observer is attached; the observers of an
                    // earlier tap are removed first.
                    LocationTracker.Provider.instance.locationLiveData.removeObservers(viewLifecycleOwner)
                    LocationTracker.Provider.instance.locationLiveData.observe(
                        viewLifecycleOwner,
                        NullCheckedLocationObserver(this@LocationFragment)
                    )
                    refreshAndSignUp()
                } else {
                    requestLocationPermissions()
                }
            }
            // The URL is null when thirdPartyConfiguration is null.
            ivLocation.loadWithCrossFade(
                ConfigPreferences.customerConfiguration.thirdPartyConfiguration?.locationUrl
            )
            toolbar.setOnClickBackListener {
                with(graphViewModel) {
                    // Mirrors onBackPressed, except that for a non-registration OTP type nothing
                    // navigates while the click still counts as handled.
                    if (keyValues.isNullOrEmpty()) {
                        requireActivity().finish()
                    } else {
                        if (otpExtra.type == OtpPurpose.OTP_REGISTRATION.type) {
                            if (securityImages.isNullOrEmpty()) {
                                if (securityQuestions.isNullOrEmpty()) {
                                    with(findNavController()) {
                                        navigateUp()
                                        popBackStack()
                                    }
                                } else {
                                    findNavController().popBackStack()
                                }
                            } else {
                                findNavController().popBackStack()
                            }
                        }
                    }
                }
                // Every branch reports the back click as handled.
                true
            }
        }
    }

    override fun setupViews() {
        with(authShareViewModel) {
            // Both flows are collected in the view lifecycle scope, so collection stops when the
            // view is destroyed.
            signUpResponseFlow.onEach { response ->
                if (response.status.isSuccessful) {
                    // A missing mobile number becomes an empty string; login is called only when
                    // the pin is non-null, with otpReferenceId passed as the password.
                    val mobile = graphViewModel.otpExtra.mobileNumber ?: ""
                    val otpToken = graphViewModel.otpExtra.pin
                    val security = graphViewModel.otpDetailLiveData.value
                    val password = security?.otpReferenceId
                    otpToken?.let { token ->
                        authShareViewModel.login(mobile, password, token)
                    }
                } else {
                    (viewModel as AuthShareViewModel).statusLiveData.postValue(
                        Resource(response.status)
                    )
                    (binding as AuthsdkFragmentLocationBinding).btnNext.isClickable = true
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Only LoginSuccess acts; sendBScanNavigate runs in its own coroutine on the view
            // lifecycle scope, and other states are ignored.
            confirmPinFlow.onEach { state ->
                when (state) {
                    is ConfirmPinState.LoginSuccess -> {
                        viewLifecycleOwner.lifecycleScope.launch {
                            sendBScanNavigate()
                        }
                    }
                    else -> Unit
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            (viewModel as AuthShareViewModel).loadingLiveData.observe(
                viewLifecycleOwner
            ) { isLoading ->
                toggleLoadingDialog(isLoading)
            }
        }
    }

    /**
     * Only this exact code sends the welcome event; null and every other code do nothing.
     */
    override fun onPhoneCancelled(code: String?) {
        when (code) {
            "090064" -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    sendWelcomeEvent()
                }
            }
        }
    }

    /**
     * True only if every permission in MoneyUtils.locationPermissions is granted; an empty list
     * gives true.
     */
    private fun hasPermission(context: Context): Boolean {
        for (it in MoneyUtils.locationPermissions) {
            if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun requestLocationPermissions() {

        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Stops at the first permission that is not granted and asks for coarse and fine together,
        // so at most one request is made per call. Both rationale branches make the same request.
        // If both are granted, nothing is requested.
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(requireContext(), it)
                != PackageManager.PERMISSION_GRANTED
            ) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it)) {
                    requestPermissions(permissions, permissionRequestCode)
                } else {
                    requestPermissions(permissions, permissionRequestCode)
                }
                return
            }
        }
    }

    private fun refreshAndSignUp() {
        // The LOCATION path only dispatches the home-screen event: no sign-up and no location
        // observer here.
        if (navArgs.navigateType == "LOCATION") {
            viewLifecycleOwner.lifecycleScope.launch {
                MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
            }
        } else {
            // Takes the first key value whose key is inviter_code and uses its value as a string.
            // With no such entry, or null keyValues, inviterCode is null.
            val inviterCode = graphViewModel.keyValues?.firstOrNull {
                it.key == "inviter_code"
            }?.value?.toString()
            val mobile = graphViewModel.otpExtra.mobileNumber
            val otpToken = graphViewModel.otpExtra.pin
            val security = graphViewModel.otpDetailLiveData.value
            LocationTracker.Provider.instance.refreshLocation()
            // Each call attaches one more observer to locationLiveData without removing earlier
            // ones.
            LocationTracker.Provider.instance.locationLiveData.observe(
                viewLifecycleOwner,
                LocationForwardObserver(this)
            )
            graphViewModel.run {
                addSecurityQuestions()
                addSecureImageUrl()
            }
            // With no pin, signUp is skipped and no response will arrive to unlock the button, so
            // it is unlocked here.
            if (otpToken == null) {
                (binding as AuthsdkFragmentLocationBinding).btnNext.isClickable = true
            }
            otpToken?.let {
                authShareViewModel.signUp(
                    graphViewModel.keyValues,
                    mobile,
                    otpToken,
                    security?.otpReferenceId,
                    inviterCode
                )
            }
        }
    }

    /**
     * Returns true when the back press is consumed and false to leave it to default handling.
     * Example: keyValues has entries, the type is registration, securityImages is empty and
     * securityQuestions is not; one popBackStack runs and true is returned. If both are empty,
     * navigateUp and popBackStack both run, going back two steps.
     */
    override fun onBackPressed(): Boolean {
        with(graphViewModel) {
            if (keyValues.isNullOrEmpty()) {
                requireActivity().finish()
                return true
            } else {
                if (otpExtra.type == OtpPurpose.OTP_REGISTRATION.type) {
                    if (securityImages.isNullOrEmpty()) {
                        if (securityQuestions.isNullOrEmpty()) {
                            with(findNavController()) {
                                navigateUp()
                                popBackStack()
                            }
                            return true
                        } else {
                            findNavController().popBackStack()
                        }
                    } else {
                        findNavController().popBackStack()
                    }
                } else {
                    // Only a non-registration OTP type with non-empty keyValues falls through to
                    // default handling.
                    return false
                }
            }
            return true
        }
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // After a request this returns false when fine location was granted or was denied with
            // no further prompt. In either case the is_click flag is stored as true.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                (AppSharePreferences.instance as AppSharePreferences).putBoolean("is_click", true)
            }
            // hasPermission checks MoneyUtils.locationPermissions, whereas
            // requestLocationPermissions checks only coarse and fine. After this check passes, the
            // later call asks again only if one of those two is still not granted.
            if (hasPermission(requireContext())) {
                LocationTracker.Provider.instance.refreshLocation()
                LocationTracker.Provider.instance.locationLiveData.observe(
                    viewLifecycleOwner,
                    LocationUpdateObserver(this)
                )
                refreshAndSignUp()
                requestLocationPermissions()
            } else {
                // Denial does not stop the flow: refreshAndSignUp still runs, and on its sign-up
                // path it attaches its own location observer.
                refreshAndSignUp()
            }
            // The base implementation is not called for this request code.
            return
        }
    }
}
