/*
 * Creates an empty nullable String LiveData with no initial value for toastMessage.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.MutableLiveData

object ToastMessageFactory : Function0<MutableLiveData<String?>> {
    override fun invoke(): MutableLiveData<String?> {
        return MutableLiveData()
    }
}
