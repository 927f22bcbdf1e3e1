/*
 * Holds the state for the sender's leaderboard of claimed gift parcels: paging position, the
 * latest parcel list, transaction info, and loading, title and footer flags. handleResponse is
 * where each page result lands. On success it replaces parcelsList, may append a blank footer row,
 * and emits the list through parcelsFlow; on failure it posts the status to statusLiveData.
 * createPageRequest reads the page counter that handleResponse advances, so a request built after
 * a response with a next page asks for the following page. Loading itself is handed to loader
 * objects that receive this view model.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import app.analytics.AnalyticsDispatcher
import analytics.ScreenEvents
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.renvatra.data.response.ClaimedParcelsResponse
import com.talsaria.money.customer.renvatra.data.response.TrueGiftClaimedParcelsDetail
import com.talsaria.money.customer.renvatra.data.response.TrueGiftClaimedParcelsTransactionInfo
import com.talsaria.money.customer.renvatra.domain.usecase.GetKycStatusUseCase
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraDetailsUseCase
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraRewardsUseCase
import app.config.ConfigPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import app.data.claim.ClaimedParcelsRequest
import resource.Resource

@HiltViewModel
open class RenvatraSenderLeaderboardViewModel @Inject constructor(
    val claimedParcelsUseCase: GetRenvaTraDetailsUseCase,
    val pageInfoUseCase: GetRenvaTraRewardsUseCase,
    val myParcelUseCase: GetKycStatusUseCase,
    val analyticsProvider: AnalyticsDispatcher,
) : BaseViewModel() {
    val titleLiveData = MutableLiveData<String>()
    private val _parcelsFlow =
        MutableSharedFlow<Pair<List<TrueGiftClaimedParcelsDetail>, String?>>()
    private val _transactionInfo = MutableLiveData<TrueGiftClaimedParcelsTransactionInfo>()
    val mutableShowFooter = MutableLiveData<Boolean>()
    val mutableLoading = MutableLiveData<Boolean>()
    val mutableTitle = MutableLiveData<String>()
    /**
     * Starts at 1 and is only incremented in handleResponse.
     */
    private var pageNumber = 1
    var lastTransactionId: String = ""
    var hasNextPage = false
    var isTrackingEnabled: Boolean = false
    /**
     * Cleared after the first tracked response, so the view event is sent at most once per view
     * model.
     */
    private var shouldTrackView: Boolean = true
    val parcelsFlow = _parcelsFlow
    val loading: LiveData<Boolean> = mutableLoading
    val title: LiveData<String> = mutableTitle
    /**
     * One list instance is cleared and refilled on each successful response, and that same
     * instance is emitted each time.
     */
    val parcelsList = arrayListOf<TrueGiftClaimedParcelsDetail>()
    var lastQuery: String? = null
    var pendingQuery: String? = null

    val showFooter: LiveData<Boolean> = mutableShowFooter
    val transactionInfo: LiveData<TrueGiftClaimedParcelsTransactionInfo> = _transactionInfo

    suspend fun handleResponse(baseResponse: BaseResponseModel<ClaimedParcelsResponse>) {
        if (baseResponse.status.isSuccessful) {
            val response = baseResponse.data
            if (response != null) {
                // Takes the transaction currency, or empty when there is none; this value is
                // emitted alongside the list.
                lastTransactionId = response.transactionInfo?.currency.orEmpty()
                // For example, a page-1 response with hasNext true sets hasNextPage to false and
                // pageNumber to 2. Any other value leaves pageNumber alone and sets hasNextPage to
                // true.
                if (response.pageInfo?.hasNext == true) {
                    hasNextPage = false
                    pageNumber++
                } else {
                    hasNextPage = true
                }
                _transactionInfo.value = response.transactionInfo
                parcelsList.clear()
                parcelsList.addAll(response.parcels?.toMutableList() ?: arrayListOf())

                // The all-null entry is appended as the last row only when the footer flag is on
                // and hasNextPage is true.
                if (mutableShowFooter.value == true && hasNextPage) {
                    parcelsList.add(TrueGiftClaimedParcelsDetail(null, null, null, null, null, null, null, null))
                }

                // The shared flow has no replay or buffer, so emit suspends until current
                // collectors take the value, and the value is lost if none are collecting.
                _parcelsFlow.emit(parcelsList to lastTransactionId)
            }
        } else {
            // On failure, parcelsList, the paging state and the flow are left untouched.
            statusLiveData.value = Resource(baseResponse.status)
        }
        if (isTrackingEnabled && shouldTrackView) {
            val error = baseResponse.status
            val failedStatus = !error.isSuccessful
            // The error code and message are sent only when the status failed; on success both are
            // null.
            analyticsProvider.trackEvent(
                ScreenEvents.GiftBase.GiftExistingUserLandingScreen(
                    "Active Gifts",
                    error.code.takeIf { failedStatus },
                    error.message.takeIf { failedStatus }
                )
            )
            shouldTrackView = false
        }
    }

    fun createPageRequest(): ClaimedParcelsRequest {
        // The page size comes from the customer configuration and defaults to 50 when it is unset.
        return ClaimedParcelsRequest(
            ConfigPreferences.getCustomerConfiguration().recordsPerPage
                ?: 50,
            pageNumber
        )
    }

    suspend fun loadLeaderboard(transactionId: String) = RenvatraLeaderboardLoader(this, transactionId).load()

    suspend fun loadClaimedParcels(transactionId: String) = LoadClaimedParcelsCoroutine(this, transactionId).load()
}
