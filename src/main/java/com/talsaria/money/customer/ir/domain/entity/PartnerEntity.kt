/*
 * Holds one partner option with its country, payment and display details, as a Parcelable value
 * generated by @Parcelize.
 */
package com.talsaria.money.customer.ir.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property except isSearchResult is nullable, and searchDisplayName is mutable yet still
 * part of equals and hashCode.
 */
@Parcelize
data class PartnerEntity(
    val id: Int?,
    val countryCode: String?,
    val countryName: String?,
    val countryImgUrl: String?,
    val partnerCode: String? = null,
    val paymentMethod: String? = null,
    val currency: String? = null,
    val serviceId: Int? = null,
    val displayName: String?,
    val description: String?,
    val partnerName: String?,
    val partnerImageUrl: String?,
    val imageUrl: String?,
    val note: String?,
    val isSearchResult: Boolean = false,
    var searchDisplayName: String?
): Parcelable
