/*
 * Emits AnnouncementAction.Dismissed on the view model's eventFlow; must be called from a
 * coroutine.
 */
package com.talsaria.money.customer.home.presentation.home

import announcement.AnnouncementAction

internal class HomeViewModelEmitCoroutine(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(AnnouncementAction.Dismissed)
    }
}
