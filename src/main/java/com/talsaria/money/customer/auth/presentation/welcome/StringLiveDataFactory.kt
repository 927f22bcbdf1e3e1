package com.talsaria.money.customer.auth.presentation.welcome

import androidx.lifecycle.MutableLiveData

/**
 * Factory for ViewModel property eventLiveData delegate.
 */
object StringLiveDataFactory : Function0<MutableLiveData<String>> {
    /**
     * Each call yields a separate LiveData holder with no initial value.
     */
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
