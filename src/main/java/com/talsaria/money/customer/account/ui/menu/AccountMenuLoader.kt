/*
 * Loads the account menu for the current language code into the view model. load() collects the
 * repository flow. It raises the loading flag when the flow starts and lowers it if the flow
 * throws. Each response goes to a collector, which records status and data, sorts items into
 * sections by group key, publishes the item list on the state flow and keeps the wallet_reload
 * notice as balance info.
 */
package com.talsaria.money.customer.account.ui.menu

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import app.config.ConfigPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import menu.AccountMenuData
import kotlinx.coroutines.flow.Flow
import resource.Resource

class AccountMenuLoader(private val model: AccountMenuViewModel) {
    private class MenuResponseCollector(private val model: AccountMenuViewModel) {
        suspend fun handleResponse(response: BaseResponseModel<AccountMenuData>) {
            model.statusLiveData.value = Resource(response.status)
            model.menuState = response.data

            // Initialize menuSections map
            model.menuState?.groups?.forEach { group ->
                model.menuSections[group.key] = Pair(group.title, ArrayList())
            }

            // Populate menuSections
            model.menuState?.items?.forEach { item ->
                if (model.menuSections.containsKey(item.groupKey)) {
                    // Items whose groupKey matches no group are dropped; with groups "a" and "b",
                    // an item keyed "x" lands in no section.
                    model.menuSections[item.groupKey]?.second?.add(item)
                }
            }

            // Publish the menu items
            model.stateFlow.emit(model.menuState?.items)

            // Handle notices
            model.menuState?.notices?.forEach { notice ->
                if (notice.type == "wallet_reload") {
                    // If several notices have this type, the last one in the list is kept.
                    model.balanceInfo = notice
                }
            }
        }
    }

    suspend fun load() {
        (model.profileRepository.accountRepository.getCategories(ConfigPreferences.getCurrentLanguageCode()) as Flow<BaseResponseModel<AccountMenuData>>)
            .onStart { model.loadingLiveData.value = true }
            .catch { model.loadingLiveData.value = false }
            .collect { MenuResponseCollector(model).handleResponse(it) }
    }
}
