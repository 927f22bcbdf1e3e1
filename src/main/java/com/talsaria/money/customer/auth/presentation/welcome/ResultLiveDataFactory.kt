/*
 * Each invocation returns a new MutableLiveData with no value set, so every caller gets its own
 * instance.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import androidx.lifecycle.MutableLiveData
import resource.Resource

/**
 * Factory for ViewModel property resultLiveData delegate.
 */
object ResultLiveDataFactory : Function0<MutableLiveData<Resource<out String>>> {
    override fun invoke(): MutableLiveData<Resource<out String>> = MutableLiveData()
}
