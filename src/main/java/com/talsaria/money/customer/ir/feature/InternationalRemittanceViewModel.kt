/*
 * An empty Hilt view model whose only behaviour comes from BaseViewModel.
 */
package com.talsaria.money.customer.ir.feature

import com.talsaria.money.customer.base.common.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class InternationalRemittanceViewModel @Inject constructor() :
    BaseViewModel() {

}
