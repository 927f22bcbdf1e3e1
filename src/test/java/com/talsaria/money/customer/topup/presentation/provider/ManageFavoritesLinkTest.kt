package com.talsaria.money.customer.topup.presentation.provider

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.talsaria.money.customer.favorite.ui.list.FavoriteListFragmentArgs
import com.talsaria.money.customer.topup.R
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ManageFavoritesLinkTest {

    @Navigator.Name("fragment")
    class FragmentNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class DialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun favoriteWidgetManageLinkOpensTheFavoritesAsFromTheWidget() {
        val navController = NavController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(FragmentNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        navController.setGraph(R.xml.nav_global_app)

        navController.navigateDeepLink(
            Uri.parse("truemoneycx://favorite").buildUpon().appendQueryParameter("from_favorite_widget", "true").build()
        )

        assertEquals(R.id.favorite_fragment_favorite_list, navController.currentDestination?.id)
        assertTrue(FavoriteListFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).isFromFavoriteWidget)
    }
}
