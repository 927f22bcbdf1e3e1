package com.talsaria.money.customer.melvelia.presentation.redeemdetail

/** The callbacks the redeem-detail observers forward each changed value to. */
typealias ClaimedHandler = (Any?) -> Unit
typealias LiveDataSourceC = (Any?) -> Unit
typealias CancelHandler = (Any?) -> Unit
