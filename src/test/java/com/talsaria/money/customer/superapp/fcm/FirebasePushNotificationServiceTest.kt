/*
 * Feeds RemoteMessages built from data bundles into FirebasePushNotificationService and inspects
 * what the notification manager's shadow recorded. A deep-link push must post one notification
 * whose tap and button intents carry the link, and the navigator must route that link. A message
 * carrying mp_message_id must post nothing. A new token must be saved only in encrypted form.
 */
package com.talsaria.money.customer.superapp.fcm

import android.Manifest
import android.app.NotificationManager
import android.net.Uri
import android.os.Bundle
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.common.CryptoUtil
import com.google.firebase.messaging.RemoteMessage
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import com.talsaria.money.customer.superapp.presentation.MainActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.navigation.mainGraphNavController
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class FirebasePushNotificationServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    private fun receive(vararg data: Pair<String, String>) {
        // The notification permission is granted before every message, so a missing notification
        // comes from the service's own choice.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(FirebasePushNotificationService::class.java).get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // Every data pair becomes a bundle extra next to from, which is how RemoteMessage
            // reads its data.
            putString("from", "4242")
            data.forEach { (key, value) -> putString(key, value) }
        }))
    }

    @Test
    fun pushWithDeepLinkRoutesToItsDestination() {
        receive("title" to "Help", "body" to "We can help", "click_action" to "truemoneycx://help",
            "button1_action_name" to "Open", "button1_action_deeplink" to "truemoneycx://help")

        // single fails if the service posted no notification or more than one.
        val posted = shadowOf(notifications).allNotifications.single()
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        // The single button's intent carries the button's deep link under click_action, the same
        // key the tap intent uses.
        assertEquals("truemoneycx://help", shadowOf(posted.actions.single().actionIntent).savedIntent.getStringExtra("click_action"))

        val navController = mainGraphNavController()
        // The link is routed from the tap intent's extra, so the test covers the value the
        // activity would receive.
        DeepLinkNavigator(navController).navigateTo(Uri.parse(tap.getStringExtra("click_action")))
        assertEquals(R.id.help_fragment_account_help, navController.currentDestination?.id)
    }

    @Test
    fun messageForTheInAppChannelPostsNoNotification() {
        // This message has a title and a link like the first test, so only mp_message_id keeps it
        // from posting a notification.
        receive("title" to "Hi", "click_action" to "truemoneycx://help", "mp_message_id" to "m-1")
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun newTokenIsStoredEncryptedNotInPlainText() {
        // AndroidKeyStoreStandIn must be installed before any CryptoUtil is built, because
        // CryptoUtil is used both to encrypt and to decrypt here.
        AndroidKeyStoreStandIn.install()
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        val service = Robolectric.buildService(FirebasePushNotificationService::class.java).get()
        // cryptoHelper is set by hand because the built service does not receive it otherwise in
        // this test.
        service.cryptoHelper = CryptoUtil(app)

        service.onNewToken("fcm-token-0912345181")

        val stored = AppSharePreferences.instance!!.getStringWithDefault("ENCRYPTED_FCM_TOKEN", null)!!
        // The stored value must not contain the token text, and decrypting it must give back the
        // exact token.
        assertFalse(stored.contains("fcm-token"))
        assertEquals("fcm-token-0912345181", CryptoUtil(app).decrypt(stored))
    }
}
