/*
 * Exposes a Kotlin lambda as a java.util.function.Predicate, delegating each test call to it.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import java.util.function.Predicate

class FunctionPredicate(private val predicate: (Any?) -> Boolean) : Predicate<Any?> {

    override fun test(t: Any?): Boolean = predicate.invoke(t)
}
