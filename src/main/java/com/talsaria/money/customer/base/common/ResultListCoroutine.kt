/*
 * Delivers an empty contact list to the fragment's onContactsLoaded callback, and does nothing
 * when pickerCallbacks or that callback is null.
 */
package com.talsaria.money.customer.base.common

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

fun BaseViewModelFragment<ViewModel, ViewDataBinding>.resultListCoroutine() {
    pickerCallbacks?.onContactsLoaded?.invoke(emptyList())
}
