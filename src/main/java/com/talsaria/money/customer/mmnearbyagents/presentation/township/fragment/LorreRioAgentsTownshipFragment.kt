/*
 * Shows the townships of the province passed in the arguments, with a search box, and opens the
 * agent list for a tapped township. Each text change restarts a search coroutine on the ViewModel,
 * and every filtered list replaces the adapter. Townships are fetched only while the ViewModel
 * holds none. A selection is logged to the tracker before navigating with the township parcelled
 * in the bundle.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.township.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsKey
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmnearbyagents.R
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsProvinceResponse
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsTownshipResponse
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsTownshipListFragmentBinding
import com.talsaria.money.customer.mmnearbyagents.presentation.searchTextCoroutine
import com.talsaria.money.customer.mmnearbyagents.presentation.township.LorreRioAgentsTownshipViewModel
import com.talsaria.money.customer.mmnearbyagents.presentation.township.TownshipAdapter
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LorreRioAgentsTownshipFragment :
    TownshipHiltFragment<LorreRioAgentsTownshipViewModel, MmnearbyagentsTownshipListFragmentBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    private val viewModelDelegate by viewModels<LorreRioAgentsTownshipViewModel>()

    /**
     * Read once, when the fragment is created; null when getBasicProfile returns null.
     */
    val userId = PreferenceStore.getBasicProfile()?.id

    /**
     * Read from the arguments on every access; null when no province_item was passed.
     */
    val province: LorreRioAgentsProvinceResponse?
        get() = arguments?.getParcelable("province_item")

    override fun getLayoutId() = R.layout.mmnearbyagents_township_list_fragment

    override fun createViewModel() = viewModelDelegate

    override fun getVariableId() = 13

    override fun setupViews() {
        binding.toolbar.apply {
            setShowHideActionBack(true)
            setTitleToolbar(province?.labelByLanguage.orEmpty())
            setShowImageTrueMoney(false)
        }
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.searchEdit.doAfterTextChanged { text ->
            binding.clearIcon.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The job started for the previous text is cancelled before a search for the new text
            // begins.
            viewModel.job?.cancel()
            viewModel.job = viewModel.scope.launch { viewModel.searchTextCoroutine(text ?: "") }
        }
        // Clearing through setText lets the listener above hide the icon and start a search for
        // empty text.
        binding.clearIcon.setOnClickListener { binding.searchEdit.setText("") }
        // A new adapter is built for each emitted list, with the province id passed as text for
        // the nested service lists.
        viewModel.filteredTownships.observe(viewLifecycleOwner) { list ->
            binding.itemList.adapter = TownshipAdapter(
                list.orEmpty(), childFragmentManager, mixPanel, userId, province?.id?.toString(), ::openAgentList
            )
        }
        // Fetches only while no townships are held; after a failed or empty-body load the list
        // stays null, and the next setup retries.
        if (viewModel.townships.value == null) viewModel.fetchTownships(province?.id)
    }

    private fun openAgentList(township: LorreRioAgentsTownshipResponse) {
        // Event properties use the name fields rather than the language-dependent labels, with
        // empty strings when those names are missing.
        mixPanel.trackEvent(
            "Nearby agent - Select Township",
            hashMapOf(
                AnalyticsKey.MM_NEAR_BY_AGENTS_PROVINCE.key to province?.name.orEmpty(),
                AnalyticsKey.MM_NEAR_BY_AGENTS_TOWNSHIP.key to township.name.orEmpty()
            )
        )
        // The township goes into the bundle as a Parcelable under township_item, and navigation
        // runs only if the action id exists.
        findNavController().navigateIfActionIdExists(
            R.id._goto_mmnearbyagents_agent_list, bundleOf("township_item" to township)
        )
    }
}
