/*
 * Navigation arguments holding an optional refId. fromBundle reads it only when the key is
 * present, so a missing key and a stored null both give null.
 */
package com.talsaria.money.customer.announcement.feature.detail

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AnnouncementDetailFragmentArgs(
  val refId: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AnnouncementDetailFragmentArgs {
      bundle.setClassLoader(AnnouncementDetailFragmentArgs::class.java.classLoader)
      return AnnouncementDetailFragmentArgs(if (bundle.containsKey("refId")) bundle.getString("refId") else null)
    }
  }
}
