/*
 * Applies a chosen language. It saves the language to ConfigPreferences and shows its short name
 * on the welcome screen. It then dispatches a ChangeLanguage event from a coroutine tied to the
 * fragment's view lifecycle.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome

import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import app.config.ConfigPreferences
import kotlinx.coroutines.launch

/**
 * Reference class carrying the language-selected callback.
 */
internal class LanguageSelectedReference(
    private val fragment: WelcomeFragment
) : (String) -> Unit {

    override fun invoke(language: String) {
        ConfigPreferences.setCurrentLanguage(language)
        // The language is saved first so the short name read here is the new one. The fragment's
        // view must exist, or binding!! throws.
        fragment.binding!!.languageText.text = ConfigPreferences.getCurrentLanguageShortName()
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            MainEventDispatcher.dispatchEvent(MainEvent.ChangeLanguage)
        }
    }

}
