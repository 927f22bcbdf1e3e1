/*
 * Opens a URI from the home fragment as a deep link, after first stripping its external parameter.
 */
package com.talsaria.money.customer.home.presentation.home

import android.net.Uri
import com.talsaria.money.customer.base.util.DeepLinkUtils

class OpenUrlCoroutine(
  private val fragment: HomeFragment,
  private val url: Uri
) {
  public suspend operator fun invoke() {
    // requireContext throws if the fragment is no longer attached to a context.
    val context = fragment.requireContext()
    val strippedUri = DeepLinkUtils.stripExternalParam(url)
    DeepLinkUtils.handleDeepLink(context, strippedUri)
  }
}
