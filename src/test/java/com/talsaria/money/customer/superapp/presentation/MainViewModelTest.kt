package com.talsaria.money.customer.superapp.presentation

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.network.retrofit.CustomerApi
import app.remote.menu.MenuBarApi
import com.talsaria.money.customer.announcement.data.network.AnnouncementApi
import com.talsaria.money.customer.announcement.data.network.AnnouncementRepositoryImpl
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.superapp.data.MainDataRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import threeds.usecase.OrderUseCase
import threeds.usecase.SettingsUseCase

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server

    @Test
    fun bottomBarLoadsItsItemsFromTheServer() = runBlocking {
        val retrofit = SignedInCustomer(server, "0912345181").retrofit()
        val announcements = AnnouncementRepositoryImpl(app, retrofit.create(AnnouncementApi::class.java))
        val viewModel = MainViewModel(
            SavedStateHandle(),
            MainDataRepository(app, retrofit.create(MenuBarApi::class.java)),
            GetKycUpdateStatusUseCase(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))),
            SettingsUseCase(announcements),
            OrderUseCase(announcements),
        )
        menuItemsLoadCoroutine(viewModel)
        assertEquals(listOf("Home", "History", "Account", "Inbox", "Orders"), viewModel.bottomBarItems.value.map { it.title })
        assertEquals(true, viewModel.bottomBarItems.value[0].deepLink?.endsWith("://home"))
    }
}
