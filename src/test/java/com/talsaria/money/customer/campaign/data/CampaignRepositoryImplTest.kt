/*
 * Checks that CampaignRepositoryImpl turns a parameter map into a campaign request against the
 * rule's stub server, and that it maps the reply into a BaseResponseModel of CampaignData. Each
 * test builds a fresh repository through fetch and takes the first emission of its flow. It then
 * asserts on either the returned data or the status code.
 */
package com.talsaria.money.customer.campaign.data

import android.app.Application
import app.campaign.CampaignData
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.pointAppAt

@RunWith(RobolectricTestRunner::class)
class CampaignRepositoryImplTest {

    /**
     * Robolectric's application, used both to set up the test and to build the repository.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server

    @Before
    fun setUp() {
        // JUnit rules wrap @Before, so the gateway's server already exists when this runs.
        pointAppAt(app, server, "device-campaign")
    }

    @Suppress("UNCHECKED_CAST")
    private fun fetch(params: HashMap<String, String>) = runBlocking {
        (CampaignRepositoryImpl(app).fetchData(params) as Flow<BaseResponseModel<CampaignData>>).first()
    }

    @Test
    fun deepLinkQueryBecomesTheCampaignRequest() {
        val reply = fetch(hashMapOf("campaign_id" to "summer", "source" to "push"))
        assertEquals("https://example.com/campaigns/summer.html", reply.data!!.getHtmlUrl())
        // campaignData is read as a map, so the "source" value sent in the request must come back
        // under the same key.
        assertEquals("push", (reply.data!!.campaignData as Map<*, *>)["source"])
    }

    @Test
    fun unknownCampaignComesBackAsAFailedStatus() {
        val reply = fetch(hashMapOf("campaign_id" to "winter"))
        // An unknown id does not throw; the failure comes back in status.code.
        assertEquals("campaign_not_found", reply.status.code)
    }
}
