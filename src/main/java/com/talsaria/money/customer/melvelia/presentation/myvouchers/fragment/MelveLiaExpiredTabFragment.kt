/*
 * Shows the vouchers passed in the fragment arguments under "voucherList", or a no-voucher message
 * when that list is empty. The list is built in registerBackPressHandler, after the base class's
 * own handling runs. A tapped voucher is bundled for the detail destination before the view model
 * is notified.
 */
package com.talsaria.money.customer.melvelia.presentation.myvouchers.fragment

import app.melvelia.adapter.MyVoucherAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.talsaria.money.customer.melvelia.databinding.MelveliaTabFragmentBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.melvelia.R
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaMyVoucherItem
import com.talsaria.money.customer.melvelia.presentation.myvouchers.viewmodel.MyVouchersTabViewModel
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MelveLiaExpiredTabFragment: ExpiredTabFragmentHiltBase<MyVouchersTabViewModel, MelveliaTabFragmentBinding>() {

    /**
     * Created lazily and scoped to this fragment, so createViewModel returns the same instance on
     * every call.
     */
    override val viewModel by viewModels<MyVouchersTabViewModel>()

    private var adapter: MyVoucherAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.melvelia_tab_fragment
    }

    override fun createViewModel(): MyVouchersTabViewModel {
        return viewModel
    }

    override fun setupViews() {
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // The double-bang throws NullPointerException when there are no arguments or no list under
        // this key.
        val voucherList = arguments?.getParcelableArrayList<MelveLiaMyVoucherItem>("voucherList")!!
        if(voucherList.size>0){
            binding.myVoucherList.layoutManager = LinearLayoutManager(requireContext())
            binding.myVoucherList.setHasFixedSize(true)
            // Receives the tapped voucher.
            adapter = MyVoucherAdapter(voucherList,requireContext()){voucher->
                val bundle = bundleOf(
                    "mm_voucher_my_voucher_item" to voucher
                )
                findNavController().navigateIfActionIdExists(
                    R.id.goto_melvelia_voucher_detail,
                    bundle
                )
                // Runs in the same tap, after the navigation request.
                viewModel.onVoucherSelected()
            }
            binding.myVoucherList.adapter = adapter
        }else{
            // Here the RecyclerView gets no adapter.
            binding.emptyText.text = getString(R.string.melvelia_no_voucher)
        }


    }
}
