/*
 * Drives the peer-to-peer send-money detail screen: it loads the transfer's input form, fills each
 * field's value, and turns the filled form into a create-order request. loadTransferPreview gets
 * the sender id and the input info, then loadInputInfo builds display items with
 * toTransactionInputs and editable items with resolveExtInputs. For the amount field,
 * resolveExtInputs calls resolveAmountInput, which takes the wallet balance whose currency matches
 * the service. submitP2POrder checks limits and validation, rebuilds orderDetails from
 * selectedInputs plus payee entries, and sends the order, whose response goes to
 * handleOrderCreated. The isBusy flag separates the first full load from later calls that only
 * refresh amounts.
 */
package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import analytics.PaymentEvent
import analytics.ScreenEvents
import app.config.ConfigPreferences
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.RequestBuilder
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCase
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCaseImpl
import com.talsaria.money.customer.base.extensions.applyNrcValue
import com.talsaria.money.customer.base.extensions.initNrcConfig
import com.talsaria.money.customer.base.extensions.toItemOrderDetail
import com.talsaria.money.customer.base.presentation.templateconfig.TemplateConfigViewModel
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.base.util.InputViewHelper
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.ItemOrderDetail
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.UserInputModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import com.talsaria.money.customer.constant.model.response.OrderCreateResponse
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.constant.model.response.buildFilterInputDetails
import com.talsaria.money.customer.p2pwallet.R
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import createorder.CreateOrderUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.common.MoneyUtils
import orderrequest.CreateOrderRequest
import resource.Resource

/**
 * ViewModel for P2P wallet send-money detail.
 *
 * Inherits from [TemplateConfigViewModel] for dynamic form rendering.
 * Own use cases: GetServiceDetailUseCase, GetDataBalanceUseCase, CreateOrderUseCase.
 */
