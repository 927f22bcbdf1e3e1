/*
 * Shows the voucher list passed in the fragment arguments as a vertical list, or a no-voucher
 * message when that list is empty. The list is read and bound inside registerBackPressHandler,
 * after the base class's version of that method runs, so it happens only when that hook is called;
 * setupViews does nothing. Tapping an item asks navigation to open the detail destination with
 * that item in the bundle, then tells the view model.
 */
package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.talsaria.money.customer.mmmyvouchers.R
import com.talsaria.money.customer.mmmyvouchers.data.network.response.MMMyVouchersItem
import com.talsaria.money.customer.mmmyvouchers.databinding.MmmyvouchersTabFragmentBinding
import com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.viewmodel.MyVouchersViewModel
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists

import dagger.hilt.android.AndroidEntryPoint

import app.voucher.ui.MyVouchersAdapter

@AndroidEntryPoint
class MMMyVouchersCollectedTabFragment : HiltCollectedTabBaseFragment<MyVouchersViewModel, MmmyvouchersTabFragmentBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    override val viewModel: MyVouchersViewModel by viewModels()
    private var adapter: MyVouchersAdapter? = null

    override fun getLayoutId() = R.layout.mmmyvouchers_tab_fragment

    /**
     * Hands the base class the same fragment-scoped instance the viewModels delegate created.
     */
    override fun createViewModel(): MyVouchersViewModel {
        return viewModel
    }

    override fun setupViews() {
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // Reads the parcelled MMMyVouchersItem list stored in the arguments under the key
        // voucherList.
        val voucherList: ArrayList<MMMyVouchersItem>? = arguments?.getParcelableArrayList("voucherList")
        if (voucherList?.size!! > 0) {
            binding.voucherList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                // Tapping a voucher opens its detail screen
                this@MMMyVouchersCollectedTabFragment.adapter = MyVouchersAdapter(voucherList, requireContext()) { itemClicked ->
                    findNavController().navigateIfActionIdExists(
                        R.id.goto_mmmyvouchers_voucher_detail, bundleOf("mm_voucher_my_voucher_item" to itemClicked)
                    )
                    // Runs after the navigate request, once for each tap.
                    viewModel.onVoucherSelected()
                }
                binding.voucherList.adapter = this@MMMyVouchersCollectedTabFragment.adapter
            }
        } else {
            // Reached only for an empty list; in that case the RecyclerView gets no layout manager
            // or adapter.
            binding.emptyText.text = getString(R.string.mmmyvouchers_no_voucher)
        }
    }
}
