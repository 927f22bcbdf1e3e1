/*
 * A no-argument function object that pops the given fragment's navigation back stack when invoked.
 */
package com.talsaria.money.customer.ir.feature.consent

import androidx.navigation.fragment.findNavController

import kotlin.jvm.internal.Lambda

class PopBackLambda(private val fragment: IrConsentFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        popBack()
    }

    fun popBack() {
        fragment.findNavController().popBackStack()
    }
}
