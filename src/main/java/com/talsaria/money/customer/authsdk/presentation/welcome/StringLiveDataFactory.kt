/*
 * Creates a new, empty MutableLiveData of String on each invoke.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome

import androidx.lifecycle.MutableLiveData

internal object StringLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}
