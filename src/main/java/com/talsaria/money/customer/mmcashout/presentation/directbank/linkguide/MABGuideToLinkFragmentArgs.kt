/*
 * Rebuilds the guide-to-link screen's navigation arguments from a Bundle. Exactly one string is
 * required, stored under the "MMServiceDeeplinkModel" key. fromBundle either returns the populated
 * args or throws IllegalArgumentException.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linkguide

import android.os.Bundle
import androidx.navigation.NavArgs

data class MABGuideToLinkFragmentArgs(
  val MMServiceDeeplinkModel: kotlin.String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MABGuideToLinkFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel its values with this
      // module's classes.
      bundle.setClassLoader(MABGuideToLinkFragmentArgs::class.java.classLoader)
      val __mMServiceDeeplinkModel : String?
      if (bundle.containsKey("MMServiceDeeplinkModel")) {
        __mMServiceDeeplinkModel = bundle.getString("MMServiceDeeplinkModel")
        // A key that is present but holds null is rejected the same way as a missing key, so the
        // constructor never receives null.
        if (__mMServiceDeeplinkModel == null) {
          throw IllegalArgumentException("Argument \"MMServiceDeeplinkModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"MMServiceDeeplinkModel\" is missing and does not have an android:defaultValue")
      }
      return MABGuideToLinkFragmentArgs(__mMServiceDeeplinkModel)
    }
  }
}
