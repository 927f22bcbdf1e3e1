/*
 * Navigation action from home to the HTML view that carries one URL argument, packed into a Bundle
 * each time arguments is read.
 */
package com.talsaria.money.customer.home.presentation.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.home.R

public class HomeToHtmlViewDirections(
  public val urlWebView: String,
) : NavDirections {
  public override val actionId: Int = R.id.home_act_home_to_html_view

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Keyed "urlWebView", the same name HtmlViewFragment reads from its navArgs.
      result.putString("urlWebView", this.urlWebView)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact class comparison, so an instance of a subclass never equals this one.
    if (other == null || other::class.java != this::class.java) return false

    other as HomeToHtmlViewDirections
    if (this.urlWebView != other.urlWebView) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = urlWebView.hashCode()
    return result
  }

  public override fun toString(): String = "HomeActHomeToHtmlView(urlWebView=$urlWebView)"
}
