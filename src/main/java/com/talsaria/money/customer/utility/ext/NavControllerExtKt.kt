/*
 * NavController extensions that navigate only when the target exists and otherwise do nothing.
 * Action-based calls look up the action id on currentDestination, and deep-link calls ask the
 * graph for a matching deep link. The animated helpers and the safeNavigate and navigateDeepLink
 * aliases all pass through these guarded checks. They add preset NavOptions, and for deep links
 * they may first pop the matching destination off the back stack.
 */
package com.talsaria.money.customer.utility.ext

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import com.talsaria.money.customer.utility.R

fun NavController.navigateWithSlideAnim(directions: NavDirections) {
  navigateIfActionExists(
      directions = directions,
      options = NavOptions.Builder()
          .setEnterAnim(R.anim.utility_right_in)
          .setExitAnim(R.anim.utility_left_out)
          .setPopEnterAnim(R.anim.utility_left_in)
          .setPopExitAnim(R.anim.utility_right_out)
          .build()
  )
}

/**
 * The lint suppression covers matchDeepLink. With popUpToMatch, the matched destination and
 * everything above it are popped inclusively, so the navigation pushes a fresh copy instead of
 * stacking a second one.
 */
@SuppressLint("RestrictedApi")
fun NavController.navigateDeepLinkWithOptions(
  uri: Uri,
  configure: (NavOptions.Builder.() -> Unit)? = null,
  popUpToMatch: Boolean = false,
) {
  if (popUpToMatch) {
    graph.matchDeepLink(NavDeepLinkRequest(uri, null, null))?.destination?.let { deepLink ->
      popBackStack(deepLink.id, true)
    }
  }
  navigateIfDeepLinkExists(
      uri = uri,
      options = NavOptions.Builder()
          .setEnterAnim(R.anim.utility_fade_navigate)
          .setPopEnterAnim(R.anim.utility_fade_pop)
          .apply { configure?.invoke(this) }
          .build()
  )
}

/**
 * Unlike navigateDeepLinkWithOptions, this always pops the matching destination first and sets
 * only an enter animation.
 */
fun NavController.navigateDeepLinkWithFade(uri: Uri) {
  graph.matchDeepLink(NavDeepLinkRequest(uri, null, null))?.destination?.let { deepLink ->
    popBackStack(deepLink.id, true)
  }
  navigateIfDeepLinkExists(
      uri = uri,
      options = NavOptions.Builder()
          .setEnterAnim(R.anim.utility_fade_in)
          .build()
  )
}

fun NavController.navigateIfDeepLinkExists(uri: Uri, options: NavOptions? = null) {
  if (graph.hasDeepLink(uri)) {
    navigate(uri, options)
  }
}

fun NavController.navigateIfActionExists(directions: NavDirections, options: NavOptions? = null) {
  // A null currentDestination, or an action id it lacks, turns the call into a no-op instead of
  // letting navigate fail on an unknown action.
  if (currentDestination?.getAction(directions.actionId) != null) navigate(
      directions,
      options
  )
}

fun NavController.navigateIfActionExistsWithExtras(
  directions: NavDirections,
  navigatorExtras: FragmentNavigator.Extras,
) {
  if (currentDestination?.getAction(directions.actionId) != null) navigate(
      directions,
      navigatorExtras
  )
}

fun NavController.navigateIfActionIdExists(actionId: Int, bundle: Bundle? = null) {
  if (currentDestination?.getAction(actionId) != null) navigate(actionId, bundle, null)
}

fun NavController.navigateDeepLink(deepLink: Uri, options: NavOptions? = null) =
  navigateIfDeepLinkExists(deepLink, options)

fun NavController.safeNavigate(directions: NavDirections, options: NavOptions? = null) =
  navigateIfActionExists(directions, options)

fun NavController.safeNavigate(actionId: Int, bundle: Bundle? = null) =
  navigateIfActionIdExists(actionId, bundle)
