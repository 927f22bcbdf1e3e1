/*
 * Turns a stored value into text: STRING values return unchanged, while RESOURCE values are parsed
 * as an integer resource id and read from the given Context.
 */
package com.talsaria.money.customer.constant.model

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CustomStringType(
    private val value: String,
    private val stringType: StringType
) {

    fun getActualValue(context: Context): String {
        var string = ""
        when (stringType) {
            StringType.STRING -> string = value
            StringType.RESOURCE -> {
                try {
                    val stringId = value.toInt()
                    string = if (stringId != -1) context.getString(stringId) else ""
                  } catch (e: NumberFormatException) {
                    // Non-numeric input is recorded to Crashlytics; like an id of -1, it returns
                    // an empty string.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        return string
    }

}
