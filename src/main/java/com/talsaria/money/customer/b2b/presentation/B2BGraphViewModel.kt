/*
 * Hilt-created view model that holds a mutable B2BLendingConfiguration, starting from its default
 * constructor, which callers read or replace.
 */
package com.talsaria.money.customer.b2b.presentation

import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.utility.models.B2BLendingConfiguration
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class B2BGraphViewModel @Inject constructor() : BaseViewModel() {
    var lendingConfig = B2BLendingConfiguration()
}
