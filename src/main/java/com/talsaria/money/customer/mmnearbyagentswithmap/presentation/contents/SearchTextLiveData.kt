/*
 * Creates a new String MutableLiveData with no initial value on each call.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents

import androidx.lifecycle.MutableLiveData

object SearchTextLiveData : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
