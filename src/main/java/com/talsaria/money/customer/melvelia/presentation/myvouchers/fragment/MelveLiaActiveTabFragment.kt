/*
 * Shows the vouchers passed in through the fragment arguments as a list, or an empty-state text
 * when that list is empty. The list is built in registerBackPressHandler after the base handler
 * runs, while setupViews is left empty. Tapping an item navigates to the voucher detail
 * destination with the item in a bundle, then tells the view model a voucher was selected.
 */
package com.talsaria.money.customer.melvelia.presentation.myvouchers.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.melvelia.adapter.MyVoucherAdapter
import com.talsaria.money.customer.melvelia.R
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaMyVoucherItem
import com.talsaria.money.customer.melvelia.databinding.MelveliaTabFragmentBinding
import com.talsaria.money.customer.melvelia.presentation.myvouchers.viewmodel.MyVouchersListViewModel
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MelveLiaActiveTabFragment :
    ActiveTabFragmentHiltBase<MyVouchersListViewModel, MelveliaTabFragmentBinding>() {

    /**
     * Null until a non-empty list arrives, and it stays null on the empty path.
     */
    var adapter: MyVoucherAdapter? = null

    override val viewModel: MyVouchersListViewModel by viewModels()

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun setupViews() {
    }


    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // The "voucherList" argument is required, because a missing list makes the !! below throw.
        val voucherList = arguments?.getParcelableArrayList<MelveLiaMyVoucherItem>("voucherList")
        voucherList!!.let { list ->
            if (list.size > 0) {
                binding.myVoucherList.layoutManager = LinearLayoutManager(requireContext())
                binding.myVoucherList.setHasFixedSize(true)

                // onVoucherSelected runs after the navigation call on every tap.
                val onItemClickListener = { item: MelveLiaMyVoucherItem ->
                    val bundle = bundleOf("mm_voucher_my_voucher_item" to item)
                    findNavController().navigateIfActionIdExists(
                        actionId = R.id.goto_melvelia_voucher_detail,
                        bundle = bundle,
                    )
                    viewModel.onVoucherSelected()
                }

                adapter = MyVoucherAdapter(list, requireContext(), onItemClickListener)
                binding.myVoucherList.adapter = adapter
            } else {
                binding.apply {
                    // The empty path only sets the message, so the RecyclerView gets no layout
                    // manager or adapter.
                    emptyText.text = getString(R.string.melvelia_no_voucher)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.melvelia_tab_fragment
    /**
     * Returns the same lazily created instance delegated by viewModels(), so the base class and
     * this fragment share one view model.
     */
    override fun createViewModel(): MyVouchersListViewModel {
        return viewModel
    }

}
