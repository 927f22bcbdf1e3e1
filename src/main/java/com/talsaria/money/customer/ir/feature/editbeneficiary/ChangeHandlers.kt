package com.talsaria.money.customer.ir.feature.editbeneficiary

/** The callbacks the edit-beneficiary observers forward each changed value to. */
typealias ClaimedHandler = (Any?) -> Unit
typealias LiveDataSourceC = (Any?) -> Unit
typealias CancelHandler = (Any?) -> Unit
typealias LiveDataSourceE = (Any?) -> Unit
typealias LiveDataSourceCallback = (Any?) -> Unit
