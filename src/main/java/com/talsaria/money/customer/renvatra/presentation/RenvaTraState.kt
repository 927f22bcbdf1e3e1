/*
 * States for the gift claim screen: Idle, or one of three failure cases, each carrying the Status
 * that produced it.
 */
package com.talsaria.money.customer.renvatra.presentation

import com.talsaria.money.customer.constant.model.response.Status

sealed class RenvaTraState {
    object Idle : RenvaTraState()
    data class GiftClaimInfoNotFound(val status: Status) : RenvaTraState()
    data class GiftCodeExpired(val status: Status) : RenvaTraState()
    data class GiftCodeFullClaimed(val status: Status) : RenvaTraState()
}
