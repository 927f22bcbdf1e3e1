/*
 * Shows nearby agent shops as markers on a Google map and as a horizontal snapping card list,
 * keeping the two in step. Each list emitted by the parent fragment's view model is stored, and
 * the map is requested again; when it is ready, the adapter receives the list and one marker is
 * added per shop in the same order. Stopping the list on a card moves the camera to that shop and
 * opens its marker, while tapping a marker scrolls the list to the shop with the same name.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.mmnearbyagentswithmap.R
import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapMapFragmentBinding
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.MainToDetailDirections
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.adapter.PrisaLorAdapter
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ObvaTorMapFragment : MapContentsBaseFragment(), OnMapReadyCallback {

    /**
     * Scoped to the parent fragment, so it shares the shop list, location and permission state the
     * parent holds.
     */
    private val parentViewModel by viewModels<LorreRioAgentsWIthMapViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * A separate instance owned by this fragment, handed to the base class through
     * createViewModel.
     */
    private val viewModel by viewModels<LorreRioAgentsWIthMapViewModel>()

    private lateinit var googleMap: GoogleMap
    private var agentShops: List<PrisaLorUIModel> = emptyList()
    /**
     * Marker i belongs to agentShops[i]; entries are nullable because addMarker's result is stored
     * as returned.
     */
    private val markers = ArrayList<Marker?>()

    override fun createViewModel(): ViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.mmnearbyagentswithmap_map_fragment

    override fun registerBackPressHandler() {
        // Despite its name, this wires up the card list: horizontal layout, the shared adapter and
        // snapping to one card.
        with(binding!! as MmnearbyagentswithmapMapFragmentBinding) {
            val layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            rcAgentList.layoutManager = layoutManager
            rcAgentList.adapter = adapter
            val helper = LinearSnapHelper()
            helper.attachToRecyclerView(rcAgentList)

            rcAgentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The snap helper reports the card it centred, and its adapter position
                        // indexes both agentShops and markers.
                        val centerView = helper.findSnapView(recyclerView.layoutManager)
                        val pos: Int = recyclerView.layoutManager!!.getPosition(centerView!!)

                        val shop = agentShops[pos]
                        googleMap.animateCamera(CameraUpdateFactory.newLatLng(LatLng(shop.latitude, shop.longitude)))

                        // Markers exist only after onMapReady has run, so before that only the
                        // camera moves.
                        if (markers.isNotEmpty()) {
                            val marker = markers[pos]
                            marker?.showInfoWindow()
                        }
                    }
                }
            })
        }
    }

    override fun setupViews() {
        // Each emission replaces the list and triggers onMapReady again, which rebuilds the
        // adapter contents and markers.
        parentViewModel.agentShops.observe(viewLifecycleOwner) { agentShops ->
            this.agentShops = agentShops
            (childFragmentManager.findFragmentById(R.id.mapView_nearby) as SupportMapFragment?)?.getMapAsync(
                this
            )
        }
    }

    @SuppressLint("MissingPermission", "PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // The camera is centred only when a current location is already known.
        parentViewModel.currentLocation.value?.let {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 40F)
            this.googleMap.animateCamera(cameraUpdate)
        }

        if (parentViewModel.permissionGranted.value == true) {
            this.googleMap.isMyLocationEnabled = true
        }

        adapter.submitList(agentShops)

        // Cleared before refilling so indexes stay aligned with the newest list after repeated map
        // callbacks.
        markers.clear()
        agentShops.forEach { prisaLor ->
            markers.add(this.googleMap.addMarker(MarkerOptions().apply {
                position(LatLng(prisaLor.latitude, prisaLor.longitude))
                title(prisaLor.name)
            }))
        }

        // Returning true consumes the tap, so the map's default tap handling does not run and the
        // handler opens the info window itself.
        this.googleMap.setOnMarkerClickListener { marker ->
            lifecycleScope.launch { markerFocusCoroutine(marker) }
            true
        }
    }

    private suspend fun markerFocusCoroutine(marker: Marker) {
        marker.showInfoWindow()
        val title = marker.title
        // The search runs on a background dispatcher; the scroll afterwards happens back in
        // lifecycleScope.
        val index = withContext(Dispatchers.Default) {
            // Position of the agent shop whose name is the marker's title
            agentShops.indexOfFirst { prisaLor -> prisaLor.name == title }
        }
        (binding!! as MmnearbyagentswithmapMapFragmentBinding).rcAgentList.scrollToPosition(index)
    }

    /**
     * Created on first use; tapping a card navigates to the detail screen with that shop through
     * navigateIfActionExists.
     */
    private val adapter by lazy {
        PrisaLorAdapter { prisaLor ->
            findNavController().navigateIfActionExists(
                MainToDetailDirections.mmnaToDetailFragment(prisaLor)
            )
        }
    }
}
