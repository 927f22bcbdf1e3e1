/*
 * Row data of BALANCE view type, with nullable currency symbol and price, button texts and three
 * flags.
 */
package com.talsaria.money.customer.account.ui.model

import com.talsaria.money.customer.constant.model.BaseListItem

data class BalanceListItem(
    val currencySymbol: String?,
    val price: String?,
    val btnText: String,
    val btnDescription: String,
    val isResize: Boolean,
    val isPoint: Boolean,
    val isHidden: Boolean
) : BaseListItem.BaseListDataItem(BaseListItem.ViewType.BALANCE)
