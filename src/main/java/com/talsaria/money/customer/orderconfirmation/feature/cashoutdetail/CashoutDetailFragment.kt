/*
 * Adapts the order detail screen to a cashout. It keeps only the save action in the footer,
 * changes the toolbar title, and swaps in cashout versions of the list adapter and sharing
 * template. One fragment-scoped CashoutDetailViewModel, returned by every createViewModel call,
 * backs the adapter, the template and the cancel observer. A true cancel event pops the whole
 * order confirmation graph, and loading updates toggle the loading dialog.
 */
package com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail

import android.annotation.SuppressLint
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.constant.model.TransactionDetailViewType
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.orderconfirmation.R
import com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.adapter.CashoutDetailAdapter
import com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.template.CashoutSharingTemplate
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.OrderDetailFragment
import com.talsaria.money.customer.orderconfirmation.feature.template.SharingTemplate
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.show
import event.EventObserver

class CashoutDetailFragment : OrderDetailFragment() {

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // The superclass handler runs first, then the footer is trimmed to the save action. The
        // toolbar title is set through the outer binding even though it sits inside this block.
        binding.transactionDetailFooter.apply {
            llFavorites.hide()
            llRepeat.hide()
            llShare.hide()
            llSave.show()
            binding.toolbarBinding.toolBarTitle.text =
                getString(R.string.orderconfirmation_withdraw_money_code)
        }
    }

    override fun setupViews() {
        super.setupViews()
        createViewModel().apply {
            cancelState.observe(this@CashoutDetailFragment, EventObserver {
                if (it) {
                    // Navigates only if the current destination can perform the action that pops
                    // the order confirmation graph.
                    findNavController().navigateIfActionExists(
                        ActionOnlyNavDirections(R.id.act_pop_all_order_confirmation),
                        null
                    )
                }
            })
        }
        viewModel.loadingLiveData.observe(this@CashoutDetailFragment, Observer { isLoading ->
            toggleLoadingDialog(isLoading)
        })
    }

    /**
     * Left empty, so this screen reads no navigation arguments.
     */
    override fun readNavArguments() {}

    @SuppressLint("NotifyDataSetChanged")
    override fun showTransactionDetails(items: List<TransactionDetailViewType>) {
        // A new adapter is built each time details arrive, with the shared cashout view model
        // passed in.
        orderDetailAdapter = CashoutDetailAdapter(items, currency, createViewModel())
        binding.rcvOrderDetail.adapter = orderDetailAdapter
        orderDetailAdapter?.notifyDataSetChanged()
        with(binding.rcvOrderDetail) {
            // Share once the list has been laid out with content
            doOnPreDraw {
                // doOnPreDraw fires once, just before the next draw. The height check skips
                // sharing while the list has not been laid out, and doSharing decides whether the
                // share starts by itself.
                if (height > 0) {
                    if (doSharing) {
                        onShareClicked()
                    }
                }
            }
        }
    }

    override fun createSharingTemplate(orderDetailResponse: OrderDetailResponse): SharingTemplate {
        return CashoutSharingTemplate(
            requireContext(),
            true,
            orderDetailResponse,
            createViewModel()
        ).apply {
            // The template gets the view model both as a constructor argument and again through
            // its viewModel property.
            viewModel = createViewModel()
        }
    }

    /**
     * viewModels() creates this lazily, scoped to the fragment, so repeated createViewModel calls
     * return the same instance.
     */
    private val cashoutViewModel: CashoutDetailViewModel by viewModels()

    override fun createViewModel(): CashoutDetailViewModel = cashoutViewModel
}
