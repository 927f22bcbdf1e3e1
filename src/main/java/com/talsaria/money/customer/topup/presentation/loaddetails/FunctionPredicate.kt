/*
 * Adapts a Kotlin function over TransInputCommon to a Java Predicate, so lambdas such as
 * FooterPolicyFilter fit where Predicate is required.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import com.talsaria.money.customer.constant.model.TransInputCommon
import java.util.function.Predicate

class FunctionPredicate(@JvmField val function: (TransInputCommon) -> Boolean) : Predicate<TransInputCommon> {

    override fun test(m: TransInputCommon): Boolean {
        return function.invoke(m)
    }
}
