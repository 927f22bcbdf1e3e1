/*
 * Holds the optional texts passed to the check-list sheet and rebuilds them from a Bundle in
 * fromBundle. Every field defaults to null, and fromBundle gives null for each key the bundle
 * lacks. So a bundle with none of these keys gives an object equal to the no-argument constructor.
 */
package com.talsaria.money.android.core.bottomsheet.checklist

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsaria.money.android.core.bottomsheet.hasKey

data class ChecklistBottomSheetDialogArgs(
    val titleText: String? = null,
    val dataSource: String? = null,
    val noItemSelectedErrMsg: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChecklistBottomSheetDialogArgs {
            // A field is read only when its key is present; titleText is checked with the hasKey
            // helper, the others with Bundle.containsKey.
            return ChecklistBottomSheetDialogArgs(
                titleText = if (bundle.hasKey(
                        "bundle",
                        ChecklistBottomSheetDialogArgs::class.java,
                        "titleText"
                    )
                ) {
                    bundle.getString("titleText")
                } else {
                    null
                },
                dataSource = if (bundle.containsKey("dataSource")) {
                    // If the key holds a value that is not a String, getString returns null.
                    bundle.getString("dataSource")
                } else {
                    null
                },
                noItemSelectedErrMsg = if (bundle.containsKey("noItemSelectedErrMsg")) {
                    bundle.getString("noItemSelectedErrMsg")
                } else {
                    null
                },
                positiveButtonText = if (bundle.containsKey("positiveButtonText")) {
                    bundle.getString("positiveButtonText")
                } else {
                    null
                },
                negativeButtonText = if (bundle.containsKey("negativeButtonText")) {
                    bundle.getString("negativeButtonText")
                } else {
                    null
                }
            )
        }
    }
}
