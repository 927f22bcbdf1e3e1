/*
 * Hilt-injected view model with no dependencies or members of its own; any behaviour comes from
 * BaseViewModel.
 */
package com.talsaria.money.customer.home.presentation.listallservice.viewmodel

import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ListViewAllViewModel @Inject constructor(
) : BaseViewModel() {
}
