/*
 * Lists the fee calculator's service groups and opens the service list for a tapped group. It
 * reuses the service list layout with the search row hidden, observes the ViewModel's groups, and
 * rebuilds the adapter for each emitted list. The chosen group's id and label travel in the
 * navigation bundle under the keys the service screen reads.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.servicegroup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.mmfeescalculator.R
import com.talsaria.money.customer.mmfeescalculator.data.network.response.EvmeRelCalculatorServiceGroup
import com.talsaria.money.customer.mmfeescalculator.databinding.MmfeescalculatorServiceGroupItemBinding
import com.talsaria.money.customer.mmfeescalculator.databinding.MmfeescalculatorServicelistFragmentBinding
import com.talsaria.money.customer.mmfeescalculator.presentation.viewholder.ServiceGroupClickViewHolder
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EvmeRelCalculatorServiceGroupFragment :
    BaseHiltFragment<EvmeRelCalculatorServiceGroupViewModel, MmfeescalculatorServicelistFragmentBinding>() {

    private val viewModelDelegate by viewModels<EvmeRelCalculatorServiceGroupViewModel>()

    override fun getLayoutId() = R.layout.mmfeescalculator_servicelist_fragment

    override fun createViewModel() = viewModelDelegate

    override fun setupViews() {
        binding.toolBar.apply {
            setShowHideActionBack(true)
            setTitleToolbar(getString(R.string.mmfeescalculator_title))
            setShowImageTrueMoney(false)
        }
        // The layout is shared with the service screen, but groups are not searchable, so the
        // search row is hidden.
        binding.searchLayout.visibility = android.view.View.GONE
        binding.serviceList.layoutManager = LinearLayoutManager(requireContext())
        // Each emission gets a new adapter bound to that list.
        viewModel.serviceGroups.observe(viewLifecycleOwner) { groups ->
            binding.serviceList.adapter = object : RecyclerView.Adapter<ServiceGroupClickViewHolder>() {
                // Every holder is constructed with openServices passed alongside its binding.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServiceGroupClickViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.mmfeescalculator_service_group_item, parent, false),
                    ::openServices
                )

                override fun onBindViewHolder(holder: ServiceGroupClickViewHolder, position: Int) {
                    val group = groups[position]
                    holder.binding.serviceNameTV.text = group.labelByLanguage
                    // A row tap calls the holder's onItemClick with the group bound at this
                    // position.
                    holder.binding.root.setOnClickListener { holder.onItemClick.invoke(group) }
                }

                override fun getItemCount() = groups.size
            }
        }
        // Groups load only while none are held, so coming back to this screen keeps the list; a
        // failed load leaves it null, and the next setup retries.
        if (viewModel.serviceGroups.value == null) viewModel.fetchData()
    }

    private fun openServices(group: EvmeRelCalculatorServiceGroup) {
        // Navigation runs only if the action id exists; service_group_id and service_group_name
        // are the keys the service screen reads for its request and its title.
        findNavController().navigateIfActionIdExists(
            R.id._goto_mmfeescalculator_service,
            bundleOf("service_group_id" to group.id, "service_group_name" to group.labelByLanguage)
        )
    }
}
