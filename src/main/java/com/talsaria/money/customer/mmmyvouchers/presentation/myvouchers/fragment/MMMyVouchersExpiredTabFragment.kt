/*
 * Shows the expired vouchers passed in through the fragment arguments, or an empty-state message
 * when there are none. The list is built inside registerBackPressHandler, after the base handler
 * runs, while setupViews does nothing. Tapping an item requests navigation to the voucher detail
 * screen with that item, then notifies the view model.
 */
package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.voucher.ui.MyVouchersAdapter
import com.talsaria.money.customer.mmmyvouchers.R
import com.talsaria.money.customer.mmmyvouchers.databinding.MmmyvouchersTabFragmentBinding
import com.talsaria.money.customer.mmmyvouchers.data.network.response.MMMyVouchersItem
import com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.viewmodel.MyVouchersTabViewModel
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MMMyVouchersExpiredTabFragment : HiltExpiredTabBaseFragment<MyVouchersTabViewModel, MmmyvouchersTabFragmentBinding>() {

    override val viewModel: MyVouchersTabViewModel by viewModels()

    private var adapter: MyVouchersAdapter? = null

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        // The "voucherList" argument must be supplied; if it is absent, the !! throws a
        // NullPointerException.
        val voucherList =
            arguments?.getParcelableArrayList<MMMyVouchersItem>("voucherList")!!
        // DEFAULT_INDEX is 0, so this is a non-empty check: a list of 3 gets the adapter, a list
        // of 0 gets the empty text.
        if (voucherList.size > DEFAULT_INDEX) {

            val context = requireContext()
            val linearLayoutManager = LinearLayoutManager(context)
            binding!!.voucherList.run {
                layoutManager = linearLayoutManager
                setHasFixedSize(true)
            }

            // Tapping a voucher opens its detail screen
            adapter = MyVouchersAdapter(voucherList, context) { item ->
                val bundle = bundleOf("mm_voucher_my_voucher_item" to item)
                findNavController().navigateIfActionIdExists(
                    R.id.goto_mmmyvouchers_voucher_detail,
                    bundle
                )
                viewModel.onVoucherItemClicked()
            }
            binding!!.voucherList.adapter = adapter
        } else {
            binding!!.emptyText.text = getString(R.string.mmmyvouchers_no_voucher)
        }
    }

    override fun setupViews() {
    }

    override fun getLayoutId(): Int = R.layout.mmmyvouchers_tab_fragment

    /**
     * Returns the same lazily created viewModels() instance, so the base class and this fragment
     * share one view model.
     */
    override fun createViewModel(): MyVouchersTabViewModel = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
