/*
 * Persists per-language string maps in a private preferences file and mirrors them in a
 * RestringCache, which answers every lookup. The constructor loads each stored entry into the
 * cache, save writes to both the cache and the file, and clear empties both.
 */
package app.seltenor

import android.content.Context
import android.content.SharedPreferences
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.google.gson.Gson
import java.util.HashMap

/** Keeps each language's strings as one JSON entry in shared preferences, keyed by language. */
class PrefsRestringStore(context: Context) : LocalizationManager {
    val cache = RestringCache()
    var prefs: SharedPreferences? = null

    init {
        if (prefs == null)
            prefs = context.getSharedPreferences("Seltenor", Context.MODE_PRIVATE)
        val allSeltenor = prefs!!.all
        // Each preference key is a language, and entries that are not strings are skipped.
        for ((key, value) in allSeltenor) {
            if (value is String) {
                val map = mutableMapOf< String, String>()
                // A value that fails to parse is reported, and that language is still cached with
                // an empty map.
                try {
                    @Suppress("UNCHECKED_CAST")
                    val data = Gson().fromJson(value, HashMap::class.java) as Map<String, String>
                    map.putAll(data)
                } catch (ex: Exception) {
                    CrashReportingRegistrar.reportException(ex, ex)
                }
                cache.languages[key] = map
            }
        }
    }

    /**
     * The cache is updated before serialization, so lookups see the new map even if encoding
     * fails, in which case an empty string is stored.
     */
    override fun save(key: String, keyValues: Map<String, String>?) {
        cache.languages[key] = keyValues
        var json = ""
        try {
            json = Gson().toJson(keyValues)
        } catch (ex: Exception) {
            CrashReportingRegistrar.reportException(ex, ex)
        }
        prefs!!.edit().putString(key, json).apply()
    }

    override fun clear() {
        cache.clear()
        // Keys are removed one edit at a time, and each removal is applied asynchronously.
        prefs?.run {
            for (k in all.keys)
                edit().remove(k).apply()
        }
    }

    /**
     * Answers from memory only, because the constructor has already copied the preferences into
     * the cache.
     */
    override fun getString(key: String?, defaultValue: String?): String? {
        return cache.getString(key, defaultValue)
    }

}
