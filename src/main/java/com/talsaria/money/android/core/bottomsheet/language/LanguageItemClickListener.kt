/*
 * Click listener that passes a language's code to the adapter's callback, using "en" when the code
 * is null.
 */
package com.talsaria.money.android.core.bottomsheet.language

import android.view.View
import com.talsaria.money.customer.utility.models.LanguageModel

class LanguageItemClickListener(
    private val adapter: LanguageAdapter,
    private val language: LanguageModel
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.onLanguageSelected(language.code ?: "en")
    }
}
