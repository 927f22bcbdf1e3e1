/*
 * Navigation arguments for the deeplink handler screen, rebuilt from a Bundle by fromBundle. Each
 * key is read only when it is present, and a missing key falls back to the constructor's own
 * default: null for most strings, "" for mobile and deeplinkInfo, and false for both flags.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import android.os.Bundle
import androidx.navigation.NavArgs

data class P2PDeeplinkHandlerFragmentArgs(
    val menu: String? = null,
    val mobile: String? = "",
    val favoriteId: String? = null,
    val amount: String? = null,
    val receiverId: String? = null,
    val receiverType: String? = null,
    val receiverChecked: Boolean = false,
    val deeplinkInfo: String? = "",
    val loadingMessage: String? = null,
    val fromSelectContact: Boolean = false,
) : NavArgs {
    @Suppress("unused")
    companion object {
        /**
         * Lets Java callers use fromBundle as a static method.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): P2PDeeplinkHandlerFragmentArgs {
            // Sets the class loader the Bundle uses when it unparcels its contents.
            bundle.setClassLoader(P2PDeeplinkHandlerFragmentArgs::class.java.classLoader)
            val menu: String?
            if (bundle.containsKey("menu")) {
                menu = bundle.getString("menu")
            } else {
                menu = null
            }
            val mobile: String?
            if (bundle.containsKey("mobile")) {
                mobile = bundle.getString("mobile")
            } else {
                mobile = ""
            }
            val favoriteId: String?
            if (bundle.containsKey("favoriteId")) {
                favoriteId = bundle.getString("favoriteId")
            } else {
                favoriteId = null
            }
            val amount: String?
            if (bundle.containsKey("amount")) {
                amount = bundle.getString("amount")
            } else {
                amount = null
            }
            val receiverId: String?
            if (bundle.containsKey("receiverId")) {
                receiverId = bundle.getString("receiverId")
            } else {
                receiverId = null
            }
            val receiverType: String?
            if (bundle.containsKey("receiverType")) {
                receiverType = bundle.getString("receiverType")
            } else {
                receiverType = null
            }
            val receiverChecked: Boolean
            if (bundle.containsKey("receiverChecked")) {
                // getBoolean returns false if the stored value is not a Boolean.
                receiverChecked = bundle.getBoolean("receiverChecked")
            } else {
                receiverChecked = false
            }
            val deeplinkInfo: String?
            if (bundle.containsKey("deeplinkInfo")) {
                deeplinkInfo = bundle.getString("deeplinkInfo")
            } else {
                deeplinkInfo = ""
            }
            val loadingMessage: String?
            if (bundle.containsKey("loadingMessage")) {
                loadingMessage = bundle.getString("loadingMessage")
            } else {
                loadingMessage = null
            }
            val fromSelectContact: Boolean
            if (bundle.containsKey("fromSelectContact")) {
                fromSelectContact = bundle.getBoolean("fromSelectContact")
            } else {
                fromSelectContact = false
            }
            // These arguments are positional and must follow the constructor's parameter order.
            return P2PDeeplinkHandlerFragmentArgs(
                menu, mobile, favoriteId, amount, receiverId, receiverType,
                receiverChecked, deeplinkInfo, loadingMessage, fromSelectContact
            )
        }
    }
}
