/*
 * Creates a new MutableLiveData pairing an Int with a nullable String, starting with no value.
 */
package com.talsaria.money.customer.auth.presentation.otp

import androidx.lifecycle.MutableLiveData
import kotlin.Pair

internal object IntStringPairLiveDataFactory : () -> MutableLiveData<Pair<Int, String?>> {
    override fun invoke(): MutableLiveData<Pair<Int, String?>> = MutableLiveData()
}
