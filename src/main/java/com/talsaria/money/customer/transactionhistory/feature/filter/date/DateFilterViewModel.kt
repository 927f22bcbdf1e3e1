/*
 * Hilt-injected view model that keeps the date filter's back-date count and start and end date
 * strings, empty by default.
 */
package com.talsaria.money.customer.transactionhistory.feature.filter.date

import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DateFilterViewModel @Inject constructor() : BaseViewModel() {
    var backDate = 0
    var startDate = ""
    var endDate = ""
}
