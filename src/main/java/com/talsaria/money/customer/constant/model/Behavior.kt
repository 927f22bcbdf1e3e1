/*
 * Two behaviors, DEFAULT and SUCCESS_FINISH; the trailing comma is valid Kotlin.
 */
package com.talsaria.money.customer.constant.model

enum class Behavior {
    DEFAULT, SUCCESS_FINISH,
}
