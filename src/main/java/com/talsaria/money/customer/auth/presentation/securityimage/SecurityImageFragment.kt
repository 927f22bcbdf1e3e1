package com.talsaria.money.customer.auth.presentation.securityimage

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.auth.presentation.AuthShareViewModel
import com.talsaria.money.customer.auth.presentation.entity.SecurityImage
import com.talsaria.money.customer.auth.presentation.location.LocationTracker
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinState
import com.talsaria.money.customer.auth.presentation.securityimage.adapter.SecurityImageAdapter
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.common.MoneyUtils
import app.common.ToastHelper
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import resource.Resource
import com.talsaria.money.customer.auth.databinding.AuthFragmentSecurityImageBinding

/**
 * SecurityImageFragment is a class that represents the Security Image screen in the app.
 * This screen is part of the user registration process and shows a set of security images to the user
 * and asks them to select one. The chosen image is then used as a security feature
 * to authenticate their account.
 *
 * This class have relationship with other property:
 *
 * @see SecurityImageBaseFragment
 * @see AuthShareViewModel
 *
 * There are some functions that are overridden in this class:
 *
 * @see registerBackPressHandler
 * @see setupViews
 * @see onPhoneCancelled
 * @see initData
 * @see onBackPressed
 * @see onStart
 * @see getLayoutId
 * @see createViewModel
 *
 * @property shareViewModel: The view model instance responsible for handling authentication-related operations.
 * @property graphViewModel: The shared view model instance for the Auth Graph.
 * @property securityImages: List of SecurityImage object.
 * @property adapter: An instance of the `SecurityImageAdapter`class,which is responsible for displaying the list of `securityImages` in the RecyclerView.
 */
@AndroidEntryPoint
class SecurityImageFragment : SecurityImageBaseFragment<ViewModel, AuthFragmentSecurityImageBinding>() {

    // shareViewModel is responsible for handling authentication-related operations
    private val shareViewModel: AuthShareViewModel by viewModels()

    // graphViewModel is the shared view model instance for the Auth Graph.
    internal val graphViewModel: AuthGraphViewModel by navGraphViewModels(R.id.auth_navigation_graph)

    // securityImages is the list of SecurityImage object.
    private var securityImages: MutableList<SecurityImage> = mutableListOf()

    /**
     * Null until registerBackPressHandler builds it, so calls made through it before then do
     * nothing.
     */
    private var adapter: SecurityImageAdapter? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * this annotation is to match with Lint check about permission check.
     * every where that requires permission should call lint check to see whether to require the permission to be checked or not
     */
    @SuppressLint("MissingPermission")
    override fun registerBackPressHandler() {
        // Base handler setup runs first; the grid and buttons are wired only after it.
        super.registerBackPressHandler()
        // init the adapter for recycler view and set it
        adapter = SecurityImageAdapter(securityImages, graphViewModel)

        // Two columns, so images fill the grid in rows of two.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.rcvSecurityImage.apply {
            // The qualifier is required: inside apply, a bare adapter refers to the RecyclerView's
            // own property.
            this.adapter = this@SecurityImageFragment.adapter
            layoutManager = gridLayoutManager
        }

