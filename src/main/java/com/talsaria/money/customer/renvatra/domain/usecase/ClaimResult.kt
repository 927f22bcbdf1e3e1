/*
 * Outcome of a gift claim: Success carries a nullable CreateGiftConfig, and Fail carries the
 * status that caused it.
 */
package com.talsaria.money.customer.renvatra.domain.usecase

import app.gift.CreateGiftConfig
import com.talsaria.money.customer.constant.model.response.Status

sealed class ClaimResult {
    data class Success(val data: CreateGiftConfig?) : ClaimResult()
    data class Fail(val status: Status) : ClaimResult()
}
