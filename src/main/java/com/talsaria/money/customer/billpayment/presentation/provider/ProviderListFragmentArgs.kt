/*
 * Rebuilds the provider-list screen's navigation arguments from a Bundle. fromBundle reads each of
 * the four keys on its own, falls back to the constructor default when a key is absent, and
 * returns one immutable data instance.
 */
package com.talsaria.money.customer.billpayment.presentation.provider

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import java.io.Serializable

public data class ProviderListFragmentArgs(
  public val subcategoryItem: BaseCategoryResponse? = null,
  public val selectedProviderId: String? = null,
  public val kycLevel: Int = 0,
  public val kycStatus: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProviderListFragmentArgs {
      // The class loader is set before any read so that a Parcelable category object stored in the
      // bundle can be unmarshalled with this module's classes.
      bundle.classLoader = ProviderListFragmentArgs::class.java.classLoader
      val __subcategoryItem : BaseCategoryResponse?
      if (bundle.containsKey("subcategoryItem")) {
        // The check is made against the declared class, so it gives the same answer on every call;
        // if neither interface were implemented, any bundle holding this key would throw.
        if (Parcelable::class.java.isAssignableFrom(BaseCategoryResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseCategoryResponse::class.java)) {
          // A key that is present but mapped to null yields a null item, because the cast targets
          // a nullable type.
          __subcategoryItem = bundle.get("subcategoryItem") as BaseCategoryResponse?
        } else {
          throw UnsupportedOperationException(BaseCategoryResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __subcategoryItem = null
      }
      val __selectedProviderId : String?
      if (bundle.containsKey("selectedProviderId")) {
        __selectedProviderId = bundle.getString("selectedProviderId")
      } else {
        __selectedProviderId = null
      }
      val __kycLevel : Int
      if (bundle.containsKey("kycLevel")) {
        // getInt is reached only when the key exists, so a missing key gets 0 from the else branch
        // rather than from getInt's own default.
        __kycLevel = bundle.getInt("kycLevel")
      } else {
        __kycLevel = 0
      }
      val __kycStatus : String
      if (bundle.containsKey("kycStatus")) {
        // Unlike the other keys, a present kycStatus mapped to null is rejected because the
        // property is non-null; only a missing key falls back to the empty string.
        __kycStatus = bundle.getString("kycStatus") ?: throw
            IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.")
      } else {
        __kycStatus = ""
      }
      return ProviderListFragmentArgs(__subcategoryItem, __selectedProviderId, __kycLevel,
          __kycStatus)
    }
  }
}
