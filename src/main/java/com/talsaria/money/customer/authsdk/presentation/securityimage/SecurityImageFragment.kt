/*
 * Drives the registration step where the user picks a security image and then signs up and logs
 * in. initData fills the image list, either from the navigation-graph view model or from the
 * customer configuration, and registerBackPressHandler shows that list in a grid and wires the
 * continue and back buttons. On continue with an image selected and location permission granted,
 * it starts observing location, calls signUp, and a successful sign-up response triggers login. A
 * LoginSuccess state then dispatches the home-screen init event. onStart pops back to the welcome
 * screen whenever the token or mobile number is missing.
 */
package com.talsaria.money.customer.authsdk.presentation.securityimage

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.authsdk.presentation.AuthGraphViewModel
import com.talsaria.money.customer.authsdk.presentation.AuthShareViewModel
import com.talsaria.money.customer.authsdk.presentation.entity.SecurityImage
import com.talsaria.money.customer.authsdk.presentation.location.LocationTracker
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinState
import com.talsaria.money.customer.authsdk.presentation.securityimage.adapter.SecurityImageAdapter
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.common.MoneyUtils
import app.common.ToastHelper
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import resource.Resource
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentSecurityImageBinding

@AndroidEntryPoint
class SecurityImageFragment: SecurityImageFragmentBase<AuthShareViewModel, AuthsdkFragmentSecurityImageBinding>() {

    private val authShareViewModel: AuthShareViewModel by viewModels()
    /**
     * Shared across the whole auth navigation graph, so it carries values from earlier steps, such
     * as otpExtra, keyValues and security questions, into this screen.
     */
    val graphViewModel by navGraphViewModels<AuthGraphViewModel>(R.id.authsdk_navigation_graph)
    private var securityImages = mutableListOf<SecurityImage>()

    private var adapter: SecurityImageAdapter? = null

    @SuppressLint("MissingPermission")
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // The adapter works on the same SecurityImage objects, so a selection made in the grid
        // shows up as isSelected in the check on the continue button.
        adapter = SecurityImageAdapter(securityImages, graphViewModel)
        // Two columns.
        val linearLayoutManager = GridLayoutManager(requireContext(),2)
        binding.rcvSecurityImage.apply {
            adapter = this@SecurityImageFragment.adapter
            layoutManager = linearLayoutManager
        }

        binding.btnContinue.setSafeOnClickListener {
            if (securityImages.any { it.isSelected }) {
                // Every permission in MoneyUtils.locationPermissions must be granted; if any one
                // is missing, the user is sent to the location screen instead of signing up.
                val hasLocationPermission = MoneyUtils.locationPermissions.all {
                    ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
                }
                if (hasLocationPermission) {
                    LocationTracker.Provider.instance.refreshLocation()
                    // Dropping earlier observers before adding a new one keeps repeated taps from
                    // stacking several observers on the same LiveData.
                    LocationTracker.Provider.instance.locationLiveData.removeObservers(viewLifecycleOwner)
                    LocationTracker.Provider.instance.locationLiveData.observe(
                        viewLifecycleOwner,
                        DispatchingObserver(this, 0)
                    )

                    // Null when keyValues is null or has no "inviter_code" entry; the value is
                    // then passed to signUp as null.
                    val inviterCode = graphViewModel.keyValues?.find {
                        it.key == "inviter_code"
                    }?.value?.toString()
                    val phone = graphViewModel.otpExtra.mobileNumber
                    val pin = graphViewModel.otpExtra.pin
                    val otpDetail = graphViewModel.otpDetailLiveData.value
                    // Both calls run before signUp so that whatever they record on the graph view
                    // model is in place when keyValues is read.
                    graphViewModel.addSecurityQuestions()
                    graphViewModel.addSecureImageUrl()
                    // With no PIN, signUp is skipped and the tap has no further effect.
                    pin?.let {
                        val otpReferenceId = otpDetail?.otpReferenceId
                        authShareViewModel.signUp(graphViewModel.keyValues, phone, pin, otpReferenceId, inviterCode)
                    }
                } else {
                    val action = AuthSecurityImageToLocationDirections("false")
                    findNavController().navigate(action)
                }
            } else {
                ToastHelper.showToastWithoutAction(requireActivity().findViewById(android.R.id.content), getString(R.string.authsdk_please_select_the_image))
                // Redraws the grid after the "please select" toast.
                adapter?.notifyDataSetChanged()
            }
        }

        binding.toolbar.setOnClickBackListener {
            onBackPressed()
        }
    }

    override fun setupViews() {
        // A successful sign-up reuses the same phone, PIN and OTP reference to log in; the mobile
        // number falls back to an empty string here. A failure is posted to the base view model's
        // status LiveData.
        authShareViewModel.signUpResponseFlow.onEach {
            if (it.status.isSuccessful){
                val phone = graphViewModel.otpExtra.mobileNumber.orEmpty()
                val pin = graphViewModel.otpExtra.pin
                val otpDetail = graphViewModel.otpDetailLiveData.value
                pin?.let {
                    val otpReferenceId = otpDetail?.otpReferenceId
                    authShareViewModel.login(phone, otpReferenceId, pin)
                }
            } else {
                viewModel.statusLiveData.postValue(Resource(it.status))
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Only LoginSuccess is acted on; every other state is ignored.
        authShareViewModel.confirmPinFlow.onEach {
            when(it) {
                is ConfirmPinState.LoginSuccess -> {
                    lifecycleScope.launch { dispatchInitHomeScreenEvent() }
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        authShareViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }
    }

    override fun onPhoneCancelled(code: String?) {
        // Only this exact code sends the welcome event; any other code, or null, does nothing.
        if (code == "090064"){
            viewLifecycleOwner.lifecycleScope.launch { sendWelcomeEvent() }
        }
    }

    override fun initData() {
        // Images held by the graph view model take precedence; otherwise the configured URLs are
        // used, skipping empty ones, each with key "additional.secure_image_url" and unselected.
        // If the configuration has no URLs, the list stays empty.
        graphViewModel.securityImages?.let {
            securityImages = it.toMutableList()
        } ?: run {
            ConfigPreferences.getCustomerConfiguration().securityImageUrls?.let {
                it.forEach { url ->
                    if (url.isNotEmpty()) securityImages.add(SecurityImage(url = url, key = "additional.secure_image_url", isSelected = false))
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        val navController = findNavController()
        // Right after the PIN confirmation back leaves that screen too, as the location screen
        // does; after the security questions it returns to them.
        if (graphViewModel.securityQuestions.isNullOrEmpty()) navController.navigateUp()
        // This pop always runs, so with no security questions the user goes back two steps in
        // total.
        navController.popBackStack()
        return true
    }

    override fun onStart() {
        super.onStart()
        // With popBackStack inclusive set to true, the welcome fragment itself is removed as well
        // as every screen above it.
        if (graphViewModel.otpExtra.token.isNullOrBlank() || graphViewModel.otpExtra.mobileNumber.isNullOrBlank()) {
            findNavController().popBackStack(R.id.auth_welcomefragment, true)
        }
    }

    override fun getLayoutId(): Int = R.layout.authsdk_fragment_security_image

    /**
     * The base class receives this same instance, which is why the failure branch in setupViews
     * can post to viewModel.statusLiveData.
     */
    override fun createViewModel(): AuthShareViewModel = authShareViewModel

}
