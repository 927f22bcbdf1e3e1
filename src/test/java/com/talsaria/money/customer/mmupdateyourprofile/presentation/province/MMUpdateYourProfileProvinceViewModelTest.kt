/*
 * Loads the province list through the view model, use case and repository against the rule's
 * gateway. It checks that the names arrive in the order Yangon, Mandalay.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.province

import android.app.Application
import app.profile.update.UpdateYourProfileUseCase
import com.talsaria.money.customer.mmupdateyourprofile.data.MMUpdateYourProfileRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class MMUpdateYourProfileProvinceViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Supplies the gateway for each test, set up for this mobile.
     */
    @get:Rule val gateway = GatewayRule(mobile = "0912345472")

    @Test
    fun provinceListComesFromTheProfileService() {
        val model = MMUpdateYourProfileProvinceViewModel(UpdateYourProfileUseCase(MMUpdateYourProfileRepositoryImpl(app)))
        model.loadProvinces()
        // loadProvinces completes asynchronously, so the test waits until the LiveData has a value
        // before reading it.
        idleMain { model.provincesLiveData.value != null }
        assertEquals(listOf("Yangon", "Mandalay"), model.provincesLiveData.value!!.map { it.name })
    }
}
