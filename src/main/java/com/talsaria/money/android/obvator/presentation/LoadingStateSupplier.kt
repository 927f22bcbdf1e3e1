/*
 * A singleton function object whose every call returns a new MutableLiveData starting at true.
 */
package com.talsaria.money.android.obvator.presentation

import androidx.lifecycle.MutableLiveData

object LoadingStateSupplier : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(true)
}
