/*
 * Starts a share-referral flow in a Chrome custom tab each time the fragment resumes, then passes
 * the outcome to the host activity and finishes it. onCreate must run first, because both
 * callbacks read the lateinit helper. onResume sends a random state value, keeps a copy on the
 * helper and starts CustomTabMainActivity. If the tab cannot start, it finishes with an error.
 * onActivityResult checks the returned state against the copy and then either merges the parsed
 * query into the result or cancels it.
 */
package referral

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.facebook.CustomTabMainActivity
import com.facebook.internal.d
import com.facebook.internal.e
import com.facebook.internal.v0_2
import com.facebook.p_2
import java.math.BigInteger
import java.security.SecureRandom

@Suppress("DEPRECATION")
@Deprecated("ShareReferralFragment is deprecated.")
open class ShareReferralFragment : Fragment() {
    /**
     * The helper carries the state shared by both callbacks: the target fragment, chromePackage
     * and expectedState. Reading it before onCreate throws.
     */
    lateinit var helper: ReferralHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = ReferralHelper(this)
    }

    override fun onResume() {
        super.onResume()

        val helper = helper
        val fragment = helper.fragment
        val didStartActivity: Boolean
        // 0 is PackageManager.PERMISSION_GRANTED. Without an attached activity or the INTERNET
        // permission, didStartActivity is false and the error branch below runs.
        if (fragment.activity != null &&
            fragment.activity!!.checkCallingOrSelfPermission("android.permission.INTERNET") == 0
        ) {
            if (helper.chromePackage == null) {
                helper.chromePackage = e.a()
            }
            if (helper.chromePackage != null) {
                val params = Bundle()
                // Random challenge echoed back as "state" by the referral redirect
                val challenge = BigInteger(100, SecureRandom()).toString(32)
                // The state is stored so onActivityResult can compare it. 100 random bits written
                // in base 32 take at most 20 characters.
                helper.expectedState = challenge
                // onActivityResult only parses URLs that start with this same redirect expression.
                params.putString("redirect_uri", e.c("fb" + p_2.c() + "://authorize"))
                params.putString("app_id", p_2.c())
                params.putString("state", helper.expectedState)
                if (p_2.m) {
                    com.facebook.login.a_2.a(d.a(params, "share_referral"))
                }
                val intent = Intent(fragment.activity, CustomTabMainActivity::class.java)
                intent.putExtra(CustomTabMainActivity.EXTRA_ACTION, "share_referral")
                intent.putExtra(CustomTabMainActivity.EXTRA_PARAMS, params)
                if (helper.chromePackage == null) {
                    helper.chromePackage = e.a()
                }
                intent.putExtra(CustomTabMainActivity.EXTRA_CHROME_PACKAGE, helper.chromePackage)
                // Request code 1 is the only code onActivityResult acts on.
                fragment.startActivityForResult(intent, 1)
                didStartActivity = true
            } else {
                didStartActivity = false
            }
        } else {
            didStartActivity = false
        }

        // The error result uses code 0, RESULT_CANCELED. It is delivered only while the fragment
        // is added and has an activity.
        if (!didStartActivity) {
            val error = Intent()
            error.putExtra(
                "error_message",
                "Failed to open Referral dialog: Chrome custom tab could not be started. Please make sure internet permission is granted and Chrome is installed"
            )
            val errorFragment = helper.fragment
            if (errorFragment.isAdded) {
                val activity = errorFragment.activity
                if (activity != null) {
                    activity.setResult(0, error)
                    activity.finish()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val helper = helper
        var result = resultCode
        var isValid = true
        // Results for other request codes are ignored and leave the activity running.
        if (requestCode == 1) {
            if (data != null) {
                val url = data.getStringExtra(CustomTabMainActivity.EXTRA_URL)
                // Data whose URL lacks the redirect prefix is passed on unchanged with the
                // original resultCode.
                if (url != null && url.startsWith(e.c("fb" + p_2.c() + "://authorize"))) {
                    val values = v0_2.L(Uri.parse(url).query)
                    // With no stored state, isValid stays true. A stored state is compared with
                    // the returned one once and then cleared.
                    if (helper.expectedState != null) {
                        val state = values.getString("state")
                        isValid = helper.expectedState == state
                        helper.expectedState = null
                    }
                    if (isValid) {
                        data.putExtras(values)
                    } else {
                        data.putExtra("error_message", "The referral response was missing a valid challenge string.")
                        // A mismatched state replaces the parsed values with an error message and
                        // turns the result into RESULT_CANCELED.
                        result = 0
                    }
                }
            }
            val fragment = helper.fragment
            if (fragment.isAdded) {
                val activity = fragment.activity
                if (activity != null) {
                    activity.setResult(result, data)
                    activity.finish()
                }
            }
        }
    }
}
