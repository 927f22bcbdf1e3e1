/*
 * View model for a send-money detail screen. It reuses the parent send-money flow but targets the
 * service id `sendMoneyToNonTrueServiceId` from the customer configuration. `loadTransferPreview`
 * fetches the customer profile, records the sender id, requests input info for both parties and
 * loads it. `toTransactionInputs` turns the input items into display rows. `submitP2POrder` checks
 * amounts and inputs, rebuilds the parent's `orderDetails`, appends the receiver phone and sends a
 * DR create-order request whose result goes to `handleOrderCreated`.
 */
package com.talsaria.money.customer.p2pwallet.feature.nontrue

import app.analytics.AnalyticsDispatcher
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCase
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCaseImpl
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.base.util.InputViewHelper
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.ItemOrderDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.request.DRCreateOrderRequest
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail.P2PWalletSendmoneyDetailViewModel
import app.config.ConfigPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import app.shared.model.FormComponentType
import order.DrOrderUseCase
import resource.Resource
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class P2PWalletNonTrueDetailViewModel @Inject constructor(
    analyticsProvider: AnalyticsDispatcher,
    customerProfileUseCase: GetCustomerProfileUseCase2,
    templateUseCase: TemplateUseCaseImpl
) : P2PWalletSendmoneyDetailViewModel(analyticsProvider, customerProfileUseCase, templateUseCase) {

    /**
     * Field-injected by Hilt, so it is set only after construction; only `submitP2POrder` uses it,
     * through its `repository`.
     */
    @Inject
    lateinit var createDROrderUseCase: DrOrderUseCase

    /**
     * Adds the receiver phone number under the voucher key. The value is null when
     * `userInputModel` or its `receiverProfile` is null. `submitP2POrder` calls this after
     * `buildOrderDetails`, so this entry comes last.
     */
    override fun addPayeeOrderDetails() {
        val orderDetail = ItemOrderDetail().apply {
            key = "voucher_reference.receiver_phone_number"
            value = userInputModel?.receiverProfile?.primaryMobileNumber
        }
        orderDetails.add(orderDetail)
    }

    /**
     * Mutates each incoming item in place and returns those same objects. Input order is kept and
     * no item is filtered out.
     */
    override fun toTransactionInputs(list: List<ItemInputDetail>): List<TransInputCommon> {
        val transactionInputs = mutableListOf<TransInputCommon>()
        list.forEach { item ->
            item.category = "transaction_inputs"
            // Items with a null value keep their previous `valueInput` and `displayValue`, unless
            // the receiver-phone branch below overwrites them.
            item.value?.let { value ->
                item.valueInput = value
                // The key match ignores case, so both "amount" and "Amount" are shown with the
                // currency prefix. This happens only when the value is a `BigDecimal`; any other
                // type falls back to `toString()`.
                if (value is BigDecimal && item.key.equals("amount", true)) {
                    val formattedAmount = MoneyFormatUtils.formatDecimal(null, value)
                    item.displayValue = "$currency $formattedAmount"
                } else {
                    item.displayValue = value.toString()
                }
            }
            // The receiver's phone number input is shown as the receiver's user info
            if (item.key?.contains("receiver_phone_number") == true) {
                // Overwrites whatever the value branch above set, using the receiver profile.
                // These fields become null if that profile is missing.
                item.valueInput = userInputModel?.receiverProfile?.primaryMobileNumber
                item.displayValue = userInputModel?.receiverProfile?.primaryMobileNumber
                item.value = userInputModel?.receiverProfile?.primaryMobileNumber
                item.avatarUrl = "http://localhost"
                item.isDisplay = true
            }
            // Applied to every item, not only the phone row, so all rows render as user-info
            // components.
            item.viewType = FormComponentType.USER_INFO.value
            transactionInputs.add(item)
        }
        return transactionInputs
    }

    override fun submitP2POrder(
        amount: String?,
        totalAmount: String?,
        serviceCharge: String?
    ) {
        showLoading()
        // Only qualified, visible inputs are checked. If any amount is exceeded, an empty `Status`
        // is posted and the order is abandoned before field validation runs.
        if (InputViewHelper.isAnyAmountExceeded(
                commonInputsLiveData.value?.let { InputFormUtils.filterQualifiedVisible(it) }
            )
        ) {
            mutableStatus.value = Resource(Status())
            hideLoading()
            return
        }

        // A true result means validation failed. Only inputs in the "ext_transaction_inputs"
        // category are considered.
        if (validateAllInputs(
                amount.orEmpty(),
                totalAmount.orEmpty(),
                serviceCharge.orEmpty(),
                commonInputsLiveData.value ?: mutableListOf(),
                filterByComponentCategory = listOf("ext_transaction_inputs")
            )
        ) {
            hideLoading()
            return
        }
        // Clearing first stops repeated submits from piling up duplicate entries in the list
        // shared with the parent.
        orderDetails.clear()

        buildOrderDetails()
        addPayeeOrderDetails()
        viewModelScope.launch {
            val request = DRCreateOrderRequest(
                ConfigPreferences.customerConfiguration.sendMoneyToNonTrueServiceId.toString(),
                orderDetails = orderDetails
            )
            // `onStart` shows loading again. On error, `catch` only hides loading and no status is
            // posted. Each emitted result is passed to `handleOrderCreated` tagged "DR".
            createDROrderUseCase.repository.createOrder(drCreateOrderRequest = request)
                .onStart {
                    showLoading()
                }.catch {
                    hideLoading()
                }.collect {
                    handleOrderCreated(it, "DR")
                }
        }
    }

    override fun loadTransferPreview(
        favoriteId: String?,
        amount: String?,
        transactionId: String?
    ) {
        viewModelScope.launch {
            // When busy, the profile and input-info requests are skipped, but the previously
            // stored `inputInfo` is still reloaded below.
            if (!isBusy) {
                showLoading()

                val customerProfileResponse =
                    customerProfileUseCase.getCustomerProfile()
                if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                        statusLiveData,
                        Resource(customerProfileResponse.status),
                        customerProfileResponse
                    )
                ) {
                    // The sender id is copied only when the profile status check passes. Otherwise
                    // the input-info request still runs, using the raw response id.
                    userInputModel?.senderProfile?.apply {
                        this.id = customerProfileResponse.data?.id
                    }
                }
                // Requests the form as the sender. Both parties are passed with type "customer",
                // and a null `favoriteId` becomes an empty string.
                this@P2PWalletNonTrueDetailViewModel.inputInfo =
                    (sendMoneyUseCase as TemplateUseCase).getInputInfo(
                        ConfigPreferences.customerConfiguration.sendMoneyToNonTrueServiceId,
                        ConfigPreferences.currentLanguageCode,
                        null,
                        P2PWalletNonTrueType.SENDER.id,
                        customerProfileResponse.data?.id,
                        "customer",
                        userInputModel?.receiverProfile?.id,
                        "customer",
                        this@P2PWalletNonTrueDetailViewModel.referenceId,
                        favoriteId.orEmpty(),
                        amount,
                    )
            }
            // Runs whether or not the fetch above happened, so nothing is loaded only while
            // `inputInfo` is still null.
            this@P2PWalletNonTrueDetailViewModel.inputInfo?.let {
                loadInputInfo(
                    it,
                    ConfigPreferences.customerConfiguration.sendMoneyToNonTrueServiceId
                )
            }
        }
    }
}
