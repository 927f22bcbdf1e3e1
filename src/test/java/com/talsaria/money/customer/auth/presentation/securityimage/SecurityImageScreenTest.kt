/*
 * Drives the security-image step of the auth navigation graph under Robolectric. Continue must do
 * nothing until an image in the grid is clicked. Once location permission is held, Continue must
 * go through account creation and login to scan-to-pay. Both tests put two image URLs into the
 * "customer_configuration" preference before opening the graph. They then fill the graph-scoped
 * AuthGraphViewModel with what earlier steps would have set. The second test also starts a stub
 * gateway, points preferences at it and verifies a registration OTP first, and tearDown resets
 * configuration and AppDataHolder after every test.
 */
package com.talsaria.money.customer.auth.presentation.securityimage

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.databinding.AuthFragmentSecurityImageBinding
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.auth.presentation.securityimage.adapter.SecurityImageAdapter
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.common.MoneyUtils
import app.config.BaseUrlProvider
import com.google.gson.JsonParser
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.OtpDetailModel
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.idleMain
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.settle

/**
 * Third-party sign-up, security image: Continue waits for a chosen image, then (no location permission yet) opens the
 * location step; with the permission granted it creates the account, logs in and opens scan-to-pay.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityImageScreenTest {

    /**
     * Runs after each test whether it passed or failed. Resetting configuration to an empty JSON
     * object and clearing the holder keeps image URLs and the third-party code from shaping the
     * next test.
     */
    @After
    fun tearDown() {
        AppSharePreferences.getInstance().putString("customer_configuration", "{}")
        AppDataHolder.clear()
    }

    /**
     * Hosts the auth graph starting at the image screen and settles so the fragment exists. It
     * then takes the AuthGraphViewModel scoped to the graph's back stack entry, the same instance
     * the screen uses, so values set on it here reach the screen.
     */
    private fun openImageStep(): Pair<NavHostFragment, AuthGraphViewModel> {
        val navHost = hostGraph(R.xml.auth_navigation_graph, R.id.auth_securityimagefragment)
        settle()
        return navHost to ViewModelProvider(navHost.navController.getBackStackEntry(R.id.auth_navigation_graph))[AuthGraphViewModel::class.java]
    }

    /**
     * Measures and lays out the grid at a fixed 1080 by 4000 because in a test it has no window to
     * lay it out. Without that, findViewHolderForAdapterPosition returns null and the cast fails.
     * Settling after the click lets the selection apply before the binding is returned.
     */
    private fun chooseImage(navHost: NavHostFragment, row: Int): AuthFragmentSecurityImageBinding {
        val binding = (navHost.screen as SecurityImageFragment).binding as AuthFragmentSecurityImageBinding
        val grid = binding.rcvSecurityImage
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 4000)
        (grid.findViewHolderForAdapterPosition(row) as SecurityImageAdapter.SecurityImageViewHolder).binding.securityImage.performClick()
        settle()
        return binding
    }

    @Test
    fun continueWaitsForAChosenImage() {
        // The preference singleton may survive from an earlier test in the same process, so it is
        // created only when null.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        AppSharePreferences.getInstance().putString("customer_configuration",
            """{"mobile.customer.security_image_urls":["http://127.0.0.1/stub/image-1.png","http://127.0.0.1/stub/image-2.png"]}""")
        val (navHost, graphModel) = openImageStep()
        graphModel.otpExtra.mobileNumber = "0911000742"
        val first = (navHost.screen as SecurityImageFragment).binding as AuthFragmentSecurityImageBinding

        // Continue with nothing chosen leaves the image screen current.
        first.btnContinue.performClick(); settle()
        assertEquals(R.id.auth_securityimagefragment, navHost.navController.currentDestination?.id)

        // With an image chosen, Continue goes to the location step, since this test never grants
        // location permission.
        chooseImage(navHost, 1).btnContinue.performClick(); settle()

        assertEquals(R.id.auth_locationfragment, navHost.navController.currentDestination?.id)
        // Only the clicked row (index 1) is marked selected; the other stays false.
        assertEquals(listOf(false, true), graphModel.securityImages!!.map { it.isSelected })
    }

    @Test
    fun withLocationGrantedContinueCreatesTheAccountAndOpensScanToPay() {
        val app = RuntimeEnvironment.getApplication()
        val mobile = "0911000748"
        // The stub gateway listens on the API port; the finally block stops it even when an
        // assertion fails.
        val server = GatewayServer().start(API_SERVICE_PORT)
        try {
            val http = OkHttpClient()
            // Local helper that posts JSON to a channel-adapter path with the stub client headers
            // and parses the reply as an object. The !! on body throws when the reply has no body.
            fun call(path: String, json: String) = JsonParser.parseString(http.newCall(Request.Builder()
                .url(server.baseUrl() + "ami-channel-gateway/channel-adapter/" + path)
                .header("client_id", "stub-client-id").header("client_secret", "stub-client-secret")
                .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).asJsonObject
            if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
            AppSharePreferences.getInstance().apply {
                putString("key_client_host", server.baseUrl())
                putString("key_client_id", "stub-client-id")
                putString("key_client_secret", "stub-client-secret")
                // The stub's public key is fetched at run time and stored under
                // ENCRYPTED_CUSTOMER_OAUTH_KEY rather than fixed in the test.
                putString("ENCRYPTED_CUSTOMER_OAUTH_KEY", http.newCall(Request.Builder().url(server.baseUrl() + "stub/public-key").build()).execute().body!!.string())
                putString("customer_configuration", """{"mobile.customer.security_image_urls":["http://127.0.0.1/stub/image-1.png","http://127.0.0.1/stub/image-2.png"]}""")
            }
            // Clearing the cached base URL makes it resolve again after key_client_host changed
            // above.
            BaseUrlProvider.cachedBaseUrl = null
            AppDataHolder.instance.thirdPartyCode = "partner-7"
            // With location already granted, Continue skips the location step, unlike the first
            // test.
            shadowOf(app).grantPermissions(*MoneyUtils.locationPermissions)
            // The OTP screen before this step verified the registration code read as the SMS.
            val otp = call("customers/otp/generation", """{"username":"$mobile","function_type":"registration"}""")["data"].asJsonObject
            // Reads the code the stub would have texted. Its user_reference_code and otp_code feed
            // both the verification call and the otpDetail given to the graph model.
            val sms = JsonParser.parseString(http.newCall(Request.Builder().url(server.baseUrl() + "stub/otp?mobile=$mobile").build())
                .execute().body!!.string()).asJsonObject["data"].asJsonObject
            call("customers/otp/verification", """{"otp_ref":"${otp["otp_reference_id"].asString}",""" +
                """"user_ref_code":"${sms["user_reference_code"].asString}","otp_code":"${sms["otp_code"].asString}"}""")
            val (navHost, graphModel) = openImageStep()
            graphModel.otpExtra.mobileNumber = mobile
            graphModel.otpExtra.pin = "482915"
            graphModel.keyValues = mutableListOf(KeyValue("first_name", "Thida"))
            // otpDetail carries the same reference id and user reference code that were just
            // verified, so account creation refers to an OTP the stub has accepted.
            graphModel.otpDetail.value = OtpDetailModel(sms["user_reference_code"].asString, otp["otp_reference_id"].asString,
                Date(), Date(), 3, mobile, null)

            // This Continue starts network work, so the test waits with idleMain until scan-to-pay
            // is current instead of a single settle.
            chooseImage(navHost, 0).btnContinue.performClick()
            idleMain { navHost.navController.currentDestination?.id == R.id.auth_scantopayfragment }

            // Scan-to-pay opens only after the new account's login.
            assertEquals(R.id.auth_scantopayfragment, navHost.navController.currentDestination?.id)
            // Row 0 was chosen, so keyValues holds image-1's URL under
            // additional.secure_image_url; single fails if the key appears zero times or more than
            // once.
            assertEquals("http://127.0.0.1/stub/image-1.png", graphModel.keyValues!!.single { it.key == "additional.secure_image_url" }.value)
        } finally {
            server.stop()
        }
    }
}
