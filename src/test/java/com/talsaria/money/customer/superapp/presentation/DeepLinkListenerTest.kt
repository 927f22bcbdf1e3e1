/*
 * Passes Branch link objects to DeepLinkListener and checks what the activity's view model and the
 * main nav host do with them. Signed in, the Android path is dispatched as a MainDeepLinkNavigate
 * event and followed, and no pending link is kept. Signed out, the link waits in pendingDeepLink.
 * A Branch error stores nothing.
 */
package com.talsaria.money.customer.superapp.presentation

import java.util.concurrent.CopyOnWriteArrayList
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.truemoney.tmnphagentnegoapp.customer.R
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.BranchError
import io.branch.referral.util.ContentMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkListenerTest {

    /**
     * The controller and activity are built for each test instance, so every test gets a fresh
     * MainActivity and view model.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    // onCreate builds the view model before the integrity check refuses the start (see StartTest).
    private val activity: MainActivity = controller.also { runCatching { it.create() } }.get()

    /**
     * Each pair becomes custom metadata on the link, which is where the listener reads the link's
     * keys.
     */
    private fun link(vararg metadata: Pair<String, String>) = BranchUniversalObject().setContentMetadata(
        ContentMetadata().apply { metadata.forEach { (key, value) -> addCustomMetadata(key, value) } })

    @After
    fun signOut() {
        // The signed-in state is kept in the AppDataHolder singleton, so it is cleared after each
        // test.
        AppDataHolder.getInstance().accessToken = null
    }

    @Test
    fun signedInLinkRoutesItsAndroidPath() {
        AppDataHolder.getInstance().accessToken = "token"
        val events = CopyOnWriteArrayList<MainEvent>()
        // The Unconfined collector is running before the listener is called, so the navigation
        // event it sends is caught.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { MainEventDispatcher.listener.collect { events += it } }

        DeepLinkListener(activity).onInitFinished(
            link("\$android_deeplink_path" to "truemoneycx://mmnearbyagents", "\$deeplink_path" to "truemoneycx://home", "campaign" to "c7"),
            null, null)
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()

        // Connection-error events are ignored, so exactly one other event must remain and it must
        // be the navigation.
        val navigate = events.single { it !is MainEvent.ShowConnectionError } as MainEvent.MainDeepLinkNavigate
        assertEquals("truemoneycx://mmnearbyagents", navigate.deeplink)
        // Metadata other than the paths, such as campaign, travels with the event in
        // linkProperties.
        assertEquals("c7", navigate.linkProperties!!.getString("campaign"))
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        assertEquals(R.id.mmnearbyagents_province, navHost.navController.currentDestination?.id)
        // A link followed at once leaves no pending link, so it is not replayed later.
        assertEquals("", activity.viewModel.pendingDeepLink)
    }

    @Test
    fun signedOutLinkWaitsAsPendingDeepLink() {
        // No access token is set here, so the link is kept for after sign-in together with its
        // properties.
        DeepLinkListener(activity).onInitFinished(link("\$deeplink_path" to "truemoneycx://help"), null, null)

        assertEquals("truemoneycx://help", activity.viewModel.pendingDeepLink)
        assertEquals("truemoneycx://help", activity.viewModel.deepLinkProperties.getString("\$deeplink_path"))
    }

    @Test
    fun failedBranchSessionStoresNothing() {
        // The same link as the pending test is passed with a BranchError, so only the error stops
        // it from being stored.
        DeepLinkListener(activity).onInitFinished(
            link("\$deeplink_path" to "truemoneycx://help"), null, BranchError("no session", BranchError.ERR_BRANCH_NO_CONNECTIVITY))

        assertEquals("", activity.viewModel.pendingDeepLink)
        // The properties must be empty as well as the pending link, so no part of the failed
        // session is kept.
        assertTrue(activity.viewModel.deepLinkProperties.length() == 0)
    }
}
