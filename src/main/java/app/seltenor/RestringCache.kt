/*
 * In-memory map from language to string map; a lookup returns null when the language, its map or
 * the name is absent.
 */
package app.seltenor

class RestringCache {
    val languages = HashMap<String, Map<String, String>?>()

    fun clear() = languages.clear()

    fun getString(language: String?, name: String?): String? = languages[language]?.get(name)
}
