/*
 * Each invocation returns a new, empty MutableLiveData holder for an MMNrcConfig value.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.response.MMNrcConfig

internal object MMNrcConfigLiveDataProvider : () -> MutableLiveData<MMNrcConfig> {
    override fun invoke(): MutableLiveData<MMNrcConfig> = MutableLiveData()
}
