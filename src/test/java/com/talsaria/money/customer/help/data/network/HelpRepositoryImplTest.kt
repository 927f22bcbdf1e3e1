/*
 * Runs HelpRepositoryImpl and the top-level faqDetailsFetch against the server held by
 * GatewayRule, through a full Retrofit, OkHttp and Gson stack. setUp reads the client credentials
 * from a test resource and builds an OkHttp client that stamps them on every request. It points a
 * Gson-backed FaqApi at the server's base URL and wraps that API in the repository with
 * Robolectric's application. Each test takes only the first emission of a flow. The tests check
 * the home categories, one category's FAQs, paging through a text search, and a FAQ's related
 * entries.
 */
package com.talsaria.money.customer.help.data.network

import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import help.request.FaqSearchRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.gateway.GatewayRule

@RunWith(RobolectricTestRunner::class)
class HelpRepositoryImplTest {

    /**
     * As a JUnit rule it wraps every test; server is a getter, so it reads the rule's server when
     * used rather than once while the instance is being constructed.
     */
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var api: FaqApi
    private lateinit var repository: HelpRepositoryImpl

    @Before
    fun setUp() {
        // The `!!` throws if the resource is not on the test classpath, `use` closes the reader
        // after parsing, and the cast throws if the JSON root is not an object.
        val settings = javaClass.getResourceAsStream("/stubs/gateway/settings.json")!!.reader().use {
            JsonParser.parseReader(it) as JsonObject
        }
        // The interceptor rebuilds each outgoing request with both headers, replacing any header
        // of the same name; a key missing from the settings makes the lookup throw when a request
        // is made.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("client_id", settings["client_id"].asString)
                .header("client_secret", settings["client_secret"].asString)
                .build())
        }.build()
        // Every FaqApi call goes through the header-adding client to the rule's server, and Gson
        // maps the JSON bodies into the API's return types.
        api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(FaqApi::class.java)
        repository = HelpRepositoryImpl(RuntimeEnvironment.getApplication(), api)
    }

    @Test
    fun helpHomeLoadsCategories() = runBlocking {
        // first() takes a single emission and stops collecting, so any later emission of this flow
        // is never checked.
        val response = repository.observeLatest().first()
        assertTrue(response.status.isSuccessful)
        // Exactly two categories, in this order; a third category or a different order fails.
        assertEquals(listOf("Account", "Payment"), response.data!!.categories!!.map { it.label })
    }

    @Test
    fun categoryListHoldsOnlyItsFaqs() = runBlocking {
        // Searching with categoryId "2" must return ids 201 and 202 and nothing else, which shows
        // the result is limited to that category.
        val response = repository.observeSearch(FaqSearchRequest(categoryId = "2")).first()
        assertEquals(listOf(201, 202), response.data!!.faqs.map { it.id })
    }

    @Test
    fun searchPagesStopAtTheLastPage() = runBlocking {
        // With pageSize 2, page 1 reports hasNext true and page 2 reports false, and the two pages
        // hold 4 FAQs between them; for example, 2 + 2 passes, while a third page would leave
        // hasNext true on page 2.
        val first = repository.observeSearch(FaqSearchRequest(text = "how", page = 1, pageSize = 2)).first().data!!
        val last = repository.observeSearch(FaqSearchRequest(text = "how", page = 2, pageSize = 2)).first().data!!
        assertTrue(first.page.hasNext!!)
        assertFalse(last.page.hasNext!!)
        assertEquals(4, first.faqs.size + last.faqs.size)
    }

    @Test
    fun faqDetailCarriesRelatedFaqs() = runBlocking {
        // faqDetailsFetch is called with the API, null and FAQ id 101; its detail must name one
        // related FAQ, id 102.
        val response = faqDetailsFetch(api, null, 101).first()
        assertEquals("How do I reset my PIN?", response.data!!.question)
        assertEquals(listOf(102), response.data!!.lstRelatedFaq!!.map { it.id })
    }
}
