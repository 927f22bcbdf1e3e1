package giftguide

import app.network.retrofit.ConfigApi
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class GiftGuideContentTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server

    @Test
    fun moneyDropConfigurationReadsAsTheGiftGuide() = runBlocking {
        val api = SignedInCustomer(server, "0912345080").retrofit().create(ConfigApi::class.java)
        val data = api.getCategoryByDetailId("money_drop").body()!!.data
        val guide = Gson().fromJson(Gson().toJson(data), GiftGuideContent::class.java)
        assertEquals("code", guide.pathParamKey)
        assertEquals(guide.claimPageUrl, guide.currentUrl())
        assertEquals(listOf(0), guide.claimStatusList)
        assertEquals("category_not_found", api.getCategoryByDetailId("nothing").let {
            Gson().fromJson(it.errorBody()!!.string(), com.google.gson.JsonObject::class.java)
                .getAsJsonObject("status").get("code").asString
        })
    }
}
