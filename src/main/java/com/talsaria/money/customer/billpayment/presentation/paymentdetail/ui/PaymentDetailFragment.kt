/*
 * Base screen for bill payment details, showing header rows, input rows and a continue button,
 * driven by two event flows from the view model. setupViews subscribes to refreshFlow, which
 * rebuilds or refreshes the header rows, and to uiFlow, which resets or refreshes the input rows.
 * It then shows loading and starts PaymentDetailLoader on the view model's scope. onCreate builds
 * the input adapter and routes four fragment-result keys to the subclass's handleFragmentResult.
 * navigateToOrderConfirm turns a successful result into a Gson-encoded deep link.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.domain.result.ApiResult
import app.domain.result.UiEvent
import app.shared.model.FieldType
import app.shared.model.OrderType
import app.shared.model.SectionPosition
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.base.extensions.localizedName
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.billpayment.databinding.BillpaymentFragmentPaymentDetailsBinding
import com.talsaria.money.customer.billpayment.presentation.BillPaymentInputState
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.adapters.ActionButtonAdapter
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.adapters.TransactionChildAdapter
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.adapters.TransactionInputAdapter
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels.PaymentDetailBaseViewModel
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels.PaymentDetailLoader
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.response.MMNrcConfig
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Subclasses supply the concrete view model, the continue action and the handling of results
 * returned by other destinations.
 */
