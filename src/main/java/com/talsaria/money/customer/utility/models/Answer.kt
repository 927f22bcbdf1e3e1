/*
 * Mutable answer text with flags; validation defaults to passing and error display to off.
 */
package com.talsaria.money.customer.utility.models

class Answer (var content: String? = null, var isValidateSuccess: Boolean = true, var isShowError: Boolean =false)
