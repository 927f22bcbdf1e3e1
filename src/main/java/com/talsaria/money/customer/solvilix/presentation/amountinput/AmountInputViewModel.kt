/*
 * Builds the list of form items for an amount input screen from an InputInfoResponse.
 * prepareInputs initializes every field, turns transaction inputs into read-only user-info rows,
 * and passes extension inputs through buildExtInputs. buildExtInputs fills values from referenced
 * fields and replaces the amount field with a model that buildAmountModel builds from service
 * detail and balance calls. The combined list goes to commonInputsLiveData, and selectedIndex is
 * then set to the amount model's position. Transaction inputs must be stored in inputDetails
 * before extension inputs are built, because their references are resolved against it.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput

import app.analytics.AnalyticsDispatcher
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository
import com.talsaria.money.customer.base.extensions.applyNrcValue
import com.talsaria.money.customer.base.extensions.initNrcConfig
import com.talsaria.money.customer.base.presentation.templateconfig.TemplateConfigViewModel
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import com.talsaria.money.customer.constant.model.response.ServiceDetailResponse
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.models.LimitationAmount
import app.config.ConfigPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import datasource.DataSourceProvider
import datasource.DataSourceProviderImpl
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import javax.inject.Inject
import resource.Resource

@HiltViewModel
class AmountInputViewModel : TemplateConfigViewModel {
    @Inject
    lateinit var balanceStore: AnalyticsDispatcher

    var inputAmount: String? = null

    val appContext: Context

    val apiService: DataSourceProvider

    val limitation = MutableLiveData<LimitationAmount>()
    val serviceDetailLive = MutableLiveData<ServiceDetailResponse>()

    /**
     * buildExtInputs and buildAmountModel append every extension item and amount model they build,
     * in build order; nothing here clears it.
     */
    val inputItems = arrayListOf<TransInputCommon>()
    val paymentRepository: BillPaymentRepository
    /**
     * Holds the position of the extension amount model in the published list, or -1 when there is
     * none; it is set at the end of each prepareInputs call.
     */
    @kotlin.jvm.JvmField
    val selectedIndex = MutableLiveData<Int>()

    @Inject
    constructor(@ApplicationContext appContext: Context, dataSourceProvider: DataSourceProviderImpl, paymentRepository: BillPaymentRepository) : super() {
        this.appContext = appContext
        this.apiService = dataSourceProvider
        this.paymentRepository = paymentRepository
    }

    /**
     * LiveData values are assigned with setValue here, so this has to be called on the main
     * thread.
     */
    suspend fun prepareInputs(inputData: InputInfoResponse?, serviceId: Int?) {
        showLoading()
        // While isBusy is false the list is built from inputData; once this branch sets it, later
        // calls re-emit the current list without rebuilding and ignore the new inputData.
        if (!isBusy) {
            val itemsFullArray = arrayListOf<TransInputCommon>()

            // Every account, transaction and extension field gets its value initialized before
            // anything reads it; MM_NRC fields instead use the current NRC config value, which may
            // still be null.
            inputData?.lstAccountInfor?.forEach {
                it.initValue()
            }

            inputData?.lstTransInput?.forEach {
                if (it.dataType == FieldType.MM_NRC.type)
                    it.initNrcConfig(getMmNrcConfigLiveData().value)
                else
                    it.initValue()
            }

            inputData?.lstExtTrans?.forEach {
                if (it.dataType == FieldType.MM_NRC.type)
                    it.initNrcConfig(getMmNrcConfigLiveData().value)
                else
                    it.initValue()
            }

            val transInputs = inputData?.lstTransInput
            if (inputData != null && transInputs != null) {
                // This is kept so buildExtInputs can resolve transactionValueRefKey against the
                // transaction inputs.
                inputDetails = transInputs.toMutableList()

                val itemsTrans = arrayListOf<TransInputCommon>()
                for ((i, item) in transInputs.withIndex()) {
                    item.category = "transaction_inputs"
                    val value = item.value
                    //set display
                    if (value != null) {
                        item.valueInput = value
                        // amounts are shown with the currency in front
                        if (value is BigDecimal && item.key.equals("amount", ignoreCase = true)) {
                            val amountText = MoneyFormatUtils.formatDecimal(null, value)
                            item.displayValue = "$currency $amountText"
                        } else {
                            item.displayValue = value.toString()
                        }
                    }
                    // Only the first transaction row gets an avatar URL.
                    if (i == 0) {
                        item.avatarUrl = "http://localhost"
                    }
                    // Every transaction input is shown as a user-info row, not as an editable
                    // field.
                    item.viewType = FormComponentType.USER_INFO.value
                    itemsTrans.add(item)
                }

                InputFormUtils.addSectionReferences("transaction_input", itemsTrans, inputData.references)
                itemsFullArray.addAll(itemsTrans)

            }

            //Extension Transaction input
            val extTransInputs = inputData?.lstExtTrans
            if (inputData != null && extTransInputs != null) {
                // itemInputs keeps the extension list as received; buildExtInputs works on copies
                // of its items.
                itemInputs = extTransInputs.toMutableList()

                val itemsExtTrans = arrayListOf<TransInputCommon>()
                val extTransInputList = extTransInputs.toMutableList()

                itemsExtTrans.addAll(buildExtInputs(serviceId, extTransInputList))

                InputFormUtils.addSectionReferences("ext_transaction_input", itemsExtTrans, inputData.references)
                itemsFullArray.addAll(itemsExtTrans)

            }
            InputFormUtils.prependSpaceItems(itemsFullArray)

            commonInputsLiveData.value = itemsFullArray
            // This is set only after a full build; the else branch re-assigns the current value so
            // observers are notified again.
            isBusy = true
        } else
            commonInputsLiveData.value = commonInputsLiveData.value

        // This is computed after publishing, because findExtTransactionIndex reads
        // commonInputsLiveData.value.
        selectedIndex.value = findExtTransactionIndex()

        hideLoading()
    }

    /**
     * Fills a two-argument string resource with the currency and the formatted balance, ordered by
     * CurrencyFormatter.isSuffixPosition: currency first for prefix layouts, amount first for
     * suffix layouts. A null balance is formatted from an empty string, while a non-null balance
     * that passes isNullOrEmpty returns an empty string.
     */
    fun formatMessage(strikethroughText: Int, balance: Double?, currency: String): String {
        var strikethrough: String = ""
        if (balance != null)
            if (balance.isNullOrEmpty()) return strikethrough
        if (!CurrencyFormatter.isSuffixPosition(null)) {
            //prefix
            strikethrough = appContext.getString(strikethroughText, currency, MoneyFormatUtils.formatNumberString(balance?.toString() ?: ""))
        } else {
            //suffix
            strikethrough = appContext.getString(strikethroughText, MoneyFormatUtils.formatNumberString(balance?.toString() ?: ""), currency)
        }
        return strikethrough
    }


    /**
     * Fetches service detail and then balances, and returns null as soon as either response fails
     * the status check, which has already pushed the status to statusLiveData. On success, the
     * first balance in the service currency supplies the currency and balance for the amount
     * model.
     */
    suspend fun buildAmountModel(amountInput: ItemInputDetail, serviceId: Int?): TransInputCommon? {
        // Fetch service detail
        val resultServiceDetail = paymentRepository.getServiceDetail(serviceId)

        if (!AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(resultServiceDetail.status), resultServiceDetail)) {
            return null
        }

        // Fetch balance data
        val resultBalance = paymentRepository.getBalances()


        if (!AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(resultBalance.status), resultBalance)) {
            // If the balance call fails, update status
            statusLiveData.value = Resource(resultBalance.status)
            return null
        }

        // Process item detail input with balance data
        val serviceDetailCurrency = resultServiceDetail.data?.currency
        // Balances are matched on currency; if the service detail has no currency, only balances
        // with a null currency match.
        var sourceOfFund = resultBalance.data?.filter { it.currency == serviceDetailCurrency }

        if (sourceOfFund == null || sourceOfFund.isEmpty()) {
            val errorMsg = BaseApplication.getInstance().getString(R.string.base_error_sof_not_found)
             // The same message fills every text field of the failure Status.
             statusLiveData.value = Resource(Status("fail",errorMsg,errorMsg,errorMsg,errorMsg,errorMsg))

            return null
        }

        // Extract recommended amounts from the Solvilix configuration
        val configurationsSolvilix = ConfigPreferences.customerConfiguration.configurationsSolvilix
        // Each configured amount is parsed with US grouping into a BigDecimal and returned in
        // plain form, e.g. "1,000.50" becomes "1000.50". Unparseable or null entries are left
        // out; no config gives an empty list.
        val recommendedAmounts = configurationsSolvilix?.recommendedAmounts?.mapNotNull {
                if (it != null) {
                    val format = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    format.isParseBigDecimal = true
                    val amount = try {
                        format.parseObject(it) as BigDecimal
                    } catch (e: ParseException) {
                        null
                    }
                    amount?.toPlainString()
                } else null
            } ?: emptyList()


        // Build model

        val sof = sourceOfFund[0]

        val itemAmountModel = ItemAmountModel().apply {
            currency = sof.currency
            amountUser = sof.balance
            itemInputDetail = amountInput
            // The amount field stays editable and starts with its value as text, or an empty
            // string when it has no value.
            itemInputDetail?.isDisableEdit = false
            itemInputDetail?.displayValue = itemInputDetail?.value?.toString() ?: ""
            itemInputDetail?.valueInput = itemInputDetail?.value?.toString() ?: ""
            viewType = FormComponentType.AMOUNT.value
            this.recommendedAmountsList = recommendedAmounts
            this.recommendedAmountsLabel = appContext.getString(R.string.base_walletreload_title_recommended_amount)
        }


        // The model is appended here, so buildExtInputs does not add amount models to inputItems
        // itself.
        inputItems.add(itemAmountModel)
        return itemAmountModel
    }

    /**
     * Works on copies of the given items, so the caller's list keeps its values. Each amount item
     * becomes an amount model and is dropped if buildAmountModel returns null. Other items take
     * their value from a referenced field and go to both inputItems and the result. Output order
     * follows input order.
     */
    suspend fun buildExtInputs(serviceId: Int?, extTransInputList: MutableList<ItemInputDetail>): List<TransInputCommon> {
        val itemsExtTrans = arrayListOf<TransInputCommon>()
        // Processing inputs
        val extTransCopies = ArrayList(extTransInputList.map { it.copy() })
        for (extTransInput in extTransCopies) {
            // buffer value
            val refKey = extTransInput.valueRefKey
            val refTransKey = extTransInput.transactionValueRefKey
            extTransInput.category = "ext_transaction_inputs"
            // Amount items skip the reference lookup and the isKeyCreateOrder flag below.
            if ("amount".equals(extTransInput.key, ignoreCase = true)) {
                //create template model
                val amountModel = buildAmountModel(extTransInput, serviceId)
                if (amountModel != null) {
                    itemsExtTrans.add(amountModel)
                }
                continue
            }
            // With no valueRefKey, the value comes from the transaction input matching
            // transactionValueRefKey; if neither key is set, the item keeps its own value, and a
            // missing match leaves the value null.
            if (refKey == null || refKey.isBlank()) {
                if (refTransKey != null && refTransKey.isNotBlank()) {
                    val transInput = inputDetails.firstOrNull { it.key == refTransKey }
                    // MM_NRC fields take the source's resolved submit value and then call
                    // applyNrcValue; other fields copy the raw value and are reinitialized.
                    if (extTransInput.dataType == FieldType.MM_NRC.type) {
                        extTransInput.value = transInput?.let { InputFormUtils.resolveSubmitValue(it) }
                        extTransInput.applyNrcValue()
                    } else {
                        extTransInput.value = transInput?.value
                        extTransInput.initValue()
                    }
                }
            } else {
                // If key is duplicate in input, assign it value is input value
                val itemInput = commonInputs.filterIsInstance<ItemInputDetail>().firstOrNull { it.key == refKey }
                // The valueRefKey is looked up among the ItemInputDetail entries of commonInputs,
                // and the value becomes null when nothing matches.
                if (extTransInput.dataType == FieldType.MM_NRC.type) {
                    extTransInput.value = itemInput?.let { InputFormUtils.resolveSubmitValue(it) }
                    extTransInput.applyNrcValue()
                } else {
                    extTransInput.value = itemInput?.value
                    extTransInput.initValue()
                }
            }

            // Set on every non-amount extension item.
            extTransInput.isKeyCreateOrder = true
            //Add model input to list items
            inputItems.add(extTransInput)
            itemsExtTrans.add(extTransInput)
        }
        return itemsExtTrans
    }

    /**
     * Scans the published list for the first ItemAmountModel whose detail is in the extension
     * category; if that item sits at position 4, the result is 4. Returns -1 when the list is
     * unset or holds no such item.
     */
    fun findExtTransactionIndex(): Int {
        val list = commonInputsLiveData.value ?: return -1
        list.forEachIndexed { index, item ->
            if (item is ItemAmountModel &&
                item.itemInputDetail?.category == "ext_transaction_inputs") {
                return index
            }
        }
        return -1
    }
}