@HiltViewModel
open class P2PWalletSendmoneyDetailViewModel @Inject constructor(
    val analyticsProvider: AnalyticsDispatcher,
    val customerProfileUseCase: GetCustomerProfileUseCase2,
    templateUseCase: TemplateUseCaseImpl,
) : TemplateConfigViewModel() {

    // Derived use cases — own (not in base)
    @Inject
    lateinit var createP2POrderUseCase: CreateOrderUseCase

    /**
     * Field-injected, so it is unset until Hilt injects the instance; reading it earlier throws
     * UninitializedPropertyAccessException, as it does for the other lateinit use cases.
     */
    @Inject
    lateinit var getServiceDetailUseCase: GetServiceDetailUseCase

    /**
     * Supplies the wallet balances that resolveAmountInput filters by the service currency.
     */
    @Inject
    lateinit var getCustomerBalanceUseCase: GetDataBalanceUseCase

    // Base use case
    val sendMoneyUseCase: RequestBuilder = templateUseCase

    // ---- State ----

    val mutableEvents: MutableSharedFlow<Any> = MutableSharedFlow()

    /**
     * Refers to the same MutableSharedFlow instance as mutableEvents, so holders of events can
     * also emit into it.
     */
    val events: MutableSharedFlow<Any> = mutableEvents

    /** User input model — sender and receiver profiles */
    var userInputModel: UserInputModel? = null

    /** Reference id passed to the input info request */
    var referenceId: String? = null

    /** Cached input info response from the inquiry step */
    var inputInfo: BaseResponseModel<InputInfoResponse>? = null

    /** Collected selected inputs for order creation */
    val selectedInputs: ArrayList<TransInputCommon> = ArrayList()

    /** Built order detail list for order creation */
    val orderDetails: ArrayList<ItemOrderDetail> = ArrayList()

    /** Order confirmation info */
    val orderConfirmInfo: OrderConfirmInfoModel = OrderConfirmInfoModel()

    /** Status posted when an amount input exceeds its limit on submit */
    val mutableStatus: MutableLiveData<Resource<Status>> = MutableLiveData()

    /**
     * Refers to the same LiveData as mutableStatus; submitP2POrder posts an empty Status here when
     * an amount limit is exceeded.
     */
    val amountStatus: MutableLiveData<Resource<Status>> = mutableStatus

    // ---- Transfer amount initialization (P2P-specific) ----

    /**
     * Resolves P2P transfer amount by fetching service details + customer balance.
     *
     * Flow:
     * 1. Fetch ServiceDetailResponse → get currency
     * 2. Fetch DataBalances → find first matching currency
     * 3. Set amount model's currency, amountUser and input detail
     */
    suspend fun resolveAmountInput(
        model: P2PWalletSendmoneyDetailViewModel,
        detail: ItemInputDetail?,
        serviceId: Int,
        amountModel: ItemAmountModel?
    ): TransInputCommon? {
        // The service detail is fetched first because its currency decides which balance is used
        // further down.
        val serviceDetail = with(model.getServiceDetailUseCase.getServiceDetail(serviceId)) {
            // When the helper reports a failed status, the method returns null, and
            // resolveExtInputs then drops the amount field from the form.
            if (!AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                    model.statusLiveData,
                    Resource(status),
                    this
                )
            ) return null
            // The with block yields the response itself, so serviceDetail holds the full response
            // and not just its data.
            this
        }

        // The balances are only fetched after the service detail check has passed, so a failed
        // service lookup never triggers this call.
        val dataBalances = with(model.getCustomerBalanceUseCase.getDataBalances()) {
            if (!AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                    model.statusLiveData,
                    Resource(status),
                    this
                )
            ) return null
            // As with serviceDetail, the whole balance response is kept so its status titles can
            // be reused in the error below.
            this
        }

        // This can be null if the service detail has no data; the filter then keeps only balances
        // whose currency is also null.
        val serviceCurrency = serviceDetail.data?.currency
        // Example: with service currency MMK and balances [USD 10, MMK 5000, MMK 20], this keeps
        // [MMK 5000, MMK 20].
        val balances = dataBalances.data?.filter { it.currency == serviceCurrency }
        // No balance in the service currency counts as a missing source of funds and produces a
        // screen error instead of an amount field.
        if (balances.isNullOrEmpty()) {
            val errorMessage = BaseApplication.getInstance().getString(R.string.p2pwallet_error_sof_not_found)
            // The localized message fills five text slots of the fail Status, and the titles are
            // copied from the balance response's own status.
            model.statusLiveData.value = Resource(
                Status(
                    "fail", errorMessage, errorMessage, errorMessage, errorMessage, errorMessage,
                    dataBalances.status.titleEnglish, dataBalances.status.titleLocal
                )
            )
            // A null result tells callers to skip or keep the amount field unchanged.
            return null
        }

        // The non-null assertion relies on the empty check above; only the first matching balance
        // is used, so MMK 5000 wins in the example.
        val balance = balances!!.first()
        // If a model is passed in, it is edited in place and returned, so any list already holding
        // that instance sees the new currency and balance.
        val resultAmount = (amountModel ?: ItemAmountModel()).apply {
            this.currency = balance.currency
            this.amountUser = balance.balance
            this.itemInputDetail = detail
            // Setting this on the shared detail makes the amount editable, even if the input info
            // had marked it as disabled.
            this.itemInputDetail?.isDisableEdit = false
            this.viewType = FormComponentType.AMOUNT.value
        }

        // For a new model, the result is a fresh ItemAmountModel; otherwise it is the same object
        // that was passed in.
        return resultAmount
    }

    // ---- Add payee order details ----

    /**
     * Adds receiver user_id, type, and P2P service ID to order details.
     */
    open fun addPayeeOrderDetails() {
        // The three entries are appended after the entries from buildOrderDetails, so
        // submitP2POrder must clear orderDetails first to avoid duplicates on a repeated submit.
        orderDetails.add(ItemOrderDetail().apply {
            // The value is null when no receiver profile has been set on userInputModel.
            key = "payee_user.user_id"
            value = userInputModel?.receiverProfile?.id
        })
        orderDetails.add(ItemOrderDetail().apply {
            key = "payee_user.user_type"
            // Payee type is fixed to the customer constant; loadTransferPreview uses the same
            // constant as the default receiver type.
            value = CUSTOMER
        })
        orderDetails.add(ItemOrderDetail().apply {
            key = "product_service.id"
            // This matches the serviceId that submitP2POrder puts on the CreateOrderRequest, since
            // both read the same configuration value.
            value = ConfigPreferences.getCustomerConfiguration().p2pServiceId
        })
    }

    // ---- Build order detail ----

    /**
     * Builds order details from all qualified/visible selected inputs,
     * then appends MM_NRC parsed sub-fields.
     */
    fun buildOrderDetails() {
        // Only inputs that pass the qualified/visible filter reach the order; hidden fields in
        // selectedInputs are left out.
        val inputs = InputFormUtils.filterQualifiedVisible(selectedInputs)
        // Amount models add their entry through the wrapped itemInputDetail; a model without one
        // adds nothing.
        inputs.filterIsInstance<ItemAmountModel>().forEach { amountModel ->
            amountModel.itemInputDetail?.let { amountInput ->
                orderDetails.add(ItemOrderDetail().apply {
                    paymentType = amountInput.paymentType
                    key = amountInput.key
                    // resolveSubmitValue gives the value sent to the server, which may differ from
                    // the formatted displayValue shown on screen.
                    value = InputFormUtils.resolveSubmitValue(amountInput)
                    category = amountInput.category
                })
            }
        }
        // resolveExtInputs sets isKeyCreateOrder on every non-amount extension input, so those are
        // the inputs picked up here.
        val keyInputs = inputs.filterIsInstance<ItemInputDetail>().filter { it.isKeyCreateOrder }
        keyInputs.forEach { input ->
            orderDetails.add(ItemOrderDetail().apply {
                paymentType = input.paymentType
                key = input.key
                value = InputFormUtils.resolveSubmitValue(input)
                category = input.category
            })
            // For MM_NRC type, append parsed sub-fields
            if (input.dataType == FieldType.MM_NRC.type) {
                // An MM_NRC field therefore gives two entries: its own submit value above, then
                // the extra entry built by toItemOrderDetail.
                orderDetails.add(input.toItemOrderDetail())
            }
        }
    }

    /** Extract receiver full name from ItemInputDetail */
    fun getReceiverFullName(): String? {
        // Returns null before the form has been loaded into commonInputsLiveData.
        val inputs = commonInputsLiveData.value ?: return null
        for (input in inputs) {
            // The first input with this key wins; later inputs with the same key are ignored.
            if (input is ItemInputDetail && input.key == "receiver.full_name") {
                // The value must be a String or null; any other type makes this cast throw
                // ClassCastException.
                return input.value as String?
            }
        }
        // Also reached when no input carries the key, so callers cannot tell a missing field from
        // an empty one.
        return null
    }

    // ---- Order handling ----

    /**
     * Handles order creation response.
     * On success: fires [PaymentEvent.Topup.OrderSubmittedEvent] with payment method,
     * then passes the created order id on.
     */
    fun handleOrderCreated(
        response: BaseResponseModel<OrderCreateResponse>,
        paymentMethod: String
    ) {
        // Track order result analytics (code and message only on failure)
        val orderEvent = ScreenEvents.P2PWallet.SendMoneyCreateOrder(
            if (response.status.isSuccessful) null else response.status.code,
            if (response.status.isSuccessful) null else response.status.message
        )
        // The result event is tracked before the status check, so failed orders are tracked too,
        // with their code and message.
        analyticsProvider.trackEvent(orderEvent)

        // On a failed status the method stops here, so the submitted event below is only tracked
        // for successful orders.
        if (!AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                statusLiveData,
                Resource(response.status),
                response
            )
        ) return

        // Track order submitted analytics
        analyticsProvider.trackEvent(PaymentEvent.Topup.OrderSubmittedEvent(paymentMethod))

        // The id is null when a successful response carries no data.
        val orderId = response.data?.id
        // The created order id, possibly null, is passed to showErrorMessage from the base class.
        showErrorMessage(orderId)
    }

    // ---- Send money preview ----

    /**
     * Maps [ItemInputDetail] list to display-only [TransInputCommon] items
     * with avatar, description, and formatted amount info.
     */
    open fun toTransactionInputs(details: List<ItemInputDetail>): List<TransInputCommon> {
        // The returned items are the same objects as in details, changed in place; an empty list
        // gives an empty result.
        val inputs = ArrayList<TransInputCommon>()
        for (i in details.indices) {
            val input = details[i].apply {
                // This category marks display items, which submitP2POrder uses as the filter when
                // validating.
                category = "transaction_inputs"
                val value = this.value
                if (value != null) {
                    this.valueInput = value
                    // Only a BigDecimal under the key amount, in any letter case, gets the
                    // currency prefix; a String amount falls through to plain toString.
                    if (value is BigDecimal && this.key.equals("amount", ignoreCase = true)) {
                        val decimalStr = MoneyFormatUtils.formatDecimal(null, value)
                        // Example: with the base currency MMK, this shows MMK followed by the
                        // value formatted by formatDecimal.
                        this.displayValue = "${this@P2PWalletSendmoneyDetailViewModel.currency} $decimalStr"
                    } else {
                        // Example: a key phone with value 0912 simply shows 0912.
                        this.displayValue = value.toString()
                    }
                }
                // The first and last items get extra decoration; with a single item, that item
                // gets both the avatar and the description.
                if (i == 0) {
                    this.avatarUrl = "http://localhost"
                }
                if (i == details.size - 1) {
                    this.description = BaseApplication.getInstance().getString(R.string.p2pwallet_send_money_instantly)
                }
                this.viewType = FormComponentType.USER_INFO.value
            }
            inputs.add(input)
        }

        return inputs
    }

    /**
     * Maps [ItemInputDetail] list to form [TransInputCommon] items.
     * Handles amount fields, input value resolution, and order creation input selection.
     */
    suspend fun resolveExtInputs(
        details: List<ItemInputDetail>,
        serviceId: Int
    ): List<TransInputCommon> {
        // Every call rebuilds selectedInputs from scratch, so only the latest resolution feeds
        // buildOrderDetails.
        val inputs = ArrayList<TransInputCommon>()
        selectedInputs.clear()

        for (detail in details) {
            detail.apply {
                // This category lets addSectionReferences and other code tell extension inputs
                // apart from display items.
                category = "ext_transaction_inputs"
            }

            val valueRefKey = detail.valueRefKey
            val transactionValueRefKey = detail.transactionValueRefKey
            when {
                // The amount is never taken from a reference key; it always comes from the wallet
                // balance that matches the service currency.
                detail.key.equals("amount", ignoreCase = true) -> {
                    val amountResult = resolveAmountInput(
                        model = this,
                        detail = detail,
                        serviceId = serviceId,
                        amountModel = null
                    ) ?: continue

                    selectedInputs.add(amountResult)
                    inputs.add(amountResult)
                    continue
                }
                else -> {
                    when {
                        // Only empty fields are filled from references; a value already present in
                        // the input info is kept.
                        detail.value.isNullOrEmpty() -> {
                            when {
                                // valueRefKey takes priority over transactionValueRefKey; when
                                // both are blank, the field stays empty.
                                !valueRefKey.isNullOrBlank() -> {
                                    // commonInputs holds the account info inputs, which
                                    // loadInputInfo assigns before calling this method.
                                    val refInput = commonInputs.firstOrNull { it is ItemInputDetail && it.key == valueRefKey } as? ItemInputDetail
                                    if (detail.dataType == FieldType.MM_NRC.type) {
                                        detail.value = refInput?.let { InputFormUtils.resolveSubmitValue(it) }
                                        // For an NRC field, applyNrcValue spreads the submit value
                                        // into the NRC parts; other types use initValue.
                                        detail.applyNrcValue()
                                    } else {
                                        detail.value = refInput?.value
                                        detail.initValue()
                                    }
                                }
                                !transactionValueRefKey.isNullOrBlank() -> {
                                    // inputDetails holds the transaction inputs, which
                                    // loadInputInfo also assigns before this method runs.
                                    val refInput = inputDetails.firstOrNull { it.key == transactionValueRefKey }
                                    if (detail.dataType == FieldType.MM_NRC.type) {
                                        detail.value = refInput?.let { InputFormUtils.resolveSubmitValue(it) }
                                        detail.applyNrcValue()
                                    } else {
                                        detail.value = refInput?.value
                                        detail.initValue()
                                    }
                                }
                            }
                        }
                        !detail.value.isNullOrEmpty() && detail.key.equals("amount", ignoreCase = true) -> {
                            // The value must be numeric text, because toBigDecimal throws
                            // NumberFormatException otherwise.
                            val formattedAmount = MoneyUtils.formatDecimal(detail.value.toString().toBigDecimal(), null, null)
                            detail.displayValue = formattedAmount
                            detail.valueInput = formattedAmount
                        }
                    }

                    // Marking the input as key makes buildOrderDetails send it with the order.
                    detail.isKeyCreateOrder = true
                    selectedInputs.add(detail)
                    inputs.add(detail)
                }
            }
        }

        return inputs
    }

    /**
     * Processes input info response and populates form inputs.
     *
     * Steps:
     * 1. Build display inputs from account info + transaction inputs + ext inputs
     * 2. Add transaction_input and ext_transaction_input section references
     * 3. Fetch MM_NRC config if needed
     * 4. On re-entry (busy=true): refresh amount fields from current service currency/balance
     */
    suspend fun loadInputInfo(
        response: BaseResponseModel<InputInfoResponse>,
        serviceId: Int
    ) {
        // isBusy becomes true after the first full load. From then on, calls only refresh amount
        // models with the current service currency and balance, and the response's input lists are
        // not read again.
        if (isBusy) {
            // A copy is made so that index replacement does not change the list the LiveData
            // currently holds.
            val inputs = commonInputsLiveData.value?.toMutableList()
            inputs?.forEachIndexed { index, input ->
                if (input is ItemAmountModel) {
                    val detail = input.itemInputDetail
                    if (detail?.key.equals("amount", ignoreCase = true)) {
                        // The existing model is passed in, so its currency and balance are updated
                        // in place to match the current service.
                        resolveAmountInput(
                            model = this,
                            detail = detail,
                            serviceId = serviceId,
                            amountModel = input
                        )?.let {
                            // The model is only replaced when resolution succeeds; on failure the
                            // old amount stays and the error goes to statusLiveData.
                            inputs[index] = it
                        }
                    }
                }
            }
            // Posting the copied list makes observers redraw even though the models were changed
            // in place.
            commonInputsLiveData.value = inputs
        } else {
            // The filtered input details are used here only to decide whether the NRC
            // configuration must be fetched.
            val detailInputs = response.data
                ?.buildFilterInputDetails()
                .orEmpty()
            
            // The NRC config is fetched before initNrcConfig runs below, which reads it from
            // getMmNrcConfigLiveData().
            if (containsMmNrc(detailInputs)) {
                fetchMmNrcConfig()
            }

            response.data?.let { inputData ->
                inputData.lstAccountInfor?.forEach { input ->
                    input.initValue()
                }

                inputData.lstTransInput?.forEach { input ->
                    input.initValue()
                }

                inputData.lstExtTrans?.forEach { input ->
                    if (input.dataType == FieldType.MM_NRC.type) {
                        // If the config has not arrived yet, the LiveData value is null and
                        // initNrcConfig receives null.
                        input.initNrcConfig(getMmNrcConfigLiveData().value)
                    } else {
                        input.initValue()
                    }
                }

            }
            statusLiveData.value = Resource(response.status)
            val inputs = ArrayList<TransInputCommon>()

            // commonInputs is only replaced when account info exists; otherwise the earlier list
            // is kept for valueRefKey lookups.
            response.data?.lstAccountInfor?.let { accountInputs ->
                commonInputs = accountInputs.toMutableList()
            }

            response.data?.let { secondaryData ->
                secondaryData.lstTransInput?.let { transInputs ->
                    inputDetails = transInputs.toMutableList()
                    // Transaction inputs are turned into display items before the extension
                    // inputs, so they come first in the form.
                    val transFormInputs = toTransactionInputs(inputDetails).toMutableList()
                    InputFormUtils.run {
                        addSectionReferences("transaction_input", transFormInputs, secondaryData.references)
                    }
                    inputs.addAll(transFormInputs)
                }

                secondaryData.lstExtTrans?.let { extInputs ->
                    itemInputs = extInputs.toMutableList()
                    // The extension inputs are resolved after commonInputs and inputDetails are
                    // set, because their reference keys look values up in those lists.
                    val extFormInputs = resolveExtInputs(
                        details = itemInputs,
                        serviceId = serviceId
                    ).toMutableList()
                    InputFormUtils.run {
                        addSectionReferences("ext_transaction_input", extFormInputs, secondaryData.references)
                    }
                    inputs.addAll(extFormInputs)
                }
            }
            // The form is shown in this order: display items first, then extension inputs, each
            // with section references added.
            commonInputsLiveData.value = inputs
            hideLoading()
            // Set last, so a failure before this line leaves isBusy false and the next load
            // repeats the full build.
            isBusy = true
        }

        // Runs in both branches, so observers of statusLiveData4 get the response status on every
        // load.
        statusLiveData4.value = Resource(response.status)
    }

    // ---- Submit target implementation ----

    /**
     * Validates all inputs, builds order details, then creates order.
     */
    open fun submitP2POrder(
        fullName: String?,
        payeeAddress: String?,
        remark: String?
    ) {
        // Every early return below must call hideLoading to balance this call.
        showLoading()

        // Check amount limits of qualified/visible inputs first
        val qualifiedInputs = commonInputsLiveData.value?.let { InputFormUtils.filterQualifiedVisible(it) }
        // This limit check runs before validation, so an exceeded amount is reported through
        // amountStatus alone.
        if (InputViewHelper.isAnyAmountExceeded(qualifiedInputs)) {
            mutableStatus.value = Resource(Status())
            hideLoading()
            return
        }

        // Validate all inputs
        val app = BaseApplication.getInstance()
        // A true result means an error was found, and submission stops; only items of the
        // transaction_inputs category are checked.
        if (validateAllInputs(
                app.getString(R.string.base_title_error_blank),
                app.getString(R.string.base_error_input_wrong),
                app.getString(R.string.base_error_send_money_to_current_number),
                commonInputsLiveData.value ?: ArrayList(),
                filterByComponentCategory = listOf("transaction_inputs")
            )
        ) {
            hideLoading()
            return
        }

        // Clearing first keeps repeated submits from adding the same entries again; the entries
        // from buildOrderDetails come before the payee entries.
        orderDetails.clear()
        buildOrderDetails()
        addPayeeOrderDetails()

        // Create the order and handle the response
        viewModelScope.launch {
            val configuration = ConfigPreferences.getCustomerConfiguration()
            // The request shares the orderDetails list, so editing it before the flow is collected
            // would change what gets sent.
            val request = CreateOrderRequest(
                orderDetails = orderDetails,
                serviceId = configuration.p2pServiceId
            )
            createP2POrderUseCase.orderRepository
                .createOrder(request)
                .onStart {
                    showLoading()
                }
                .catch {
                    // An exception in the flow only hides the loading indicator;
                    // handleOrderCreated is not called.
                    hideLoading()
                }
                .collect { response -> handleOrderCreated(response, PAYMENT_METHOD_TMN) }
        }
    }

    // ---- loadTransferPreview ----

    /**
     * Loads inquiry input info for the P2P transfer preview.
     */
    open fun loadTransferPreview(
        favoriteId: String?,
        amount: String?,
        receiverType: String?
    ) {
        viewModelScope.launch {
            // On a later call, the fetch is skipped and the cached inputInfo is passed to
            // loadInputInfo again, which then only refreshes the amounts.
            if (!isBusy) {
                showLoading()
                // The profile is only fetched when no account detail is cached in AppDataHolder.
                val customerId = AppDataHolder.getInstance().accountDetail?.id
                    ?: run {
                        with(customerProfileUseCase.getCustomerProfile()) {
                            if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                                    statusLiveData,
                                    Resource(status),
                                    this
                                )
                            ) {
                                // The sender id on userInputModel is only updated when the profile
                                // call succeeds.
                                userInputModel?.senderProfile?.id = this.data?.id
                            }
                            // The id is taken from the response even after a failed status, so
                            // customerId can be null.
                            this.data?.id
                        }
                    }
                val configuration = ConfigPreferences.getCustomerConfiguration()
                // The cast throws ClassCastException if the injected RequestBuilder is not a
                // TemplateUseCase.
                inputInfo = (sendMoneyUseCase as TemplateUseCase).getInputInfo(
                    configuration.p2pServiceId,
                    ConfigPreferences.getCurrentLanguageCode(),
                    null,
                    null,
                    customerId,
                    "customer",
                    userInputModel?.receiverProfile?.id,
                    receiverType ?: CUSTOMER,
                    referenceId,
                    favoriteId ?: "",
                    amount,
                )
            }
            // Nothing is loaded when the first fetch has not stored any inputInfo.
            inputInfo?.let { data ->
                loadInputInfo(data, ConfigPreferences.getCustomerConfiguration().p2pServiceId)
            }
        }
    }

    companion object {
        /**
         * Used both as the payee user type and as the default receiver type.
         */
        private const val CUSTOMER = "customer"
        /**
         * The payment method recorded in the submitted-order analytics event.
         */
        private const val PAYMENT_METHOD_TMN = "TMN"
    }
}
