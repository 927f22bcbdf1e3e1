package com.talsaria.money.customer.superapp.presentation

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

/**
 * Dispatches the deep link event without depending on MainViewModel.
 */
internal suspend fun simpleDeepLinkNavigateJob(targetDeeplink: String) {
  // The event carries no payload argument, so it keeps its default.
  MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(deeplink = targetDeeplink))
}
