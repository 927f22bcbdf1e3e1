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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class FaqDetailLoaderTest {

    private lateinit var server: GatewayServer
    private lateinit var viewModel: FaqDetailViewModel

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        val retrofit = SignedInCustomer(server, "0912345167").retrofit()
        val app = RuntimeEnvironment.getApplication()
        viewModel = FaqDetailViewModel(
            FaqRepository(HelpRepositoryImpl(app, retrofit.create(FaqApi::class.java))),
            CustomerDataHolder(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java)))
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aQuestionShowsItsAnswerTheContactsAndItsRelatedQuestions() {
        runBlocking { viewModel.loadFaqDetail(101) }

        val items = viewModel.faqListFlow.value
        assertEquals(FaqDetailItem.QuestionItem("How do I reset my PIN?"), items[0])
        assertTrue(items[1] is FaqDetailItem.AnswerItem)
        assertEquals(setOf("phone", "facebook"), items.filterIsInstance<FaqDetailItem.ContactItem2>().single().contacts.keys)
        assertEquals(listOf(102), items.filterIsInstance<FaqDetailItem.FaqEntryItem>().map { it.faq.id })
    }

    @Test
    fun anUnknownQuestionShowsNothing() {
        runBlocking { viewModel.loadFaqDetail(999) }

        assertTrue(viewModel.faqListFlow.value.isEmpty())
    }
}
