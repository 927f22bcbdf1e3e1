/*
 * Holds the state of the gift share screen: plain fields the fragment sets in onStart and LiveData
 * it observes. Updates arrive through the backing LiveData, and cancelGift passes this view model
 * and an id to ActiveGiftsLoader, returning its result.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import app.analytics.AnalyticsDispatcher
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.renvatra.data.response.RenvaTraTransactionInfoResponse
import com.talsaria.money.customer.renvatra.domain.usecase.GetKycStatusUseCase
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraRewardsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RenvatraLeaderboardNoClaimViewModel @Inject constructor(
    val transactionInfoUseCase: GetKycStatusUseCase,
    val cancelTransactionUseCase: GetRenvaTraRewardsUseCase,
    val analyticsProvider: AnalyticsDispatcher
) : BaseViewModel() {
    /**
     * Set from the from navigation argument on each fragment start, null until then.
     */
    var transactionId: String? = null
    var fromDeepLink: Boolean = false

    /**
     * Holds the transactionId navigation argument, set just before the info fetch starts.
     */
    val shareCode = MutableLiveData<String>()

    internal val cancelSuccessBacking = MutableLiveData<Boolean>()
    /**
     * The same object as its backing field, and the fragment acts only on true.
     */
    val cancelSuccessStatus = cancelSuccessBacking

    internal val transactionInfoBacking = MutableLiveData<RenvaTraTransactionInfoResponse?>()
    /**
     * A null posted here makes the fragment hide the share link and share button.
     */
    val transactionInfo = transactionInfoBacking

    suspend fun cancelGift(transactionId: String) = ActiveGiftsLoader(this, transactionId).load()
}
