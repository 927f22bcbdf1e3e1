/*
 * Navigation directions from the help category list to FAQ search, with an optional category id
 * passed as the string argument "categoryId". Equality and hashing use only that id.
 */
package com.talsaria.money.customer.help.feature

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.help.R

class HelpActCategoryListToFaqSearch(
    val categoryId: String? = null
) : NavDirections {
    override val actionId = R.id.help_act_category_list_to_faq_search

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null id is still stored under the key, so the destination finds the key holding
            // null.
            result.putString("categoryId", this.categoryId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpActCategoryListToFaqSearch) return false

        if (categoryId != other.categoryId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, so directions built without an id are equal and hash alike.
        return categoryId.hashCode()
    }

    override fun toString(): String {
        return "HelpActCategoryListToFaqSearch(categoryId=$categoryId)"
    }
}
