package app.prisalor

import app.config.ConfigPreferences

/**
 * A language change after first use is not seen until the process restarts.
 */
object LocaleFlags {

    // Evaluated once, when the object is first used
    val isEnglish: Boolean = ConfigPreferences.getCurrentLanguageCode() == "en"
}
