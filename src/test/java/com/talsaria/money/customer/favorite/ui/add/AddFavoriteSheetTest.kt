/*
 * Places an order through the rule's customer and shows AddFavoriteBSFragment for it with an empty
 * preferred name. Add is tapped twice: once while the name is blank, and once after a name is
 * typed. A result listener on the activity's fragment manager captures the Bundle. The saved
 * favorite is then read back through FavoriteApi to match its name and id.
 */
package com.talsaria.money.customer.favorite.ui.add

import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import app.network.retrofit.FavoriteApi
import com.talsaria.money.customer.constant.model.request.SearchFavoriteRequest
import com.talsaria.money.customer.favorite.databinding.FavoriteFragmentBsAddFavoriteBinding
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.billOrder
import stubs.gateway.idleMain
import stubs.navigation.hostActivity

/** Add-to-favorites sheet: a blank name is refused; a name saves the order and hands the new id back to the caller. */
@RunWith(RobolectricTestRunner::class)
class AddFavoriteSheetTest {

    /**
     * Fixed port plus the customer's number; gateway.customer below comes from this rule.
     */
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345478")

    @Test
    fun aNamedOrderIsSavedAndItsIdComesBackToTheCaller() = runBlocking {
        val retrofit = gateway.customer.retrofit()
        // The order id returned here is what the sheet saves as a favorite.
        val orderId = gateway.customer.billOrder("""{"service_id":"12","amount":"5000"}""")

        val activity = hostActivity()
        var result: Bundle? = null
        activity.supportFragmentManager.setFragmentResultListener("KEY_ADD_FAVORITE_LISTENER", activity) { _, b -> result = b }
        // preferName is empty, so the first tap tests the blank-name case.
        val sheet = AddFavoriteBSFragment().apply { arguments = bundleOf("preferName" to "", "orderId" to orderId) }
        sheet.show(activity.supportFragmentManager, "add")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = sheet.binding as FavoriteFragmentBsAddFavoriteBinding

        // The clock is advanced two seconds before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.btnAddFavorite.performClick()
        idleMain()
        // A blank name must send no result at all.
        assertNull(result)

        binding.etPreferName.inputView.setText("Power bill")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.btnAddFavorite.performClick()
        // Waits until the listener has received the Bundle.
        idleMain { result != null }

        assertEquals(true, result!!.getBoolean("KEY_BUNDLE_ADD_FAVORITE_RESULT"))
        // single() requires exactly one saved favorite, so the blank tap must not have saved
        // anything.
        val saved = retrofit.create(FavoriteApi::class.java).searchFavorites(SearchFavoriteRequest()).body()!!.data!!.listFavorite!!.single()
        assertEquals("Power bill", saved.preferenceName)
        // The id handed back to the caller must equal the stored favorite's id.
        assertEquals(saved.id, result!!.getInt("KEY_BUNDLE_FAVORITE_ID"))
    }
}
