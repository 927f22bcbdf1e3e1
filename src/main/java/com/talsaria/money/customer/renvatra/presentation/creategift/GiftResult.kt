/*
 * Outcome of a gift claim request: Success holds an optional config, Fail holds the returned
 * status.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift

import app.gift.CreateGiftConfig
import com.talsaria.money.customer.constant.model.response.Status

sealed class GiftResult {
    data class Success(val data: CreateGiftConfig?) : GiftResult()
    data class Fail(val status: Status) : GiftResult()
}
