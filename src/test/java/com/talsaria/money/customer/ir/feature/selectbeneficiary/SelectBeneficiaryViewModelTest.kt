/*
 * Checks SelectBeneficiaryViewModel against the gateway stub, with transactions created through
 * the IR repository serving as the saved beneficiaries. Two transfers go to partner 101 and one to
 * 102. Fetching page 1 for 101 must then list only 101's two mobile numbers, in the order sent,
 * with the AddNewItem row last and no further page. Partner 103, which has no transfers, must end
 * in FailedState instead.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import app.analytics.AnalyticsDispatcher
import app.injection.usecase.IrRepositoryUseCase
import app.pref.AppSharePreferences
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.ir.data.repository.IrRepositoryImpl
import i5.OrderConfirmRequest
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
import stubs.gateway.SignedInCustomer
import stubs.navigation.irRepository

@RunWith(RobolectricTestRunner::class)
class SelectBeneficiaryViewModelTest {

    @get:Rule val gateway = GatewayRule()
    /**
     * This is a getter, so the server is read from the rule when it is used, after the rule has
     * started, and not when the test instance is built.
     */
    private val server get() = gateway.server
    private lateinit var repository: IrRepositoryImpl

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The preferences singleton is set before the repository is built.
        AppSharePreferences.instance = AppSharePreferences(app)
        repository = irRepository(SignedInCustomer(server, "0912345220").retrofit())
    }

    /**
     * runBlocking with first() makes each transfer complete before the next call starts.
     */
    private fun send(partnerId: Int, first: String, mobile: String) = runBlocking {
        repository.createTransaction(false, OrderConfirmRequest(null, 9601, partnerId, listOf(
            KeyValueRequest("first_name", first), KeyValueRequest("last_name", "Oo"),
            KeyValueRequest("mobile_number", mobile), KeyValueRequest("sending_amount", "1000")))).first()
    }

    @Test
    fun thePartnersSavedBeneficiariesAreListedWithTheAddNewRowLast() {
        send(101, "Aye", "0977000301")
        send(101, "Hla", "0977000302")
        send(102, "Mya", "0977000303")
        val viewModel = SelectBeneficiaryViewModel(IrRepositoryUseCase(repository), AnalyticsDispatcher(emptyList()))

        // runBlocking lets the page load finish before the state is read.
        runBlocking { viewModel.fetchBeneficiariesPage(1, 101) }

        // The cast throws, and so fails the test, if the state is anything other than ViewState.
        val items = (viewModel.uiStateFlow.value as BeneficiaryListState.ViewState).beneficiaries
        assertEquals(listOf("0977000301", "0977000302"),
            items.filterIsInstance<SelectBeneficiaryItem.BeneficiaryItem>().map { it.item.mobileNumber })
        assertEquals(SelectBeneficiaryItem.AddNewItem, items.last())
        // Both beneficiaries fit on page 1, so no further page is reported.
        assertEquals(false, viewModel.hasMore)
    }

    @Test
    fun aPartnerWithNoSavedBeneficiaryFails() {
        val viewModel = SelectBeneficiaryViewModel(IrRepositoryUseCase(repository), AnalyticsDispatcher(emptyList()))

        runBlocking { viewModel.fetchBeneficiariesPage(1, 103) }

        assertEquals(BeneficiaryListState.FailedState, viewModel.uiStateFlow.value)
    }
}
