/*
 * Wraps a gift-config flow so that each collection collects the upstream once and passes every
 * item through DateParsingCollector to the given collector.
 */
package com.talsaria.money.customer.renvatra.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import app.gift.CreateGiftConfig
import giftconfig.GiftConfigResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateParsingFlow(
    private val upstream: Flow<BaseResponseModel<GiftConfigResponse>>
): Flow<BaseResponseModel<CreateGiftConfig>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<BaseResponseModel<CreateGiftConfig>>) {
        // Mapping happens lazily during collection; nothing runs until collect is called.
        upstream.collect(DateParsingCollector(collector))
    }
}
