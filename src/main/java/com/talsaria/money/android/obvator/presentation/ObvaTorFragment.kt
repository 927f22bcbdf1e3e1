/*
 * Shows the parent's agent list in a vertical RecyclerView with dividers, and lets an agent be
 * selected only once location permissions are granted. The parent fragment's ObvaTorMainViewModel
 * holds the shared state: its agent and loading LiveData feed the list and the loading dialog, and
 * selections or a newly granted permission are written back to it. Tapping an agent checks every
 * permission. If any is missing, an info sheet can send the user to the app's settings screen, and
 * the check runs again when that activity result comes back.
 */
package com.talsaria.money.android.obvator.presentation

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.MoneyUtils
import com.talsaria.money.android.obvator.R
import com.talsaria.money.android.obvator.databinding.ObvatorFragmentAgentListBinding
import com.talsaria.money.android.obvator.presentation.adapter.AgentListAdapter
import com.talsaria.money.android.obvator.presentation.HiltObvaTorFragment
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ObvaTorFragment :
    HiltObvaTorFragment<ObvaTorMainViewModel, ObvatorFragmentAgentListBinding>() {

    /**
     * Scoped to the parent fragment so this child shares the parent's state; the viewModel
     * property below is a separate instance owned by this fragment.
     */
    private val parentViewModel: ObvaTorMainViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun getLayoutId(): Int = R.layout.obvator_fragment_agent_list

    override val viewModel: ObvaTorMainViewModel by viewModels()

    private val adapter = AgentListAdapter { agent ->
        val isGranted = MoneyUtils.locationPermissions.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (isGranted) {
            parentViewModel.selectedAgent.value = agent
        } else {
            val alertDialogData = DeepLinkDialogs(
                title = getString(R.string.base_permission_required),
                body = getString(R.string.base_enable_location_permission_to_continue),
                positiveButtonText = getString(R.string.base_string_default_alert_button_ok),
                negativeButtonText = getString(R.string.base_cancel)
            )
            alertDialogData.showInfoSheet(this, {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                // Checks again on return; if anything is still denied, nothing is published and
                // the tapped agent stays unselected.
                startActivityForResultNew(intent) {
                    val isGrantedOnReturn = MoneyUtils.locationPermissions.all {
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            it
                        ) == PackageManager.PERMISSION_GRANTED
                    }
                    if (isGrantedOnReturn) parentViewModel.locationPermissionGranted.value = true
                }
            })
        }
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        with(binding.rvAgentList) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ObvaTorFragment.adapter
            with(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            ) {
                // The !! throws if the divider drawable resolves to null.
                setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.obvator_bg_item_divider
                    )!!
                )
                addItemDecoration(this)
            }
        }
    }

    override fun setupViews() {
        with(parentViewModel) {
            // Both sources call updateAgents, so whichever emits last decides the list shown.
            agents.observe(viewLifecycleOwner) { items ->
                adapter.updateAgents(items)
            }
            agentsSource.observe(viewLifecycleOwner) { items ->
                adapter.updateAgents(items)
            }
            loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                toggleLoadingDialog(isLoading)
            }
        }
    }

    override fun onDestroyView() {
        // The adapter field lives as long as the fragment; detaching it here cuts its link to the
        // view being destroyed.
        binding.rvAgentList.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Matched by SwitchingObserver's first branch.
         */
        const val CHILD_INDEX = 0
    }
}
