/*
 * Dispatches a one-time deep link navigation event for the how-to-reload page.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

internal suspend fun openHowToReloadCoroutine() {
  // Each ${'$'} produces a literal dollar sign, so the mobile number, user id and language
  // placeholders stay unfilled in this string.
  MainEventDispatcher.dispatchSingleEvent(
      MainEvent.MainDeepLinkNavigate(
          "https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/static%2Fhow_to_reload.html?alt=media&mobile=${'$'}{mobile_number}&user_id=${'$'}{user_id}&lang=${'$'}{lang}"))
}
