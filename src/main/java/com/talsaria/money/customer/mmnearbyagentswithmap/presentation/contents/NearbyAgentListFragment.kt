/*
 * Shows nearby agents as a vertical list inside a parent fragment that also hosts a map, taking
 * agent lists and loading state from a view model scoped to that parent. Picking an agent
 * publishes it to the shared view model when location permissions are granted. Otherwise it offers
 * to open the app's settings page and rechecks permissions when that screen returns. Detail taps
 * navigate through MainToDetailDirections, and the adapter is detached when the view is destroyed.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.android.mmnearbyagentswithmap.R
import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapAgentListFragmentBinding
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.MainToDetailDirections
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.adapter.AgentListAdapter
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import app.common.MoneyUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NearbyAgentListFragment : ContentsBaseFragment<LorreRioAgentsWIthMapViewModel,
        MmnearbyagentswithmapAgentListFragmentBinding>() {

    // Shared with the parent fragment that hosts the map and the list
    private val primaryViewModel by viewModels<LorreRioAgentsWIthMapViewModel>(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Scoped to this fragment alone, so it is a separate instance from primaryViewModel; only
     * createViewModel hands it out, while every observer below reads the parent-scoped one.
     */
    private val listViewModel by viewModels<LorreRioAgentsWIthMapViewModel>()

    override fun createViewModel(): LorreRioAgentsWIthMapViewModel {
        return listViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.mmnearbyagentswithmap_agent_list_fragment
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // The list is configured here after the base handler runs, so viewBinding must already be
        // inflated when the base class calls this method.
        viewBinding.agentList.layoutManager = LinearLayoutManager(viewBinding.agentList.context, LinearLayoutManager.VERTICAL, false)
        viewBinding.agentList.adapter = agentAdapter
        val itemDecoration = DividerItemDecoration(viewBinding.agentList.context, DividerItemDecoration.VERTICAL)
        val unwrappedDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.mmnearbyagentswithmap_bg_item_divider)
        // The non-null assertion throws if the divider drawable cannot be resolved, crashing list
        // setup.
        itemDecoration.setDrawable(unwrappedDrawable!!)
        viewBinding.agentList.addItemDecoration(itemDecoration)
    }

    override fun setupViews() {
        // Both this source and shopMarker below feed the same adapter, so whichever emits last
        // decides what the list shows.
        primaryViewModel.getAgentShops().observe(viewLifecycleOwner) { agents ->
            agentAdapter.submitAgents(agents)
        }


        primaryViewModel.shopMarker.observe(viewLifecycleOwner) { agents ->
            agentAdapter.submitAgents(agents)
        }

        // Progress follows the shared loading flag, so a load started from the map also shows
        // here.
        primaryViewModel.loadingLiveData.observe(viewLifecycleOwner) { show ->
            showProgress(show)
        }
    }

    /**
     * Built when the fragment is constructed and kept across view recreation; its callbacks call
     * requireContext only on a click, when the fragment is attached.
     */
    private val agentAdapter = AgentListAdapter(
            onSelectAgent = {
                val context = requireContext()
                // All location permissions must be granted before the agent can be located
                if (MoneyUtils.locationPermissions.all { permission ->
                        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                    }) {
                    // Every location permission is granted, so the selected agent is handed to the
                    // shared view model.
                    primaryViewModel.agentLocation.value = it
                } else {
                    // Asks the user to grant permission; OK opens this app's details page in
                    // system settings. On return it sets isLocationPermissionGranted only if all
                    // permissions are now granted, and it never retries the selection.
                    DeepLinkDialogs(title = getString(R.string.base_permission_required),
                        message = getString(R.string.base_enable_location_permission_to_continue),
                        positiveText = getString(R.string.base_string_default_alert_button_ok),
                        negativeText = getString(R.string.base_cancel)).showInfoSheet(this@NearbyAgentListFragment, onClickOkay = {
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
                            intent.data = uri
                            startActivityForResultNew(intent, callback = {
                                val resultContext = requireContext()
                                if (MoneyUtils.locationPermissions.all { permission ->
                                        ContextCompat.checkSelfPermission(resultContext, permission) == PackageManager.PERMISSION_GRANTED
                                    }) primaryViewModel.isLocationPermissionGranted.value = true
                            })

                        })
                }
            },
            onShowDetails = {
                val action = MainToDetailDirections.toDetails(it)
                findNavController().navigateIfActionExists(action, null)
            })

    override fun onDestroyView() {
        // Detached before super so the RecyclerView drops its reference to the fragment-lifetime
        // adapter and the old view is not kept alive.
        viewBinding.agentList.adapter = null
        super.onDestroyView()
    }

}
