/*
 * Checks the terms link in Welcome's bottom policy line. The configuration sets the terms, privacy
 * and data-policy URLs. The test finds the ClickableSpan over the terms text in the spanned line
 * and invokes it directly. It then checks the shared web-view destination, the URL it received and
 * its title argument.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.OptionalStringHolder
import com.talsaria.money.customer.auth.R as AuthR
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Welcome's policy line: the terms link opens the app's web view on the configured terms page. */
@RunWith(RobolectricTestRunner::class)
class WelcomePolicyLinkTest {

    @Test
    fun theTermsLinkOpensTheConfiguredTermsPage() {
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        AppSharePreferences.getInstance().putString("customer_configuration",
            """{"mobile.customer.phone_number.regex":"^09[0-9]{7,9}$","mobile.customer.terms_and_conditions.link":"http://127.0.0.1/stub/terms",""" +
                """"mobile.privacy-policy.tmpi-data":"http://127.0.0.1/stub/security","mobile.privacy-policy.truemoney":"http://127.0.0.1/stub/privacy"}""")
        // The host runs the global app graph with the auth graph as start, and the web-view
        // destination checked below belongs to that host's graph.
        val navHost = hostGraph(R.xml.nav_global_app, R.id.auth_navigation_graph)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val welcome = navHost.screen as WelcomeFragment

        val policy = welcome.binding!!.tvBottomPolicy
        val text = policy.text as Spanned
        val terms = welcome.getString(AuthR.string.base_bottom_policy_part2)
        // The span is located by the localized terms string, not a fixed offset, so it follows the
        // resource text. single() fails if no span, or more than one, covers that range.
        val start = text.toString().indexOf(terms)
        text.getSpans(start, start + terms.length, ClickableSpan::class.java).single().onClick(policy)
        // The span's click navigates asynchronously, so one second of main-looper time passes
        // before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(R.id.commondestination_web_view_fragment, navHost.navController.currentDestination?.id)
        // The URL reaches the web view through OptionalStringHolder, while the title travels as
        // the "title" navigation argument.
        assertEquals("http://127.0.0.1/stub/terms", OptionalStringHolder.value)
        assertEquals(welcome.getString(AuthR.string.base_welcome_term_and_conditions),
            navHost.navController.currentBackStackEntry!!.arguments!!.getString("title"))
    }
}
