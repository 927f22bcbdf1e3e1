/*
 * Hosts the update-profile navigation graph against a gateway on API_SERVICE_PORT. The gateway's
 * customer has already been given a known name and a saved basic profile. The form test waits for
 * the mobile field to fill, then checks it and the name. The list test goes from the form into the
 * region list and picks the first region to return to the form. It then opens the township list
 * and checks that each list shows its first two rows within the window.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import com.google.gson.JsonParser
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.talsaria.money.customer.mmupdateyourprofile.presentation.province.MMUpdateYourProfileProvinceFragment
import com.talsaria.money.customer.mmupdateyourprofile.presentation.township.MMUpdateYourProfileTownshipFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.gateway.tap
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.showsRow

/**
 * The update-profile form shows the signed-in customer's mobile number and name in its fields; its region and township
 * lists show several rows to a screen, and a picked region opens its townships.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateProfileScreenTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345482", "device-update-profile-screen")
    /**
     * A getter that reads the rule's server on each use.
     */
    private val server get() = gateway.server

    @Before
    fun setUp() {
        val customer = gateway.customer
        val profile = customer.retrofit().callFactory().newCall(Request.Builder()
            .url(server.baseUrl() + "ami-channel-gateway/channel-adapter/customers/profiles").build()).execute().body!!.string()
        // Takes data.id from the profiles reply, which is saved below as the basic profile's id.
        val id = JsonParser.parseString(profile).asJsonObject["data"].asJsonObject["id"].asInt
        // The same mobile serves as both username and primary phone number; the form's mobile
        // field is expected to show this value.
        PreferenceStore.saveBasicProfile(BasicProfileResponse(id = id, username = customer.mobile, primaryPhoneNumber = customer.mobile))
        // Sets the first and last name to Aye Aye on the gateway before any screen is hosted, so
        // the form loads that name. The reply is only closed, since its body is not used.
        customer.retrofit().callFactory().newCall(Request.Builder()
            .url(server.baseUrl() + "ami-channel-gateway/profile/v1.0/customer/profile")
            .put("""{"first_name":"Aye Aye","last_name":"Aye Aye"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @Test
    fun formShowsTheCustomersNumberAndName() {
        val navHost = hostGraph(R.xml.mmupdateyourprofile_nav_graph)
        val form = { navHost.screen as? MMUpdateYourProfileUpdateFragment }
        // Waits until the mobile field is filled, taken as the sign that the form has loaded.
        idleMain { form()?.binding?.tvMobileNo?.text?.isNotEmpty() == true }

        assertEquals("0912345482", form()!!.binding.tvMobileNo.text.toString())
        // Compares against the name that setUp stored on the gateway.
        assertEquals("Aye Aye", form()!!.binding.etFullName.text.toString())
    }

    @Test
    fun theRegionAndTownshipListsShowSeveralRowsToAScreen() {
        val navHost = hostGraph(R.xml.mmupdateyourprofile_nav_graph)
        // The activity's decor view, which showsRow uses to judge whether a row is on screen.
        val window = navHost.requireActivity().window.decorView
        val form = { navHost.screen as? MMUpdateYourProfileUpdateFragment }
        idleMain { form()?.binding?.tvMobileNo?.text?.isNotEmpty() == true }

        // Opens the region list.
        tap(form()!!.binding.rlRegion)
        val regions = { (navHost.screen as? MMUpdateYourProfileProvinceFragment)?.binding?.provinceList?.recyclerView }
        // Waits for the first row to be on screen before checking the second.
        idleMain { regions()?.showsRow(0, window) == true }
        // If the rows were tall enough to fill the window, row 1 would be off screen and this
        // would fail.
        assertTrue("the second region shows under the first", regions()!!.showsRow(1, window))
        // Picking the first region returns to the form with that region's name in tvRegion.
        tap(regions()!!.findViewHolderForAdapterPosition(0)!!.itemView)
        idleMain { form()?.binding?.tvRegion?.text?.toString() == "Yangon" }

        // Opens the township list for the region just picked.
        tap(form()!!.binding.rlTownship)
        val townships = { (navHost.screen as? MMUpdateYourProfileTownshipFragment)?.binding?.rvItemList }
        idleMain { townships()?.showsRow(0, window) == true }
        assertTrue("the second township shows under the first", townships()!!.showsRow(1, window))
    }
}
