/*
 * Carries optional navigation arguments for a confirm dialog, where every field defaults to null.
 * fromBundle sets the bundle's class loader to this class's own before reading, then reads each
 * key with getString only if present, otherwise null. Because every value is a string, iconResId
 * is read with getString too. A bundle holding only titleText "Hi" gives ConfirmDialogArgs("Hi",
 * null, null, null, null), and an empty bundle gives all nulls without throwing.
 */
package com.talsaria.money.android.core.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmDialogArgs(
    val titleText: String? = null,
    val bodyText: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val iconResId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmDialogArgs {
            bundle.setClassLoader(ConfirmDialogArgs::class.java.classLoader)
            val __titleText : String?
            if (bundle.containsKey("titleText")) {
                __titleText = bundle.getString("titleText")
            } else  {
                __titleText = null
            }
            val __bodyText : String?
            if (bundle.containsKey("bodyText")) {
                __bodyText = bundle.getString("bodyText")
            } else  {
                __bodyText = null
            }
            val __positiveButtonText : String?
            if (bundle.containsKey("positiveButtonText")) {
                __positiveButtonText = bundle.getString("positiveButtonText")
            } else  {
                __positiveButtonText = null
            }
            val __negativeButtonText : String?
            if (bundle.containsKey("negativeButtonText")) {
                __negativeButtonText = bundle.getString("negativeButtonText")
            } else  {
                __negativeButtonText = null
            }
            val __iconResId : String?
            if (bundle.containsKey("iconResId")) {
                __iconResId = bundle.getString("iconResId")
            } else  {
                __iconResId = null
            }
            return ConfirmDialogArgs(__titleText, __bodyText, __positiveButtonText, __negativeButtonText, __iconResId)
        }
    }
}
