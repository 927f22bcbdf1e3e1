/*
 * Parcelable bank choice whose code, name and logo URL may each be null.
 */
package com.talsaria.money.customer.constant.model

import app.shared.model.FormComponentType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundInSelectedBankModel(
    val bankCode: String?,
    val bankName: String?,
    val logoUrl: String?,
) : TransInputCommon() {
    /**
     * Only constructor properties are parcelled, so this resets to the selected-bank type after
     * unparcelling.
     */
    @IgnoredOnParcel
    override var viewType: Int = FormComponentType.SELECTED_BANK.value
}
