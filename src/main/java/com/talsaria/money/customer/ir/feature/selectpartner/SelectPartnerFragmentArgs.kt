/*
 * Reads the optional country code and country name for the select-partner screen out of a
 * navigation Bundle.
 */
package com.talsaria.money.customer.ir.feature.selectpartner

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectPartnerFragmentArgs(
  val countryCode: String? = null,
  val countryName: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectPartnerFragmentArgs {
      bundle.setClassLoader(SelectPartnerFragmentArgs::class.java.classLoader)
      // Each key is optional. A missing key gives null, and a present key is read with getString.
      // For example, a bundle holding only countryCode gives a null countryName.
      val __countryCode : String?
      if (bundle.containsKey("countryCode")) {
        __countryCode = bundle.getString("countryCode")
      } else {
        __countryCode = null
      }
      val __countryName : String?
      if (bundle.containsKey("countryName")) {
        __countryName = bundle.getString("countryName")
      } else {
        __countryName = null
      }
      return SelectPartnerFragmentArgs(__countryCode, __countryName)
    }
  }
}
