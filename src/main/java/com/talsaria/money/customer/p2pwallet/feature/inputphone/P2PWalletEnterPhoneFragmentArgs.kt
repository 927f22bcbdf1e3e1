/*
 * Holds the enter-phone screen's navigation arguments: an optional prefilled mobile number and a
 * favorite id, both as nullable strings. fromBundle reads each key only if it is present,
 * defaulting mobile to an empty string and favoriteId to null. Equality and hashing compare both
 * fields.
 */
package com.talsaria.money.customer.p2pwallet.feature.inputphone

import android.os.Bundle
import androidx.navigation.NavArgs

data class P2PWalletEnterPhoneFragmentArgs(val mobile: String? = "", val favoriteId: String? = null) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): P2PWalletEnterPhoneFragmentArgs {
      bundle.classLoader = P2PWalletEnterPhoneFragmentArgs::class.java.classLoader
      // A key that is present but holds null yields null, not the default.
      return P2PWalletEnterPhoneFragmentArgs(if (bundle.containsKey("mobile")) bundle.getString("mobile") else "", if (bundle.containsKey("favoriteId")) bundle.getString("favoriteId") else null)
    }
  }

  override fun toString(): String {
    return "P2PWalletEnterPhoneFragmentArgs(mobile=$mobile, favoriteId=$favoriteId)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is P2PWalletEnterPhoneFragmentArgs) return false
    return when {
      mobile != other.mobile -> false
      favoriteId != other.favoriteId -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    var result = mobile?.hashCode() ?: 0
    result = 31 * result + (favoriteId?.hashCode() ?: 0)
    return result
  }
}
