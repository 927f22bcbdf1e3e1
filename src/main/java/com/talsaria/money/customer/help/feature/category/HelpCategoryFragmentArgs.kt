/*
 * Holds the optional category passed to the category screen and rebuilds it from a navigation
 * Bundle. fromBundle reads the "subcategoryItem" key when it is present and falls back to null
 * otherwise. A missing key and a stored null therefore give the same result.
 */
package com.talsaria.money.customer.help.feature.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsaria.money.customer.help.data.response.CategoryResponse
import java.io.Serializable

data class HelpCategoryFragmentArgs(
    val subcategoryItem: CategoryResponse? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpCategoryFragmentArgs {
            // Set before reading so that the stored CategoryResponse can be restored with this
            // class's loader.
            bundle.classLoader = HelpCategoryFragmentArgs::class.java.classLoader
            var __subcategoryItem : CategoryResponse?
            if (bundle.containsKey("subcategoryItem")) {
                // Checked at runtime: the value is read only when CategoryResponse is Parcelable
                // or Serializable, and otherwise fromBundle throws even if the key is present.
                if (Parcelable::class.java.isAssignableFrom(CategoryResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(CategoryResponse::class.java)) {
                    __subcategoryItem = bundle.get("subcategoryItem") as CategoryResponse?
                } else {
                    throw UnsupportedOperationException(CategoryResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __subcategoryItem = null
            }
            return HelpCategoryFragmentArgs(__subcategoryItem)
        }
    }
}
