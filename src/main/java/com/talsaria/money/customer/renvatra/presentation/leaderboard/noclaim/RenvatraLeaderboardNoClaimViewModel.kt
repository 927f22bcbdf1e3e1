package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import app.analytics.AnalyticsDispatcher
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.renvatra.data.response.RenvaTraTransactionInfoResponse
import com.talsaria.money.customer.renvatra.domain.usecase.GetKycStatusUseCase
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraRewardsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The fragment writes transactionId, fromDeepLink, shareCode and transactionInfo directly.
 */
@HiltViewModel
class RenvatraLeaderboardNoClaimViewModel @Inject constructor(
    val transactionInfoUseCase: GetKycStatusUseCase,
    private val cancelTransactionUseCase: GetRenvaTraRewardsUseCase,
    private val analyticsProvider: AnalyticsDispatcher
) : BaseViewModel() {
    var transactionId: String? = null
    var fromDeepLink: Boolean = false

    val shareCode = MutableLiveData<String>()

    private val _cancelSuccessStatus = MutableLiveData<Boolean>()
    /**
     * This is the same MutableLiveData instance, so holders can write it.
     */
    val cancelSuccessStatus = _cancelSuccessStatus

    /**
     * Null makes the fragment hide the share views.
     */
    private val _transactionInfo = MutableLiveData<RenvaTraTransactionInfoResponse?>()
    val transactionInfo = _transactionInfo
}
