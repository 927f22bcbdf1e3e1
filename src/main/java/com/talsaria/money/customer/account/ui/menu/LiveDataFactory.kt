/*
 * Singleton factory whose every invoke returns a new, empty MutableLiveData for item lists, with
 * no initial value set.
 */
package com.talsaria.money.customer.account.ui.menu

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.BaseListItem

internal object LiveDataFactory : () -> MutableLiveData<List<BaseListItem>> {
    override fun invoke(): MutableLiveData<List<BaseListItem>> {
        return MutableLiveData()
    }
}
