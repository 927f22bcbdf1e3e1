/*
 * Shows the configured referral page in a WebView, with a plain BaseViewModel and an empty
 * setupViews. All the wiring is in registerBackPressHandler. It sets up the toolbar and shows a
 * loading dialog for http URLs that have no external query parameter. Deep-link URLs go to the nav
 * controller instead of the WebView, and a page load or error hides the dialog. A JavaScript
 * bridge turns share requests from the page into the system share chooser, and the lifecycle
 * overrides pass pause and resume to the WebView and destroy it with the view.
 */
package com.talsaria.money.customer.p2pwallet.feature.referral

import android.net.Uri
import androidx.annotation.LayoutRes
import androidx.core.app.ShareCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import config.AppConfig
import app.config.ConfigPreferences
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.base.util.openWebviewFallback
import com.talsaria.money.customer.base.util.ShareBridge
import com.talsaria.money.customer.constant.model.DataShareModel
import com.talsaria.money.customer.p2pwallet.R
import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletReferralFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.startsWithHttp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.lang.reflect.Field
import kotlinx.coroutines.launch

class ReferralFragment: BaseViewModelFragment<ViewModel, P2pwalletReferralFragmentBinding>() {


    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.p2pwallet_referral_fragment
    }

    override fun createViewModel(): ViewModel {
        return BaseViewModel()
    }

    /**
     * Stays empty until registerBackPressHandler reads it from the customer configuration.
     */
    private var referralUrl = ""

    override fun setupViews() {
        //nothing here
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding.run {
            toolBarView.run {
                setShowImageTrueMoney(false)
                setShowHideAction(false)
            }

            referralUrl = ConfigPreferences.customerConfiguration.referralUrl

            webView.run {
                setOnUrlLoading {
                    // For example, a URL ending in ?external=1 loads without the dialog, while the
                    // same URL without that parameter shows it.
                    if(it?.toString()?.let { url ->
                        Uri.parse(url).run {
                            url.startsWithHttp() && queryParameterNames?.contains("external") != true
                        }
                    } == true) {
                        // Loading
                        toggleLoadingDialog(true)
                    }
                    //Open with deep link feature
                    val isDeepLink = it?.toString()?.let { url ->
                        // The deep link prefix is read by reflection; a fixed scheme is used when it is missing
                        val deepLinkPrefix = try {
                            // If buildConfigClass is null, or getField fails, the result is null;
                            // the failure is recorded in Crashlytics.
                            val field: Field? = AppConfig.buildConfigClass?.getField("DEEPLINK_APP_PREFIX")
                            field?.isAccessible = true
                            field?.get(null) as? String
                        }catch (ex : Exception){
                            FirebaseCrashlytics.getInstance().recordException(ex)
                            null
                        }
                        url.startsWith(deepLinkPrefix ?: "truemoneycx://")
                    } ?: false

                    if (isDeepLink){
                        // The non-null assertion holds because isDeepLink can only be true for a
                        // non-null URL. Returning true keeps the WebView from loading the link
                        // itself.
                        findNavController().navigateDeepLinkWithOptions(it!!)
                        return@setOnUrlLoading true
                    }

                    // Returning false lets the WebView load the URL as usual.
                    false
                }

                setOnPageLoaded {
                    // Stop loading
                    toggleLoadingDialog(false)
                    // Set title
                    toolBarView.run {
                        if (getTvTitle().text.isNullOrBlank()) {
                            // A title that was already set is kept. A page title that is itself a
                            // URL becomes an empty title.
                            setTitleToolbar(it?.title?.takeIf { title -> !title.startsWithHttp() } ?: "")
                        }
                    }
                }

                setOnErrorReceived(this@ReferralFragment::onErrorReceived)

                // The page reaches this object under the name AndroidShareHandler and passes a
                // JSON string that is parsed into DataShareModel.
                addJavascriptInterface(ShareBridge{
                    //Start intent from here
                    val dataShareModel = Gson().fromJson(it, DataShareModel::class.java)
                    // Nothing is shared when the fragment has no activity. The shared text is the
                    // model's text and url, separated by blank lines.
                    activity?.let {
                        ShareCompat.IntentBuilder
                            .from(it)
                            .setType("text/plain")
                            .setChooserTitle(dataShareModel.title)
                            .setText("\n${dataShareModel.text}\n\n${dataShareModel.url}")
                            .startChooser()
                    }

                }, "AndroidShareHandler")

                referralUrl.run {
                    // The first load follows the same rule as later navigations, so an external
                    // referral URL opens without the dialog.
                    if (Uri.parse(this).run {
                            referralUrl.startsWithHttp() && queryParameterNames?.contains("external") != true
                        }){
                        // Loading
                        toggleLoadingDialog(true)
                    }
                }
                loadUrl(referralUrl)
            }
        }
    }

    private fun onErrorReceived(errorDescription: String, openFallback: Boolean) {
        // Stop loading
        toggleLoadingDialog(false)
        if (view != null) {
            // viewLifecycleOwner throws when there is no view, so the fallback runs only while a
            // view exists.
            viewLifecycleOwner.lifecycleScope.launch { openWebviewFallback(openFallback) }
        }
    }

    override fun onDestroyView() {
        // The dialog is closed first, so it does not stay on screen after the WebView is gone.
        toggleLoadingDialog(false)

        binding.run {
            // Loading is stopped before destroy because the WebView can't be used after destroy.
            webView.run {
                //Stop loading
                stopLoading()
                //Destroy internal resources
                destroy()
            }
        }
        super.onDestroyView()
    }

    override fun onPause() {
        // The WebView is paused before the fragment pauses and resumed after it resumes, so it
        // stays in step with the fragment.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
