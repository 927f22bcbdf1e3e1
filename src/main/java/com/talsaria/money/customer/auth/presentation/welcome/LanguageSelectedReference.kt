/*
 * Handles a chosen language code on the welcome screen. It stores the code as the current
 * language, shows the language's short name in the label, then dispatches a ChangeLanguage event
 * from a coroutine tied to the fragment's view lifecycle.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import app.config.ConfigPreferences
import kotlinx.coroutines.launch

class LanguageSelectedReference(
    private val boundReceiver: Any,
) : (String) -> Unit {

    override fun invoke(languageCode: String) {
        val receiver = boundReceiver as WelcomeFragment

        // Any failure inside, such as a null binding or a missing view lifecycle, is caught and
        // dropped, and the steps after it are skipped.
        receiver.runCatching {
            ConfigPreferences.setCurrentLanguage(languageCode)
            binding!!.tvLanguage.setText(ConfigPreferences.getCurrentLanguageShortName())
            viewLifecycleOwner.lifecycleScope.launch {
                MainEventDispatcher.dispatchEvent(MainEvent.ChangeLanguage)
            }
        }
    }
}
