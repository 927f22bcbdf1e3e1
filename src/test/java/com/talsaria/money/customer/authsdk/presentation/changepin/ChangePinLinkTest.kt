package com.talsaria.money.customer.authsdk.presentation.changepin

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.talsaria.money.customer.authsdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Change PIN opens from a link (the account menu's server-driven items navigate by their links). */
@RunWith(RobolectricTestRunner::class)
class ChangePinLinkTest {

    @Test
    fun theChangePinLinkOpensTheCurrentPinScreenOfTheMainGraph() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavController(activity)
        nav.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        nav.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        val graph = nav.navInflater.inflate(R.xml.nav_global_app)

        val match = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse("truemoneycx://change-pin")).build())

        assertEquals(R.id.currentpin, match!!.destination.id)
        assertEquals(CurrentPinFragment::class.java.name, (match.destination as FragmentNavigator.Destination).className)
    }
}
