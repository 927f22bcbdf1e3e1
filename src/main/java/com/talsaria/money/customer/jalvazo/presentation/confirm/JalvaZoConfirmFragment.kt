/*
 * Shows the order built on the load-detail screen, reading provider, phone, pack and order id from
 * the fragment arguments. On confirm it asks JalvaZoConfirmViewModel to execute the order by its
 * id. When the view model publishes a result, the fragment navigates to the success screen. The
 * bundle it passes holds the result plus every incoming argument, so that screen can show the same
 * provider, phone and pack.
 */
package com.talsaria.money.customer.jalvazo.presentation.confirm

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.jalvazo.R
import com.talsaria.money.customer.jalvazo.data.network.response.MmServiceItemResponse
import com.talsaria.money.customer.jalvazo.data.network.response.MmServiceResponse
import com.talsaria.money.customer.jalvazo.databinding.JalvazoConfirmFragmentBinding
import com.talsaria.money.customer.jalvazo.presentation.loaddetail.JalvaZoLoadDetailFragment
import com.talsaria.money.customer.jalvazo.presentation.provider.JalvaZoProviderListFragment
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

/** The order to pay: provider, phone number, plan and total; Confirm pays it. */
@AndroidEntryPoint
class JalvaZoConfirmFragment : HiltFragmentBase<JalvaZoConfirmViewModel, JalvazoConfirmFragmentBinding>() {

    private val confirmViewModel: JalvaZoConfirmViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.jalvazo_confirm_fragment

    override fun createViewModel(): JalvaZoConfirmViewModel = confirmViewModel

    override fun setupViews() {
        val args = requireArguments()
        val provider = args.getParcelable<MmServiceResponse>(JalvaZoProviderListFragment.ARG_PROVIDER)
        val pack = args.getParcelable<MmServiceItemResponse>(JalvaZoLoadDetailFragment.ARG_PACK)
        // A missing order id becomes an empty string, so executeOrder always receives a non-null
        // String.
        val orderId = args.getString(JalvaZoLoadDetailFragment.ARG_ORDER_ID).orEmpty()
        with(binding) {
            toolBarView.setTitleToolbar(getString(R.string.jalvazo_confirm_title))
            tvSubTitle.text = provider?.serviceName
            tvPhnumberValue.text = args.getString(JalvaZoLoadDetailFragment.ARG_PHONE)
            tvPlanValue.text = pack?.name
            tvTotalValude.text = pack?.value
            btnConfirm.setSafeOnClickListener { viewModel.executeOrder(orderId) }
        }
        viewModel.result.observe(viewLifecycleOwner) { result ->
            findNavController().navigateIfActionIdExists(
                R.id.jalvazo_confirm_to_success,
                bundleOf(ARG_RESULT to result) + args
            )
        }
    }

    /**
     * Copies every entry of other into the left-hand bundle and returns that same bundle; on a
     * shared key the right-hand value wins. For bundleOf(ARG_RESULT to result) + args, the new
     * bundle gets the result first, then the order id, phone, pack and provider.
     */
    private operator fun android.os.Bundle.plus(other: android.os.Bundle) = apply { putAll(other) }

    companion object {
        const val ARG_RESULT = "execute_order_response"
    }
}
