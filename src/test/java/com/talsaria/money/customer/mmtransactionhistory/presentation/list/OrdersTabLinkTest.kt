package com.talsaria.money.customer.mmtransactionhistory.presentation.list

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.network.retrofit.CustomerApi
import app.remote.menu.MenuBarApi
import com.talsaria.money.customer.announcement.data.network.AnnouncementApi
import com.talsaria.money.customer.announcement.data.network.AnnouncementRepositoryImpl
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.mmtransactionhistory.R
import com.talsaria.money.customer.superapp.data.MainDataRepository
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import com.talsaria.money.customer.superapp.presentation.MainViewModel
import com.talsaria.money.customer.superapp.presentation.menuItemsLoadCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.navigation.mainGraphNavController
import threeds.usecase.OrderUseCase
import threeds.usecase.SettingsUseCase

@RunWith(RobolectricTestRunner::class)
class OrdersTabLinkTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun ordersTabOfTheBottomBarOpensTheMmTransactionHistory() = runBlocking {
        val retrofit = SignedInCustomer(server, "0912345767").retrofit()
        val announcements = AnnouncementRepositoryImpl(app, retrofit.create(AnnouncementApi::class.java))
        val viewModel = MainViewModel(
            SavedStateHandle(),
            MainDataRepository(app, retrofit.create(MenuBarApi::class.java)),
            GetKycUpdateStatusUseCase(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))),
            SettingsUseCase(announcements),
            OrderUseCase(announcements),
        )
        menuItemsLoadCoroutine(viewModel)
        val tab = viewModel.bottomBarItems.value.single { it.title == "Orders" }

        val navController = mainGraphNavController()
        DeepLinkNavigator(navController).navigateTo(Uri.parse(tab.deepLink))

        assertEquals(R.id.mmtransactionhistory_list, navController.currentDestination?.id)
    }
}