        // handle click event on Continue button
        binding.btnContinue.setSafeOnClickListener {
            // check if user not yet chosen any security image, remind to choose
            if (securityImages.none { it.isSelected }) {
                ToastHelper.showToastWithoutAction(
                    requireActivity().findViewById<ViewGroup>(android.R.id.content),
                    getString(R.string.auth_please_select_the_image)
                )
                // Rebinds every item so the grid redraws from the current selection flags after
                // the reminder.
                adapter?.notifyDataSetChanged()
            } else {
                // if user chosen already, proceed to create account
                // check if user haven't granted the location permissions, ask to grant permission
                val hasPermission = MoneyUtils.locationPermissions.all {
                    // Every location permission must be granted; a single missing one sends the
                    // user to the location screen instead.
                    ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
                }
                if (hasPermission.not()) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.auth_security_image_to_location_fragment))
                } else {
                    // if location permissions have been granted, proceed to create user

                    graphViewModel.addSelectedSecureImage()
                    graphViewModel.addSecurityAnswers()
                    // retrieve user latest location
                    LocationTracker.getInstance().restartLocationUpdates()
                    // Bound to viewLifecycleOwner, so the observer is removed when the view is
                    // destroyed.
                    LocationTracker.getInstance().locationLiveData.observe(
                        viewLifecycleOwner,
                        SecurityImageLocationObserver(this)
                    )
                    // Without a PIN the account is not created, as on the question screen.
                    graphViewModel.otpExtra.pin?.let { pin ->
                        shareViewModel.loadBalances(
                            graphViewModel.keyValues,
                            graphViewModel.otpExtra.mobileNumber,
                            pin,
                            graphViewModel.otpDetail.value?.otpReferenceId,
                            graphViewModel.keyValues?.find { it.key == "inviter_code" }?.value?.toString()
                        )
                    }
                }
            }
        }

        // Same handling as onBackPressed.
        binding.toolbar.setOnClickBackListener {
            findNavController().apply {
                if (graphViewModel.securityQuestions.isNullOrEmpty()) navigateUp()
                popBackStack()
            }
            // Returning true marks the back click as handled.
            true
        }
    }

    /**
     * Both flows are collected in the view's lifecycle scope and stop when the view is destroyed.
     */
    override fun setupViews() {
        // observe the result of creating account api
        shareViewModel.stateFlow.onEach {
            if (it.status.isSuccessful) {
                // if the creation of account has been successful, call login API to automatically log in

                // get the necessary details from GraphViewModel
                val username = graphViewModel.otpExtra.mobileNumber ?: ""
                // May be null; it is passed to login as is.
                val otpReferenceId = graphViewModel.otpDetail.value?.otpReferenceId
                val otpCode = graphViewModel.otpExtra.pin

                // call login api
                if (otpCode != null) {
                    shareViewModel.login(username, otpReferenceId, otpCode)
                }
            } else {
                // if the result of creating account is not successful, post the failed status
                (viewModel as AuthShareViewModel).statusLiveData.postValue(
                    Resource(it.status)
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // observe the result of api login
        shareViewModel.eventFlow.onEach {
            // Only Idle navigates; every other state is ignored.
            when (it) {
                is ConfirmPinState.Idle -> {
                    // navigate user to the scan to pay screen
                    findNavController().navigate(ActionOnlyNavDirections(R.id.security_image_fragment_scan_to_pay_fragment))
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // observe loading event from the viewModel and update the loading state of the UI accordingly.
        shareViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }
    }

    override fun onPhoneCancelled(dialogId: String?) {
        // Only this dialog id triggers logout; cancelling any other dialog does nothing.
        if (dialogId == "090064") {
            // logout is launched in the view scope, so it is cancelled if the view goes away
            // first.
            viewLifecycleOwner.lifecycleScope.launch {
                dispatchWelcomeEvent()
            }
        }
    }

    /**
     * The adapter keeps the list it was built with, so this must run before
     * registerBackPressHandler creates it. If the config has no URLs the list stays empty.
     */
    override fun initData() {
        // check if the Auth Graph already have data about security images
        if (graphViewModel.securityImages != null) {
            // if yes, retrieve them
            securityImages = graphViewModel.securityImages!!
        } else {
            // if not, create new, using default images from the api config
            ConfigPreferences.customerConfiguration.securityImageUrls?.let { urlList ->
                urlList.forEach { url ->
                    if (url.isNotEmpty()) {
                        // Empty URLs are skipped; each image starts unselected.
                        securityImages.add(
                            SecurityImage(
                                url = url,
                                key = "additional.secure_image_url",
                                isSelected = false
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        findNavController().apply {
            // Right after the PIN confirmation back leaves that screen too; after the security
            // questions it returns to them.
            if (graphViewModel.securityQuestions.isNullOrEmpty()) navigateUp()
            popBackStack()
        }
        return true
    }

    /**
     * Checked on every start, so the user is sent back even when returning to this screen later.
     */
    override fun onStart() {
        super.onStart()
        /**
         * if the phone number or the user name is null or blank,
         * return back to the first screen
         */
        if (graphViewModel.otpExtra.mobileNumber.isNullOrBlank() || graphViewModel.otpExtra.mobileNumber.isNullOrBlank()) {
            // Inclusive pop also removes the welcome destination itself.
            findNavController().popBackStack(R.id.auth_welcomefragment, true)
        }
    }

    override fun getLayoutId(): Int = R.layout.auth_fragment_security_image

    /**
     * Returns shareViewModel, which is why viewModel can be cast to AuthShareViewModel when
     * posting a failed status.
     */
    override fun createViewModel(): ViewModel = shareViewModel
}
