package com.talsaria.money.customer.superapp.presentation

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import com.talsaria.money.customer.superapp.presentation.models.TrueMoneyMenuItem
import app.model.menu.MenuItemDto
import resource.Resource

/**
 * Null data maps to an empty list, as failure does, so the tabs flow always receives a list and a
 * failed load clears the earlier one.
 */
suspend fun menuItemsLoadCoroutine(viewModel: MainViewModel) {
    // Fetch menu items through the repository's API
    val response = viewModel.userRepository.fetchMainData()

    // Update UI state and handle status
    if (updateLiveDataAndCheckStatus(viewModel.statusLiveData, Resource(response.status), response)) {
        // Success: map dtoList to menuList
        val dtoList = response.data as List<MenuItemDto>?
        val menuList: List<TrueMoneyMenuItem> = dtoList?.map { dto ->
            TrueMoneyMenuItem(
                title = dto.title,
                localTitle = dto.localTitle,
                deepLink = dto.deeplink,
                order = dto.order,
                selectedIcon = dto.selectedIcon,
                unselectedIcon = dto.unselectedIcon
            )
        } ?: ArrayList<TrueMoneyMenuItem>()

        // Emit the mapped list
        viewModel.tabsFlowLazy.value.value = menuList
    } else {
        // Failure: emit empty list
        viewModel.tabsFlowLazy.value.value = ArrayList<TrueMoneyMenuItem>()
    }
}
