package com.talsaria.money.customer.campaign.data

import android.app.Application
import android.provider.Settings
import app.campaign.CampaignData
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer

@RunWith(RobolectricTestRunner::class)
class CampaignRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-campaign")
        BaseUrlProvider.cachedBaseUrl = null
    }

    @After
    fun tearDown() = server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun fetch(params: HashMap<String, String>) = runBlocking {
        (CampaignRepositoryImpl(app).fetchData(params) as Flow<BaseResponseModel<CampaignData>>).first()
    }

    @Test
    fun deepLinkQueryBecomesTheCampaignRequest() {
        val reply = fetch(hashMapOf("campaign_id" to "summer", "source" to "push"))
        assertEquals("https://example.com/campaigns/summer.html", reply.data!!.getHtmlUrl())
        assertEquals("push", (reply.data!!.campaignData as Map<*, *>)["source"])
    }

    @Test
    fun unknownCampaignComesBackAsAFailedStatus() {
        val reply = fetch(hashMapOf("campaign_id" to "winter"))
        assertEquals("campaign_not_found", reply.status.code)
    }
}
