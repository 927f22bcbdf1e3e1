/*
 * Picks the local value when the language is local and that value is non-empty, otherwise the
 * default. A null result becomes an empty string only when fallbackToEmpty is true.
 */
package locale

import app.config.ConfigPreferences
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage

fun localizedValue(localValue: String?, defaultValue: String?, fallbackToEmpty: Boolean): String? {
    val value = if (isLocalLanguage(ConfigPreferences.getCurrentLanguageCode()) && !localValue.isNullOrEmpty()) localValue else defaultValue
    return value ?: if (fallbackToEmpty) "" else null
}
