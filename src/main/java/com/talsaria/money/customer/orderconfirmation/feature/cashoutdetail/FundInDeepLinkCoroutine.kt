/*
 * Asks the main event dispatcher to navigate to the fund-in deep link; the view model is neither
 * read nor changed.
 */
package com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

internal suspend fun CashoutDetailViewModel.fundInDeepLink() {
    MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate("truemoneycx://fundin"))
}
