/*
 * Wraps a Kotlin function on Any as a Java Predicate, with test delegating to it.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import java.util.function.Predicate

class ItemPredicate(@JvmField val function: (Any) -> Boolean) : Predicate<Any> {

    override fun test(m: Any): Boolean {
        return function.invoke(m)
    }
}
