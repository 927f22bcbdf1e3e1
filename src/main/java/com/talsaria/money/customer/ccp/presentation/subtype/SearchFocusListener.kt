package com.talsaria.money.customer.ccp.presentation.subtype

import android.view.View

internal class SearchFocusListener(private val fragment: CCPSubtypeFragment) : View.OnFocusChangeListener {
    /**
     *Called when the focus state of a view has changed.
     *
     *@param v The view whose state has changed.
     *@param hasFocus The new focus state of v.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // postValue delivers hasFocus on the main thread after this callback returns.
        fragment.viewModel.searchFocused.postValue(hasFocus)
    }
}
