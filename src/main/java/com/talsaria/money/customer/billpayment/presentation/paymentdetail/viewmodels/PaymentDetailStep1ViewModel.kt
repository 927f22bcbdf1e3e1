/*
 * Runs the first step of a bill payment form. It loads the provider's input template, the service
 * detail and the account balances, turns the template into form items, and checks the entered
 * amount before asking for the payment. On first use, loadTemplate fetches the three responses at
 * the same time and stores the template in inputInfo. It then picks the balance whose currency
 * matches the service and builds either the account-information form or the external-transaction
 * form, depending on the template's API-integration flag. If inputInfo is already set, it only
 * clears the fields whose values come from references. submitPayment reads the amount item and the
 * selected balance that loadTemplate fills in, so loadTemplate must run first; outcomes are
 * emitted on the event flows and statusLiveData.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import analytics.ScreenEvents
import app.billpayment.BillPaymentRepositoryHolder
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCase
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetPaymentsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.RequestBuilder
import com.talsaria.money.customer.base.extensions.initNrcConfig
import com.talsaria.money.customer.base.extensions.orZeroDecimal
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.constant.model.response.Status
import app.config.ConfigPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import resource.Resource
import app.domain.result.ApiResult
import app.domain.result.UiEvent
import app.analytics.AnalyticsDispatcher
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class PaymentDetailStep1ViewModel @Inject constructor(
    @ApplicationContext val appContext: Context,
    val cacheProvider: BillPaymentRepositoryHolder,
    billPaymentUsecase: RequestBuilder,
    val serviceDetailUsecase: GetServiceDetailUseCase,
    val customerBalanceUsecase: GetDataBalanceUseCase,
    val userUsecase: GetPaymentsUseCase,
    val analyticsProvider: AnalyticsDispatcher
) : PaymentDetailBaseViewModel() {

    /**
     * The injected RequestBuilder must also be a TemplateUseCase; the unchecked cast fails while
     * the view model is being built if it is not.
     */
    val billPaymentUsecase: TemplateUseCase = billPaymentUsecase as TemplateUseCase

    /**
     * When set, its id is sent as the phone number for the template request, and its account
     * number prefills the reference field of API-integrated forms.
     */
    var favorite: Favorite? = null
    /**
     * Sent as the mobile number for the template request; a non-blank value, like a favorite,
     * makes loadTemplate submit API-integrated forms automatically.
     */
    var partnerReference: String? = null

    // set from the template's isAPIIntegration flag
    var apiIntegrated = false
    var isPending = false
    var isResponseObtained = false


    /**
     * validate inputs
     */
    fun submitPayment() {
        // checkif amount > user balance
        val amountModel = InputFormUtils.filterQualifiedVisible(items)
            .filterIsInstance<ItemAmountModel>()
            .firstOrNull()
        // Only the first amount item among the visible, qualified items is checked; with none, the
        // amount counts as zero and this balance check passes.
        val amountStr = amountModel?.itemInputDetail?.valueInput?.toString()

        val amountValue = try {
            if (amountStr == null) {
                BigDecimal.ZERO
            } else {
                // A US-locale DecimalFormat with BigDecimal parsing reads grouping commas and a
                // dot decimal, so "1,250.50" becomes 1250.50 with no rounding through double.
                val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                formatter.isParseBigDecimal = true
                 try {
                    formatter.parseObject(amountStr) as BigDecimal
                 } catch (e: ParseException) {
                    // Text that cannot be parsed from its start counts as zero, so it passes this
                    // check and is left to the field validation below.
                    null
                } ?: BigDecimal.ZERO
            }
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }

        // amountUser is the selected balance copied into the amount item by loadTemplate; if it is
        // missing, any positive amount fails, for example 5 > 0.
        val userBalance = amountModel?.amountUser ?: BigDecimal.ZERO

        if (amountValue > userBalance) {
            viewModelScope.launch {
                _balanceErrorEvents.emit(ApiResult.Error(Status()))
            }
            return
        }

        // Runs only after the balance check passes; a balance failure emits its own error and
        // skips field validation.
        val hasError = validateAllInputs(
            appContext.getString(R.string.base_title_error_blank),
            appContext.getString(R.string.base_error_input_wrong),
            appContext.getString(R.string.base_error_send_money_to_current_number),
            items,
            true
        )
        if (hasError) {
            // A manual entry with errors emits Idle. When a favorite or partner reference exists,
            // which is when loadTemplate may have called this method by itself, the errors are
            // reported as an Empty balance result instead.
            if (!hasFavorite() && !hasPartnerReference()) {
                viewModelScope.launch {
                    _uiEvents.emit(UiEvent.Idle.INSTANCE)
                }
            } else {
                viewModelScope.launch {
                    _balanceErrorEvents.emit(ApiResult.Empty())
                }
            }
            return
        }

        // API-integrated payments skip the comparison with selectedBalance below and go straight
        // to the request, provided the template was loaded.
        if (apiIntegrated) {
            if (inputInfo != null) {
                showLoading()
                viewModelScope.launch {
                    requestBillPayment()
                }
            }
            return
        }

        // compare the entered amount with the selected balance
        val inputAmountStr = InputFormUtils.filterQualifiedVisible(items)
            .filterIsInstance<ItemAmountModel>()
            .firstOrNull()?.itemInputDetail?.valueInput?.toString()

        val inputAmount = try {
            val parsed = if (inputAmountStr != null) {
                val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                formatter.isParseBigDecimal = true
                try {
                    formatter.parseObject(inputAmountStr) as BigDecimal
                } catch (e: ParseException) {
                    null
                }
            } else {
                null
            }
            parsed.orZeroDecimal()
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }

        // A missing selected balance or balance gives -1 and is treated as too little money; with
        // balance 100 and input 150, compareTo returns a negative value and the error is emitted.
        val balanceCompare = selectedBalance?.balance?.compareTo(inputAmount) ?: -1
        if (balanceCompare < 0) {
            viewModelScope.launch {
                _balanceErrorEvents.emit(ApiResult.Error(Status()))
            }
        } else if (inputInfo != null) {
            showLoading()
            viewModelScope.launch {
                requestBillPayment()
            }
        }
    }

    /**
     * Sent api service_detail+ api payment_detail ở bước 1
     */
    fun loadTemplate() {
        // If the template is already loaded, no request is made: values that other fields fill in
        // through valueRefKey or transactionValueRefKey are cleared so they can be filled again.
        if (inputInfo != null) {
            inputInfo?.lstAccountInfor?.forEach { item ->
                if (!item.valueRefKey.isNullOrBlank() || !item.transactionValueRefKey.isNullOrBlank()) {
                    // Account-information NRC fields keep their value, while the same kind of
                    // field in the two lists below is cleared and its NRC config is rebuilt from
                    // the current config value.
                    if (item.dataType != FieldType.MM_NRC.type){
                        item.value = null
                    }
                }
            }
            inputInfo?.lstExtTrans?.forEach { item ->
                if (!item.valueRefKey.isNullOrBlank() || !item.transactionValueRefKey.isNullOrBlank()) {
                    item.value = null
                    if (item.dataType == FieldType.MM_NRC.type) {
                        item.nrcConfigRes = null
                        item.initNrcConfig(getMmNrcConfigLiveData().value)
                    }
                }
            }
            inputInfo?.lstTransInput?.forEach { item ->
                if (!item.valueRefKey.isNullOrBlank() || !item.transactionValueRefKey.isNullOrBlank()) {
                    item.value = null
                    if (item.dataType == FieldType.MM_NRC.type) {
                        item.nrcConfigRes = null
                        item.initNrcConfig(getMmNrcConfigLiveData().value)
                    }
                }
            }
        } else {
            showLoading()
            viewModelScope.launch {
                // The three requests run at the same time in viewModelScope and are awaited
                // together, so the slowest one decides when the form appears.
                val paymentDetailRequest = async {
                    billPaymentUsecase.getInputInfo(
                        providerData.serviceId,
                        ConfigPreferences.getCurrentLanguageCode(),
                        providerData.id,
                        mobileNumber = partnerReference,
                        phoneNumber = favorite?.id?.toString().orEmpty(),
                    )
                }
                val getServiceDetailRequest = async {
                    // Without a serviceId, no service detail is requested; the null result then
                    // fails the success check, so no balance is selected.
                    providerData.serviceId?.let {
                        serviceDetailUsecase.getServiceDetail(
                            it
                        )
                    }
                }
                val getDataBalanceRequest = async {
                    customerBalanceUsecase.getDataBalances()
                }

                val billPaymentRes = paymentDetailRequest.await()
                val serviceDetailRes = getServiceDetailRequest.await()
                val dataBalanceRes = getDataBalanceRequest.await()

                // Joins all three template lists only to find out whether any field needs the NRC
                // config.
                val items = buildList<ItemInputDetail> {
                    (billPaymentRes?.data)?.let { dataInfo->
                        dataInfo.lstAccountInfor?.let { addAll(it) }
                        dataInfo.lstTransInput?.let { addAll(it) }
                        dataInfo.lstExtTrans?.let { addAll(it) }
                    }
                }
                // This runs before the fields below read getMmNrcConfigLiveData().value to initialise
                // their NRC config.
                if (containsMmNrc(items)){
                    fetchMmNrcConfig()
                }
                hideLoading()
                statusLiveData.value = Resource(billPaymentRes.status)
                // Only the first failing status is tracked, checked in the order template, service
                // detail, balances; null means all three succeeded.
                if (billPaymentRes?.status?.isSuccessful != true) {
                    trackPaymentResult(billPaymentRes?.status)
                } else if (serviceDetailRes?.status?.isSuccessful != true) {
                    trackPaymentResult(serviceDetailRes?.status)
                } else if (dataBalanceRes?.status?.isSuccessful != true) {
                    trackPaymentResult(dataBalanceRes?.status)
                } else {
                    trackPaymentResult(null)
                }

                // Only a failed template stops the build; failed service detail or balance
                // requests still show the form, with no selected balance.
                if (billPaymentRes?.status?.isSuccessful != true) {
                    return@launch
                }
                inputInfo = billPaymentRes?.data
                inputInfo?.apply {
                    lstAccountInfor?.forEach {
                        // NRC fields get their config from the value fetched above, and all other
                        // fields start with their initial value.
                        if (it.dataType == FieldType.MM_NRC.type) {
                            it.initNrcConfig(getMmNrcConfigLiveData().value)
                        } else {
                            it.initValue()
                        }
                    }
                    lstTransInput?.forEach {
                        if (it.dataType == FieldType.MM_NRC.type) {
                            it.initNrcConfig(getMmNrcConfigLiveData().value)
                        } else {
                            it.initValue()
                        }
                    }
                    lstExtTrans?.forEach {
                        if (it.dataType == FieldType.MM_NRC.type) {
                            it.initNrcConfig(getMmNrcConfigLiveData().value)
                        } else {
                            it.initValue()
                        }
                    }
                }
                apiIntegrated = billPaymentRes?.data?.isAPIIntegration ?: false

                if (serviceDetailRes?.status?.isSuccessful == true && dataBalanceRes?.status?.isSuccessful == true) {
                    // chọn ra balance theo currency của service-code
                    val currency = serviceDetailRes?.data?.currency
                    dataBalanceRes?.data?.let {
                        // The first balance whose currency equals the service currency is chosen;
                        // if none matches, a Failure is emitted, but the form is still built.
                        selectedBalance = it.find { item -> item.currency == currency }
                        if (selectedBalance == null) {
                            _balanceErrorEvents.emit(ApiResult.Failure(null))
                        }
                    }
                }

                // add header
                val header = ItemInputDetail(
                    key = "header",
                    label = appContext.getString(R.string.billpayment_pay_to),
                    valueInput = providerData.displayName,
                    avatarUrl = providerData.imageUrl
                )

                if (apiIntegrated) {
                    val headers = arrayListOf(header)
                    if (hasFavorite()) {
                        // prefill the reference field with the favorite's account number
                        inputInfo?.lstAccountInfor?.firstOrNull {
                            // Only the first field with key "partner_ref_number" or a key
                            // containing "external_transaction_id" is prefilled; the match is
                            // case-sensitive.
                            it.key == "partner_ref_number" ||
                                it.key?.contains("external_transaction_id", false) == true
                        }?.let {
                            it.displayValue = favorite?.accountNumber
                            it.valueInput = favorite?.accountNumber
                        }
                    }
                    val itemsLst = arrayListOf<TransInputCommon>()
                    inputInfo?.lstAccountInfor?.forEach {
                        // The amount field is wrapped in an editable ItemAmountModel carrying the
                        // selected balance, which is what submitPayment later reads as amountUser.
                        if ("amount".equals(it.key, ignoreCase = true)) {
                            // đổi thành AMOUNT
                            val itemModel = ItemAmountModel().apply {
                                currency = selectedBalance?.currency
                                amountUser = selectedBalance?.balance
                                itemInputDetail = it
                                itemInputDetail?.isDisableEdit = false
                                viewType = FormComponentType.AMOUNT.value
                            }
                            itemsLst.add(itemModel)
                        }else{
                            itemsLst.add(it)
                        }
                    }
                    InputFormUtils.addSectionReferences("account_information", itemsLst, inputInfo?.references)
                    setHeaderItems(headers)
                    setItems(itemsLst)
                }
                else {
                    // Non-integrated forms are built from lstExtTrans instead of lstAccountInfor,
                    // under the "ext_transaction_input" section references.
                    val headers = arrayListOf(header)
                    val itemsLst = arrayListOf<TransInputCommon>()
                    inputInfo?.lstExtTrans?.forEach {
                        if ("amount".equals(it.key, ignoreCase = true)) {
                            // đổi thành AMOUNT
                            val itemModel = ItemAmountModel().apply {
                                currency = selectedBalance?.currency
                                amountUser = selectedBalance?.balance
                                itemInputDetail = it
                                itemInputDetail?.isDisableEdit = false
                                viewType = FormComponentType.AMOUNT.value
                            }
                            itemsLst.add(itemModel)
                        }else{
                            itemsLst.add(it)
                        }
                    }
                    InputFormUtils.addSectionReferences("ext_transaction_input", itemsLst, inputInfo?.references)
                    setHeaderItems(headers)
                    setItems(itemsLst)

                    // PaymentDetailLoader runs in its own coroutine, so this one goes on to the
                    // auto-submit check without waiting for it.
                    viewModelScope.launch {
                        PaymentDetailLoader(this@PaymentDetailStep1ViewModel).load()
                    }
                }

                // thực hiện case bill payment
                if (apiIntegrated && (hasFavorite() || hasPartnerReference())) {
                    submitPayment()
                }
            }
        }
    }

    /**
     * Sends one provider-selection analytics event per template load, with the subtype and
     * provider ids; the error code and message are null when the status is null.
     */
    private fun trackPaymentResult(status: Status?) {
        analyticsProvider.trackEvent(
            ScreenEvents.BillPaymentProviderSelect(
                subTypeId = providerData.subtypeId?.toString(),
                providerId = providerData.id?.toString(),
                errorCode = status?.code,
                errorMessage = status?.message
            )
        )
    }

    fun hasFavorite(): Boolean = favorite != null
    fun hasPartnerReference(): Boolean {
        return !partnerReference.isNullOrBlank()
    }


    companion object {
        /**
         * Returns the second value of the first pair whose first value equals key, so for key "a"
         * and [("a","1"),("a","2")] it gives "1". It returns null for a null key, a null list or
         * no match.
         */
        fun findPairValue(key: String?, list: ArrayList<Pair<String, String>>?): String? {
            list?.forEach { pair ->
                val left = pair.first ?: return@forEach
                if (key != null && key == left) return pair.second
            }
            return null
        }
    }


}
