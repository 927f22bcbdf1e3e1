/*
 * Reacts to search text edits by showing the clear icon for non-blank text. It either restores the
 * full subtype list or keeps the subtypes whose localized name passes
 * MoneyUtils.equalsIgnoreDiacritics, then hands the query and the list to fragment.updateList.
 */
package com.talsaria.money.customer.ccp.presentation.subtype

import android.view.View
import com.talsaria.money.customer.base.extensions.localizedName
import app.common.MoneyUtils

internal class SearchTextChangedAction(private val fragment: CCPSubtypeFragment) : (CharSequence?) -> Unit {
    override fun invoke(input: CharSequence?) {
        val text = input?.toString()
        fragment.binding.ivClear.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE

        if (text.isNullOrBlank()) {
            // A null query removes highlighting and shows every subtype.
            fragment.updateList(null, fragment.subtypes)
        } else if (text.length < 3) {
            // queries shorter than 3 characters leave the list unchanged
        } else {
            val flatList = fragment.subtypes.filter {
                MoneyUtils.equalsIgnoreDiacritics(it.localizedName(), text)
            }
            fragment.updateList(text, flatList)
        }
    }
}
