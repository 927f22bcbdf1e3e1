/*
 * Shows the payment confirmation screen for an order and sends the user on to PIN entry, the order
 * detail or a retry screen. initData decodes the JSON navigation argument into an
 * OrderConfirmInfoModel and stores it on the screen's own view model and on a view model scoped to
 * the navigation graph. setupViews observes the screen view model: each new details map rebuilds
 * the whole list as a ConcatAdapter of section adapters, and each order status change can trigger
 * navigation. The order-detail request at the end of setupViews reads the info stored by initData,
 * so it needs initData to have run first.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.payment.ApplyDiscountCodeRequest
import app.shared.model.OrderType
import app.shared.model.TransactionStatus
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.orderconfirmation.R
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationFragmentOrderConfirmBinding
import com.talsaria.money.customer.orderconfirmation.feature.OrderConfirmNavViewModel
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter.ConfigItemAdapter
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter.DiscountCodeAdapter
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter.OrderConfirmAmountAdapter
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter.OrderConfirmListAdapter
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter.SeeMoreAdapter
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter.remittance.HeaderAdapter
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter.remittance.NoteAdapter
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter.remittance.RemittanceAdapter
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderConfirmFragment :
    HiltOrderConfirmBaseFragment<OrderConfirmViewModel, OrderconfirmationFragmentOrderConfirmBinding>() {

    private val orderViewModel: OrderConfirmViewModel by viewModels()
    /**
     * Scoped to the orderconfirmation navigation graph, so every fragment in that graph gets this
     * same instance and sees what this screen writes to it.
     */
    private val navViewModel: OrderConfirmNavViewModel by navGraphViewModels(R.id.orderconfirmation_nav_graph)
    private val args: OrderConfirmFragmentArgs by navArgs()

    /**
     * Replaced by a new ConcatAdapter on every details update; the instance created here is only
     * what the list holds before the first update.
     */
    var concatAdapter = ConcatAdapter()
    /**
     * After showDetails, exactly one of these two is non-null: the transaction-amount list for
     * normal orders or the remittance adapter for ORDER_IR orders. Neither is added to
     * concatAdapter here; they are internal so other classes in the module can reach them.
     */
    internal var transactionAmountAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    internal var remittanceAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    override fun getLayoutId(): Int = R.layout.orderconfirmation_fragment_order_confirm

    override fun createViewModel(): OrderConfirmViewModel = orderViewModel

    override fun initData() {
        // Gson returns null for a null or empty JSON string, so the reads below are null-safe, and
        // a missing order type falls back to ORDER_NORMAL on the shared view model.
        val info = Gson().fromJson(args.orderConfirmModel, OrderConfirmInfoModel::class.java)
        viewModel.orderConfirmInfo = info
        navViewModel.orderConfirmInfo = info
        navViewModel.orderType = info?.orderType ?: OrderType.ORDER_NORMAL.value
    }

    override fun setupViews() {
        binding.header.setTitle(getString(R.string.orderconfirmation_payment))
        binding.header.getLlBack().setSafeOnClickListener { requireActivity().onBackPressed() }
        binding.rvOrderConfirm.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrderConfirm.adapter = concatAdapter
        binding.layoutInputDiscountCode.hide()
        // Only the keyboard's Done action is handled, and other actions return false so the system
        // processes them. Done is always consumed, even when nothing is sent. A code is sent only
        // if it is non-empty after trimming and an order id is known; for example, "  SAVE10 " is
        // sent as "SAVE10".
        binding.inputDiscountCode.inputView.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
            val code = view.text?.toString().orEmpty().trim()
            val orderId = viewModel.orderId.value
            if (code.isNotEmpty() && orderId != null) {
                viewModel.discountCode = code
                // The input is hidden and loading is shown before the request. The request runs in
                // the view lifecycle scope, so it is cancelled if the view is destroyed first.
                binding.layoutInputDiscountCode.hide()
                viewModel.showLoading()
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.applyCode(ApplyDiscountCodeRequest(orderId, code))
                }
            }
            true
        }
        binding.btnContinue.setSafeOnClickListener { continueToPin() }

        viewModel.detailsMap.observe(viewLifecycleOwner) { showDetails(it) }
        viewModel.security.observe(viewLifecycleOwner) { navViewModel.security.value = it }
        // The status string is wrapped in an otherwise empty OrderDetailResponse so the shared
        // status factory can classify it. Only SUCCESS and FAIL navigate; any other result leaves
        // the screen as it is.
        viewModel.orderStatus.observe(viewLifecycleOwner) { status ->
            val detail = OrderDetailResponse(status = status)
            when (TransactionStatus.StatusFactory.fromOrderDetail(detail)) {
                TransactionStatus.SUCCESS -> findNavController().navigateIfActionExists(
                    OrderConfirmToOrderDetailDirections(orderId = viewModel.orderId.value)
                )
                // The raw status string becomes the message shown by the retry screen.
                TransactionStatus.FAIL -> findNavController().navigateIfActionExists(
                    OrderConfirmToRetryOrderDirections(
                        Status(message = status)
                    )
                )
                else -> Unit
            }
        }

        // No detail is loaded if initData left the info or its order id null.
        viewModel.orderConfirmInfo?.orderId?.let { viewModel.loadOrderDetail(it, false) }
    }

    /**
     * Rebuilds the list from scratch for each details map, which is keyed by section name such as
     * "type_amount". The section order is optional header policies, then either the ORDER_IR
     * sections (header, confirmation rows, note) or the normal sections (amount, confirmation
     * list, discount code), then a see-more row and optional footer policies. A missing key passes
     * null to the section adapter, except for the discount section, which receives an empty list.
     * The new ConcatAdapter is attached to the RecyclerView at the end, replacing the old one.
     */
    private fun showDetails(details: HashMap<String, List<OrderDetailExtraField>>) {
        navViewModel.extraFields.value = details
        val currency = viewModel.currency.value.orEmpty()
        val info = viewModel.orderConfirmInfo
        concatAdapter = ConcatAdapter()
        viewModel.getHeaderPolicies()?.let {
            concatAdapter.addAdapter(ConfigItemAdapter(it, WebViewNavigateFunction(this), ReferencePolicyUpdateFunction(this)))
        }
        if (info?.orderType == OrderType.ORDER_IR.value) {
            concatAdapter.addAdapter(HeaderAdapter(info, info.orderType ?: OrderType.ORDER_IR.value))
            transactionAmountAdapter = null
            // The transaction-amount remittance adapter, with a route callback, is only kept in
            // the field. A separate RemittanceAdapter for the confirmation rows, with a navigate
            // callback, is the one added to the list.
            remittanceAdapter = RemittanceAdapter(
                currency, details["type_transaction_amount"], info.orderType, ChildItemClickRouteFunction(this)
            )
            concatAdapter.addAdapter(RemittanceAdapter(currency, details["type_order_confirmation"], info.orderType, ChildItemClickNavigateFunction(this)))
            concatAdapter.addAdapter(NoteAdapter())
        } else {
            concatAdapter.addAdapter(OrderConfirmAmountAdapter(details["type_amount"]))
            concatAdapter.addAdapter(OrderConfirmListAdapter(currency, details["type_order_confirmation"]))
            concatAdapter.addAdapter(
                DiscountCodeAdapter(
                    currency, details["type_discount_code"].orEmpty(), viewModel.discountApplied.value == true,
                    FocusInputShowKeyboardAction(this)
                )
            )
            transactionAmountAdapter = OrderConfirmListAdapter(currency, details["type_transaction_amount"])
            remittanceAdapter = null
        }
        concatAdapter.addAdapter(SeeMoreAdapter(false, AdapterVisibilityUpdater(this)))
        viewModel.getFooterPolicies()?.let {
            concatAdapter.addAdapter(ConfigItemAdapter(it, WebViewNavigateFunction(this), ReferencePolicyUpdateFunction(this)))
        }
        // The updater runs once with true after every section is added and the fields are set,
        // before the new adapter is attached to the list.
        AdapterVisibilityUpdater(this).invoke(true)
        binding.rvOrderConfirm.adapter = concatAdapter
    }

    private fun continueToPin() {
        // Proceeds only when no reference is unchecked and the order id is non-empty. A null
        // references map counts as all checked, and so does an empty one, since any() over no
        // values is false. The latest info and details are copied to the shared view model before
        // navigating, so later screens in the graph see current values.
        val unchecked = viewModel.referencesMap.value?.values?.any { !it.isChecked } ?: false
        val orderId = viewModel.orderId.value
        if (unchecked || orderId.isNullOrEmpty()) return
        navViewModel.orderConfirmInfo = viewModel.orderConfirmInfo
        navViewModel.extraFields.value = viewModel.detailsMap.value
        findNavController().navigateIfActionExists(OrderPinActionDirections(orderId))
    }
}
