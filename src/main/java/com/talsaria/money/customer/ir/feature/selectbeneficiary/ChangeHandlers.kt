package com.talsaria.money.customer.ir.feature.selectbeneficiary

/** The callbacks the beneficiary-list observers forward each changed value to. */
typealias ClaimedHandler = (Any?) -> Unit
typealias LiveDataSourceC = (Any?) -> Unit
typealias CancelHandler = (Any?) -> Unit
