/*
 * Contract for storing string maps by key, clearing them and looking up one string; putStrings
 * simply forwards to save.
 */
package app.seltenor

interface LocalizationManager {
    fun save(key: String, keyValues: Map<String, String>?)

    fun clear()

    fun getString(key: String?, defaultValue: String?): String?

    fun putStrings(language: String, strings: Map<String, String>) = save(language, strings)
}
