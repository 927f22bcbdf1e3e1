/*
 * Single-method callback taking one untyped value, usable as a Kotlin lambda.
 */
package com.talsaria.money.customer.valtavia.feature.input

fun interface LiveDataSourceCallback {
    fun invoke(value: Any?)
}
