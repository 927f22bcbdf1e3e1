/*
 * Three aliases for one callback shape: a function that takes any nullable value and returns
 * nothing.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

typealias ProgressHandler = (Any?) -> Unit

typealias SelectedProviderHandler = (Any?) -> Unit

typealias SubCategoryHandler = (Any?) -> Unit
