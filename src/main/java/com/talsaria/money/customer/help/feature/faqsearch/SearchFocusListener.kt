/*
 * Copies each focus change of the watched view into the isFocused flow of the fragment's view
 * model.
 */
package com.talsaria.money.customer.help.feature.faqsearch

import android.view.View

class SearchFocusListener(
    private val fragment: FaqSearchFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        fragment.viewModel!!.isFocused.value = hasFocus
    }
}
