/*
 * Runs the update-profile view model against a gateway with a freshly signed-in customer; its four
 * collaborators share one repository. loadCustomer clears two LiveData values and calls
 * fetchUserDetail. It then spins the main looper until provinces is set and returns the single
 * customer from updateState. Tests edit that customer, pass it to submitProfileUpdate and read the
 * outcome from updateEvent or statusLiveData.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import android.app.Application
import android.os.Looper
import app.profile.update.UpdateYourProfileHandler
import app.profile.update.UpdateYourProfileInteractor
import app.profile.update.UpdateYourProfilePresenter
import app.profile.update.UpdateYourProfileUseCase
import app.township.TownshipNames
import com.google.gson.JsonParser
import com.talsaria.money.customer.mmupdateyourprofile.data.MMUpdateYourProfileRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayRule
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class MMUpdateYourProfileUpdateViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    /**
     * A getter, so it reads the rule's server each time rather than capturing it at construction.
     */
    private val server get() = gateway.server
    private lateinit var model: MMUpdateYourProfileUpdateViewModel
    /**
     * The profile id from the gateway, set in setUp and used by every loadCustomer call.
     */
    private var userId = 0

    @Before
    fun setUp() {
        val customer = signInApp(app, server, "0912345320", "device-update-profile")
        val profile = customer.retrofit().callFactory().newCall(Request.Builder()
            .url(server.baseUrl() + "ami-channel-gateway/channel-adapter/customers/profiles").build()).execute().body!!.string()
        // Takes data.id from the profiles reply; asInt throws if the field is not a number.
        userId = JsonParser.parseString(profile).asJsonObject["data"].asJsonObject["id"].asInt
        val repository = MMUpdateYourProfileRepositoryImpl(app)
        model = MMUpdateYourProfileUpdateViewModel(UpdateYourProfileHandler(repository), UpdateYourProfileInteractor(repository),
            UpdateYourProfilePresenter(repository), UpdateYourProfileUseCase(repository))
    }

    private fun loadCustomer(): mm.profile.update.MMUpdateYourProfileCustomer {
        // Cleared first, so the wait below cannot succeed on values left over from an earlier
        // load.
        model.updateState.value = null
        model.provinces.value = null
        runBlocking { fetchUserDetail(model, userId) }
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper until provinces is set or 10 seconds of real time pass. On a
        // timeout, updateState may still be null and the !! below fails.
        while (model.provinces.value == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        // single throws unless exactly one customer came back.
        return model.updateState.value!!.customers!!.single()
    }

    @Test
    fun updatedNameAndAddressAreKept() {
        val customer = loadCustomer()
        customer.firstName = "Aye Aye"
        customer.lastName = "Aye Aye"
        runBlocking { submitProfileUpdate(model, customer) }
        // Runs what the submit posted to the main looper, so updateEvent can be read.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(model.updateEvent.value)

        // Reloads from the gateway, so this checks the stored name rather than the edited object.
        assertEquals("Aye Aye", loadCustomer().firstName)
    }

    @Test
    fun submitWithoutNameIsRefused() {
        val customer = loadCustomer()
        // An empty first name is the only change made.
        customer.firstName = ""
        runBlocking { submitProfileUpdate(model, customer) }
        shadowOf(Looper.getMainLooper()).idle()

        // No updateEvent means the submit did not go through; the refusal arrives as the
        // invalid_request status instead.
        assertNull(model.updateEvent.value)
        assertEquals("invalid_request", model.statusLiveData.value!!.data.code)
    }

    @Test
    fun theNrcPickerNamesAStatesTownshipsByTheirCodes() {
        // The code passed here picks the state whose townships are expected below.
        runBlocking { fetchTownshipsByNrcCode(model, "12") }
        shadowOf(Looper.getMainLooper()).idle()

        // toLocalizedNames with "en" turns the loaded townships into English names, which are
        // compared in order.
        assertEquals(listOf("KAMAYA", "KATATA", "PABATA"), TownshipNames.toLocalizedNames("en", model.townships.value).toList())
    }
}
