/*
 * Loads paged transaction history for the list screen and publishes each outcome as a ListState
 * through resultState. loadTransactions turns the current dates and selected searchLabels into a
 * request with UTC date bounds, collects the repository's flow on viewModelScope, and appends
 * returned orders to transactionItems. On failure it rolls the dates and labels back to their
 * saved copies. createDateChip reads the same fields, so the chip reflects whatever state the last
 * load left behind.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.constant.model.ChipButtonListItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import app.common.formatTimeString
import app.config.ConfigPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import app.model.order.TransactionHistoryPageResponse
import app.model.order.TransactionTypesInformation
import kotlinx.coroutines.launch
import app.shared.model.OrderStatusCode.DELETED
import app.shared.model.OrderStatusCode.EXECUTED
import app.shared.model.OrderStatusCode.FAIL
import app.shared.model.OrderStatusCode.LOCKING
import app.shared.model.OrderStatusCode.PARTIAL_SUCCESS
import app.shared.model.OrderStatusCode.PENDING
import app.shared.model.OrderStatusCode.PENDING_APPROVAL
import app.shared.model.OrderStatusCode.ROLLBACK
import app.shared.model.OrderStatusCode.ROLLBACK_FAIL
import app.shared.model.OrderStatusCode.TIMEOUT
import app.shared.model.OrderStatusCode.WAITING
import request.TransactionListRequest
import resource.Resource
import app.history.ListState
import app.model.order.TransactionHistoryResponse
import transactionhistory.TransactionDetailUseCase
import transactionhistory.TransactionListUseCase

@HiltViewModel
class TransactionListViewModel @Inject constructor(
    val repository: TransactionListUseCase,
    val dateParamsProvider: TransactionDetailUseCase
) :
    BaseViewModel() {

    /**
     * Also exposed as result; both names refer to the same MutableLiveData instance, so a write
     * through either reaches all observers.
     */
    val resultState = MutableLiveData<Resource<ListState>>()
    val result = resultState

    internal val chipItemsState = MutableLiveData<Resource<List<TransactionTypesInformation>>>()
    val chipItems = chipItemsState

    // transaction
    val transactionItems = ArrayList<TransactionHistoryResponse>()
    /**
     * Labels with isSelect true become the request's searchFragment and are counted for the chip
     * and the empty-state flag.
     */
    val searchLabels = ArrayList<SearchValueLabel>()

    /**
     * Parsed with pattern yyyy-MM-dd'T'HH:mm:ss'Z' in the device time zone; an empty or
     * unparseable value falls back to the default range.
     */
    var startDate = ""
    /**
     * savedStartDate, savedEndDate and searchLabelsJson are read back into startDate, endDate and
     * searchLabels when a load fails.
     */
    var savedStartDate = ""
    var endDate = ""
    var savedEndDate = ""
    var searchLabelsJson = ""

    /**
     * The loading indicator is shown only for non-filter loads, but onCompletion hides it after
     * every load.
     */
    @SuppressLint("SimpleDateFormat")
    fun loadTransactions(pageIndex: Int, isFilter: Boolean) {
        if (!isFilter) showLoading()
        viewModelScope.launch {

            // Page size comes from the customer configuration, not from the caller.
            val pageSize = ConfigPreferences.customerConfiguration.recordsPerPage

            val statuses = listOf(
                FAIL.status.toInt(),
                LOCKING.status.toInt(),
                EXECUTED.status.toInt(),
                ROLLBACK.status.toInt(),
                ROLLBACK_FAIL.status.toInt(),
                TIMEOUT.status.toInt(),
                DELETED.status.toInt(),
                PARTIAL_SUCCESS.status.toInt(),
                WAITING.status.toInt(),
                PENDING_APPROVAL.status.toInt(),
                PENDING.status.toInt()
            )

            // These two statuses are sent both in transactionStates and as mustRollback.
            val rollBackStatuses = listOf(LOCKING.status.toInt(), ROLLBACK.status.toInt())

            // date from
            val fromCal = Calendar.getInstance()
            // The lower bound defaults to local midnight today.
            fromCal.time = Date()
            fromCal.set(Calendar.HOUR_OF_DAY, 0)
            fromCal.set(Calendar.MINUTE, 0)
            fromCal.set(Calendar.SECOND, 0)
            // When enabled, moves back searchOrderBackDate days, and a null count moves nothing;
            // enabled with 7 on the 20th gives midnight of the 13th.
            if (ConfigPreferences.customerConfiguration.searchOrderBackDateEnable == true) {
                fromCal.add(Calendar.DATE, -(ConfigPreferences.customerConfiguration.searchOrderBackDate ?: 0))
            }
            val dateFrom = fromCal.time

            val utcFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale(ConfigPreferences.currentLanguageCode)
            )
            // Formats in UTC while printing a literal Z, so local midnight on the 13th at UTC+2
            // comes out as 22:00:00Z on the 12th.
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            var dateFromUtcFormat = utcFormat.format(dateFrom)
            // An empty or malformed startDate throws ParseException here and keeps the default
            // bound; a valid one is moved to local midnight of its own day before UTC formatting.
            try {
                // This parser uses the device time zone, so the trailing Z in the input is matched
                // as text, not read as UTC.
                val dateFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    Locale(ConfigPreferences.currentLanguageCode)
                )
                val date = dateFormat.parse(startDate)
                fromCal.time = date ?: Date()
                fromCal.set(Calendar.HOUR_OF_DAY, 0)
                fromCal.set(Calendar.MINUTE, 0)
                fromCal.set(Calendar.SECOND, 0)
                dateFromUtcFormat = utcFormat.format(fromCal.time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // date to
            val toCal = Calendar.getInstance()
            // The upper bound defaults to 23:59:59 local time today.
            toCal.time = Date()
            toCal.set(Calendar.HOUR_OF_DAY, 23)
            toCal.set(Calendar.MINUTE, 59)
            toCal.set(Calendar.SECOND, 59)
            val dateTo = toCal.time
            var dateToUtcFormat = utcFormat.format(dateTo)
            // A non-empty endDate replaces the bound with its own time, unchanged, converted from
            // device local time to UTC.
            if (endDate.ifEmpty { null } != null) {
                try {
                    val dateFormat = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        Locale(ConfigPreferences.currentLanguageCode)
                    )
                    val utfDateFormat = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        Locale(ConfigPreferences.currentLanguageCode)
                    )
                    utfDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val endDateVal = dateFormat.parse(endDate)!!
                    dateToUtcFormat = utfDateFormat.format(
                        endDateVal
                    )
                } catch (e: ParseException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val error = e.message
                    // A malformed endDate sends an empty dateTo instead of the default, after the
                    // exception is reported to Crashlytics.
                    dateToUtcFormat = ""
                }
            }

            val request = TransactionListRequest(
                searchFragment = searchLabels.filter { it.isSelect == true }.map {
                    it.value ?: ""
                },
                pageIndex = pageIndex,
                reportType = true,
                pageSize = pageSize,
                transactionStates = statuses,
                dateFrom = dateFromUtcFormat,
                dateTo = dateToUtcFormat,
                mustRollback = rollBackStatuses
            )

            (repository.repository.getTransactionHistory(request) as Flow<BaseResponseModel<TransactionHistoryPageResponse>>)
                .onCompletion { hideLoading() }
                .collect {
                    // On failure, reports the status, restores the saved dates and labels, and
                    // publishes ListState.Fail; nothing is appended to transactionItems.
                    if (it.status.isSuccessful.not()) {
                        statusLiveData.value = Resource(it.status)
                        startDate = savedStartDate
                        endDate = savedEndDate

                        try {
                            // JSON that Gson cannot parse throws and keeps the current labels; a
                            // null result keeps them as well, since the let block is skipped.
                            val savedSearchLabels = Gson().fromJson<List<SearchValueLabel>>(
                                searchLabelsJson,
                                SearchValueLabelListType().type
                            )
                            savedSearchLabels?.let {
                                searchLabels.clear()
                                searchLabels.addAll(it)
                            }
                        } catch (e: JsonSyntaxException) {
                            // keep the current labels when the saved ones cannot be restored
                        }
                        val state = ListState.Fail(it.status)
                        resultState.value = Resource(state)
                        return@collect
                    }

                    val list = it.data?.orders
                    // Orders are appended, so successive pages accumulate in transactionItems.
                    list?.let { transactionList -> transactionItems.addAll(transactionList) }

                    // True when both dates are set; otherwise true only if some label is selected,
                    // so startDate set, endDate blank and no selection gives false.
                    val hasDateOrValue = if (this@TransactionListViewModel.startDate.isBlank() ||
                        this@TransactionListViewModel.endDate.isBlank()
                    ) {
                        searchLabels.any { it.isSelect == true }
                    } else true

                    // Only an empty first page counts as EmptyList; an empty later page still
                    // publishes Success.
                    val state = if (pageIndex == 1 && (list == null || list.isEmpty())) {
                        ListState.EmptyList(hasDateOrValue)
                    } else {
                        ListState.Success(it.data)
                    }
                    resultState.value = Resource(state)
                }
        }
    }

    /**
     * Delegates to TransactionListLoader, passing this view model.
     */
    suspend fun loadTransactionTypes() = TransactionListLoader(this).load()

    /**
     * Deselects every label without removing any, so the list keeps its size.
     */
    fun clearSelectedLabels() {
        if (searchLabels.isNotEmpty()) {
            for (item in searchLabels) {
                item.isSelect = false
            }
        }
    }

    companion object {
        fun createDateChip(
            model: TransactionListViewModel,
            isFilter: Boolean = false
        ): ChipButtonListItem {
            // The chip text joins both formatted dates with no separator, or is empty unless both
            // dates are non-blank.
            val savedFilterText =
                if (model.startDate.isNotBlank() && model.endDate.isNotBlank()) {
                    "${formatTimeString(model.startDate)}${formatTimeString(model.endDate)}"
                } else {
                    ""
                }
            val countFilter =
                model.searchLabels.count { it.isSelect == true }

            // The last argument is true when there are no search labels at all, whatever their
            // selection.
            return ChipButtonListItem(
                savedFilterText,
                countFilter,
                false,
                false,
                isFilter,
                model.searchLabels.isEmpty()
            )
        }
    }
}
