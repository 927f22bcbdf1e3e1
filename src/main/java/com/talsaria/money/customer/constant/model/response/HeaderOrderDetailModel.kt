/*
 * Holds four nullable text fields, each defaulting to an empty string rather than null.
 */
package com.talsaria.money.customer.constant.model.response

data class HeaderOrderDetailModel (
    var transactionDetail: String? = "",
    var seeTransactionNote: String? = "",
    var additionalInfo: String? = "",
    var seeLess: String? = ""
)
