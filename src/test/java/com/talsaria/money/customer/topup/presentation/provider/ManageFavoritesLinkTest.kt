/*
 * Follows the favorites deep link with from_favorite_widget set to true through the main graph's
 * NavController. It checks that the link lands on the favorite list destination and that the query
 * parameter reaches the arguments as isFromFavoriteWidget true.
 */
package com.talsaria.money.customer.topup.presentation.provider

import android.net.Uri
import com.talsaria.money.customer.favorite.ui.list.FavoriteListFragmentArgs
import com.talsaria.money.customer.topup.R
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class ManageFavoritesLinkTest {

    @Test
    fun favoriteWidgetManageLinkOpensTheFavoritesAsFromTheWidget() {
        val navController = mainGraphNavController()

        // The query parameter is added through Uri.Builder, which encodes it, rather than being
        // written into the string.
        navController.navigateDeepLink(
            Uri.parse("truemoneycx://favorite").buildUpon().appendQueryParameter("from_favorite_widget", "true").build()
        )

        assertEquals(R.id.favorite_fragment_favorite_list, navController.currentDestination?.id)
        assertTrue(FavoriteListFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).isFromFavoriteWidget)
    }
}
