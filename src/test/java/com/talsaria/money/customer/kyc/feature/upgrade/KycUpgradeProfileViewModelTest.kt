/*
 * Tests KycUpgradeProfileViewModel on its own, built over KycRepositoryImpl with the app's
 * Retrofit client to the stub gateway. One further test runs through the navigation graph for an
 * OTHER nationality. The validation calls return whether the fields pass and publish failures on
 * validationResultLiveData. prepareProfileData submits the form and signals completion through
 * doneEvent. Each test then reads the server's KYC status with a separate use case to see whether
 * anything was sent.
 */
package com.talsaria.money.customer.kyc.feature.upgrade

import android.app.Application
import androidx.core.os.bundleOf
import app.shared.model.VerificationGuideType
import com.talsaria.money.customer.base.databinding.BaseFragmentProfileInputBinding
import com.talsaria.money.customer.kyc.feature.staticpage.KycStaticPageFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import app.kyc.api.KycApi
import com.talsaria.money.customer.kyc.data.repository.KycRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.appRetrofit
import stubs.navigation.kycStatus
import stubs.gateway.idleMain
import stubs.gateway.textField
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.tapPastGuard
import stubs.navigation.useServedConfiguration

@RunWith(RobolectricTestRunner::class)
class KycUpgradeProfileViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345421", "device-kyc-form")
    private val server get() = gateway.server
    private lateinit var status: GetKycUpdateStatusUseCase
    private lateinit var model: KycUpgradeProfileViewModel

    @Before
    fun setUp() {
        val retrofit = appRetrofit(app, server)
        // A separate status reader on the same client, used only to check the server after a test.
        status = kycStatus(app, retrofit)
        model = KycUpgradeProfileViewModel(KycRepositoryImpl(app, retrofit.create(KycApi::class.java)))
        // An AnalyticsDispatcher built with an empty list, so the view model has an analytics
        // provider with no destinations.
        model.analyticsProvider = AnalyticsDispatcher(emptyList())
        model.pendingIndex = 1
    }

    @Test
    fun filledFormIsSubmittedForReview() {
        val address = listOf(textField("address", "Yangon"))
        val basic = listOf(textField("full_name", "Aung Aung"))
        // Both checks pass because every field in these lists has a value.
        assertEquals(true, model.validateConditionalFields("required", "invalid", address))
        assertEquals(true, model.validateRequiredFields("required", "invalid", basic))

        // The image map holds one base64 value under the selfie key.
        model.prepareProfileData(address, basic, hashMapOf("kyc.selfie_with_id" to "c2VsZmll"))
        idleMain { model.doneEvent.value != null }

        assertNotNull(model.doneEvent.value)
        assertEquals("pending", runBlocking { status.getKycUpdateStatus() }.data?.status)
    }

    @Test
    fun anExpatsFormGoesOnToTheWorkPermitCameraWhenNoGuideIsSet() {
        useServedConfiguration()
        val navHost = hostGraph(R.xml.kyc_navigation_graph, R.id.kyc_kycstaticpagefragment,
            bundleOf("staticPageType" to VerificationGuideType.WHY_VERIFY.pageType, "kycProvider" to "my-ir-truemoney"))
        idleMain { (navHost.screen as? KycStaticPageFragment)?.kycViewModel?.profileConfig != null }
        (navHost.screen as KycStaticPageFragment).kycViewModel.updateNationality("OTHER")
        navHost.navController.navigate(KycActionToKycUpgradeProfileFragment())
        idleMain { (navHost.screen as? KycUpgradeProfileFragment)?.view != null }

        tapPastGuard(((navHost.screen as KycUpgradeProfileFragment).binding as BaseFragmentProfileInputBinding).btnContinue)
        idleMain { navHost.navController.currentDestination?.id != R.id.kyc_kycupgradeprofilefragment }

        assertEquals(R.id.kyc_camera_work_permit, navHost.navController.currentDestination?.id)
    }

    @Test
    fun formWithAnEmptyRequiredFieldIsHeldBack() {
        val form = listOf(textField("full_name", "Aung Aung"), textField("address", ""))

        assertFalse(model.validateRequiredFields("required", "invalid", form))

        // The reported number is 1, which is the index of the blank address entry in form.
        assertEquals(1, model.validationResultLiveData.value!!.getContentIfNotHandled()!!.second)
        assertNull(model.doneEvent.value)
        // Nothing was submitted, so the server status stays at update.
        assertEquals("update", runBlocking { status.getKycUpdateStatus() }.data?.status)
    }
}
