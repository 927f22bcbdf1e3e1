package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking

import co.solvilix.android.api.Client
import co.solvilix.android.models.CardParam
import com.talsaria.money.customer.solvilix.data.network.SolvilixRemoteDataSource
import com.talsaria.money.customer.solvilix.data.repository.SolvilixRepositoryImpl
import com.talsaria.money.customer.solvilix.presentation.ReloadScreens
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import solvilix.SolvilixAssets
import solvilix.SolvilixPaymentField
import solvilix.SolvilixPaymentRequest

@RunWith(RobolectricTestRunner::class)
class OnlineBankingFragmentTest {

    private lateinit var screens: ReloadScreens

    @Before
    fun setUp() {
        screens = ReloadScreens("0912345521")
    }

    @After
    fun tearDown() = screens.close()

    /** A card kept from an earlier reload (saved with it, before its challenge). */
    private fun saveCard() = runBlocking {
        val token = SolvilixRemoteDataSource(Client("", screens.server.baseUrl() + "stub/vault"))
            .createToken(CardParam("A CARDHOLDER", "4242424242424242", 12, 2031, "123")).first()
        SolvilixRepositoryImpl(screens.app).createCardToken(SolvilixPaymentRequest(SolvilixAssets(token = token.id, saveCard = true),
            listOf(SolvilixPaymentField("amount", "10000", "ext_transaction_inputs", 1)))).first()
    }

    @Test
    fun aBankChosenOnTheOnlineBankingTabReloadsTheWalletOnceThePayerConfirmsAtTheBank() {
        saveCard()
        val methods = screens.payAmount("30000")
        methods.binding.tabLayout.getTabAt(1)!!.select()
        screens.await { methods.childFragmentManager.fragments.any { it is OnlineBankingFragment && it.binding.recyclerView.childCount == 3 } }
        val banks = methods.childFragmentManager.fragments.filterIsInstance<OnlineBankingFragment>().single().binding.recyclerView
        screens.tap(banks.findViewHolderForAdapterPosition(2)!!.itemView)
        screens.passIssuerChallenge()
        screens.await { screens.customer.balance().compareTo(BigDecimal("80000")) == 0 && screens.host.navController.currentDestination == null }

        assertEquals(0, BigDecimal("80000").compareTo(screens.customer.balance()))
        assertEquals(null, screens.host.navController.currentDestination)
    }
}
