/*
 * Exercises the identity step on top of a KycViewModel whose form template loadedKycForm has
 * loaded and whose provider is set to MY_IR_TRUEMONEY. KycIdentityViewModel takes the template
 * through applyProfileResponse and works out which photos to ask for. KycViewModel keeps the
 * chosen nationality, the captured images keyed by imageType and the final submission, and two
 * tests drive both together before checking the server status. Another test fetches the passport
 * guide page over HTTP to confirm it is served from the stub server.
 */
package com.talsaria.money.customer.kyc.feature.identity

import android.app.Application
import android.graphics.Bitmap
import app.common.bitmapToBase64
import app.shared.model.PaymentProvider
import app.shared.model.imageType
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse
import com.talsaria.money.customer.kyc.feature.KycViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import okhttp3.OkHttpClient
import okhttp3.Request
import pages.staticPageUrlsFor
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.loadedKycForm

@RunWith(RobolectricTestRunner::class)
class KycIdentityViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var status: GetKycUpdateStatusUseCase
    private lateinit var kyc: KycViewModel
    /**
     * Each new test instance takes the next number: 0912345410, then 0912345411, and so on.
     */
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "09123454" + (10 + customers++), "device-kyc-identity")
    private val server get() = gateway.server

    @Before
    fun setUp() {
        loadedKycForm(app, server).let { kyc = it.first; status = it.second }
        kyc.setKycProviderType(PaymentProvider.MY_IR_TRUEMONEY)
    }

    companion object {
        private var customers = 0
    }

    @Test
    fun nationalityChosenFromTheFormListsThePhotosToTake() {
        val identity = KycIdentityViewModel()
        identity.applyProfileResponse(kyc.profileConfig)
        // The values of the nationality options that the identity view model offers from the
        // loaded template.
        val offered = identity.profileResultLiveData.value!!.getContentIfNotHandled()!!
            .basicInfo!!.first { it.key == "nationality" }.options!!.map { it.value }
        assertEquals(listOf("MM", "OTHER"), offered)

        // Sets the nationality on the shared template and returns the photo items that nationality
        // needs; for MM these are the front, back and selfie items.
        val photos = kyc.updateNationality("MM")!!

        assertEquals("MM", kyc.profileConfig!!.basicInfo!!.first { it.key == "nationality" }.value)
        assertEquals(listOf("front_identity_url", "back_identity_url", "kyc.selfie_with_id"), photos.map { it.key })
        assertEquals("front_identity_url", kyc.findSelfieItem()!!.key)
    }

    @Test
    fun capturedPhotosAreReviewedAndSentWithTheForm() {
        kyc.profileConfig!!.basicInfo!!.forEach {
            it.value = when (it.key) { "date_of_birth" -> "02/01/1990"; "full_name" -> "Aung Aung"; else -> it.value }
        }
        kyc.profileConfig!!.personalInformation!!.forEach { it.value = "Yangon" }
        val photos = kyc.updateNationality("MM")!!
        // One 4×4 bitmap, encoded once and reused as the picture for every photo item.
        val shot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).bitmapToBase64()!!
        // Images go in under the imageType form of each key, yet buildImageMap below reports them
        // under the plain keys.
        photos.forEach { kyc.imageBase64Map[it.key!!.imageType] = shot }

        assertNotNull(kyc.decodeImage("back_identity_url"))
        val images = kyc.buildImageMap()
        assertEquals(setOf("front_identity_url", "back_identity_url", "kyc.selfie_with_id"), images.keys)

        // Sends the filled form with the three images; resultLiveData becoming non-null marks the
        // reply.
        kyc.buildKeyValues(kyc.profileConfig?.basicInfo, kyc.profileConfig?.personalInformation, images)
        idleMain { kyc.resultLiveData.value != null }
        assertNotNull(kyc.resultLiveData.value)
        assertEquals("pending", runBlocking { status.getKycUpdateStatus() }.data?.status)
    }

    @Test
    fun guidePageForTheChosenIdComesFromTheConfiguredHost() {
        val url = staticPageUrlsFor(app.packageName).howToTakePassportUrl()
        // A blocking call on the test thread; use closes the response once the body has been read.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

        assertTrue(url.startsWith(server.baseUrl()))
        assertTrue(page.contains("<title>How to take ID photos</title>"))
    }

    @Test
    fun onlyThePhotosOfTheChosenIdTypeAreAsked() {
        val identity = KycIdentityViewModel()
        val idType = InputConfigResponse(key = "additional.additional_id_type", dataType = "dropdown", hasCondition = false, isDisplay = true)
        val selfie = InputConfigResponse(key = "kyc.selfie_with_id", hasCondition = false, isDisplay = true)
        val passportFront = InputConfigResponse(key = "front_identity_url_passport", hasCondition = true, refRowIndex = 1, compareValue = "passport")
        val cardFront = InputConfigResponse(key = "front_identity_url_card", hasCondition = true, refRowIndex = 1, compareValue = "national_id")
        // The two ID photos reference the same row and differ only in compareValue, so the chosen
        // ID type decides which one is offered.
        identity.applyProfileResponse(ProfileInputConfigResponse(basicInfo = listOf(idType, selfie), nrcPhotoConfig = listOf(passportFront, cardFront)))

        // For passport, only the passport photo meets its condition, and the unconditional selfie
        // follows it.
        assertEquals(listOf("front_identity_url_passport", "kyc.selfie_with_id"), identity.filterInputConfigs("passport", kyc)!!.map { it.key })
        // Once the passport photo has a value, it is no longer asked for.
        passportFront.value = "taken"
        assertEquals(listOf("kyc.selfie_with_id"), identity.filterInputConfigs("passport", kyc)!!.map { it.key })
    }
}
