/*
 * An open BaseViewModel subclass that adds no members of its own.
 */
package com.talsaria.money.customer.base.common

open class ErrorLiveDataViewModel : BaseViewModel()
