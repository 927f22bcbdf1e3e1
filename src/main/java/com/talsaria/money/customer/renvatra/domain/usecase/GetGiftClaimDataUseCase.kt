/*
 * Turns the repository's stream of gift-claim responses into a stream of ClaimResult values.
 * observeClaim wraps the repository flow in a hand-written Flow. When that Flow is collected, it
 * collects the upstream through an inner collector, which maps each response by its status code
 * and forwards it downstream. Nothing is fetched until the returned flow is collected.
 */
package com.talsaria.money.customer.renvatra.domain.usecase

import repository.MoneyDropRepository
import app.gift.CreateGiftConfig
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetGiftClaimDataUseCase @Inject constructor(
    val repository: MoneyDropRepository
) : RenvaTraUseCase {
    suspend fun observeClaim(
        numberRecipients: Int,
        desiredAmount: BigDecimal,
        currency: String
    ): Flow<ClaimResult> {
        return GiftClaimFlow(repository.getGiftClaimData(numberRecipients, desiredAmount, currency))
    }

    // Maps each repository response to a claim result.
    private class GiftClaimFlow(private val upstream: Flow<BaseResponseModel<CreateGiftConfig>>) :
        Flow<ClaimResult> {
        override suspend fun collect(collector: FlowCollector<ClaimResult>) {
            upstream.collect(GiftClaimFlowCollector(collector))
        }

        private class GiftClaimFlowCollector(
            private val downstream: FlowCollector<ClaimResult>
        ) : FlowCollector<BaseResponseModel<CreateGiftConfig>> {
            override suspend fun emit(value: BaseResponseModel<CreateGiftConfig>) {
                // Only the exact code "success" maps to Success, and any other code, including one
                // that differs only in letter case, yields Fail with the raw status.
                val event = if (value.status.code == "success") {
                    ClaimResult.Success(value.data)
                } else {
                    ClaimResult.Fail(value.status)
                }
                downstream.emit(event)
            }
        }
    }
}
