/*
 * Singleton function object that returns a new, empty MutableLiveData of SkusResponse on each
 * call, so no instance is shared between callers.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import androidx.lifecycle.MutableLiveData
import skus.SkusResponse

// Factory lambda for MutableLiveData<SkusResponse>.
object MutableLiveDataFactory : kotlin.jvm.functions.Function0<MutableLiveData<SkusResponse>> {
    override fun invoke(): MutableLiveData<SkusResponse> {
        return MutableLiveData()
    }
}
