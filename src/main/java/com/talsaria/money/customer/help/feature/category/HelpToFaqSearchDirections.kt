/*
 * Describes navigation from the category screen to FAQ search, carrying an optional category id.
 * Each read of arguments builds a new Bundle and stores categoryId under "categoryId", even when
 * it is null. Equality and hashing depend only on that id.
 */
package com.talsaria.money.customer.help.feature.category

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.help.R

class HelpToFaqSearchDirections(
    val categoryId: String? = null,
) : NavDirections {
    override val actionId: Int
        get() = R.id.help_act_list_category_help_to_faq_search

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("categoryId", categoryId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpToFaqSearchDirections) return false

        if (categoryId != other.categoryId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which is consistent with equals treating two null ids as equal.
        return categoryId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HelpActListCategoryHelpToFaqSearch(categoryId=$categoryId)"
    }

}
