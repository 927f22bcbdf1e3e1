package com.talsaria.money.customer.mmupdateyourprofile.presentation.province

import android.app.Application
import app.profile.update.UpdateYourProfileUseCase
import com.talsaria.money.customer.mmupdateyourprofile.data.MMUpdateYourProfileRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.idleMain
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class MMUpdateYourProfileProvinceViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        signInApp(app, server, "0912345472")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun provinceListComesFromTheProfileService() {
        val model = MMUpdateYourProfileProvinceViewModel(UpdateYourProfileUseCase(MMUpdateYourProfileRepositoryImpl(app)))
        model.loadProvinces()
        idleMain { model.provincesLiveData.value != null }
        assertEquals(listOf("Yangon", "Mandalay"), model.provincesLiveData.value!!.map { it.name })
    }
}
