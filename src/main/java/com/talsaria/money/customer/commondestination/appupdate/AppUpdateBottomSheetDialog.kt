/*
 * Shows an update prompt whose title, message and secondary button text depend on the
 * isStartUpdateApp argument, and whose secondary button is hidden when needForceUpdate is set. The
 * update button takes one of two routes. When Google Play is available or no direct update URL is
 * held, it opens a store page with a view intent. Otherwise it navigates by deep link to the
 * in-app download dialog, popping this sheet off the back stack. The secondary button dismisses
 * the sheet and, in the start-update case only, posts an empty "select_country_result" fragment
 * result.
 */
package com.talsaria.money.customer.commondestination.appupdate

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import config.AppConfig
import com.talsaria.money.android.core.bottomsheet.BaseBottomSheetDialog
import com.talsaria.money.customer.base.R as BaseR
import com.talsaria.money.customer.commondestination.R
import com.talsaria.money.customer.base.util.PlayServicesChecker
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Field

class AppUpdateBottomSheetDialog : BaseBottomSheetDialog() {

    /**
     * The two navigation arguments, needForceUpdate and isStartUpdateApp, decide every visible
     * choice in loadData.
     */
    private val args: AppUpdateBottomSheetDialogArgs by navArgs()
    override fun loadData() {
        with(binding){
            // With a forced update, the sheet offers no way out except the update button.
            tvNegative.isVisible = args.needForceUpdate.not()
            ivBtmSheetIllustrator.setImageResource(BaseR.drawable.base_success_icon)
            // When isStartUpdateApp is true, the title, message and secondary text all use the
            // force-update resource set, otherwise the mini app set.
            title.setText(
                getString(
                    if (args.isStartUpdateApp){
                        R.string.commondestination_force_update_title
                    } else {
                        R.string.commondestination_miniapp_update_title
                    }
                )
            )
            message.setText(
                getString(
                    if (args.isStartUpdateApp){
                        R.string.commondestination_force_update_message
                    } else {
                        R.string.commondestination_miniapp_update_message
                    }
                )
            )
            btnAction.setTextText(getString(R.string.commondestination_update_app))
            tvNegative.setText(
                getString(
                    if (args.isStartUpdateApp){
                        R.string.commondestination_remind_me_later
                    } else {
                        R.string.commondestination_close
                    }
                )
            )

            btnAction.setSafeOnClickListener {
                val appUpdateUrl = AppDataHolder.getInstance().appUpdateUrl
                // Play availability wins: a device with Google Play goes to the store even when an
                // update URL exists. The direct download route is taken only when Play is missing
                // and the URL is non-empty.
                if (PlayServicesChecker.isGooglePlayAvailable(requireContext()) || appUpdateUrl.isNullOrEmpty()){
                    val context = requireContext()
                    try {
                        var appStoreLink: String? = null
                        // Reads APP_STORE_LINK from the build config class by reflection
                        try {
                            // getField finds public fields only. A null buildConfigClass or a
                            // missing field leaves appStoreLink null, and any reflection error is
                            // recorded without stopping the outer flow.
                            val field: Field? = AppConfig.buildConfigClass?.getField("APP_STORE_LINK")
                            field?.isAccessible = true
                            val value = field?.get(null)
                            // A value of any type other than String is ignored, leaving
                            // appStoreLink null.
                            if (value is String) {
                                appStoreLink = value
                            }
                        } catch (exception: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(exception)
                        }
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appStoreLink))
                        context.startActivity(intent)
                    } catch (exception: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com")))
                    }
                } else {
                    val downloadUpdateDeeplinkUri = "truemoneycx://app-download-dialog".toUri()
                        .buildUpon()
                        .build()
                    // Popping up to this dialog inclusively removes it from the back stack, so
                    // going back from the download dialog does not show this sheet again.
                    findNavController().navigateIfDeepLinkExists(downloadUpdateDeeplinkUri,
                        NavOptions.Builder().setPopUpTo(R.id.commondestination_app_update_dialog, true).build())
                }
            }
            tvNegative.setSafeOnClickListener {
                // Allowing state loss lets the dismiss go through even after the fragment state
                // has been saved.
                dismissAllowingStateLoss()
                // Only the start-update variant reports back; in the mini app variant the close
                // button just dismisses.
                if (args.isStartUpdateApp){
                    setFragmentResult("select_country_result", bundleOf())
                }
            }
        }
    }
}
