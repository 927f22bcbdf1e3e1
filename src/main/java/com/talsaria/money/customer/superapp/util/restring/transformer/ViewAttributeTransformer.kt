package com.talsaria.money.customer.superapp.util.restring.transformer

import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.config.ConfigPreferences
import app.seltenor.LocalizationManagerHolder

/**
 * Base implementation which apply a transform for a view on its attributes by respecting
 * a list of desired attributes
 */
abstract class ViewAttributeTransformer<T: View> : ViewTransformer<T> {

    /**
     * Keeps only attributes listed by getAttributeNames() whose value references a resource, keyed
     * by attribute name in XML order; all other attributes are left out.
     */
    override fun parseAttributes(view: View, set: AttributeSet): LinkedHashMap<String, Int> {
        val map = LinkedHashMap<String, Int>()

        for (i in 0 until set.attributeCount) {
            val name = set.getAttributeName(i)
            if (getAttributeNames().contains(name)) {
                //here we are transform only the attributes with string resources
                //the only way to know this is via attribute value, does it start with @
                val value = set.getAttributeValue(i)
                // Only references starting with "@" are taken, and "@0" is excluded because it
                // points to no resource.
                if (value != null && value.startsWith("@") && value != "@0") {
                    // Gets -1 if the attribute cannot be read as a resource; such entries are
                    // dropped below.
                    val resourceId = set.getAttributeResourceValue(i, -1)
                    map[name] = resourceId
                } else {
                    map[name] = -1
                }
            } else {
                map[name] = -1
            }
        }

        // Second pass drops the -1 markers and keeps the insertion order of the rest.
        return LinkedHashMap<String, Int>().apply {
            map.forEach {
                if (it.value != -1) put(it.key,it.value)
            }
        }
    }

    companion object {
        fun View.translateResource(
            @StringRes resId: Int,
            callback: (String) -> Unit
        ) {
            // The bundled string is the fallback when the manager is null, the lookup throws, or
            // the translation is null or empty.
            var result = resources.getString(resId)
            try {
                val key = resources.getResourceEntryName(resId)
                val translated = LocalizationManagerHolder.manager?.getString(
                    ConfigPreferences.getCurrentLanguageCode(), key)
                if(!translated.isNullOrEmpty()) {
                    result = translated
                }
            } catch (e: Exception) {
                // The callback still runs after a failed lookup, with the bundled string.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            callback(result)
        }
    }
}
