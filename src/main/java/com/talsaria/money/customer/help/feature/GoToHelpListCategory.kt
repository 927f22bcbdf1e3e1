/*
 * Navigation directions to the help category list. They carry an optional CategoryResponse under
 * the key "subcategoryItem". Equality, hashing and the text form depend only on that item.
 */
package com.talsaria.money.customer.help.feature

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.help.R
import com.talsaria.money.customer.help.data.response.CategoryResponse
import java.io.Serializable

class GoToHelpListCategory(
    val subcategoryItem: CategoryResponse? = null
) : NavDirections {
    override val actionId = R.id.go_to_help_list_category

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Picks the storage type at runtime, trying Parcelable before Serializable. If
            // CategoryResponse is neither, the bundle stays empty and the item is not passed.
            if (Parcelable::class.java.isAssignableFrom(CategoryResponse::class.java)) {
                result.putParcelable("subcategoryItem", this.subcategoryItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CategoryResponse::class.java)) {
                result.putSerializable("subcategoryItem", this.subcategoryItem as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoToHelpListCategory) return false

        if (subcategoryItem != other.subcategoryItem) return false

        return true
    }

    override fun hashCode(): Int {
        // A null item hashes to 0 through Kotlin's nullable hashCode extension, matching equals
        // for two empty directions.
        return subcategoryItem.hashCode()
    }

    override fun toString(): String {
        return "GoToHelpListCategory(subcategoryItem=$subcategoryItem)"
    }
}
