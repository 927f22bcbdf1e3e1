/*
 * Rebuilds the static page fragment's arguments from a navigation Bundle. fromBundle reads each
 * key in turn: staticPageType is required, the three strings fall back to null and kycTemplateId
 * falls back to 0 when their keys are absent.
 */
package com.talsaria.money.customer.kyc.feature.staticpage

import android.os.Bundle
import androidx.navigation.NavArgs

data class KycStaticPageFragmentArgs(
    val staticPageType: Int,
    val rejectedReason: String? = null,
    val kycProvider: String? = null,
    val htmlPageUrl: String? = null,
    val kycTemplateId: Int = 0

) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycStaticPageFragmentArgs {
            // The class loader is set before anything is read from the Bundle.
            bundle.classLoader = KycStaticPageFragmentArgs::class.java.classLoader
            val __staticPageType : Int
            if (bundle.containsKey("staticPageType")) {
                __staticPageType = bundle.getInt("staticPageType")
            } else {
                // Only staticPageType has no default, so a Bundle without it makes fromBundle
                // throw instead of returning.
                throw IllegalArgumentException("Required argument \"staticPageType\" is missing and does not have an android:defaultValue")
            }
            val __rejectedReason : String?
            if (bundle.containsKey("rejectedReason")) {
                __rejectedReason = bundle.getString("rejectedReason")
            } else {
                __rejectedReason = null
            }
            val __kycProvider : String?
            if (bundle.containsKey("kycProvider")) {
                __kycProvider = bundle.getString("kycProvider")
            } else {
                __kycProvider = null
            }
            val _htmlPageUrl : String?
            if (bundle.containsKey("htmlPageUrl")) {
                _htmlPageUrl = bundle.getString("htmlPageUrl")
            } else {
                _htmlPageUrl = null
            }
            val _kycTemplateId : Int
            if (bundle.containsKey("kycTemplateId")) {
                // A Bundle holding kycTemplateId = 7 gives 7 and one without the key gives 0;
                // getInt also returns 0 when the key holds a non-int value.
                _kycTemplateId = bundle.getInt("kycTemplateId")
            } else {
                _kycTemplateId = 0
            }
            return com.talsaria.money.customer.kyc.feature.staticpage.KycStaticPageFragmentArgs(__staticPageType, __rejectedReason, __kycProvider, _htmlPageUrl, _kycTemplateId)
        }
    }
}
