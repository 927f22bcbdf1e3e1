/*
 * Loads FAQ 101 through FaqDetailViewModel, backed by a FaqRepository that wraps
 * HelpRepositoryImpl and by a CustomerDataHolder, all on one signed-in Retrofit. It then checks
 * the ordered view types in faqListFlow and the question, contact and related entries at fixed
 * positions. The server is started for each test instance and stopped by tearDown.
 */
package com.talsaria.money.customer.help.feature.faqdetail

import app.help.feature.FaqDetailItem
import app.network.retrofit.CustomerApi
import app.repository.CustomerDataHolder
import app.repository.FaqRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.help.data.network.FaqApi
import com.talsaria.money.customer.help.data.network.HelpRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class FaqDetailViewModelTest {

    /**
     * JUnit creates a new instance for every test, so each test starts its own server here, and
     * tearDown stops it afterwards.
     */
    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun detailShowsQuestionAnswerContactsAndRelatedFaqs() = runBlocking {
        val retrofit = SignedInCustomer(server, "0912345153").retrofit()
        val app = RuntimeEnvironment.getApplication()
        val viewModel = FaqDetailViewModel(
            FaqRepository(HelpRepositoryImpl(app, retrofit.create(FaqApi::class.java))),
            CustomerDataHolder(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java)))
        )

        // faqListFlow is read immediately after this call returns, with no wait in between.
        viewModel.loadFaqDetail(101)

        val items = viewModel.faqListFlow.value
        // The positions match the types cast below: index 0 has view type 0 and is a QuestionItem,
        // index 3 has type 5 and is a ContactItem2, and index 6 has type 4 and is a FaqEntryItem.
        assertEquals(
            listOf(0, 1, 2, 5, 2, 3, 4, 2),
            items.map { it.viewType }
        )
        assertEquals("How do I reset my PIN?", (items[0] as FaqDetailItem.QuestionItem).question)
        // The contact map must hold exactly these two keys, with no extra channel.
        assertEquals(setOf("phone", "facebook"), (items[3] as FaqDetailItem.ContactItem2).contacts.keys)
        assertEquals(102, (items[6] as FaqDetailItem.FaqEntryItem).faq.id)
    }
}
