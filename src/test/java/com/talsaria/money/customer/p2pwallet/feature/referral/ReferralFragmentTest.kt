package com.talsaria.money.customer.p2pwallet.feature.referral

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.util.ShareBridge
import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletReferralFragmentBinding
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferralFragmentTest {

    @Test
    fun referralPageLoadsTheConfiguredUrlAndItsShareBridgeOpensTheShareSheet() {
        AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        // Only the referral_html_url key is supplied; the fragment reads its page address from
        // here.
        AppSharePreferences.instance!!.putString("customer_configuration",
            """{"payment.customer.p2p.configurations":{"referral_html_url":"https://referral.example/invite"}}""")
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before create(), so the fragment's views inflate with the app theme.
        controller.get().setTheme(R.style.superapp_AppTheme)
        val activity = controller.create().start().resume().get()
        val fragment = ReferralFragment()
        // commitNow attaches the fragment at once; the idle that follows runs any posted loading.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val webView = (fragment.binding as P2pwalletReferralFragmentBinding).webView
        assertEquals("https://referral.example/invite", shadowOf(webView).lastLoadedUrl)
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidShareHandler") as ShareBridge
        bridge.share("""{"title":"Invite","text":"Join me","url":"https://referral.example/c/42"}""")

        // The share call is expected to start exactly one activity, a chooser, from this activity.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("\nJoin me\n\nhttps://referral.example/c/42", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
