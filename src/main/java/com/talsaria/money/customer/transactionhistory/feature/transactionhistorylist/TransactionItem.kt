/*
 * Holds the data for one transaction history row, and every property has a default, so an item can
 * be built with no arguments and filled in later.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

/**
 * Most text fields default to an empty string, but state and cancelledOrderId default to null, and
 * status cannot be null.
 */
data class TransactionItem(
    var transactionName: String? = "",
    var transactionNotes: String? = "",
    var transactionCategory: String? = "",
    var imageRes: Int? = 0,
    var imageUrl: String? = "",
    var dateTime: String? = "",
    var price: String? = "",
    var transactionId: String? = "",
    var provideUrl: String? = "",
    var isFromUser: Boolean? = false,
    val sign: String? = "",
    var status: String  = "",
    var state : String?=null,
    var isCancelledOrder : Boolean = false,
    var cancelledOrderId : String?=null
)
