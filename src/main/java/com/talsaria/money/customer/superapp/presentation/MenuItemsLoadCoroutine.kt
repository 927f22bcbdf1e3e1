package com.talsaria.money.customer.superapp.presentation

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import com.talsaria.money.customer.superapp.presentation.models.TrueMoneyMenuItem
import menu.MenuItemDto
import resource.Resource

/**
 * Every mapped item gets the same home drawables and a null onTap, whatever its menuIconId. Null
 * data maps to an empty list, as failure does, so the tabs flow always receives a list and a
 * failed load clears the earlier one.
 */
suspend fun menuItemsLoadCoroutine(viewModel: MainViewModel) {
    // Fetch menu items through the repository's API
    val response = viewModel.userRepository.api.getMenuItems()

    // Update UI state and handle status
    if (updateLiveDataAndCheckStatus(viewModel.statusLiveData, Resource(response.status), response)) {
        // Success: map dtoList to menuList
        val dtoList = response.data as List<MenuItemDto>?
        val menuList: List<TrueMoneyMenuItem> = dtoList?.map { dto ->
            TrueMoneyMenuItem(
                searchable = dto.searchable,
                deeplink = dto.deeplink,
                isEnabled = dto.isEnabled,
                title = dto.title,
                isAuthenticationRequired = dto.isAuthenticationRequired,
                menuIconId = dto.menuIconId,
                onTap = null,
                selectedDrawable =
                    com.truemoney.tmnphagentnegoapp.customer.R.drawable.base_ic_home_active,
                drawable = com.truemoney.tmnphagentnegoapp.customer.R.drawable.base_ic_home
            )
        } ?: ArrayList<TrueMoneyMenuItem>()

        // Emit the mapped list
        viewModel.tabsFlowLazy.value.value = menuList
    } else {
        // Failure: emit empty list
        viewModel.tabsFlowLazy.value.value = ArrayList<TrueMoneyMenuItem>()
    }
}
