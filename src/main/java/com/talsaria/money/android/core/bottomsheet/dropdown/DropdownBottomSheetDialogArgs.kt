/*
 * Navigation arguments for the dropdown sheet, with three optional strings rebuilt from a Bundle.
 */
package com.talsaria.money.android.core.bottomsheet.dropdown

import android.os.Bundle
import androidx.navigation.NavArgs

data class DropdownBottomSheetDialogArgs(
  val titleText: String? = null,
  val dataSource: String? = null,
  val bottomSheetType: String? = null,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DropdownBottomSheetDialogArgs {
            bundle.classLoader = DropdownBottomSheetDialogArgs::class.java.classLoader
            // A key that is absent from the bundle becomes null, the same as the constructor
            // default.
            return DropdownBottomSheetDialogArgs(
                if (bundle.containsKey("titleText")) bundle.getString("titleText") else null,
                if (bundle.containsKey("dataSource")) bundle.getString("dataSource") else null,
                if (bundle.containsKey("bottomSheetType")) bundle.getString("bottomSheetType") else null,
            )
        }
    }
}
