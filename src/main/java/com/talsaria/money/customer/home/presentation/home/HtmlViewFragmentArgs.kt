/*
 * Holds the required urlWebView navigation argument and rebuilds it from a Bundle, failing when
 * the key is missing or holds null.
 */
package com.talsaria.money.customer.home.presentation.home

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class HtmlViewFragmentArgs(
  val urlWebView: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HtmlViewFragmentArgs {
      bundle.setClassLoader(HtmlViewFragmentArgs::class.java.classLoader)
      val __urlWebView : String?
      if (bundle.containsKey("urlWebView")) {
        __urlWebView = bundle.getString("urlWebView")
        if (__urlWebView == null) {
          throw IllegalArgumentException("Argument \"urlWebView\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urlWebView\" is missing and does not have an android:defaultValue")
      }
      return HtmlViewFragmentArgs(__urlWebView)
    }
  }
}
