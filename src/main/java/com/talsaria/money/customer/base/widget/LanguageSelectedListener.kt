package com.talsaria.money.customer.base.widget

import android.os.Bundle

/**
 * Fragment result listener for language selection.
 *
 * It converts the (String, Bundle) parameters to a single String language code and ignores the requestKey.
 * Falls back to "en" when no language is present in the result.
 *
 * @param onLanguageSelected Callback to handle the selected language
 */
class LanguageSelectedListener(
    private val onLanguageSelected: ((String) -> Unit)?
) : (String, Bundle) -> Unit {
    /**
     * requestKey is ignored, so one instance can serve any key.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing or null entry falls back to "en".
        onLanguageSelected?.invoke(bundle.getString("language_selected") ?: "en")
    }
}
