/*
 * Gives the view-model fragment base a second name and re-exports its NO_FLAGS constant.
 */
package com.talsaria.money.customer.base.common

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class BaseFragment<VM : ViewModel, T : ViewDataBinding> : BaseViewModelFragment<VM, T>() {
    companion object {
        const val NO_FLAGS = BaseViewModelFragment.NO_FLAGS
    }
}
