package stubs.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.base.util.PreferenceStore
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.gateway.GatewayServer
import stubs.gateway.signedOutApp

/** [type] in the app's theme, started with [intent] (a plain start when null). */
fun <A : Activity> startThemed(type: Class<A>, intent: Intent? = null): ActivityController<A> =
    Robolectric.buildActivity(type, intent).also { it.get().setTheme(R.style.superapp_AppTheme) }.setup()

/** The Hilt host activity that screen tests show the app's screens in, started as [startThemed] starts it. */
fun hostActivity(intent: Intent? = null): HiltHostActivity = startThemed(HiltHostActivity::class.java, intent).get()

/** [screen] added to [activity]'s content, as a host shows a single screen. */
fun <F : Fragment> hostScreen(screen: F, activity: FragmentActivity = hostActivity()): F {
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
    return screen
}

/** A NavHostFragment on [activity] showing [graph] from [start] (the graph's own start when null) with [args]. */
fun hostGraph(graph: Int, start: Int? = null, args: Bundle? = null, activity: FragmentActivity = hostActivity()): NavHostFragment {
    val navHost = hostScreen(NavHostFragment(), activity)
    val nav = navHost.navController
    nav.setGraph(nav.navInflater.inflate(graph).also { g -> start?.let { g.setStartDestination(it) } }, args)
    return navHost
}

/** A NavHostFragment, the primary one of [activity], whose graph starts at [start] and holds the core sheets and dialogs beside it. */
fun hostBesideCore(activity: FragmentActivity, start: (NavController) -> NavDestination): NavHostFragment {
    val navHost = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
    val nav = navHost.navController
    nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
        val first = start(nav)
        addDestination(first)
        addDestination(nav.navInflater.inflate(R.xml.core_nav_graph))
        setStartDestination(first.id)
    }
    return navHost
}

/** A destination [id] that shows [screen], for a graph built by hand. */
fun NavController.screenDestination(id: Int, screen: Class<out Fragment>): NavDestination =
    navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply { this.id = id; setClassName(screen.name) }

/** Answers the document picker that [this] activity has just opened with [picked], as the user's choice. */
fun Activity.answerDocumentPicker(picked: Uri) {
    val picker = shadowOf(this).nextStartedActivityForResult
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
    shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
}

/** Runs the main looper half a second of its clock at a time until [done] holds, for at most 200 steps. */
fun idleUntil(done: () -> Boolean) {
    repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(25) } }
}

/**
 * The app signed out before its sign-in screens, pointed at [server] as it keeps it: the host, the client keys and
 * the served PIN key, the location prompt answered, [configuration] as the served configuration when given.
 */
fun signInScreensAt(server: GatewayServer, configuration: String? = null): AppSharePreferences {
    signedOutApp(RuntimeEnvironment.getApplication(), server)
    val prefs = AppSharePreferences.getInstance()
    prefs.putBoolean("key_location_permission_denied", true)
    if (configuration != null) prefs.putString("customer_configuration", configuration)
    PreferenceStore.saveBasicProfile(null)
    return prefs
}
