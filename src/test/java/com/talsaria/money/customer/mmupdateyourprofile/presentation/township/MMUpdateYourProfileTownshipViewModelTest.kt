package com.talsaria.money.customer.mmupdateyourprofile.presentation.township

import android.app.Application
import android.os.Looper
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import app.profile.update.UpdateYourProfileController
import app.profile2.MMUpdateYourProfileTownshipRequest
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.mmupdateyourprofile.data.MMUpdateYourProfileRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class MMUpdateYourProfileTownshipViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        val customer = SignedInCustomer(server, "0912345230")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun townshipSearchFiltersTheLoadedList() {
        val model = MMUpdateYourProfileTownshipViewModel(UpdateYourProfileController(MMUpdateYourProfileRepositoryImpl(app)))
        model.loadTownship(MMUpdateYourProfileTownshipRequest(provinceId = 1))
        val deadline = System.currentTimeMillis() + 10_000
        while (model.townships.value == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, model.filteredTownships.value!!.size)

        model.searchTownships("Kyauk")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Kyauktada"), model.filteredTownships.value!!.map { it.name })

        model.resetFilter()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, model.filteredTownships.value!!.size)
    }
}
