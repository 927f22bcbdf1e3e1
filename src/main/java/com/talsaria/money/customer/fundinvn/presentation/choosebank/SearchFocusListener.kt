/*
 * When the search field gains focus, switches both the adapter and the view model to TOP_SEARCH;
 * losing focus changes nothing.
 */
package com.talsaria.money.customer.fundinvn.presentation.choosebank

import android.view.View

internal class SearchFocusListener(val fragment: FundInVNChooseBankFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val state = ChooseBankSearchMode.TOP_SEARCH
            val adapter = fragment.adapter
            adapter.state = state
            // A full refresh makes RecyclerView recreate the rows with the new view type.
            adapter.notifyDataSetChanged()
            fragment.viewModel!!.mutableState.value = state
        }
    }
}
