/*
 * Fragment for entering a retail payment amount, driven by a view model and a view model shared
 * across the navigation graph. onCreate copies the navigation arguments into the shared view
 * model, then starts loading the input rows for the selected service and payment code. setupViews
 * observes the view model to do several things: render the rows in a RecyclerView, show or hide
 * the continue button, toggle a loading dialog, and turn an error message into an order-confirm
 * deep link. Three fragment-result keys all lead to the same step, which re-emits the service id
 * for the amount row.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.model.OrderType
import app.shared.model.ServiceType
import event.EventObserver
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputAdapter
import com.talsaria.money.customer.bscanc.R
import com.talsaria.money.customer.bscanc.databinding.BscancFragmentRetailPaymentAmountInputBinding
import com.talsaria.money.customer.bscanc.presentation.BScanCGraphViewModel
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.talsaria.money.customer.utility.ext.toJson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RetailPaymentAmountInputFragment : AmountInputHiltFragment<RetailPaymentAmountInputViewModel, BscancFragmentRetailPaymentAmountInputBinding>() {

    override fun getLayoutId(): Int = R.layout.bscanc_fragment_retail_payment_amount_input

    override val viewModel: RetailPaymentAmountInputViewModel by viewModels()

    private val inputAdapter = BaseInputAdapter(null).apply {
        setHasStableIds(true)
    }

    private val navArgs: RetailPaymentAmountInputFragmentArgs by navArgs()

    val graphViewModel: BScanCGraphViewModel by hiltNavGraphViewModels(R.id.bscanc_navigation_graph)

    /**
     * All three keys take the same path. It finds the position of the first ItemAmountModel in the
     * current rows and passes it to emitServiceIdCoroutine. If no row is an amount row,
     * indexOfFirst yields -1 and that value is passed on.
     */
    fun onFragmentResult(requestKey: String) {
        when (requestKey) {
            "_PAYMENT_FAILED_KEY_", "insufficient_fund_dismiss_key", "amount_problem_result" -> {
                viewModel.run {
                    // A null list ends onFragmentResult here, so nothing is launched.
                    val amountIndex = commonInputsLiveData.value?.indexOfFirst { it is ItemAmountModel } ?: return
                    viewModelScope.launch {
                        emitServiceIdCoroutine(amountIndex)
                    }
                }
            }
        }
    }

    /**
     * Beyond the base handling, this binds the receiver list and the continue button, so it needs
     * the view binding to exist already.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // The adapter is tagged as C_SCAN_B before it is attached, so the rows are bound with that
        // transaction type.
        binding.rcvReceiver.run {
            layoutManager = LinearLayoutManager(context)
            inputAdapter.apply {
                transactionType = ServiceType.C_SCAN_B
            }
            adapter = inputAdapter
        }

        binding.btnContinue.setSafeOnClickListener(
            ContinueClickAction(this@RetailPaymentAmountInputFragment))

    }

    override fun setupViews() {
        viewModel.run {
            statusLiveData.observe(viewLifecycleOwner, EventObserver { status ->
                if(status.isSuccessful) {
                    binding.btnContinue.show()
                } else {
                    binding.btnContinue.hide()
                }
            })
            // Focus is cleared before the items are replaced. The adapter then gets its own
            // ArrayList copy of the emitted list rather than the list itself.
            commonInputsLiveData.observe(viewLifecycleOwner, Observer { list ->
                binding.rcvReceiver.clearFocus()
                inputAdapter.setItems(ArrayList(list), null)
            })
            // A non-null message becomes the orderId of the confirm model; a null message leads to
            // no navigation.
            errorMessage.observe(viewLifecycleOwner, EventObserver {  msg->
                msg?.let {
                    val model = OrderConfirmInfoModel().apply {
                        orderId = it
                        orderType = OrderType.ORDER_C_SCAN_B.value
                        failUri = "truemoneycx://my-scanner"
                        // The payment mode from the shared graph view model travels inside
                        // dataExtend under key_transaction_type.
                        dataExtend["key_transaction_type"] = graphViewModel.paymentMode
                    }
                    // The whole model is serialized to JSON and carried as the order_confirm_model
                    // query parameter of the deep link.
                    val orderConfirmDeeplink = Uri.parse("truemoneycx://order-confirm").buildUpon()
                        .appendQueryParameter("order_confirm_model", model.toJson())
                        .build()
                    findNavController().navigateDeepLink(orderConfirmDeeplink)
                }
            })

            statusLiveDataView.observe(viewLifecycleOwner, EventObserver { status ->
                handleStatusError(this@RetailPaymentAmountInputFragment, status)
            })
            // Each emission refocuses the amount row. Collection runs in the view lifecycle scope,
            // so it stops when the view is destroyed.
            eventFlowView.onEach {
                inputAdapter.focusAmountItem()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            loadingLiveData.observe(viewLifecycleOwner, Observer { state ->
                toggleLoadingDialog(state)
            })

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These listeners are registered in onCreate. Results sent under any of the three keys
        // therefore reach onFragmentResult once the fragment is started.
        setFragmentResultListener("insufficient_fund_dismiss_key") { requestKey, _ ->
            onFragmentResult(requestKey)
        }
        setFragmentResultListener("amount_problem_result") { requestKey, _ ->
            onFragmentResult(requestKey)
        }
        setFragmentResultListener("_PAYMENT_FAILED_KEY_") { requestKey, _ ->
            onFragmentResult(requestKey)
        }

        // A missing paymentCode is stored as an empty string.
        navArgs.paymentCode.orEmpty().let {
            graphViewModel.referenceId = it
        }
        (navArgs.serviceID?.toInt() ?: -1).let {
            graphViewModel.selectedTab = it
        }
        navArgs.productName.orEmpty().let {
            graphViewModel.merchantName = it
        }
        // selectedIndex and currencyCode are set before the fetch starts. currencyCode is the
        // referenceId taken from paymentCode.
        viewModel.run {
            val currencyCode = graphViewModel.referenceId
            val selectedTab = graphViewModel.selectedTab
            selectedIndex = selectedTab
            this.currencyCode = currencyCode

            // The fetch runs in viewModelScope, so it is not cancelled with the fragment. Because
            // onCreate runs again whenever the fragment is recreated, the fetch is launched again
            // each time.
            viewModel.viewModelScope.launch {
                fetchInputInfoCoroutine(
                    serviceId = selectedTab,
                    paymentCode = currencyCode
                )
            }
        }
    }
}
