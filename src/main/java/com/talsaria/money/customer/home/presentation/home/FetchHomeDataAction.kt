/*
 * Loads the home widgets and balances in parallel, posting each call's status to the view model,
 * and fills in the balance widget only when both calls succeed. The first balance is formatted
 * into the first balance-type widget, that widget's button URL goes to shared preferences, and the
 * whole widget list is then published. If either call fails, loading is hidden instead.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import app.pref.AppSharePreferences
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import resource.Resource
import java.util.Locale

/**
 * Action class responsible for fetching home screen data (Widgets and Balances)
 */
class FetchHomeDataAction(private val viewModel: HomeViewModel) {

    /**
     * Both requests run as children of coroutineScope, so execute returns only after both finish,
     * and an exception in one cancels the other and is rethrown here.
     */
    suspend fun execute() {
        // Nullable vars are set inside the async blocks and read only after awaitAll has returned.
        var responseWidgets: BaseResponseModel<List<WidgetResponse>>? = null
        var responseBalances: BaseResponseModel<List<DataBalance>>? = null
        coroutineScope {
            awaitAll(
                async {
                    responseWidgets = viewModel.settingsStore.repository.fetchWidgets()

                    // Each request posts its own status, so statusLiveData can get two values in
                    // whichever order the calls complete.
                    viewModel.statusLiveData.setValue(Resource(responseWidgets!!.status))
                }, async {
                    responseBalances = viewModel.paymentRepository.getBalances()
                    viewModel.statusLiveData.setValue(Resource(responseBalances!!.status))
                }
            )
        }
        // Widgets are published only when both responses report success; any other outcome only
        // hides loading.
        if (responseWidgets?.status?.isSuccessful == true) {
            if (responseBalances?.status?.isSuccessful == true) {
                // Handle Balances
                var dataBalance: DataBalance? = null
                // Only the first balance is used; an empty or null list leaves dataBalance null
                // and the balances value unchanged.
                responseBalances?.data?.takeIf { it.isNotEmpty() }?.let {
                    dataBalance = it[0]
                    viewModel.balances.value = it
                }

                // Handle Widgets
                val widgetList = responseWidgets?.data
                // The first widget whose type matches, ignoring case, is picked; for example
                // "wallet_balance" becomes "WALLET_BALANCE" and matches.
                val itemWidget = widgetList?.find { widget ->
                    widget.resourceType?.uppercase(Locale.ROOT) in listOf(
                        "POINTS_BALANCE",
                        "WALLET_BALANCE",
                        "BALANCE_CTA"
                    )
                }

                // Extract Balance Details
                val bal = dataBalance?.let { balance -> CurrencyFormatter.toBalance(balance) }
                val currency = dataBalance?.currency?.let { currencySymbol ->
                    CurrencyFormatter.resolveCurrencySymbol(
                        currencySymbol, false
                    )
                }
                val value = bal?.let { MoneyFormatUtils.formatMoney(it.value, it.isShowDot) }
                // The key names the configuration entry that holds the URL; with no matching
                // widget it is null and an empty string is stored.
                val key = when (itemWidget?.resourceType?.uppercase(Locale.ROOT)) {
                    "POINTS_BALANCE" -> {
                        itemWidget?.points = value
                        "button_uri"
                    }

                    "WALLET_BALANCE", "BALANCE_CTA" -> {
                        // The balance is blank only when both currency and value are missing; if
                        // just one is missing, an empty string stands in for it.
                        itemWidget?.walletBalance =
                            if (currency.isNullOrEmpty() && value.isNullOrEmpty()) ""
                            else CurrencyFormatter.formatWithSymbol(value.orEmpty(), currency.orEmpty())
                        "button_target_uri"
                    }

                    else -> null
                }
                // Store the balance widget's button URL
                AppSharePreferences.instance?.putString(
                    "home_mm_point_balance_url",
                    key?.let { itemWidget?.configurations?.get(it) } ?: ""
                )
                // itemWidget is an element of widgetList, so the values written above are part of
                // the published list.
                viewModel.widgets.value = Resource(widgetList.orEmpty())
            } else {
                viewModel.hideLoading()
            }
        } else {
            viewModel.hideLoading()
        }
    }
}
