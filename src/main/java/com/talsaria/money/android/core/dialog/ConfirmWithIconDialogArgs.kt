/*
 * Carries navigation arguments for the icon confirm dialog, where iconResId is required and the
 * four strings default to null. fromBundle sets this class's class loader on the bundle, reads
 * each present string key and uses null for any missing one. It then reads iconResId with getInt
 * and throws IllegalArgumentException if that key is absent. A bundle with only iconResId 42 gives
 * ConfirmWithIconDialogArgs(42, null, null, null, null), while an empty bundle throws once the
 * string reads are done.
 */
package com.talsaria.money.android.core.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmWithIconDialogArgs(
    val iconResId: Int,
    val titleText: String? = null,
    val bodyText: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmWithIconDialogArgs {
            bundle.setClassLoader(ConfirmWithIconDialogArgs::class.java.classLoader)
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
            val __iconResId : Int
            if (bundle.containsKey("iconResId")) {
                __iconResId = bundle.getInt("iconResId")
            } else  {
                throw IllegalArgumentException("Required argument \"iconResId\" is missing and does not have an android:defaultValue")
            }
            return ConfirmWithIconDialogArgs(__iconResId, __titleText, __bodyText, __positiveButtonText, __negativeButtonText)
        }
    }
}
