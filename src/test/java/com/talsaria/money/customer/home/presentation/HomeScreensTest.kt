/*
 * Hosts home's secondary fragments directly in a HiltHostActivity through host. Separately, it
 * uses the main graph's NavController to show that a deep link or a set of directions reaches the
 * matching destination. The all-services tests fill the list through AllServicesRefreshListener
 * and read what lands in AppDataHolder. The view-all test builds its grid from JSON passed as
 * arguments and follows a tap into the back stack. The HTML test checks the WebView's loaded URL
 * and the chooser intent that the share bridge starts.
 */
package com.talsaria.money.customer.home.presentation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import app.home.listallservice.AnnouncementAdapter
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.base.util.ShareBridge
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.home.R
import com.talsaria.money.customer.home.databinding.HomeFragmentAllServicesBinding
import com.talsaria.money.customer.home.databinding.HomeHtmlViewFragmentBinding
import com.talsaria.money.customer.home.databinding.HomeListAllGridFragmentBinding
import com.talsaria.money.customer.home.presentation.allservices.AllServicesFragment
import com.talsaria.money.customer.home.presentation.allservices.AllServicesRefreshListener
import com.talsaria.money.customer.home.presentation.home.HomeToHtmlViewDirections
import com.talsaria.money.customer.home.presentation.home.HomeToListAllGridDirections
import com.talsaria.money.customer.home.presentation.home.HtmlViewFragment
import com.talsaria.money.customer.home.presentation.listallservice.ListViewAllFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.idleMain
import stubs.navigation.SignedInAppRule
import stubs.navigation.mainGraphNavController
import stubs.navigation.hostActivity
import stubs.navigation.hostScreen
import stubs.navigation.texts

/** Home's secondary screens: all services (its link, a pull to refresh, its categories under a Turkish locale), view-all list, in-app HTML page. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    @get:Rule val signedIn = SignedInAppRule("0912345472")

    /**
     * Idling the main looper after hosting runs the fragment's lifecycle and posted work, so
     * bindings and adapters exist before the test reads them.
     */
    private fun host(fragment: Fragment): HiltHostActivity {
        val activity = hostActivity()
        hostScreen(fragment, activity)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun allServicesLinkOpensTheScreenAndAPullRefreshListsTheServiceWidgets() {
        val nav = mainGraphNavController()
        // The NavController only shows that the link resolves; the screen under test is a separate
        // instance, hosted in its own activity below.
        nav.navigate(Uri.parse("truemoneycx://all-services"))
        assertEquals(R.id.home_fragment_all_services, nav.currentDestination?.id)

        val screen = AllServicesFragment()
        host(screen)
        val list = (screen.binding as HomeFragmentAllServicesBinding).recyclerViewFeatureList
        // The list starts empty; only the refresh fills it, and the test waits until at least one
        // item arrives.
        assertEquals(0, list.adapter!!.itemCount)
        AllServicesRefreshListener(screen).onRefresh()
        idleMain { list.adapter!!.itemCount > 0 }

        // Exactly one of the home widgets has resourceType "service" (mapNotNull plus filter must
        // give a one-element list), and the list shows that one item.
        assertEquals(listOf("service"), AppDataHolder.instance.homeWidgets!!.mapNotNull { it.resourceType }.filter { it == "service" })
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    @Config(qualifiers = "tr")
    fun allServicesUnderATurkishLocaleListsTheServicesByCategory() {
        // Runs under the "tr" qualifier set on this test only, so the category names come from
        // Turkish resources.
        val screen = AllServicesFragment()
        host(screen)
        val list = (screen.binding as HomeFragmentAllServicesBinding).recyclerViewFeatureList
        AllServicesRefreshListener(screen).onRefresh()
        idleMain { list.adapter!!.itemCount > 0 }
        // Without a measure and layout pass the RecyclerView has no child views, and texts(list)
        // would have nothing to read; 1080 by 1920 gives it room to bind its rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // The failure message prints every text found, so a missing "Transfers" shows what
        // appeared instead.
        assertTrue(texts(list).toString(), texts(list).contains("Transfers"))
    }

    @Test
    fun viewAllShowsTheWidgetsAnnouncementsInAGridAndATapOpensTheAnnouncement() {
        val nav = mainGraphNavController()
        nav.navigate(R.id.home_navigation_graph)
        // Two announcements; only the first, "ann-2", has a DETAIL_MESSAGE redirection, and that
        // is the one the tap below opens.
        val json = """[{"ref_id":"ann-2","heading":"New services","redirection":"DETAIL_MESSAGE"},{"ref_id":"ann-3","heading":"Fees"}]"""
        val directions = HomeToListAllGridDirections(1, "Offers", json)
        nav.navigate(directions)
        assertEquals(R.id.home_fragment_list_view_all, nav.currentDestination?.id)

        // The hosted fragment gets the same arguments as the directions that the NavController
        // navigated with.
        val screen = ListViewAllFragment().apply { arguments = directions.arguments }
        host(screen)
        val list = (screen.binding as HomeListAllGridFragmentBinding).recyclerView
        // The grid has two columns, and the adapter keeps the headings in JSON order.
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("New services", "Fees"), (list.adapter as AnnouncementAdapter).items.map { it.heading })

        // Attaching the test's NavController to the view means the click's navigation lands on the
        // controller the test reads afterwards.
        Navigation.setViewNavController(screen.requireView(), nav)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Moves the paused looper's clock forward two seconds, so delayed work posted by the list
        // runs before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.llItemChild).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap on the first item puts its ref_id, "ann-2", into the new back stack entry as
        // refId.
        assertEquals("ann-2", nav.currentBackStackEntry!!.arguments!!.getString("refId"))
    }

    @Test
    fun htmlPageLoadsItsUrlAndItsShareBridgeOpensTheShareSheet() {
        // A page on the rule's server, so the WebView loads a known URL.
        val url = signedIn.server.baseUrl() + "stub/terms"
        val nav = mainGraphNavController()
        nav.navigate(R.id.home_navigation_graph)
        nav.navigate(HomeToHtmlViewDirections(url))
        assertEquals(R.id.home_fragment_html_view, nav.currentDestination?.id)

        val screen = HtmlViewFragment().apply { arguments = HomeToHtmlViewDirections(url).arguments }
        val activity = host(screen)
        val web = (screen.binding as HomeHtmlViewFragmentBinding).wvHtmlView
        // The WebView shadow records the last URL loaded, which must be the one passed in the
        // arguments.
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        (shadowOf(web).getJavascriptInterface("AndroidShareHandler") as ShareBridge)
            .share("""{"title":"Terms","text":"Read this","url":"$url"}""")
        // The bridge starts a chooser. The wrapped intent's text is built as a newline, the text,
        // two newlines, then the URL, so "Read this" becomes "\nRead this\n\n" followed by the
        // URL, and the title is not included.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("\nRead this\n\n$url", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
