/*
 * Publishes a deep-link navigation event through MainEventDispatcher, attaching the link
 * properties currently held in the activity's MainViewModel.
 */
package com.talsaria.money.customer.superapp.presentation

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

internal suspend fun MainActivity.deepLinkNavigateJob(targetDeeplink: String) {
  MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(deeplink = targetDeeplink, linkProperties = viewModel.deepLinkProperties))
}
