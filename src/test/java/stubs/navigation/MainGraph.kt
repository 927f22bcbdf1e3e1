package stubs.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.truemoney.tmnphagentnegoapp.customer.R
import org.robolectric.RuntimeEnvironment

/** Stands in for the fragment navigator, which needs a host activity: it only records the destination. */
@Navigator.Name("fragment")
class FragmentNavigatorStandIn : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}

/** Stands in for the dialog navigator, which needs a host activity: it only records the destination. */
@Navigator.Name("dialog")
class DialogNavigatorStandIn : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}

/** A NavController on the app's main graph (nav_global_app), for following its deep links and actions. */
fun mainGraphNavController(): NavController = NavController(RuntimeEnvironment.getApplication()).apply {
    navigatorProvider.addNavigator(FragmentNavigatorStandIn())
    navigatorProvider.addNavigator(DialogNavigatorStandIn())
    setGraph(R.xml.nav_global_app)
}
