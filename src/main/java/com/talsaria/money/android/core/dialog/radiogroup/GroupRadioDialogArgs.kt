/*
 * Navigation arguments for GroupRadioDialog: a required JSON list and an optional title, plus the
 * keys under which the dialog posts its result.
 */
package com.talsaria.money.android.core.dialog.radiogroup

import android.os.Bundle

import androidx.navigation.NavArgs

import com.talsaria.money.android.core.bottomsheet.hasKey

data class GroupRadioDialogArgs(
    val listItem: String,
    val titleText: String? = null
) : NavArgs {

    companion object {
        const val KEY_SELECTED_POSITION = "selected_position"
        const val KEY_SELECTED_ITEM = "selected_item"
        const val POSITIVE_ACTION = "positive_button_clicked"

        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupRadioDialogArgs {
            // The title is read only when hasKey accepts the key for this class; otherwise it
            // stays null.
            var titleText: String?
            bundle.apply {
                titleText = if (bundle.hasKey(GroupRadioDialogArgs::class.java, "titleText"))
                        getString("titleText")
                    else null
            }

            // A missing listItem and a null listItem fail with separate IllegalArgumentException
            // messages, so a bad bundle never yields args.
            if (!bundle.containsKey("listItem")) {
                throw IllegalArgumentException("Required argument \"listItem\" is missing and does not have an android:defaultValue")
            } else {
                val listItem = bundle.getString("listItem") ?: throw IllegalArgumentException("Argument \"listItem\" is marked as non-null but was passed a null value.")
                return GroupRadioDialogArgs(listItem = listItem, titleText = titleText)
            }
        }
    }
}
