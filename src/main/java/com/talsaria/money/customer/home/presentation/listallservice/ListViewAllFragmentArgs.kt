/*
 * Holds the list screen's navigation arguments and rebuilds them from a Bundle. Each missing key
 * falls back to its default: null title, null list JSON and layoutType 0.
 */
package com.talsaria.money.customer.home.presentation.listallservice

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsaria.money.android.core.bottomsheet.hasKey

data class ListViewAllFragmentArgs(
    val titleScreen: String? = null,
    val lstDataGrid: String? = null,
    val layoutType: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListViewAllFragmentArgs {
            return ListViewAllFragmentArgs(
                titleScreen = if (bundle.hasKey("bundle", ListViewAllFragmentArgs::class.java, "titleScreen")) {
                    bundle.getString("titleScreen")
                } else {
                    null
                },
                lstDataGrid = if (bundle.containsKey("lstDataGrid")) {
                    bundle.getString("lstDataGrid")
                } else {
                    null
                },
                layoutType = if (bundle.containsKey("layoutType")) {
                    bundle.getInt("layoutType")
                } else {
                    0
                },
            )
        }
    }
}
