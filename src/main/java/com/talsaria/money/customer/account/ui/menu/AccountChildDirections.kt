/*
 * Builds the navigation request that opens the account child screen for one menu item. actionId
 * names the navigation action, and arguments packs the item into a new Bundle under the key
 * "itemMenu". Callers create it through the companion factory, and NavController reads both
 * properties when it navigates.
 */
package com.talsaria.money.customer.account.ui.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import java.io.Serializable

data class AccountChildDirections(
    val itemMenu: AccountMenuItem
) : NavDirections {
    override val actionId: Int get() = R.id.navigate_to_fragment_account_child

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so every item takes the same
        // branch. Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(AccountMenuItem::class.java)) {
            result.putParcelable("itemMenu", this.itemMenu as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountMenuItem::class.java)) {
            result.putSerializable("itemMenu", this.itemMenu as Serializable)
        } else {
            throw UnsupportedOperationException(AccountMenuItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override fun toString(): String = "NavigateToFragmentAccountChild(itemMenu=$itemMenu)"

    companion object Companion {
        @JvmStatic
        fun navigateToFragmentAccountChild(itemMenu: AccountMenuItem) = AccountChildDirections(itemMenu = itemMenu)
    }
}