abstract class PaymentDetailFragment<VM : PaymentDetailBaseViewModel> :
    BaseViewModelFragment<VM, BillpaymentFragmentPaymentDetailsBinding>() {

    @Inject lateinit var gson: Gson

    abstract fun onClickContinue()
    abstract fun handleFragmentResult(result: Bundle, requestKey: String)

    /**
     * Built in onCreate, before setupViews feeds it items; the nullable calls let the flow
     * handlers and the contact callback skip work when it is unset.
     */
    protected var inputAdapter: TransactionInputAdapter? = null
    protected var concatAdapter: ConcatAdapter? = null

    override fun getLayoutId(): Int = R.layout.billpayment_fragment_payment_details

    /**
     * Scoped to the navigation graph, so values written here, such as nrcConfig, are shared with
     * the other destinations of that graph and outlive this fragment.
     */
    protected val viewModelDelegate: BillPaymentInputState by navGraphViewModels(R.id.billpayment_navigation_graph)

    override fun setupViews() {
        // Only non-null configs are stored, so a null emission leaves the earlier value in place.
        viewModel.getMmNrcConfigLiveData().observe(viewLifecycleOwner) { mMNrcConfig: MMNrcConfig? ->
            mMNrcConfig?.let {
                viewModelDelegate.nrcConfig = it
            }
        }

        // On Idle the header list is replaced wholesale; on Progress the event's percent field is
        // used as the header row index to refresh.
        viewModel.refreshFlow.onEach { event ->
            when (event) {
                is UiEvent.Idle -> {
                    detailAdapter.items.run {
                        clear()
                        addAll(
                            viewModel.headerItems
                                .mapNotNull { item ->
                                    if (item is ItemInputDetail) {
                                        // An input detail is dropped only when isDisplay is
                                        // exactly false, so null counts as shown; items of other
                                        // types pass through unchanged.
                                        item.takeIf { it.isDisplay != false }
                                    } else item
                                }
                        )
                        // Flag the first header policy item
                        indexOfFirst { item ->
                            item is ReferencesPolicyModel
                                    && item.location == SectionPosition.HEADER.value
                        }.takeIf { it != -1 }?.let { idx ->
                            (this.getOrNull(idx) as? ReferencesPolicyModel)?.apply {
                                // Only the first header-located policy item is set; later ones
                                // keep whatever flag they already carry, because nothing resets
                                // them here.
                                isFirstHeaderItem = true
                            }
                        }
                        // A full refresh is needed because the whole list was cleared and
                        // refilled.
                        detailAdapter.notifyDataSetChanged()
                    }
                }

                is UiEvent.Progress -> {
                    // For example, percent 3 redraws header row 3 only.
                    detailAdapter.notifyItemChanged(event.percent)
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        viewModel.uiFlow.onEach { event ->
            when (event) {
                is UiEvent.Idle -> {
                    // Idle replaces the input rows with the view model's current items.
                    inputAdapter?.setItems(viewModel.items, null)
                }

                is UiEvent.Progress -> {
                    event.percent.run {
                        // Assumes the recycler view uses a LinearLayoutManager; any other type
                        // makes this cast throw.
                        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                        val first = layoutManager.findFirstVisibleItemPosition()
                        val last = layoutManager.findLastVisibleItemPosition()

                        // Scrolls only when the target row is off screen: with first 2 and last 6,
                        // row 9 scrolls into view, while row 4 does not move the list.
                        if(this < first || last < this){
                            binding.recyclerView.scrollToPosition(this)
                        }
                    }
                    // The row is redrawn whether or not a scroll happened.
                    inputAdapter?.notifyItemChanged(event.percent)
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Loading is shown before the loader starts so the screen is never empty without feedback.
        viewModel.showLoading()
        // Runs in the view model's scope, so the load is not cancelled when this view is
        // destroyed.
        viewModel.viewModelScope.launch { PaymentDetailLoader(viewModel).load() }
    }

    /**
     * Builds the order-confirm model from the success result and navigates to it through a deep
     * link whose query parameter holds the model as JSON.
     */
    protected fun navigateToOrderConfirm(navEvent: ApiResult.Success) {
        OrderConfirmInfoModel().apply {
            subTypeName = viewModelDelegate.sourceKey
            orderType = OrderType.ORDER_BILL_PAYMENT.value

            categoryName = getString(R.string.billpayment_pay_to)
            // A missing response gives an empty provider name, while the icon and the two ids in
            // dataExtend stay null.
            providerName = navEvent.response?.run {
                localizedName()
            } ?: ""
            providerIcon = navEvent.response?.imageUrl
            // The order id is taken from the result's message field.
            orderId = navEvent.message
            dataExtend["category_id"] = navEvent.response?.subtypeId
            dataExtend["provider_id"] = navEvent.response?.id
            dataExtend["order_type"] = OrderType.ORDER_BILL_PAYMENT.value
        }.let { orderConfirmInfoModel ->
            findNavController().navigateDeepLink(
                deepLink = "truemoneycx://order-confirm".toUri().buildUpon()
                    .appendQueryParameter("order_confirm_model", gson.toJson(orderConfirmInfoModel))
                    .build()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four keys share one handler; the request key is passed so the subclass can tell them
        // apart.
        setFragmentResultListener("create_order_success_result") { requestKey, result ->
            handleFragmentResult(result, requestKey)
        }
        setFragmentResultListener("insufficient_fund_result") { requestKey, result ->
            handleFragmentResult(result, requestKey)
        }
        setFragmentResultListener("insufficient_fund_dismiss_key") { requestKey, result ->
            handleFragmentResult(result, requestKey)
        }
        setFragmentResultListener("_PAYMENT_FAILED_KEY_") { requestKey, result ->
            handleFragmentResult(result, requestKey)
        }

        // The adapter's callback starts a contact pick for the tapped row. A denied pick opens the
        // invalid-number dialog only if that deep link exists. A chosen number hides the keyboard
        // and clears focus before it is applied.
        inputAdapter = TransactionInputAdapter({ itemPosition: Int, view: View ->
            pickContact(
                onDenied = {
                    findNavController().navigateIfDeepLinkExists(
                        "truemoneycx://invalid-phonenumber-dialog".toUri(),
                        null
                    )
                }, onSelectContact = { number ->
                    val inputMethodManager =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    view.clearFocus()
                    if (number.isNotBlank()) {
                        inputAdapter?.apply {
                            // Every non-digit is stripped, so "+95 9-123" becomes "959123".
                            val modPhone = number.replace("[^0-9]".toRegex(), "")
                            (items[itemPosition] as? ItemInputDetail)?.let { itemInputDetail ->
                                if (itemInputDetail.dataType.equals(FieldType.PHONE_NUMBER.type)) {
                                    // The number is written only to phone-number fields and only
                                    // if the digits do not match the field's blacklist regex;
                                    // otherwise the pick is silently ignored.
                                    if (!InputFormUtils.regexFind(
                                            itemInputDetail.blackListRegex(),
                                            modPhone
                                        )
                                    ) {
                                        itemInputDetail.displayValue = modPhone
                                        itemInputDetail.valueInput = modPhone
                                        itemInputDetail.showError = false
                                        // Display value, stored value and error flag change
                                        // together, then only this row is redrawn.
                                        notifyItemChanged(itemPosition)
                                    }
                                }
                            }
                        }
                    }
                })
        }).apply {
            // Stable ids let the recycler view keep row identity across notifyItemChanged calls.
            setHasStableIds(true)
        }
    }

    override fun onDestroyView() {
        // The adapters live as long as the fragment, so the recycler view's reference to them is
        // dropped before the view goes away.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }


    /**
     * Lazy, so one instance is created per fragment and reused when the view is recreated.
     */
    protected val detailAdapter: TransactionChildAdapter by lazy {
        TransactionChildAdapter().apply {
            setHasStableIds(true)
        }
    }
    protected val itemAdapter: ActionButtonAdapter by lazy {
        // The button row forwards its click to the subclass's continue action.
        ActionButtonAdapter {
            onClickContinue()
        }.apply {
            setHasStableIds(true)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
