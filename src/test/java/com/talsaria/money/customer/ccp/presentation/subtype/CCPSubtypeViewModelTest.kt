/*
 * Calls CCPSubtypeViewModel.loadSubtypes against the stub gateway. It checks both the returned
 * list and what PreferenceStore holds afterwards: only "shopping" remains, with "demo_mart" as its
 * single provider.
 */
package com.talsaria.money.customer.ccp.presentation.subtype

import android.app.Application
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.util.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule

@RunWith(RobolectricTestRunner::class)
class CCPSubtypeViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The mobile number is passed by name, leaving the rule's other parameter at its default.
     */
    @get:Rule val gateway = GatewayRule(mobile = "0912345183")

    @Test
    fun onlySubtypesWithProvidersAreListedAndCached() = runBlocking {
        val viewModel = CCPSubtypeViewModel(PaymentStatusUseCaseImpl(CustomerDataRepository(app)))

        val subtypes = viewModel.loadSubtypes()

        // Any other sub-type served by the gateway must have been dropped from the list.
        assertEquals(listOf("shopping"), subtypes.map { it.key })
        assertEquals("demo_mart", subtypes.single().providers!!.single().key)
        // The same list is read back from the store, so loadSubtypes must also save what it
        // returns.
        assertEquals(listOf("shopping"), PreferenceStore.getCcpSubtypeList().map { it.key })
    }
}
