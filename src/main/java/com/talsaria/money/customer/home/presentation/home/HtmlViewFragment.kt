/*
 * Shows a web page in a WebView whose URL arrives as a navigation argument, and turns app deep
 * links clicked on that page into in-app navigation. Setup runs in registerBackPressHandler: it
 * configures WebView settings, points the toolbar back arrow at the WebView, installs URL-loading,
 * page-loaded and error callbacks, exposes a share bridge to JavaScript and finally loads the URL.
 * A loading dialog is raised before web loads and cleared on page load or error. The lifecycle
 * overrides forward pause, resume and destroy to the WebView.
 */
package com.talsaria.money.customer.home.presentation.home

import android.annotation.SuppressLint
import android.webkit.WebSettings
import androidx.core.app.ShareCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import config.AppConfig
import com.talsaria.money.customer.base.util.openWebviewFallback
import com.talsaria.money.customer.base.util.ShareBridge
import com.talsaria.money.customer.constant.model.DataShareModel
import com.talsaria.money.customer.home.R
import com.talsaria.money.customer.home.databinding.HomeHtmlViewFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.startsWithHttp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Field
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HtmlViewFragment :
    HtmlViewBaseFragment<HomeViewModel, HomeHtmlViewFragmentBinding>() {

    override val viewModel: HomeViewModel by viewModels()

    /**
     * urlWebView is nullable, hence the safe calls on it below.
     */
    private val args: HtmlViewFragmentArgs by navArgs()

    override fun setupViews() = Unit

    @SuppressLint("JavascriptInterface")
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // The cache is bypassed so each visit fetches fresh content, and media may autoplay
        // without a tap.
        binding.wvHtmlView.settings.apply {
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = false
            allowContentAccess = false
            mediaPlaybackRequiresUserGesture = false
        }
        binding.toolBarView.apply {
            setShowHideActionBack(true)
            // The toolbar arrow goes through the same WebView onBackPress that onBackPressed uses
            // below.
            onClickBackListener = { binding.wvHtmlView.onBackPress() }
            setShowImageTrueMoney(false)
        }
        binding.wvHtmlView.apply {

            // The lambda returns true only for app deep links, which go to the NavController;
            // every other URL yields false.
            setOnUrlLoading { uri ->
                val url = uri?.toString()
                // Web URLs without an "external" query parameter show the loading dialog
                if (url != null && url.startsWithHttp() && url.toUri().queryParameterNames?.contains("external") != true) {
                    toggleLoadingDialog(true)
                }
                // A null uri gives null here, so isDeepLink is false and the !! below is reached
                // only with a non-null uri.
                val isDeepLink = uri?.toString()?.let { link ->
                    // DEEPLINK_APP_PREFIX is read reflectively; the default scheme is used when it is unavailable
                    val deepLinkPrefix = try {
                        // If buildConfigClass is null the default prefix is used without logging;
                        // a missing field throws instead, is recorded to Crashlytics, then falls
                        // back the same way.
                        val field: Field? = AppConfig.buildConfigClass?.getField("DEEPLINK_APP_PREFIX")
                        field?.isAccessible = true
                        // A value that is not a String also becomes null through the safe cast.
                        field?.get(null) as? String
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        null
                    }
                    // Plain text prefix match, so case and every character must match exactly.
                    link.startsWith(deepLinkPrefix ?: "truemoneycx://")
                } == true
                if (isDeepLink) {
                    findNavController().navigateDeepLinkWithOptions(uri!!)
                    true
                } else
                    false
            }

            setOnPageLoaded { webView ->
                toggleLoadingDialog(false)
                // A null title, or one starting with http, leaves the toolbar title empty rather
                // than showing a raw URL.
                binding.toolBarView.setTitleToolbar(webView?.title?.takeUnless { it.startsWithHttp() } ?: "")
            }

            // Errors go to onErrorReceived, which also clears the loading dialog.
            setOnErrorReceived(this@HtmlViewFragment::onErrorReceived)

            addJavascriptInterface(
                ShareBridge { dataShare ->
                    val gson = Gson()
                    // Page JavaScript calls AndroidShareHandler with a JSON string; for text "Hi"
                    // and url "u" the shared body is "\nHi\n\nu".
                    val model = gson.fromJson(dataShare, DataShareModel::class.java)
                    // With no attached activity the share request is dropped.
                    activity?.let {
                        ShareCompat.IntentBuilder.from(it)
                            .setType("text/plain")
                            .setChooserTitle(model.title)
                            .setText("\n" + model.text + "\n\n" + model.url)
                            .startChooser()
                    }
                },
                "AndroidShareHandler"
            )

            // Same dialog rule as in the URL-loading callback, applied to the initial URL before
            // it loads.
            if (args.urlWebView?.startsWithHttp() == true && args.urlWebView?.toUri()?.queryParameterNames?.contains(
                    "external"
                ) != true
            ) {
                toggleLoadingDialog(true)
            }
            loadUrl(args.urlWebView)
        }
    }

    private fun onErrorReceived(url: String, isError: Boolean) {
        toggleLoadingDialog(false)
        // Once the view is gone, view is null and viewLifecycleOwner would throw, so the fallback
        // opens only while the view exists.
        if (view != null) {
            // Scoped to the view lifecycle, so the coroutine is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                openWebviewFallback(isError)
            }
        }
    }

    /**
     * The result comes from the WebView's onBackPress, given a fallback lambda that returns false.
     */
    override fun onBackPressed(): Boolean =
        binding.wvHtmlView.onBackPress {
            return@onBackPress false
        }

    override fun onDestroyView() {
        // The WebView is destroyed before super runs, while binding still refers to the current
        // view.
        binding.wvHtmlView.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        // Pausing before super and resuming after super keeps the WebView active only inside the
        // fragment's resumed period.
        binding.wvHtmlView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.wvHtmlView.onResume()
    }

    override fun getLayoutId(): Int =
        R.layout.home_html_view_fragment

    override fun createViewModel(): HomeViewModel = viewModel
}
