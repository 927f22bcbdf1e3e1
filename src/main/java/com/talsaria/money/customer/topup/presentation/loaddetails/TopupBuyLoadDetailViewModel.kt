/*
 * Holds the state of a top-up load-detail screen and checks the amount the user enters. The screen
 * seeds the amount from saved input details, then calls validateAmount while the user types or
 * submits. It uses commonInputsLiveData, currency and validateAllInputs from
 * TemplateConfigViewModel, compares the amount with balanceLiveData, and reports each failure as a
 * TopupErrorEvent on eventFlow. Loading is handed to LoadDetailsRefresher or fetchLoadDetails
 * inside viewModelScope.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import app.analytics.AnalyticsDispatcher
import android.content.Context
import androidx.fragment.app.Fragment
import loaddetail.LoadDetailState
import kotlin.jvm.internal.Ref
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetPaymentsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.RequestBuilder
import com.talsaria.money.customer.base.presentation.templateconfig.TemplateConfigViewModel
import com.talsaria.money.customer.base.util.ItemAmountUtil
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.topup.R
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.google.firebase.crashlytics.FirebaseCrashlytics
import topup.SkuRepository
import skus.SkusResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import events.TopupErrorEvent
import app.shared.model.FieldType
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TopupBuyLoadDetailViewModel @Inject constructor(
    @ApplicationContext appContext: Context,
    val repository: SkuRepository,
    val checkUseCase: RequestBuilder,
    val transactionUseCase: GetServiceDetailUseCase,
    val balanceUseCase: GetDataBalanceUseCase,
    val categoryUseCase: GetPaymentsUseCase,
    val analyticsProvider: AnalyticsDispatcher
) : TemplateConfigViewModel() {

    // region Variables & Properties

    val balanceLiveData: MutableLiveData<DataBalance> = MutableLiveData()

    val inputKeysLiveData = MutableLiveData<String>()

    val amountText : MutableLiveData<String> = MutableLiveData()

    var inputText : String = ""

    var selectedNumber: String? = null

    var selectedSubCategory:BaseSubCategoryResponse?=null

    var selectedItems: ArrayList<Fragment>? = ArrayList()

    var isNumberValid:Boolean = false

    var isSubmitted:Boolean = false

    var isProcessing:Boolean = false

    var selectedFavorite:Favorite?=null

    /**
     * The LiveData inside this holder is only created the first time emptyLazy.value is read.
     */
    val emptyLazy = lazy { MutableLiveData<SkusResponse?>() }

    val buttonEnabled : MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The lazy delegate defers nothing here, because stateFlow below reads _stateFlow during
     * construction and so creates it with Idle right away.
     */
    val _stateFlow by lazy { MutableStateFlow<LoadDetailState>(LoadDetailState.Idle) }
    val stateFlow: StateFlow<LoadDetailState> = _stateFlow.asStateFlow()

    /**
     * It is created with no replay or buffer, so an event emitted while nothing collects is
     * dropped.
     */
    val _eventFlow = MutableSharedFlow<TopupErrorEvent>()
    val eventFlow: SharedFlow<TopupErrorEvent> = _eventFlow.asSharedFlow()

    /**
     * These texts are resolved once from the application context, so they keep the language that
     * was active when the view model was created.
     */
    private val blankErrorMessage: String = appContext.getString(R.string.base_title_error_blank)
    private val wrongInputMessage: String = appContext.getString(R.string.base_error_input_wrong)
    private val sameNumberMessage: String = appContext.getString(
        R.string.base_error_send_money_to_current_number)
    private val invalidInputMessage: String = appContext.getString(R.string.base_error_invalid_input)

    private val insufficientBalanceMessage: String = appContext.getString(R.string.topup_balance_less_than_amount_input)

    // endregion

    /**
     * Sets amount from details
     */
    fun setAmountFromDetails(configurations: List<ItemInputDetail>) {
        // Every entry keyed "amount" is considered, and the last one whose text parses wins; for
        // example, "100" followed by "abc" keeps 100 and only records the parse error.
        val listSelectedValue =
            configurations.filter { detail: ItemInputDetail ->
                return@filter detail.key == "amount"
            }

        var value: BigDecimal? = null
        listSelectedValue.forEach { detail ->
            try {
                if(!detail.valueInput.isNullOrEmpty()) {
                    value = BigDecimal("${detail.valueInput}")
                }
            } catch (e: NumberFormatException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.stackTraceToString()
            }
        }
        // amountText changes only when some amount parsed, and the scale is kept, so "100.50"
        // shows as "100.50".
        value?.let { amountText.value = it.toString() }
    }

    /**
     * Validates amount.
     */
    fun validateAmount(editable: String?, isButtonSubmitted: Boolean): Boolean {
        // Keep original input order
        val currentInputValue = commonInputsLiveData.value

        // Validate current input order without final amount
        val dataToValidate = commonInputsLiveData.value?.filterIsInstance<ItemInputDetail>()
            ?.filter { it.key != "sku_id" && it.key != "amount" } ?: ArrayList()
        // The other fields are validated first, without sku_id and amount. This result decides the
        // outcome only when the amount checks below produce no message.
        val isValidOtherInputs = validateAllInputs(blankErrorMessage, wrongInputMessage, sameNumberMessage, dataToValidate)

        // Rollback input to original order
        commonInputsLiveData.value = currentInputValue

        // BigDecimal throws NumberFormatException on text such as "12a" or "-", which leads to the
        // invalid input event in the catch block.
        val isValid = try {
            val item = ItemAmountModel()
            // A copy holding the typed text is checked, so the stored amount entry is left
            // unchanged; itemInputDetail is null when no NUMBER-typed amount field exists.
            item.itemInputDetail = commonInputsLiveData.value
                ?.filterIsInstance<ItemInputDetail>()
                ?.firstOrNull {
                    it.key == "amount" && it.dataType == FieldType.NUMBER.type
                }?.copy(valueInput = editable)

            val errorMessage: String? = when {
                // This is checked first so that an empty string never reaches the BigDecimal
                // parse.
                editable == null || editable.isEmpty() -> {
                    blankErrorMessage
                }
                // compareTo ignores scale, so "0", "0.00" and "000" all count as zero.
                BigDecimal(editable).compareTo(BigDecimal.ZERO) == 0 -> {
                    invalidInputMessage
                }
                // An amount above the loaded balance, for example 150 against 100, gets the
                // insufficient balance message.
                BigDecimal(editable) > balanceLiveData.value?.balance -> {
                    insufficientBalanceMessage
                }
                else -> {
                    when {
                        // On submit the ItemAmountUtil range check is skipped; it only runs while
                        // the user is typing.
                        isButtonSubmitted -> {
                            null
                        }
                        ItemAmountUtil.isAmountOutOfRange(item) -> ItemAmountUtil.getAmountErrorMessage(item, currency)
                        else -> null
                    }
                }
            }

            if (errorMessage != null) {
                // A submit shows the message as a dialog, while typing shows it as a toast.
                val event = if (isButtonSubmitted) {
                    TopupErrorEvent.Dialog(errorMessage)
                } else {
                    TopupErrorEvent.Toast(errorMessage)
                }
                // emit suspends, so it is launched in viewModelScope, because validateAmount is
                // not a suspend function.
                viewModelScope.launch {
                    _eventFlow.emit(event)
                }
                true
            } else {
                isValidOtherInputs
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            val event = if (isButtonSubmitted) {
                TopupErrorEvent.Dialog(invalidInputMessage)
            } else {
                TopupErrorEvent.Toast(invalidInputMessage)
            }
            viewModelScope.launch {
                _eventFlow.emit(event)
            }
            true
        }

        return isValid
    }

    /**
     * Hands this view model and the launched coroutine's scope to LoadDetailsRefresher.
     */
    fun loadDetails(serviceId: Int) {
        viewModelScope.launch { LoadDetailsRefresher(this@TopupBuyLoadDetailViewModel, serviceId).refresh(this) }
    }

    fun loadDetails(serviceId: Int, providerId: Int, orderId: String?, favoriteId: String?) {
        viewModelScope.launch {
            // Passes four new empty Ref.ObjectRef holders along with the ids; orderId and
            // favoriteId may be null.
            fetchLoadDetails(this@TopupBuyLoadDetailViewModel, Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(),
                Ref.ObjectRef(), serviceId, providerId, orderId, favoriteId)
        }
    }

    override fun onCleared() {
        // Drops this view model's reference to the held fragments before the base class finishes
        // clearing.
        selectedItems = null
        super.onCleared()
    }
}
