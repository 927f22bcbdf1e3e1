/*
 * Sends the announcement action fixed at construction into the view model's event flow as one
 * suspending call.
 */
package com.talsaria.money.customer.home.presentation.home

import announcement.AnnouncementAction

class EmitEventCoroutine(
  private val viewModel: HomeViewModel,
  private val event: AnnouncementAction
) {
  public suspend operator fun invoke() {
    viewModel.eventFlow.emit(event)
  }
}
