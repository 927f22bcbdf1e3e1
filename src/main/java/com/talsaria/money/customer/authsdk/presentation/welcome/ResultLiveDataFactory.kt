/*
 * Creates a new, empty MutableLiveData of Resource<String> on each invoke, for lazy delegates.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome

import androidx.lifecycle.MutableLiveData
import resource.Resource

internal object ResultLiveDataFactory : () -> MutableLiveData<Resource<String>> {
    override fun invoke() = MutableLiveData<Resource<String>>()
}
