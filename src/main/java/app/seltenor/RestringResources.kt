/*
 * Resources subclass that first asks the localization store for a string under the current
 * language code and the resource's entry name. It falls back to the packaged resources only when
 * that lookup yields null. Plain getString returns the stored text as is, getText parses it as
 * HTML, and the formatting overload applies String.format.
 */
package app.seltenor

import android.content.res.Resources
import android.text.Html
import app.config.ConfigPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Resources that prefer strings stored for the current language and fall back
 * to the bundled resources when none is stored.
 */
class RestringResources(resources: Resources, val store: LocalizationManager) : Resources(resources.assets, resources.displayMetrics, resources.configuration) {

    /**
     * Passes the language code as the first argument and the entry name as the second, for example
     * "app_name" for R.string.app_name. Any failure is recorded and yields null, which sends
     * callers to the bundled value.
     */
    fun lookupRestring(id: Int): String? {
        try {
            val resourceName = getResourceEntryName(id)
            return store.getString(ConfigPreferences.getCurrentLanguageCode(), resourceName)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    override fun getString(id: Int): String {
        val string = lookupRestring(id)
        return if (string != null) string else super.getString(id)
    }

    override fun getText(id: Int): CharSequence {
        val string = lookupRestring(id)
        if (string != null) {
            var cs: CharSequence = string
            try {
                // If HTML parsing throws, the unparsed stored string is returned instead.
                cs = Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return cs
        }
        return super.getText(id)
    }

    override fun getString(id: Int, vararg formatArgs: Any?): String {
        val string = lookupRestring(id)
        if (string != null) {
            var formatted = string
            try {
                // Uses the default locale, so "%1$d items" with 3 gives "3 items". A pattern that
                // does not match its arguments is recorded, and the raw stored text is returned.
                formatted = String.format(string, *formatArgs)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return formatted
        }
        return super.getString(id, *formatArgs)
    }

    /**
     * The def value is used only when no stored string exists.
     */
    override fun getText(id: Int, def: CharSequence): CharSequence {
        val string = lookupRestring(id)
        if (string != null) {
            var cs: CharSequence = string
            try {
                cs = Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return cs
        }
        return super.getText(id, def)
    }
}
