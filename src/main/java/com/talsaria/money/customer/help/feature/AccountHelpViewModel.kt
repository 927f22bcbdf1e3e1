/*
 * Holds the help screen's state for AccountHelpFragment. Hilt injects the help repository and the
 * customer data holder.
 */
package com.talsaria.money.customer.help.feature

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import javax.inject.Inject
import app.repository.CustomerDataHolder
import domain.HelpRepository

@HiltViewModel
class AccountHelpViewModel @Inject constructor(
    val helpRepository: HelpRepository,
    val customerDataHolder: CustomerDataHolder
) : BaseViewModel() {

    /**
     * The fragment observes this through EventObserver and builds a new adapter for each value.
     */
    val helpItems = MutableLiveData<Resource<List<SelectionState>>>()
}
