/*
 * Lets the user pick one of a provider's packs for a phone number. The provider and its packs come
 * from the arguments, and choose checks the number and asks the view model to create the order.
 * The order observer then navigates to confirm. chosenPack links the two steps, because the order
 * reply does not carry the pack; it is saved in the instance state so a recreated fragment still
 * has it when the order arrives.
 */
package com.talsaria.money.customer.jalvazo.presentation.loaddetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.jalvazo.R
import com.talsaria.money.customer.jalvazo.data.network.response.MmServiceItemResponse
import com.talsaria.money.customer.jalvazo.data.network.response.MmServiceResponse
import com.talsaria.money.customer.jalvazo.databinding.JalvazoBuyLoadDetailFragmentBinding
import com.talsaria.money.customer.jalvazo.presentation.provider.JalvaZoProviderListFragment
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import dagger.hilt.android.AndroidEntryPoint

/** One provider's packs and the phone number to load; choosing a pack creates the order. */
@AndroidEntryPoint
class JalvaZoLoadDetailFragment :
    LoadDetailHiltFragment<JalvaZoLoadDetailViewModel, JalvazoBuyLoadDetailFragmentBinding>() {

    private val loadDetailViewModel: JalvaZoLoadDetailViewModel by viewModels()
    /**
     * Set only after the phone number passes validation; the order observer ignores orders while
     * it is null.
     */
    private var chosenPack: MmServiceItemResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chosenPack = savedInstanceState?.getParcelable(ARG_PACK)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARG_PACK, chosenPack)
    }

    override fun getLayoutId(): Int = R.layout.jalvazo_buy_load_detail_fragment

    override fun createViewModel(): JalvaZoLoadDetailViewModel = loadDetailViewModel

    override fun setupViews() {
        val provider = requireArguments().getParcelable<MmServiceResponse>(JalvaZoProviderListFragment.ARG_PROVIDER)
        // A missing list shows no packs rather than failing.
        val packs = requireArguments().getParcelableArrayList<MmServiceItemResponse>(JalvaZoProviderListFragment.ARG_PACKS).orEmpty()
        binding.toolbar.setTitleToolbar(provider?.serviceName.orEmpty())
        binding.loadDetailHeader.tvSubTitle.text = provider?.serviceName
        binding.amountFragment.recyclerSwipeRefresh.setAdapter(AmountListAdapter(packs) { choose(it) })
        viewModel.order.observe(viewLifecycleOwner) { order ->
            val pack = chosenPack ?: return@observe
            if (order == null) return@observe
            findNavController().navigateIfActionIdExists(
                R.id.jalvazo_load_detail_to_confirm,
                bundleOf(
                    ARG_ORDER_ID to order.orderId,
                    ARG_PHONE to binding.loadDetailHeader.etValue.text.toString(),
                    ARG_PACK to pack,
                    JalvaZoProviderListFragment.ARG_PROVIDER to provider
                )
            )
            // Clearing the value stops an observer attached to a recreated view from receiving the
            // same order and navigating a second time; the null check above skips the cleared
            // value.
            viewModel.order.value = null
        }
    }

    private fun choose(pack: MmServiceItemResponse) {
        // Trimmed before validation, so spaces around the number neither fail the pattern nor
        // count as a number.
        val phone = binding.loadDetailHeader.etValue.text.toString().trim()
        if (!viewModel.isPhoneValid(phone)) {
            binding.loadDetailHeader.phoneError.visibility = View.VISIBLE
            binding.loadDetailHeader.phoneError.text = getString(R.string.base_label_correct_phone)
            return
        }
        binding.loadDetailHeader.phoneError.visibility = View.GONE
        chosenPack = pack
        viewModel.createOrder(pack, phone)
    }

    companion object {
        const val ARG_ORDER_ID = "order_id"
        const val ARG_PHONE = "phone_number"
        const val ARG_PACK = "mm_service_item"
    }
}
