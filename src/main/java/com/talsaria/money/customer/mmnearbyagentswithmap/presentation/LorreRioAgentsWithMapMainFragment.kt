/*
 * Shows nearby agents in a two-page pager, loads them for the device position and opens map
 * directions to a selected shop. initData checks location permissions and, directly or through the
 * permission launcher, sets locationPermissionGranted to true; its observer in setupViews
 * refreshes the LocationTracker singleton and registers locationUpdated, which fetches agents once
 * for the tracked coordinates. The view model's observable values tie the parts together: viewMode
 * picks the pager page and button label, typed search text forces viewMode to false, a selected
 * shop starts a directions intent, and each shop-list change refreshes the pager adapter.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.talsaria.money.android.mmnearbyagentswithmap.R
import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapMainFragmentBinding
import com.talsaria.money.customer.base.common.LocationTracker
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.adapter.MainPagerAdapter
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents.LorreRioAgentsWIthMapViewModel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.common.MoneyUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LorreRioAgentsWithMapMainFragment : ObvaTorWithMapBaseFragment() {

    companion object {

        const val INITIAL_INDEX = 0
    }


    private val agentsViewModel: LorreRioAgentsWIthMapViewModel by viewModels()

    private var agentAdapter: MainPagerAdapter? = null

    /**
     * Throws a NullPointerException when dataBinding is null and a ClassCastException if it holds
     * another binding type.
     */
    private val binding: MmnearbyagentswithmapMainFragmentBinding
        get() = dataBinding!! as MmnearbyagentswithmapMainFragmentBinding

    override fun getLayoutId() = R.layout.mmnearbyagentswithmap_main_fragment

    override fun createViewModel(): ViewModel {
        return getViewModel()
    }

    /**
     * Registering in a property initializer runs at construction, before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            object : ActivityResultCallback<Map<String, Boolean>> {
                override fun onActivityResult(result: Map<String, Boolean>) {
                    result.let { permissions ->
                        if (permissions.get("android.permission.ACCESS_FINE_LOCATION") == true
                            || permissions.get("android.permission.ACCESS_COARSE_LOCATION") == true) {
                            getViewModel().locationPermissionGranted.value.value = true
                        }
                    }
                }
            })

    // Loads the agents around the current location once, then stops listening for updates
    private fun locationUpdated() {
        // A missing coordinate is sent as 0.0.
        val latitude = LocationTracker.getInstance().latitude ?: 0.0
        val longitude = LocationTracker.getInstance().longitude ?: 0.0
        getViewModel().fetchObvaTor(latitude, longitude)
        // Removing itself means later location updates fetch nothing until the listener is added
        // again.
        LocationTracker.getInstance().listeners.remove(::locationUpdated)
    }

    /**
     * Builds a new pager adapter on each call; the toolbar arrow forwards to the activity's back
     * dispatcher, and swiping is off so pages change only through setCurrentItem in setupViews.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        agentAdapter = MainPagerAdapter(this)
        with(binding) {
            viewModel = this@LorreRioAgentsWithMapMainFragment.getViewModel()
            includeToolBar.toolbarTitle.text = getString(R.string.mmnearbyagentswithmap_main_title)
            includeToolBar.llNav.setSafeOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            viewPager.isUserInputEnabled = false
            viewPager.adapter = agentAdapter
        }

        (baseViewModel!! as LorreRioAgentsWIthMapViewModel).getAgentShops().observe(this, ShopListObserver {
            agentAdapter?.notifyDataSetChanged()
        })
    }

    override fun setupViews() {
        with(getViewModel()) {
            viewMode.value.observe(viewLifecycleOwner, ViewModeObserver {
                with(binding) {
                    // Example: viewMode true shows page 0 with the list-view-mode label, false
                    // shows page 1 with the map-view-mode label.
                    val startPosition = if (it) {
                        0
                    } else {
                        1
                    }
                    viewPager.setCurrentItem(startPosition, true)
                    actionButton.text = if (it) {
                        getString(R.string.mmnearbyagentswithmap_list_view_mode)
                    } else {
                        getString(R.string.mmnearbyagentswithmap_map_view_mode)
                    }
                    // Only when the search field has focus, the keyboard is shown through a posted
                    // runnable, which runs on the main thread after this callback returns.
                    searchEdit.let {
                        if (it.isFocused) {
                            searchEdit.post(ShowKeyboardRunnable(it))
                        }
                    }
                }
            })

            // Snapshot of the shop already selected before observing starts.
            val retainedShop = selectedShop.value.value
            var skipRetained = retainedShop != null
            selectedShop.value.observe(viewLifecycleOwner, PrisaLorObserver { prisaLor ->
                if (skipRetained) {
                    skipRetained = false
                    if (prisaLor === retainedShop) return@PrisaLorObserver
                }
                val startLatitude =
                    LocationTracker.getInstance().latitude
                val startLongitude = LocationTracker.getInstance().longitude
                // Example: origin=1.5,2.5 and destination=3.0,4.0 give Google Maps directions
                // between the two points; without a known position the origin is left out.
                val origin = if (startLatitude != null && startLongitude != null) "&origin=$startLatitude,$startLongitude" else ""
                val uri = Uri.parse(
                    "https://www.google.com/maps/dir/?api=1" + origin
                            + "&destination=" + prisaLor.latitude + "," + prisaLor.longitude
                )
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            })

            searchText.value.observe(viewLifecycleOwner, SearchTextObserver {
                if (it.isNotEmpty()) {
                    // An unset view mode counts as true, so the first non-empty text switches it
                    // to false (page 1); empty text leaves the mode as it is.
                    if (viewMode.value.value ?: true) {
                        viewMode.value.value = false
                    }
                }
            })

            locationPermissionGranted.value.observe(viewLifecycleOwner, Observer<Boolean> {
                if (it) {
                    LocationTracker.getInstance().refreshLocation()
                    LocationTracker.getInstance().listeners.add(::locationUpdated)
                    val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // With neither GPS nor network enabled, agents are also loaded through
                    // loadObvaTor.
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                        !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        getViewModel().loadObvaTor()
                    }
                }
            })
        }
    }

    override fun initData() {
        // busy lives in the view model, so the permission check runs once per view model and is
        // skipped when the view is recreated; busy is set whether or not permission is granted.
        if (!getViewModel().busy) {
            // Every permission in MoneyUtils.locationPermissions must be granted to skip the
            // request; otherwise fine and coarse location are requested and the launcher callback
            // decides.
            if (!MoneyUtils.locationPermissions.all {
                    ContextCompat.checkSelfPermission(requireContext(), it) ==
                            PackageManager.PERMISSION_GRANTED
                }) {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            } else {
                getViewModel().locationPermissionGranted.value.value = true
            }
            getViewModel().busy = true
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        // Clearing the adapter drops the pager's reference to it, and the adapter was built with
        // this fragment.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        // Unregistering here stops any agent fetch from a location update while the fragment is
        // stopped.
        LocationTracker.getInstance().listeners.remove(::locationUpdated)
        super.onStop()
    }

    private fun getViewModel(): LorreRioAgentsWIthMapViewModel = agentsViewModel
}
