/*
 * Drives the agent screen: it checks or requests location permission once per view model, then
 * fetches agents around the tracker's position or, when no location provider is on, around the
 * configured default. The view model's LiveData carries the shared state: listViewMode picks the
 * pager page and button text, searchText forces that mode to false, and selectedAgent opens a maps
 * route. The tracker listener is one-shot and is also removed in onStop. The pager adapter is
 * created lazily and kept across view recreation, and onDestroyView detaches it from the pager.
 */
package com.talsaria.money.android.obvator.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.talsaria.money.android.obvator.R
import com.talsaria.money.android.obvator.databinding.ObvatorFragmentMainBinding
import com.talsaria.money.android.obvator.presentation.adapter.ObvaTorPagerAdapter
import com.talsaria.money.customer.base.common.LocationTracker
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.common.MoneyUtils

@AndroidEntryPoint
class ObvaTorMainFragment : ObvaTorBaseFragment<ObvaTorMainViewModel, ObvatorFragmentMainBinding>() {
    override val viewModel: ObvaTorMainViewModel by viewModels()


    override fun getLayoutId(): Int = R.layout.obvator_fragment_main

    override fun createViewModel(): ObvaTorMainViewModel = viewModel

    override fun setupViews() {
        binding.also {
            it.setViewModel(viewModel)
            it.toolbarLayout.apply {
                toolBarTitle.text = getString(R.string.obvator_main_title)
                llNav.setSafeOnClickListener {
                    findNavController().popBackStack()
                }
            }

            it.vpObvaTorContent.apply {
                // Swiping is off, so the page changes only through the setCurrentItem call driven
                // by listViewMode.
                isUserInputEnabled = false
                adapter = this@ObvaTorMainFragment.adapter
            }
        }
    }

    override fun observeViewModel() {
        viewModel.apply {
            listViewMode.observe(viewLifecycleOwner) { isList ->
                val selection = if (isList) 1 else 0
                binding.also {
                    it.btnSearch.text =
                        getString(if (selection == 0) R.string.obvator_map_view_mode else R.string.obvator_list_view_mode)
                    // The page is the inverse of selection: true (list mode) shows item 0 and
                    // false shows item 1. The button text comes from the same selection.
                    it.vpObvaTorContent.setCurrentItem(selection.xor(1), true)
                    it.etSearch.apply {
                        if (isFocused) {
                            // This runs only when the search field already has focus, and the
                            // ShowKeyboardRunnable is posted to run later on the view's message
                            // queue.
                            post(ShowKeyboardRunnable(this@apply))
                        }
                    }
                }
            }
            // LiveData replays its current value to a new observer, so an agent picked before the
            // view was recreated would reopen the maps route. The first delivery is skipped when
            // it is that same instance. Example: pick agent A and return to this screen; A arrives
            // again and is ignored, but any later pick opens the route.
            val retainedAgent = selectedAgent.value
            var skipRetained = retainedAgent != null
            selectedAgent.observe(viewLifecycleOwner) { agent ->
                if (skipRetained) {
                    skipRetained = false
                    if (agent === retainedAgent) return@observe
                }
                val locationTracker = LocationTracker.getInstance()
                // The route starts at the tracker's position, when known, and ends at the chosen agent.
                val lat = locationTracker.latitude
                val lng = locationTracker.longitude
                // Example: latitude 1.5 and longitude 2.0 give &origin=1.5,2.0. If either is null,
                // the origin part is left out.
                val origin = if (lat != null && lng != null) "&origin=$lat,$lng" else ""
                val googleMapUri = Uri.parse(
                    "https://www.google.com/maps/dir/?api=1$origin&destination=${agent.latitude},${agent.longitude}"
                )

                Intent(Intent.ACTION_VIEW, googleMapUri).also {
                    startActivity(it)
                }
            }
            searchText.observe(viewLifecycleOwner) {
                // An empty string leaves the mode unchanged. Setting the value only when it is not
                // already false avoids a redundant emission.
                if (it.isNotEmpty()) {
                    // A missing mode counts as list mode
                    if (listViewMode.value ?: true) {
                        listViewMode.value = false
                    }
                }
            }
            locationPermissionGranted.observe(viewLifecycleOwner) { isGranted ->
                if (isGranted) {
                    LocationTracker.getInstance().apply {
                        // The listener is one-shot: locationUpdated removes it after the first
                        // update, and onStop removes it if no update came. It is added before the
                        // refresh, which reports an already known position at once.
                        listeners.add(this@ObvaTorMainFragment::locationUpdated)
                        refreshLocation()
                    }
                    // This check runs after the listener is added, so a fetch from a location
                    // update and the default fetch here can both start.
                    if (!(requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                            .run {
                                isProviderEnabled(LocationManager.GPS_PROVIDER) || isProviderEnabled(
                                    LocationManager.NETWORK_PROVIDER
                                )
                            }
                    ) {
                        // No location provider: fall back to the configured default position
                        viewModel.apply {
                            loadAgents()
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter is created on first access in setupViews and kept for the fragment's lifetime,
     * so a recreated view gets the same adapter instance.
     */
    private val adapter by lazy {
        ObvaTorPagerAdapter(this@ObvaTorMainFragment)
    }

    /**
     * The launcher is registered during construction because activity result launchers must be
     * registered before the fragment is started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this))

    override fun initData() {
        viewModel.apply {
            // isBusy lives in the view model, so the permission check or request runs once per
            // view model rather than on every view recreation. It is set even while the request is
            // still pending.
            if (!isBusy) {
                val hasLocationPermission = requireContext().run {
                    // all returns true for an empty permission list, so an empty list counts as
                    // granted.
                    MoneyUtils.locationPermissions.all {
                        ContextCompat.checkSelfPermission(
                            this,
                            it
                        ) == PackageManager.PERMISSION_GRANTED
                    }
                }
                if (hasLocationPermission) {
                    locationPermissionGranted.value = true
                } else {
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }
                isBusy = true
            }
        }
    }

    override fun onDestroyView() {
        // The lazy adapter outlives the view, so the pager's reference to it is cleared before the
        // view is torn down.
        binding.vpObvaTorContent.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        // Removal works because bound references to the same function on the same receiver compare
        // equal.
        LocationTracker.getInstance().listeners.remove(this::locationUpdated)
        super.onStop()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun locationUpdated() {
        LocationTracker.getInstance().also { tracker ->
            viewModel.run {
                // The fetch is launched in viewModelScope, so it is not cancelled along with this
                // fragment's view. A null coordinate falls back to 0.0.
                viewModelScope.launch { fetchAgents(tracker.latitude ?: 0.0, tracker.longitude ?: 0.0) }
            }
            tracker.listeners.remove(this::locationUpdated)
        }
    }
}
