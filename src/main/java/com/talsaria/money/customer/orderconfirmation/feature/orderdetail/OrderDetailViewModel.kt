/*
 * Turns an order-detail response into the flat list of rows a receipt screen renders, and
 * publishes that list, the order, its status and footer messages through LiveData. showOrderDetail
 * is the entry point for a response. It stores the response and its status, sorts the order
 * configs into three field lists, then calls refreshDetails, which clears and rebuilds
 * receiptItems from that shared state. Reference policies matched by status section, location and
 * language give header rows inside the list and footer messages on their own LiveData. Share,
 * print, save and auto-save each post an order id to their own LiveData, and switchMap turns each
 * id into a new fetchOrderDetail call. A countdown timer is started only while paymentState is
 * pending or processing.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import order.analytics.OrderAnalytics
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.SuspendInvoker
import com.talsaria.money.customer.base.domain.usecases.UpdateSettingsUseCase
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.GeneralMessageDetailModel
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.SpaceModel
import com.talsaria.money.customer.constant.model.TitleOderDetail
import com.talsaria.money.customer.constant.model.TransactionDetailViewType
import com.talsaria.money.customer.constant.model.TransactionReceiptCodeModel
import com.talsaria.money.customer.constant.model.TransactionReceiptNoteModel
import com.talsaria.money.customer.constant.model.TransactionReceiptServiceModel
import com.talsaria.money.customer.constant.model.TransactionReceiptStatusModel
import com.talsaria.money.customer.constant.model.TransactionReceiptUserBalanceModel
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BottomConfiguration
import com.talsaria.money.customer.constant.model.response.HeaderOrderDetailModel
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.utility.models.OnlinePaymentConfigurations
import app.pref.AppSharePreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.ConfigPreferences
import app.shared.model.OrderType
import app.shared.model.ProfileSection
import app.shared.model.ReceiptItemType
import app.shared.model.SectionPosition
import app.shared.model.UpgradeStatus
import app.shared.model.ServiceKey
import app.shared.model.ServiceType
import app.shared.model.TransactionStatus
import app.shared.model.isPendingStatus
import app.shared.model.isRefundEligible
import app.shared.model.isSuccessStatus
import app.shared.model.isTerminalStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import domain.OrderConfirmationRepository
import resource.Resource
import state.PaymentState
import vb.ScrollTarget

/**
 * The three nullable use cases may be injected as null, so every call on historyUseCase goes
 * through a safe call.
 */
