/*
 * Saves a favorite through the API, then opens EditFavoriteFragment with a FavoriteUiModel for it.
 * The test waits for the view model to load the name and finish loading. A blank name is then
 * entered and Update is tapped. The field must show its error, the screen must not navigate away,
 * and the server's copy must be unchanged. Finally the amount field's length cap is checked.
 */
package com.talsaria.money.customer.favorite.ui.edit

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import app.network.retrofit.FavoriteApi
import com.talsaria.money.customer.constant.model.request.AddFavoriteRequest
import com.talsaria.money.customer.favorite.R
import com.talsaria.money.customer.favorite.databinding.FavoriteFragmentEditFavoriteBinding
import com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel
import com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel.Mode
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.billOrder
import stubs.gateway.idleMain
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Edit favorite screen: a blank preferred name is refused with the field's error and nothing is sent; the amount takes 20 characters. */
@RunWith(RobolectricTestRunner::class)
class EditFavoriteScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Fixed port plus the customer's number; gateway.customer below comes from this rule.
     */
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345473")

    @Test
    fun aBlankNameIsRefusedAndNothingIsSaved() = runBlocking {
        val orderId = gateway.customer.billOrder("""{"service_id":"12","amount":"5000"}""")
        val favorites = gateway.customer.retrofit().create(FavoriteApi::class.java)
        // Created directly through the API, so the screen edits an existing record whose id is
        // known.
        val id = favorites.addFavorite(AddFavoriteRequest(orderId, "Power bill", "")).body()!!.data!!.id!!

        val navHost = hostGraph(R.xml.favorite_navigation_graph)
        // The model carries the saved id and the name "Power bill", which the wait below looks
        // for.
        navHost.navController.navigate(R.id.go_to_favorite_edit_action, bundleOf("favoriteModel" to FavoriteUiModel(id, null, null,
            "12", "Power bill", null, 12, null, Mode.NORMAL, "5000", "truemoneycx://bill-payment", "", "MMK")))
        idleMain { navHost.screen is EditFavoriteFragment }
        val screen = navHost.screen as EditFavoriteFragment
        // Waits for both the loaded name and loading not being true, so the field is not
        // overwritten by a later load.
        idleMain { screen.viewModel.state.value?.preferenceName == "Power bill" && screen.viewModel.loadingLiveData.value != true }

        val binding = screen.binding as FavoriteFragmentEditFavoriteBinding
        // Three spaces, so whitespace-only text must count as blank.
        binding.etPreferName.inputView.setText("   ")
        // The clock is advanced two seconds before Update is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.btUpdate.performClick()
        idleMain()

        assertEquals(app.getString(R.string.favorite_label_please_enter_a_preferred_name),
            binding.etPreferName.findViewById<android.widget.TextView>(com.truemoney.tmnphagentnegoapp.customer.R.id.base_input_view_error).text.toString())
        // The destination is unchanged, so Update did not leave the screen.
        assertEquals(R.id.favorite_fragment_edit_favorite, navHost.navController.currentDestination?.id)
        // Read from the server: the name there is still Power bill, so no update was sent.
        assertEquals("Power bill", favorites.getFavorite(id).body()!!.data!!.preferenceName)

        // 25 digits are typed, and the field must keep only the first 20.
        binding.etAmount.setText("1234567890123456789012345")
        assertEquals(20, binding.etAmount.text!!.length)
    }
}
