package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

/** The callbacks the update-profile observers forward each changed value to. */
typealias LiveDataSourceA = (Any?) -> Unit
typealias ClaimedHandler = (Any?) -> Unit
typealias LiveDataSourceC = (Any?) -> Unit
typealias CancelHandler = (Any?) -> Unit
typealias LiveDataSourceE = (Any?) -> Unit
typealias LiveDataSourceCallback = (Any?) -> Unit
typealias ProvinceSelectedHandler = (Any?) -> Unit
typealias TownshipSelectedHandler = (Any?) -> Unit
