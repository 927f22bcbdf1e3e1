/*
 * Holds the navigation arguments for WebViewFragment and rebuilds them from a Bundle. fromBundle
 * checks each key before reading it, so a missing key yields the constructor default: null for the
 * three strings, false for both flags.
 */
package com.talsaria.money.customer.commondestination.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val initUrl: String? = null,
    val title: String? = null,
    val buttonTitle: String? = null,
    val needShowBottomBtn: Boolean = false,
    val viewPortHandle: Boolean = false,
    val defaultTitle: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any key is read.
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            return WebViewFragmentArgs(
                initUrl = if (bundle.containsKey("initUrl")) bundle.getString("initUrl") else null,
                title = if (bundle.containsKey("title")) bundle.getString("title") else null,
                buttonTitle = if (bundle.containsKey("buttonTitle")) {
                    // A key that is present but holds null still gives null here.
                    bundle.getString(
                        "buttonTitle",
                    )
                } else {
                    null
                },
                needShowBottomBtn = if (bundle.containsKey("needShowBottomBtn")) {
                    // Example: a present key holding a non-boolean value reads as false from
                    // getBoolean.
                    bundle.getBoolean(
                        "needShowBottomBtn",
                    )
                } else {
                    false
                },
                viewPortHandle = if (bundle.containsKey("viewPortHandle")) {
                    bundle.getBoolean(
                        "viewPortHandle",
                    )
                } else {
                    false
                },
                defaultTitle = if (bundle.containsKey("defaultTitle")) {
                    bundle.getString(
                        "defaultTitle",
                    )
                } else {
                    null
                },
            )
        }
    }
}
