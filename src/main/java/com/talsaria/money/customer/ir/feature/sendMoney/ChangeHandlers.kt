package com.talsaria.money.customer.ir.feature.sendMoney

/** The callbacks the send-money observers forward each changed value to. */
typealias LiveDataSourceC = (Any?) -> Unit
typealias CancelHandler = (Any?) -> Unit
