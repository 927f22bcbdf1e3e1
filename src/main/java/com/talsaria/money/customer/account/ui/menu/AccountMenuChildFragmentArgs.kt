/*
 * Rebuilds the account menu child screen's navigation argument from a Bundle. fromBundle checks
 * that the itemMenu key is present, reads it back as an AccountMenuItem, and rejects a missing or
 * null value before wrapping it in the args class.
 */
package com.talsaria.money.customer.account.ui.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsaria.money.android.core.bottomsheet.hasKey
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import java.io.Serializable

data class AccountMenuChildFragmentArgs(val itemMenu: AccountMenuItem) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountMenuChildFragmentArgs {
      if (!bundle.hasKey("bundle", AccountMenuChildFragmentArgs::class.java, "itemMenu")) {
        throw IllegalArgumentException(
          "Required argument \"itemMenu\" is missing and does not have an android:defaultValue"
        )
      }
      val itemMenu: AccountMenuItem?
      if (Parcelable::class.java.isAssignableFrom(AccountMenuItem::class.java) ||
          Serializable::class.java.isAssignableFrom(AccountMenuItem::class.java)
      ) {
        itemMenu = bundle.get("itemMenu") as AccountMenuItem?
      } else {
        throw UnsupportedOperationException(
          AccountMenuItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      // itemMenu is non-nullable, so a null read from the bundle is an error rather than a
      // default.
      if (itemMenu == null) {
        throw IllegalArgumentException(
          "Argument \"itemMenu\" is marked as non-null but was passed a null value."
        )
      }
      return AccountMenuChildFragmentArgs(itemMenu)
    }
  }
}
