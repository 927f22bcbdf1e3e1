/*
 * Creates a new Boolean MutableLiveData on each call, starting as false.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents

import androidx.lifecycle.MutableLiveData

object BooleanFalseLiveData : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
