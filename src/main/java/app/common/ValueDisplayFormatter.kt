package app.common

import app.config.ConfigPreferences

object ValueDisplayFormatter {

    /**
     * Picks the local text when the app language is the configured local language, else the
     * English text. With fallBackToOther, a blank pick is replaced by the other text.
     */
    fun format(localText: String?, englishText: String?, fallBackToOther: Boolean): String? {
        val isLocal = ConfigPreferences.getCurrentLanguageCode() ==
            ConfigPreferences.getCustomerConfiguration().localLanguage
        val picked = if (isLocal) localText else englishText
        if (fallBackToOther && picked.isNullOrBlank()) return if (isLocal) englishText else localText
        return picked
    }

    fun pickLocalizedText(localText: String?, englishText: String?, fallBackToOther: Boolean): String? =
        format(localText, englishText, fallBackToOther)
}
