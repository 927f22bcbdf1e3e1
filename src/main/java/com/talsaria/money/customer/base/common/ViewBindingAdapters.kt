/*
 * Data binding adapters: two load images with a client id and secret from preferences, one sets a
 * top margin, one shows a crown picked by KYC level and one sets user level text.
 */
package com.talsaria.money.customer.base.common

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.talsaria.money.android.core.widgets.CircularImageView
import com.talsaria.money.customer.base.R
import app.config.ConfigPreferences
import image.loadWithPlaceholderAndError
import image.loadWithPlaceholderOrDefault
import app.pref.AppSharePreferences

object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("android:imageResource", "android:imageUrl")
    fun loadImage(
        view: ImageView, defaultResource: Int?, url: String?,
    ) {
        // A null URL is passed on as an empty string.
        val safeUrl = url ?: ""
        // Credentials are re-read from preferences on each bind; a missing preferences instance
        // throws.
        val clientId = AppSharePreferences.instance!!.getStringWithDefault("key_client_id", "") ?: ""
        val clientSecret = AppSharePreferences.instance!!.getStringWithDefault("key_client_secret", "") ?: ""
        view.loadWithPlaceholderOrDefault(safeUrl, defaultResource, clientId, clientSecret)
    }

    @JvmStatic
    @BindingAdapter("android:imageUrl")
    fun loadCircularImage(view: CircularImageView, url: String?) {
        val safeUrl = url ?: ""
        val clientId = AppSharePreferences.instance!!.getStringWithDefault("key_client_id", "") ?: ""
        val clientSecret = AppSharePreferences.instance!!.getStringWithDefault("key_client_secret", "") ?: ""
        // No default resource is given for circular images.
        view.loadWithPlaceholderOrDefault(safeUrl, null, clientId, clientSecret)
    }

    @JvmStatic
    @BindingAdapter("android:layout_MarginTop")
    fun setTopMargin(view: ViewGroup, marginTop: Float) {
        // Throws if the view's layout params are not margin params.
        val params: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // The float is truncated, so 12.7 becomes 12.
        params.topMargin = marginTop.toInt()
        // Reassigning the params makes the view request a new layout.
        view.layoutParams = params
    }

    @JvmStatic
    @BindingAdapter("android:crownIcon")
    fun setCrownIcon(view: ImageView, kyc: Int?) {
        @Suppress("UNNECESSARY_SAFE_CALL")
        val url = if (kyc == null) {
            ConfigPreferences.customerConfiguration.kycCrownMap?.get("0")
        } else {
            ConfigPreferences.customerConfiguration.kycCrownMap?.get(kyc.toString())
        }
        // A missing map or entry hides the view; a found URL shows it, with 0 passed for both
        // resource arguments.
        url?.let {
            view.visibility = View.VISIBLE
            view.loadWithPlaceholderAndError(it, 0, 0)
        } ?: run { view.visibility = View.GONE }
    }

    @BindingAdapter("android:userLevelText", "android:userLevelTextKycStatus")
    @Suppress("UNNECESSARY_SAFE_CALL")
    @JvmStatic
    fun setUserLevelText(view: AppCompatTextView, kyc: Int?, status: String?) {
        // A "verified" status shows the max level description whatever the level.
        if (status == "verified") {
            view.setText(R.string.base_customer_kyc_level_max_description)
        } else {
            view.setText(KycLevel.fromLevel(kyc).levelNameRes)
        }
    }
}
