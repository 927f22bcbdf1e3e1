/*
 * Opens a contact channel chosen by a type string. "phone" opens the dialer, and "facebook" opens
 * a Facebook page. Any other type, including null, does nothing. For Facebook the link form
 * depends on the installed app's version, and the plain web page is used when the app is missing
 * or no activity handles the link.
 */
package app.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import com.talsaria.money.customer.utility.ext.getPackageInfoCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics

object ContactLauncher {

    fun openContact(context: Context, type: String?, value: String?) {
        when (type) {
            "phone" -> {
                // ACTION_DIAL only prefills the number in the dialer without placing the call, so
                // it needs no call permission.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$value"))
                context.startActivity(intent)
            }

            "facebook" -> {
                // Without a page value, nothing is opened.
                value ?: return
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val fbScheme: String = try {
                        val version = context.packageManager.getPackageInfoCompat("com.facebook.katana", 0)
                        val versionCode = PackageInfoCompat.getLongVersionCode(version)
                        if (versionCode >= 3002850L) {
                            "fb://facewebmodal/f?href=https://www.facebook.com/$value"
                        } else {
                            "fb://page/$value"
                        }
                    } catch (e1: PackageManager.NameNotFoundException) {
                        // The Facebook app is not installed: the exception is recorded and the web
                        // URL is used instead.
                        FirebaseCrashlytics.getInstance().recordException(e1)
                        "https://www.facebook.com/$value"
                    }
                    intent.data = Uri.parse(fbScheme)
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Reached when no installed activity handles the chosen URI, so the page is
                    // opened as a web URL.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://www.facebook.com/$value")
                    context.startActivity(intent)
                }
            }
        }
    }
}
