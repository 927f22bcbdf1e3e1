/*
 * Shows the services of one service group in a searchable list and opens the calculate screen for
 * a tapped service. The group id and title come from the fragment arguments. The ViewModel loads
 * the services once and refilters them on each search edit, and every filtered list it posts
 * replaces the list adapter.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.service

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.mmfeescalculator.R
import com.talsaria.money.customer.mmfeescalculator.databinding.MmfeescalculatorServiceGroupItemBinding
import com.talsaria.money.customer.mmfeescalculator.databinding.MmfeescalculatorServicelistFragmentBinding
import com.talsaria.money.customer.mmfeescalculator.presentation.viewholder.ServiceGroupViewHolder
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EvmeRelCalculatorServiceFragment :
    ServiceBaseFragment<EvmeRelCalculatorServiceViewModel, MmfeescalculatorServicelistFragmentBinding>() {

    private val viewModelDelegate by viewModels<EvmeRelCalculatorServiceViewModel>()

    override fun getLayoutId() = R.layout.mmfeescalculator_servicelist_fragment

    override fun createViewModel() = viewModelDelegate

    override fun getVariableId() = 13

    override fun setupViews() {
        binding.toolBar.apply {
            setShowHideActionBack(true)
            // The title is the group label that the group list puts in the arguments; if the key
            // is absent the toolbar title is empty.
            setTitleToolbar(arguments?.getString("service_group_name").orEmpty())
            setShowImageTrueMoney(false)
        }
        binding.serviceList.layoutManager = LinearLayoutManager(requireContext())
        // Each edit shows the clear icon only while there is text, then refilters; deleting back
        // to empty restores the full list, because an empty query keeps every service.
        binding.searchET.doAfterTextChanged { text ->
            binding.actionImg.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewModel.filter(text?.toString().orEmpty())
        }
        // Clearing goes through setText, so the listener above hides the icon and refilters with
        // an empty query.
        binding.actionImg.setOnClickListener { binding.searchET.setText("") }
        viewModel.filteredServices.observe(viewLifecycleOwner) { list ->
            val services = list.orEmpty()
            // A new adapter capturing the emitted list is built for each emission, so it needs no
            // change notifications; a null list shows as empty.
            binding.serviceList.adapter = object : RecyclerView.Adapter<ServiceGroupViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServiceGroupViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.mmfeescalculator_service_group_item, parent, false)
                )

                override fun onBindViewHolder(holder: ServiceGroupViewHolder, position: Int) {
                    val service = services[position]
                    holder.binding.serviceNameTV.text = service.labelByLanguage
                    // The tap navigates only if the action id exists, sending the id as a string
                    // and the label as the service name.
                    holder.binding.root.setOnClickListener {
                        findNavController().navigateIfActionIdExists(
                            R.id._goto_mmfeescalculator_calculate,
                            bundleOf("service_id" to service.id.toString(), "service_name" to service.labelByLanguage)
                        )
                    }
                }

                override fun getItemCount() = services.size
            }
        }
        // Services are fetched only while none are held, so a recreated view reuses the loaded
        // list; after a failed load services stays null and the next setup retries.
        if (viewModel.services.value == null) {
            // Without arguments the id stays null; with arguments but no such key, Bundle.getInt
            // reads 0.
            viewModel.serviceGroupId = arguments?.getInt("service_group_id")
            viewModel.fetchData()
        }
    }
}
