/*
 * Drives a screen for a peer-to-peer wallet send-money detail step. It parses the fragment's
 * navigation arguments into the view model and loads a transfer preview. It then shows the
 * resulting input rows in a list, and its continue button submits the order. Observers link view
 * model state to the screen: loading toggles a dialog, consent states gate the continue button,
 * and an order id from errorLiveData opens an order-confirm deep link carrying a JSON model.
 * Results from other screens, registered in onCreate, either pop the back stack or make the view
 * model re-emit the amount row's position so the adapter refocuses it.
 */
package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail

import android.content.Context
import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletFragmentSendmoneyDetailsBinding
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputAdapter
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.UserInputModel
import com.talsaria.money.customer.p2pwallet.R
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import app.shared.model.ConsentKey
import app.shared.model.OrderType
import app.shared.model.ServiceType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class P2PWalletSendMoneyDetailFragment : SendMoneyDetailBaseFragment<ViewModel, P2pwalletFragmentSendmoneyDetailsBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to this fragment and created lazily on first access; createViewModel hands this same
     * instance to the base class.
     */
    override val viewModel: P2PWalletSendmoneyDetailViewModel by viewModels()
    val navArgs by navArgs<SendMoneyDetailFragmentArgs>()
    /**
     * One Gson instance both parses the userInputModel argument and serializes the order-confirm
     * model.
     */
    val gson = Gson()

    override fun createViewModel(): ViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.p2pwallet_fragment_sendmoney_details

    override fun setupViews() {
        // Each observer is tied to viewLifecycleOwner, so it stops receiving updates once the view
        // is destroyed.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }
        viewModel.statusLiveData4.observe(viewLifecycleOwner, EventObserver {
            // The continue button is only shown on a successful status; nothing in this fragment
            // hides it again.
            if (it?.isSuccessful == true) binding.btnContinue.show()
        })

        // On each new list, the transaction type is set and list focus is cleared before the items
        // are replaced with a fresh ArrayList copy.
        viewModel.commonInputsLiveData.observe(viewLifecycleOwner) {
            adapter.transactionType = ServiceType.SEND_MONEY
            binding.rcvReceiver.clearFocus()
            adapter.setItems(ArrayList(it), null)
        }
        // A null or empty map leaves the button enabled. For example, marketing unchecked with
        // terms checked enables it, while any other unchecked consent disables it.
        viewModel.referencesPolicyLiveData.observe(viewLifecycleOwner) { referencesHashMap ->
            var termsCondition = true

            // Every consent except the marketing flag has to be accepted
            referencesHashMap?.forEach { entry ->
                if (entry.key != ConsentKey.MARKETING_FLAG.key && !entry.value.isChecked) {
                    termsCondition = false
                }
            }

            binding.btnContinue.enable = termsCondition
        }
        // The value delivered here is treated as an order id; a null value leads to no navigation.
        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver {
            it?.let { orderId ->
                navigateToOrderConfirm(orderId)
            }
        })

        viewModel.amountStatus.observe(viewLifecycleOwner, EventObserver {
            handleStatusError(this, it)
        })
        // Collected in the view's lifecycle scope, so collection stops with the view. The emitted
        // position is not passed to the adapter; any emission just refocuses the amount item.
        viewModel.events
                .onEach {
                    adapter.focusAmountItem()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding.btnContinue?.run {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }

        // Must be set before loadTransferPreview and before any submit, because
        // navigateToOrderConfirm and handleFragmentResult read it. A null JSON string makes Gson
        // return null here.
        viewModel.userInputModel = gson.fromJson(navArgs.userInputModel, UserInputModel::class.java)
        viewModel.referenceId = navArgs.orderId

        // Results come back through the observers registered in setupViews.
        viewModel.loadTransferPreview(
                navArgs.favoriteId,
                navArgs.amount,
                navArgs.receiverType
        )
        // The keyboard is hidden first, then the view model gets already-resolved strings for the
        // blank, wrong-input and same-number errors.
        binding.btnContinue.setSafeOnClickListener {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            viewModel.submitP2POrder(
                    getString(R.string.base_title_error_blank),
                    getString(R.string.base_error_input_wrong),
                    getString(R.string.base_error_send_money_to_current_number)
            )
            it.clearFocus()
        }
        binding.rcvReceiver.adapter = adapter
    }

    /**
     * Fills the view model's orderConfirmInfo and opens the order-confirm deep link. The phone and
     * profile id become null when userInputModel or its receiverProfile is null.
     */
    open fun navigateToOrderConfirm(orderID: String) {
        val orderConfirmModel = viewModel.orderConfirmInfo

        orderConfirmModel.apply {
            this.orderId = orderID
            orderType = OrderType.ORDER_P2P.value
            failUri = "truemoneycx://money-transfer/send-money"
            phone = viewModel.userInputModel?.receiverProfile?.primaryMobileNumber
            customerName = viewModel.getReceiverFullName()
            profileId = viewModel.userInputModel?.receiverProfile?.id
        }

        // The model is serialized to JSON and passed as one query parameter; appendQueryParameter
        // URL-encodes it.
        val deepLinkRequest = Uri.parse("truemoneycx://order-confirm").run {
            buildUpon()
                    .appendQueryParameter(
                            "order_confirm_model",
                            gson.toJson(orderConfirmModel)
                    )
                    .build()
        }

        findNavController().navigateDeepLinkWithOptions(deepLinkRequest)
    }

    /**
     * Each row click starts contact picking. The callback keeps the clicked view and its position
     * so the picked number can be written back to that row.
     */
    val adapter: BaseInputAdapter = BaseInputAdapter(onItemClick = { position, view ->
        pickContact(
                InvalidPhoneDialogAction(this),
                NumberInputCallback(
                        view,
                        this,
                        position
                )
        )
    }).apply { setHasStableIds(true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so results can arrive after the view
        // is recreated. All five keys share one handler, and the result bundle is never read.
        setFragmentResultListener("insufficient_fund_result", ::handleFragmentResult)
        setFragmentResultListener("insufficient_fund_dismiss_key", ::handleFragmentResult)
        setFragmentResultListener("_PAYMENT_FAILED_KEY_", ::handleFragmentResult)
        setFragmentResultListener("create_order_success_result", ::handleFragmentResult)
        setFragmentResultListener("order_confirm_retry_result", ::handleFragmentResult)
    }

    fun handleFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "create_order_success_result" -> {
                // A fromHome value of false or null pops one entry, and an IllegalStateException
                // there is recorded. Only true pops the whole flow, through an action that may not
                // exist.
                if (viewModel.userInputModel?.fromHome != true) {
                    try {
                        findNavController().popBackStack()
                    } catch (e: IllegalStateException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.stackTraceToString()
                    }
                } else {
                    findNavController().navigateIfActionExists(
                            ActionOnlyNavDirections(R.id.p2pwallet_act_pop_all),
                            null
                    )
                }
            }
            "order_confirm_retry_result" -> findNavController().navigateIfActionExists(
                    ActionOnlyNavDirections(R.id.p2pwallet_act_pop_all),
                    null
            )
            "_PAYMENT_FAILED_KEY_",
            "insufficient_fund_result",
            "insufficient_fund_dismiss_key" -> updatePosition()
        }
    }

    // Emits the position of the amount input so the list can focus it again
    private fun updatePosition() {
        // For inputs [receiver, amount, note] this emits 1. With no amount row, indexOfFirst
        // yields -1 and that is still emitted; a null list emits nothing. The emit runs in
        // viewModelScope because it is a suspending call.
        with(viewModel) {
            commonInputsLiveData.value?.indexOfFirst { item -> item is ItemAmountModel }?.let { position ->
                viewModelScope.launch {
                    events.emit(position)
                }
            }
        }

    }
}