@HiltViewModel
open class OrderDetailViewModel @Inject constructor(
    val cryptoUtil: CryptoUtil,
    val transactionUseCase: UpdateSettingsUseCase,
    val orderConfirmationAnalyticsProvider: OrderAnalytics,
    val orderConfirmationRepository: OrderConfirmationRepository,
    val voucherUseCase: SuspendInvoker?,
    val ratesUseCase: GetCustomerProfileUseCase?,
    private val historyUseCase: GetTemplateFlowUseCase?
) : BaseViewModel() {
    /**
     * Field-injected after construction, so it is not ready in the constructor or init block.
     * Reading it earlier throws, as with any lateinit; createSpaceModel and addTotalSection use
     * its resources.
     */
    @ApplicationContext
    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var customerDataRepository: CustomerDataRepository

    /**
     * Shared state read by refreshDetails and the note and refund checks. showOrderDetail sets it,
     * and every fetchOrderDetail call also overwrites it.
     */
    var orderDetailResponse: OrderDetailResponse? = null

    var orderConfirmInfo: OrderConfirmInfoModel? = null

    private val _titleLiveData = MutableLiveData<String>()
    val titleLiveData: LiveData<String>
        get() = _titleLiveData
    /**
     * Set from response.status in showOrderDetail before refreshDetails runs; the header section,
     * footer section, code row and pending spacer all read its current value.
     */
    val orderStatusLiveData = MutableLiveData<String?>()
    protected val _receiptItemsLiveData = MutableLiveData<List<TransactionDetailViewType>>()
    val receiptItemsLiveData: LiveData<List<TransactionDetailViewType>>
        get() = _receiptItemsLiveData
    protected val _orderDetailLiveData = MutableLiveData<OrderDetailResponse?>()
    val orderDetailLiveData: LiveData<OrderDetailResponse?>
        get() = _orderDetailLiveData
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading
    val switchButtonLiveData = MutableLiveData<BottomConfiguration?>()
    private val _referenceMessages = MutableLiveData<List<GeneralMessageDetailModel>>()
    val referenceMessages: LiveData<List<GeneralMessageDetailModel>>
        get() = _referenceMessages
    private var isHaveSavePrintMessage: Boolean = false
    private var pendingMessage: String? = null
    var isPrimaryEnabled: Boolean? = null
        private set
    var isSecondaryEnabled: Boolean? = null
        private set

    private val _printLiveData = MutableLiveData<String>()
    val printLiveData: LiveData<String>
        get() = _printLiveData
    private val _sharePrintLiveData = MutableLiveData<String>()
    val sharePrintLiveData: LiveData<String>
        get() = _sharePrintLiveData

    private val _saveLiveData = MutableLiveData<String>()
    val saveLiveData: LiveData<String>
        get() = _saveLiveData
    private val _autoSaveLiveData = MutableLiveData<String>()
    val autoSaveLiveData: LiveData<String>
        get() = _autoSaveLiveData
    private var selectedCurrency: String? = null

    fun getSelectedCurrency(): String? = selectedCurrency
    var userBalance: DataBalance? = null
    /**
     * primaryExtraFields holds configs whose config type id is 2, and secondaryExtraFields holds
     * the sorted order notes; addTotalSection appends both, in that order, as the totals block.
     */
    val primaryExtraFields = arrayListOf<OrderDetailExtraField>()
    val secondaryExtraFields = arrayListOf<OrderDetailExtraField>()

    private var isBalanceVisible=false
    fun isBalanceVisible()=isBalanceVisible

    init {
        //* Regex pattern to validate valid Email address
        val VALID_EMAIL_ADDRESS_REGEX: Pattern = Pattern.compile(
            "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9][A-Za-z0-9-]*(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$",
            Pattern.CASE_INSENSITIVE
        )
        //* Regex pattern to validate valid Mobile number
        val VALID_MOBILE_NO_REGEX: Pattern = Pattern.compile(
            "^[0-9\\-+]{9,15}$",
            Pattern.CASE_INSENSITIVE
        )

    }
    /**
     * Configs whose config type id is 2 or 3 are sorted here by showOrderDetail, type 3 into this
     * list. refreshDetails then replaces it with a copy without expiry and order-id entries and
     * removes code entries from it, so after a refresh it holds only body rows.
     */
    var extraFields: ArrayList<OrderDetailExtraField> = arrayListOf<OrderDetailExtraField>()
    private var referencePolicies: List<ReferencesPolicyModel> = arrayListOf()
    /**
     * The same list instance is cleared and refilled on each refresh and then handed to
     * _receiptItemsLiveData, so observers hold this very object.
     */
    val receiptItems = arrayListOf<TransactionDetailViewType>()

    private var selectedIndex = -1
    var defaultText: String = ""
    private val isSuccessLiveData = MutableLiveData<Boolean>()
    private val isFailureLiveData = MutableLiveData<Boolean>()

    /**
     * TRANSACTION_HISTORY turns off the live status flag and, unless the order is refund eligible,
     * keeps raw note fields in the body and suppresses the note row.
     */
    var transactionType: ServiceKey = ServiceKey.ORDER_CONFIRM

    /**
     * Each id posted to the matching action LiveData starts a new fetchOrderDetail request, and
     * observers follow only the newest one. As with any switchMap, nothing runs until the result
     * is observed.
     */
    val switchedPrintData: LiveData<Resource<OrderDetailResponse>> =
        _printLiveData.switchMap { fetchOrderDetail(it) }
    val switchedShareData: LiveData<Resource<OrderDetailResponse>> =
        _sharePrintLiveData.switchMap { fetchOrderDetail(it) }
    val switchedSaveData: LiveData<Resource<OrderDetailResponse>> =
        _saveLiveData.switchMap { fetchOrderDetail(it) }
    val switchedAutoSaveData: LiveData<Resource<OrderDetailResponse>> =
        _autoSaveLiveData.switchMap { fetchOrderDetail(it) }

    private val _uiEvent = MutableSharedFlow<Unit>()
    val uiEvent = _uiEvent.asSharedFlow()
    private val _refreshEvent by lazy { MutableSharedFlow<Unit>() }
    val refreshEvent: MutableSharedFlow<Unit> = _refreshEvent
    private val _messageEvent by lazy { MutableSharedFlow<String>() }
    val messageEvent = _messageEvent.asSharedFlow()
    /**
     * Holds ScrollTarget values, while startCountdown compares them with PaymentState.Pending and
     * PaymentState.Processing; prefillOnlinePaymentMetadata sets it to Pending.
     */
    private val _paymentState by lazy { MutableStateFlow<ScrollTarget?>(null) }
    val paymentState: MutableStateFlow<ScrollTarget?> = _paymentState

    private var countDownTimer: OrderDetailCountDownTimer? = null

    /**
     * Keeps the first balance whose currency equals the response currency. On a failed call or no
     * match, userBalance keeps its previous value. With a null response, only a balance with a
     * null currency can match.
     */
    private suspend fun fetchUserBalance(response: OrderDetailResponse?) {
        val result = customerDataRepository.getBalances()
        if (result.status.isSuccessful) {
            result.data?.firstOrNull { it.currency == response?.currency }?.let { balance ->
                userBalance = balance
            }
        }
    }

    /**
     * A null resource id falls back to _14sdp when isLarge is true and to _8sdp otherwise; the
     * width is always 0.
     */
    private fun createSpaceModel(integer: Int?, isLarge: Boolean? = false): SpaceModel = SpaceModel(
        0, appContext.resources.getDimensionPixelSize(
            integer ?: if (isLarge == true) R.dimen._14sdp else R.dimen._8sdp
        )
    )

    /**
     * Both key and otherRefKey must match, and a null key never matches. Locale.ROOT keeps the
     * lowercasing independent of the device language.
     */
    fun isNoteField(extraField: OrderDetailExtraField) =
        extraField.key?.lowercase(Locale.ROOT) == "additional_references" &&
                extraField.otherRefKey?.lowercase(Locale.ROOT) == "note"

    /**
     * With no extra fields, a single service row is built from transactionInformation. Otherwise
     * the first field becomes the service row, named by its own value, unless the order is a
     * P2P-type order or the target URI is a transfer or remittance link. For example, fields [A,
     * B] on a bill order give a service row named A.value followed by B.
     */
    private fun buildReceiptItems() {

        val isP2P = (orderConfirmInfo?.orderType == OrderType.ORDER_P2P.value
                || orderConfirmInfo?.orderType == OrderType.ORDER_TRUE_TO_NON_TRUE.value
                || orderConfirmInfo?.orderType == OrderType.ORDER_IR.value)
        val isTrueWallet =
            orderDetailResponse?.targetUri?.contains("truemoneycx://money-transfer") == true ||
                    orderDetailResponse?.targetUri?.contains("truemoneycx://international-remittance") == true

        // This branch also runs when refreshDetails filtered every field away, for example when
        // only an order_id field was present.
        if (extraFields.isEmpty()) {
            receiptItems.add(
                TransactionReceiptServiceModel(
                    serviceIcon = orderDetailResponse?.transactionInformation?.imageUrl
                        ?: "",
                    serviceName = orderDetailResponse?.transactionInformation?.transactionName
                        ?: ""
                )
            )
        } else {
            val processedExtraFields = extraFields.toMutableList()
            // Note fields stay only for history orders that are not refund eligible, which matches
            // the case where refreshDetails adds no note row.
            if (transactionType != ServiceKey.TRANSACTION_HISTORY || orderDetailResponse.isRefundEligible
            ) {
                processedExtraFields.removeAll { isNoteField(it) }
            }
            processedExtraFields.forEachIndexed { index, item ->
                if (index == 0 && !isP2P && !isTrueWallet) {
                    val viewModel = TransactionReceiptServiceModel(
                        serviceIcon = orderDetailResponse?.transactionInformation?.imageUrl
                            ?: "",
                        serviceName = item.value ?: ""
                    )
                    receiptItems.add(viewModel)
                } else {
                    receiptItems.add(item)
                }
            }
        }
    }

    /**
     * A null or unknown status maps to an empty section key, so only policies with an empty
     * section then match. A policy matches on the exact current language, or on "en" when the
     * current language is not the configured local language. Returns whether anything was added.
     */
    private fun addReferenceMessages(
        list: ArrayList<TransactionDetailViewType>,
        location: SectionPosition
    ): Boolean {
        val status = orderStatusLiveData.value
        val section = when {
            status?.isSuccessStatus == true -> ProfileSection.ORDER_SUCCESS.key
            status?.isPendingStatus == true -> ProfileSection.ORDER_INPROGRESS.key
            status?.isTerminalStatus == true -> ProfileSection.ORDER_FAILURE.key
            else -> ""
        }

        val messages = referencePolicies
            .filter { policy ->
                policy.location == location.value &&
                        (policy.language == ConfigPreferences.getCurrentLanguageCode() || (policy.language == "en" && ConfigPreferences.getCurrentLanguageCode() != ConfigPreferences.getCustomerConfiguration().localLanguage)) &&
                        policy.section == section
            }
            .map {
                GeneralMessageDetailModel(resourceUri = it.resourceUri, value = it.value)
            }
        list.addAll(messages)
        return messages.isNotEmpty()
    }

    /**
     * The order of steps sets the row order: status, header messages, code row, spacer and title
     * with the body, totals, note, balance, then publishing. With no response the status falls
     * back to PENDING.
     */
    open fun refreshDetails() {
        receiptItems.clear()
        val tranId = orderDetailResponse?.orderId ?: ""
        val date: Date? = orderDetailResponse?.lastUpdatedTimestamp
        val status =
            orderDetailResponse?.let { TransactionStatus.StatusFactory.fromOrderDetail(it) } ?: TransactionStatus.PENDING
        // History orders get a status row whose live flag is false.
        val canShare = transactionType != ServiceKey.TRANSACTION_HISTORY

        receiptItems.add(
            TransactionReceiptStatusModel(
                orderId = tranId,
                orderStatus = status,
                orderTime = date,
                isLiveStatus = canShare
            )
        )

        addReferenceMessages(receiptItems, SectionPosition.HEADER)

        if (extraFields.isNotEmpty()) {
            // The expiry field is read before the reassignment below drops it, and it is only ever
            // used for a voucher code.
            val expiredDate =
                extraFields.firstOrNull { it.key == "expire_date_timestamp" }
            extraFields = ArrayList(extraFields.filter {
                it.key != "expire_date_timestamp" && it.key != "order_id"
            })
            val orderStatus = orderStatusLiveData.value
            val codeItems = extraFields.filter {
                it.key == "passcode" ||
                        it.key == "product.product_ref2" ||
                        it.key == "voucher_id"
            }
            // Only the first code field, in config priority order, is shown, but every code field
            // is removed further down. For example, with both passcode and voucher_id present,
            // only the one sorted first is shown and neither appears in the body.
            val codeItem = codeItems.getOrNull(0)

            // While the order is pending, no code row is shown, yet the code fields are still
            // removed from the body.
            if (codeItem != null && orderStatus?.isPendingStatus != true) {
                // Only vouchers get an expiry line; the field value is read as epoch milliseconds,
                // and a non-numeric value gives no expiry line.
                val expireDateValue = if (codeItem.key == "voucher_id") {
                    // Formatted in the device time zone with the current app language, so the
                    // value "0" gives "01 Jan 1970" when the zone is UTC.
                    expiredDate?.value?.toLongOrNull()?.let {
                        val stamp = Timestamp(it)
                        val date = Date(stamp.time)
                        val sdf =
                            SimpleDateFormat(
                                "dd MMM yyyy",
                                Locale(ConfigPreferences.getCurrentLanguageCode())
                            )

                        sdf.format(date).toString()
                    }
                } else null

                val codeViewType: ReceiptItemType? =
                    when (codeItem.key) {
                        "voucher_id" ->
                            ReceiptItemType.TYPE_DR_VOUCHER

                        "product.product_ref2" -> ReceiptItemType.TYPE_RECEIPT_EPIN
                        "passcode" ->
                            ReceiptItemType.TYPE_IR_PASSCODE

                        else -> null
                    }

                val codeModel = TransactionReceiptCodeModel(
                    code = codeItem.value ?: "",
                    validTo = expireDateValue,
                    type = codeViewType
                )
                receiptItems.add(codeModel)
            }
            extraFields.removeAll(codeItems)

            // The size is at least 1 here because of the status row; adding one header message
            // makes it 2 and gives the _10sdp spacer.
            addSpacer()
            receiptItems.add(TitleOderDetail())
            buildReceiptItems()
        }

        addTotalSection()
        // The note comes from the full orderConfigs, not the filtered lists, so it can show even
        // when its field was removed from the body.
        val note = orderDetailResponse?.orderConfigs?.find {
            isNoteField(it)
        }?.value
        if (note?.isNotBlank() == true) {
            if (orderDetailResponse?.orderConfigs?.find { isNoteField(it) }?.isDisplay == true) {
                // Raw note field rows are removed from everything added so far, including totals,
                // before the formatted note row is considered.
                receiptItems.removeIf { it is OrderDetailExtraField && isNoteField(it) }
                if (!isHistoryOrConfirm()) receiptItems.add(
                    TransactionReceiptNoteModel(
                        note
                    )
                )
            }
        }
        // The balance row needs both a success status and a balance found earlier by
        // fetchUserBalance.
        orderDetailResponse?.status?.takeIf { it.isSuccessStatus }?.let {
            userBalance?.let { balance ->
                receiptItems.add(TransactionReceiptUserBalanceModel(balance))
            }
        }

        val statusValue = orderStatusLiveData.value
        val filterSection = when {
            statusValue?.isSuccessStatus == true -> ProfileSection.ORDER_SUCCESS.key
            statusValue?.isPendingStatus == true -> ProfileSection.ORDER_INPROGRESS.key
            statusValue?.isTerminalStatus == true -> ProfileSection.ORDER_FAILURE.key
            else -> ""
        }
        // Uses the same section and language rules as addReferenceMessages with FOOTER location,
        // but the result goes to its own LiveData instead of into the list.
        _referenceMessages.value = referencePolicies
            .filter { item ->
                item.location == SectionPosition.FOOTER.value &&
                        (item.language == ConfigPreferences.getCurrentLanguageCode() || item.language == "en" && ConfigPreferences.getCurrentLanguageCode() != ConfigPreferences.getCustomerConfiguration().localLanguage) &&
                        item.section == filterSection
            }
            .map {
                GeneralMessageDetailModel(resourceUri = it.resourceUri, value = it.value)
            }

        _receiptItemsLiveData.value = (receiptItems)
    }

    /**
     * Open so subclasses can change the gap between the header part and the order-detail title.
     */
    open fun addSpacer() {
        val spacer = if (receiptItems.size <= 1)
            createSpaceModel(R.dimen._14sdp)
        else
            createSpaceModel(R.dimen._10sdp)
        receiptItems.add(spacer)
    }

    /**
     * The fields are the same objects as in primaryExtraFields and secondaryExtraFields, so the
     * currency and TYPE_TOTAL changes persist on them. An empty list adds nothing. A pending
     * status adds a _5sdp spacer after the totals.
     */
    private fun addTotalSection() {
        val extraFields = ArrayList<OrderDetailExtraField>()
        extraFields.addAll(primaryExtraFields)
        extraFields.addAll(secondaryExtraFields)

        val updatedFields = extraFields.map {
            if (it.key == "receiving_amount") {
                it.dedicatedCurrency = orderDetailResponse?.secondaryCurrency
            }
            it
        }
        updatedFields.lastOrNull()?.viewType = ReceiptItemType.TYPE_TOTAL
        receiptItems.addAll(updatedFields)
        if (orderStatusLiveData.value != null && orderStatusLiveData.value.toString().isPendingStatus) {
            receiptItems.add(
                SpaceModel(
                    width = 0,
                    height = appContext.resources.getDimensionPixelSize(R.dimen._5sdp)
                )
            )

        }
    }

    /**
     * Replaces the value in place and leaves isEncrypted as it is. showOrderDetail calls it once
     * for each non-empty config before sorting.
     */
    fun decryptIfEncrypted(orderConfig: OrderDetailExtraField) {
        if (orderConfig.isEncrypted == true) orderConfig.value = cryptoUtil.decrypt(orderConfig.value)
    }

    /**
     * Returns a new LiveData at once and fills it later. The coroutine overwrites
     * orderDetailResponse, looks up the balance for its currency, posts the status and sets a
     * value only when data is non-null. It does not rebuild the receipt rows.
     */
    open fun fetchOrderDetail(orderId: String): MutableLiveData<Resource<OrderDetailResponse>> {
        val ret = MutableLiveData<Resource<OrderDetailResponse>>()
        loadingLiveData.value = true
        viewModelScope.launch {
            val resource = orderConfirmationRepository.getOrderDetail(orderId)
            orderDetailResponse = resource.data
            fetchUserBalance(resource.data)
            statusLiveData.value = Resource(resource.status)
            resource.data?.let { ret.value = Resource(it) }
            loadingLiveData.value = false
        }
        return ret
    }

    /**
     * The balance lookup for the current response and the template collection run concurrently.
     * Loading is hidden only after both finish, which for the template means its flow has
     * completed.
     */
    open fun requestOrderData(
        orderID: String?,
        model: HeaderOrderDetailModel,
        orderResponseData: String?
    ) {
        showLoading()
        viewModelScope.launch {
            val checkStatus = async {
                fetchUserBalance(orderDetailResponse)
            }
            val dataStatus = async {
                collectReferencePolicies(orderID)
            }
            awaitAll(checkStatus, dataStatus)
            hideLoading()
        }
    }

    /**
     * On success it returns only categories with at least one provider and leaves loading shown
     * for the caller. On failure, or on success with null data, it returns null and hides loading.
     */
    suspend fun fetchBillCategories(): List<BaseCategoryResponse>? {
        showLoading()
        return customerDataRepository.getCategories(ServiceType.BILL_PAYMENT.type, true)
            .also {
                statusLiveData.value = Resource(it.status)
            }
            .run {
                if (status.isSuccessful) {
                    data?.filter {
                        it.providers?.isNotEmpty() == true
                    }
                } else null
            }.also { if (it == null) hideLoading() }
    }

    /**
     * Suspends until the template flow completes; a null id or a missing use case returns at once.
     */
    private suspend fun collectReferencePolicies(orderId: String?) {
        // Emitted values are not used here.
        orderId?.let { historyUseCase?.fetchTemplate(it)?.collectLatest { } }
    }

    /**
     * True only for history orders that are not refund eligible.
     */
    private fun isHistoryOrConfirm() =
        (transactionType == ServiceKey.TRANSACTION_HISTORY && !orderDetailResponse.isRefundEligible)

    /**
     * Does nothing unless the payment state is pending or processing, and cancels any running
     * timer first. An interval below 1 makes it read the "online_payment" preference JSON. For
     * example, a configured countDownTimer of 30 gives 30000 ms, while a value of 1 or less, a
     * missing value or a parse error gives no timer.
     */
    fun startCountdown(interval: Long) {
        if (_paymentState.value is PaymentState.Pending || _paymentState.value is PaymentState.Processing) {
            countDownTimer?.cancel()
            var interval = interval
            interval = if (interval >= 1L) {
                interval
            } else {
                val onlinePaymentConfiguration: OnlinePaymentConfigurations? = try {
                    val preferences = AppSharePreferences.instance as AppSharePreferences
                    Gson().fromJson(
                        preferences.getStringWithDefault(
                            key = "online_payment",
                            defValue = "{}"
                        ), object : TypeToken<OnlinePaymentConfigurations>() {}.type
                    )
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }

                val configTimer = onlinePaymentConfiguration?.countDownTimer ?: -1
                if (configTimer > 1) configTimer * 1000L else -1L
            }

            // The timer keeps a reference to this view model.
            countDownTimer =
                if (interval >= 1L) OrderDetailCountDownTimer(interval, viewModel = this) else null
            countDownTimer?.start()
        }
    }

    private var orderConfirmationImage: java.io.File? = null
    /**
     * Reflects whether the file existed when setOrderConfirmationImage was called;
     * getOrderConfirmationBitmap checks again at read time.
     */
    val isConfirmationButtonShareEnabled = MutableStateFlow(false)
    val eventFlow = MutableSharedFlow<android.net.Uri>()
    val stateLazy = lazy { MutableSharedFlow<UpgradeStatus?>() }
    var isProcessing: Boolean = false

    /**
     * Configs with a null or empty value are dropped. The rest are sorted by priority ascending,
     * with null priorities first, decrypted and sorted by config type id, and types other than 2
     * or 3 are ignored. Order notes are sorted but not filtered or decrypted. The status is set
     * before refreshDetails because the rebuild reads it.
     */
    fun showOrderDetail(response: OrderDetailResponse) {
        orderDetailResponse = response
        orderStatusLiveData.value = response.status
        extraFields.clear()
        primaryExtraFields.clear()
        secondaryExtraFields.clear()
        response.orderConfigs
            ?.filter { it.value?.isNotEmpty() == true }
            ?.sortedWith(compareBy { it.priority })
            ?.forEach {
                decryptIfEncrypted(it)
                when (it.configType?.id) {
                    2 -> primaryExtraFields.add(it)
                    3 -> extraFields.add(it)
                }
            }
        response.orderNotes?.let { notes -> secondaryExtraFields.addAll(notes.sortedWith(compareBy { it.priority })) }
        _orderDetailLiveData.value = response
        refreshDetails()
    }

    fun setOrderConfirmationImage(file: java.io.File) {
        orderConfirmationImage = file
        isConfirmationButtonShareEnabled.value = file.exists()
    }

    fun getOrderConfirmationBitmap(): android.net.Uri? =
        orderConfirmationImage?.takeIf { it.exists() }?.let { android.net.Uri.fromFile(it) }

    suspend fun emitDrInstructionEvent(uri: android.net.Uri) = emitUriCoroutine(this, uri)

    suspend fun loadServiceStatus(listServiceID: List<Int>) =
        LoadServiceStatusCoroutine(this, listServiceID).run()

    /**
     * Passing 0 makes startCountdown take its interval from the stored payment configuration.
     */
    fun prefillOnlinePaymentMetadata(key: String) {
        _paymentState.value = PaymentState.Pending
        startCountdown(0)
    }

    /**
     * Posting the order id triggers a fetch through switchedShareData while it is observed.
     */
    fun shareSMS(orderId: String, receiver: String?, channel: String) {
        setActionValue(orderId, ShareAction.SHARE)
    }

    /**
     * Each action has its own LiveData, so different actions for the same order id start separate
     * fetches.
     */
    enum class ShareAction {
        SHARE,
        SAVE,
        PRINT,
        AUTO_SAVE
    }

    /**
     * Setting a LiveData value dispatches even when it equals the old one, so repeating an action
     * for the same id fetches again.
     */
    fun setActionValue(value: String, type: ShareAction) {
        when (type) {
            ShareAction.SHARE -> _sharePrintLiveData.value = value
            ShareAction.PRINT -> _printLiveData.value = value
            ShareAction.SAVE -> _saveLiveData.value = value
            ShareAction.AUTO_SAVE -> _autoSaveLiveData.value = value

        }
    }
}
