/*
 * Adapts a flow of create-gift responses into a flow of BaseResponseModel<GiftTransaction>.
 * collect subscribes to upstream and wraps the given collector in GiftClaimDataMapper. Each
 * upstream value is then converted and forwarded in order, one output per input.
 */
package com.talsaria.money.customer.renvatra.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import app.gift.GiftTransaction
import dto.CreateGiftData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedGiftClaimFlow(
    private val upstream: Flow<Any>
) : Flow<BaseResponseModel<GiftTransaction>> {

    override suspend fun collect(collector: FlowCollector<BaseResponseModel<GiftTransaction>>) {
        upstream.collect(GiftClaimDataMapper<Any?>(collector))
    }

    private class GiftClaimDataMapper<T>(
        private val downstream: FlowCollector<BaseResponseModel<GiftTransaction>>
    ) : FlowCollector<Any?> {

        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Any?) {
            // The cast checks only the BaseResponseModel class. A null value throws here, and data
            // of another type fails when it is read below.
            val createGiftBaseModel: BaseResponseModel<CreateGiftData> =
                value as BaseResponseModel<CreateGiftData>
            val status = createGiftBaseModel.status

            val giftData = createGiftBaseModel.data
            // Null data is passed on as null while status is still copied, so error responses keep
            // their status.
            val mappedGiftTransaction: GiftTransaction? = giftData?.let {
                // Nullable identifiers become empty strings. For example, a transactionId of 42
                // becomes "42", and a null one becomes "".
                GiftTransaction(
                    countReceiver = it.countReceiver,
                    createdTimestamp = it.createdTimestamp,
                    expiredTimestamp = it.expiredTimestamp,
                    isReceiverWhitelisted = it.isReceiverWhitelisted,
                    lastUpdatedTimestamp = it.lastUpdatedTimestamp,
                    minParcelAmount = it.minParcelAmount,
                    renvaTraCode = it.renvaTraCode,
                    renvaTraStatus = it.renvaTraStatus,
                    paymentOrderId = it.paymentOrderId.orEmpty(),
                    paymentStatus = it.paymentStatus,
                    receiverMessage = it.receiverMessage,
                    receiverWhitelistStatus = it.receiverWhitelistStatus,
                    totalPrizeAmount = it.totalPrizeAmount,
                    transactionId = it.transactionId?.toString().orEmpty()
                )
            }

            val transactionObject: BaseResponseModel<GiftTransaction> =
                BaseResponseModel(status = status, data = mappedGiftTransaction)
            downstream.emit(transactionObject)
        }
    }
}
