/*
 * Creates a fresh loading-flag LiveData on each call, starting at false rather than null.
 */
package com.talsaria.money.android.obvator.presentation

import androidx.lifecycle.MutableLiveData

class LoadingLiveDataProvider :
    Function0<MutableLiveData<Boolean>> {

    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
