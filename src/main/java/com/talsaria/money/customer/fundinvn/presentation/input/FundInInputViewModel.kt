/*
 * Builds the rows of a fund-in input form from an InputInfoResponse and publishes them through
 * commonInputsLiveData. Transaction inputs become user-info rows. Each ext transaction input takes
 * its value from a referenced item, except the amount, which is built from the service detail and
 * the matching balance. A selected-bank row is put at the head of the ext section. The companion's
 * loadInputsState drives the process: it builds rows only on its first run, then sets
 * selectedIndexLive to the position of the ext amount row. Failures in the amount step go out
 * through errorFlow or statusLiveData.
 */
package com.talsaria.money.customer.fundinvn.presentation.input

import android.content.Context
import app.analytics.AnalyticsDispatcher
import app.config.ConfigPreferences
import app.fundin.FundInVnUseCase
import com.talsaria.money.customer.base.domain.repositories.InputInfoRepository
import app.fundin.TemplateUseCase
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.extensions.applyNrcValue
import com.talsaria.money.customer.base.domain.usecases.GetPaymentSummaryUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.extensions.initNrcConfig
import com.talsaria.money.customer.base.presentation.templateconfig.TemplateConfigViewModel
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.constant.model.FundInSelectedBankModel
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.fundinvn.R
import com.talsaria.money.customer.fundinvn.data.response.BankDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import resource.Resource
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class FundInInputViewModel @Inject constructor(
    @ApplicationContext val appContext: Context,
    inputRepository: TemplateUseCase,
    val balanceUseCase: GetPaymentSummaryUseCase,
    val serviceUseCase: GetServiceDetailUseCase,
    configRepository: FundInVnUseCase
) : TemplateConfigViewModel() {

    /**
     * Hilt sets this field after construction, so it cannot be read from the constructor or from
     * property initializers.
     */
    @Inject
    lateinit var analyticsProvider: AnalyticsDispatcher
    /**
     * Exposes templateRepository from the TemplateUseCase constructor parameter. Inside the class
     * body, inputRepository therefore means this InputInfoRepository, not the use case.
     */
    val inputRepository: InputInfoRepository = inputRepository.templateRepository
    val configRepository: FundInVnUseCase = configRepository
    var initialized: Boolean = false

    // Bank shown in the selected-bank item
    var selectedBank: BankDetails? = null

    var secondaryBank: BankDetails? = null


    // Every input item built while loading
    val allInputs = ArrayList<TransInputCommon>()
    /**
     * Holds the position of the ext amount row in the published list, or -1 when there is none. It
     * is set at the end of every loadInputsState call.
     */
    val selectedIndexLive = androidx.lifecycle.MutableLiveData<Int>()

    /**
     * Created with no replay and no extra buffer. With no collector subscribed, an emitted value
     * is dropped; otherwise emit suspends until every collector has received it.
     */
    val errorFlow: MutableSharedFlow<FundInInputResult> = MutableSharedFlow()
    val errorFlowReadOnly = errorFlow.asSharedFlow()

    /**
     * Loads the service detail for the given id (0 when null) and the balances, then builds an
     * ItemAmountModel around detail from the first balance in the service currency. It returns
     * null when the amount row cannot be built, so the caller leaves it out.
     */
    suspend fun buildAmountInput(
        detail: ItemInputDetail,
        integer: Int?
    ): TransInputCommon? {
        val serviceResponse =
            serviceUseCase.getServiceDetail(integer ?: 0)
        // A failed service lookup emits EMPTY and stops before the balances are requested.
        if (!serviceResponse.status.isSuccessful) {
            errorFlow.emit(FundInInputResult.FundInInputEmpty.EMPTY)
            return null
        }
        val summaryResponse =
            balanceUseCase.paymentRepository.getBalances()
        if (!summaryResponse.status.isSuccessful) {
            errorFlow.emit(FundInInputResult.FundInInputEmpty.EMPTY)
            return null
        }
        val serviceCurrency = serviceResponse.data?.currency
        // Keeps only balances in the service currency. For example, a service in VND with USD and
        // VND balances leaves just the VND balance.
        val balanceList = summaryResponse.data?.filter { it.currency == serviceCurrency }
        // When no balance matches, a fail Status carrying the same message in every text field
        // goes to statusLiveData, and nothing is emitted on errorFlow.
        if (balanceList?.isEmpty() == true) {
            val error = BaseApplication.getInstance().getString(R.string.base_error_sof_not_found)
            statusLiveData.value = Resource(
                Status(
                    "fail",
                    error,
                    error,
                    error,
                    error,
                    error
                )
            )
            return null
        } else {
            val fundinvnConfig = ConfigPreferences.vnFundinNapasConfiguration
            // Parses each configured recommended amount as a US-locale BigDecimal and rewrites it
            // with toPlainString, so "1,000,000" becomes "1000000". An unparseable string maps to
            // null, and a missing config gives an empty list.
            val recommendedAmountsString = fundinvnConfig?.recommendedAmounts?.map { amountStr ->
                amountStr?.let { amountStr ->
                    val nf =
                        (NumberFormat.getInstance(Locale.US) as DecimalFormat).apply { isParseBigDecimal = true }
                    (try {
                        nf.parseObject(amountStr) as BigDecimal
                    } catch (e: ParseException) {
                        null
                    })?.toPlainString()

                }
            } ?: emptyList()
            val balance = balanceList!!.first()
            val currencyCode = balance.currency


            // A minAmount above zero gives a minimum-amount message, with the currency symbol
            // placed after the number when isSuffixPosition is true and before it otherwise. A
            // zero, negative or null minAmount clears the message to null.
            detail.message = detail.minAmount?.let {
                if (it > BigDecimal.ZERO) {
                    if (CurrencyFormatter.isSuffixPosition(currencyCode)) {
                        appContext.getString(
                            R.string.fundinvn_reload_vn_minimum_reload_amount,
                            MoneyFormatUtils.formatNumberString(it.toString()),
                            CurrencyFormatter.resolveCurrencySymbol(currencyCode ?: "", false)
                        )
                    } else appContext.getString(
                        R.string.fundinvn_reload_vn_minimum_reload_amount,
                        CurrencyFormatter.resolveCurrencySymbol(currencyCode ?: "", false),
                        MoneyFormatUtils.formatNumberString(it.toString())
                    )
                } else null
            }
            // The row shows the user's balance and currency and keeps editing enabled. The
            // detail's value is copied as a string into both displayValue and valueInput.
            val input = ItemAmountModel().apply {
                this.currency = balance.currency
                this.amountUser = balance.balance
                this.itemInputDetail = detail
                this.itemInputDetail?.isDisableEdit = false
                this.itemInputDetail?.displayValue = this.itemInputDetail?.value?.toString()
                this.itemInputDetail?.valueInput = this.itemInputDetail?.value?.toString()
                this.viewType = FormComponentType.AMOUNT.value
                this.recommendedAmountsList = recommendedAmountsString as List<String>
                this.isFromReload = true
                recommendedAmountsLabel = appContext.getString(
                    R.string.fundinvn_reload_vn_recommended_amount,
                )
            }
            // The row is recorded in allInputs here, so the caller only adds it to its own list.
            allInputs.add(input)
            return input
        }
    }

    /**
     * Builds the ext_transaction_inputs items for the adapter and collects them into allInputs.
     */
    suspend fun buildExtTransactionInputs(
        integer: Int?,
        itemInputs: MutableList<ItemInputDetail>
    ): ArrayList<TransInputCommon> {
        val inputs = ArrayList<TransInputCommon>()

        // Copy the items to avoid modifying the original data
        val itemInputsCopy = itemInputs.map { it.copy() }

        // Works on the copies, so each category and value written below leaves the caller's items
        // unchanged.
        itemInputsCopy.forEachIndexed { _, item ->
            var referencedItem: ItemInputDetail? = null

            val refKey = item.valueRefKey
            val transRefKey = item.transactionValueRefKey
            item.category = "ext_transaction_inputs" // Set category for ext transaction inputs

            // The key is matched case-insensitively. When buildAmountInput returns null, this
            // position gets no row at all.
            if (item.key.equals("amount", true)) {
                val amountItem = buildAmountInput(item, integer)
                if (amountItem != null) {
                    inputs.add(amountItem)
                }
            } else {
                // valueRefKey is looked up in the view model's commonInputs and
                // transactionValueRefKey in inputDetails. valueRefKey wins when both are set, and
                // a key with no match sets the value to null.
                if (!refKey.isNullOrBlank()) {
                    referencedItem = commonInputs.firstOrNull { (it as? ItemInputDetail)?.key == refKey }
                            as? ItemInputDetail
                    // MM_NRC items take the referenced item's submit value and then applyNrcValue.
                    // Other items copy the raw value and then call initValue.
                    if (item.dataType == FieldType.MM_NRC.type) {
                        item.value = referencedItem?.let { InputFormUtils.resolveSubmitValue(it) }
                        item.applyNrcValue()
                    } else {
                        item.value = referencedItem?.value
                        item.initValue()
                    }
                } else if (!transRefKey.isNullOrBlank()) {
                    referencedItem = inputDetails.firstOrNull { (it as? ItemInputDetail)?.key == transRefKey }
                            as? ItemInputDetail
                    if (item.dataType == FieldType.MM_NRC.type) {
                        item.value = referencedItem?.let { InputFormUtils.resolveSubmitValue(it) }
                        item.applyNrcValue()
                    } else {
                        item.value = referencedItem?.value
                        item.initValue()
                    }

                }

                // Every non-amount item is flagged and added to both lists, including items with
                // no reference key, which keep their own value.
                item.isKeyCreateOrder = true
                allInputs.add(item)
                inputs.add(item)
            }
        }
        return inputs
    }

    /**
     * Returns a copy of the current input list with the FundInSelectedBankModel item rebuilt from selectedBank.
     */
    fun updateSelectedBankInList(): ArrayList<TransInputCommon>? {
        // Returns null when nothing has been published yet. Otherwise it copies the list, so the
        // list held by the LiveData is not changed in place.
        val currentList = commonInputsLiveData.value?.let { ArrayList(it) } ?: return null
        val bankIndex =
            currentList.indexOfFirst { it is FundInSelectedBankModel }
        // Only the first bank row is replaced, and its fields are null when no bank is selected.
        // With no bank row, the unchanged copy is returned.
        if (bankIndex >= 0) {
            val bankItem =
                FundInSelectedBankModel(
                    bankCode = selectedBank?.bankCode,
                    bankName = selectedBank?.bankName,
                    logoUrl = selectedBank?.logoUrl
                )
            currentList[bankIndex] = bankItem
        }
        return currentList
    }

    /**
     * Returns the index of the first ItemAmountModel whose detail has the category
     * buildExtTransactionInputs assigns, or -1. The index counts space rows and the bank row.
     */
    fun findExtAmountIndex(): Int {
        val list = commonInputsLiveData.value ?: return -1
        for (i in list.indices) {
            val item = list[i]
            val isExtAmount =
                item is ItemAmountModel && item.itemInputDetail?.category == "ext_transaction_inputs"
            if (isExtAmount) {
                return i
            }
        }
        return -1
    }


    companion object {
        /**
         * Takes the view model as base and must be called from a coroutine, because building the
         * amount row suspends on network-backed use cases.
         */
        suspend fun loadInputsState(
            inputInfo: InputInfoResponse?,
            base: FundInInputViewModel,
            integer: Int?
        ) {
            // Loading is shown here and hidden on the last line, on both branches.
            base.showLoading()
            // After the first build sets isBusy, later calls assign the current value back to
            // commonInputsLiveData. This notifies observers again without rebuilding the rows.
            if (base.isBusy) {
                base.commonInputsLiveData.value = base.commonInputsLiveData.value
            } else {
                val commonInputs: ArrayList<TransInputCommon> = arrayListOf()

                // Initializes the values of all three lists before any row is built. MM_NRC items
                // use the NRC config held in the LiveData at this moment.
                if (inputInfo != null) {
                    inputInfo.lstAccountInfor?.forEach { it.initValue() }
                    inputInfo.lstTransInput?.forEach { item ->
                        if (item.dataType == FieldType.MM_NRC.type)
                            item.initNrcConfig(base.getMmNrcConfigLiveData().value)
                        else item.initValue()
                    }

                    inputInfo.lstExtTrans?.forEach { item ->
                        if (item.dataType == FieldType.MM_NRC.type)
                            item.initNrcConfig(base.getMmNrcConfigLiveData().value)
                        else item.initValue()
                    }
                }

                // inputDetails must be stored before the ext block runs, because
                // buildExtTransactionInputs resolves transactionValueRefKey against it.
                inputInfo?.lstTransInput?.let {
                    base.inputDetails = it.toMutableList()

                    val transInput =
                        mutableListOf<TransInputCommon>()
                    it.forEachIndexed { index, item ->
                        item.category = "transaction_inputs" // Set category for transaction inputs

                        // A BigDecimal amount is shown with base.currency and a space in front of
                        // the formatted number, and other values use toString. A null value leaves
                        // displayValue and valueInput as they were.
                        val valueToDisplay = item.value
                        valueToDisplay?.let {
                            item.valueInput = it
                            if (it is BigDecimal && item.key.equals("amount", ignoreCase = true)) {
                                item.displayValue =
                                    "${base.currency} ${MoneyFormatUtils.formatDecimal(null, it)}"
                            } else item.displayValue = it.toString()
                        }

                        // Only the first row gets an avatarUrl, and every transaction row uses the
                        // USER_INFO view type.
                        if (index == 0) item.avatarUrl = "http://localhost"
                        item.viewType = FormComponentType.USER_INFO.value
                        transInput.add(item)
                    }

                    InputFormUtils.addSectionReferences(
                        "transaction_input",
                        transInput,
                        inputInfo.references
                    )

                    commonInputs.addAll(transInput)
                }

                inputInfo?.lstExtTrans?.let {
                    // itemInputs keeps the originals, while the built rows come from copies made
                    // inside buildExtTransactionInputs.
                    base.itemInputs = it.toMutableList()

                    val extTransInputs = base.buildExtTransactionInputs(
                        integer,
                        it.toMutableList()
                    )
                        .apply {
                            // The bank row goes to index 0 of the ext section and uses whichever
                            // bank is selected at load time.
                            add(
                                0,
                                FundInSelectedBankModel(
                                    bankCode = base.selectedBank?.bankCode,
                                    bankName = base.selectedBank?.bankName,
                                    logoUrl = base.selectedBank?.logoUrl
                                )
                            )
                        }

                    InputFormUtils.addSectionReferences(
                        "ext_transaction_input",
                        extTransInputs,
                        inputInfo.references
                    )

                    commonInputs.addAll(extTransInputs)
                }

                InputFormUtils.prependSpaceItems(commonInputs)

                // Insert a space item before FundInSelectedBankModel unless it is the last item
                if (commonInputs.lastOrNull() !is FundInSelectedBankModel) {
                    // Inserting at bankIndex moves the bank row down by one, so the space row
                    // lands directly before it.
                    val bankIndex = commonInputs.indexOfFirst { it is FundInSelectedBankModel }
                    if (bankIndex >= 0) {
                        commonInputs.add(
                            bankIndex,
                            ItemInputDetail(FieldType.SPACE.type)
                        )
                    }
                }

                // Publishes the rows first and then sets isBusy, so later calls take the republish
                // branch.
                base.commonInputsLiveData.value = commonInputs
                base.isBusy = true
            }

            // Runs on both branches, so the index always matches the list just published.
            base.selectedIndexLive.value = base.findExtAmountIndex()

            base.hideLoading()
        }
    }
}
