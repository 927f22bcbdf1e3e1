/*
 * Holds the handler fragment's three optional string arguments and rebuilds them from a Bundle,
 * where any missing key becomes null.
 */
package com.talsaria.money.customer.ir.feature

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsaria.money.android.core.bottomsheet.hasKey
import kotlin.jvm.JvmStatic

data class IrDeeplinkHandlerFragmentArgs(
    val targetCountry: String? = null,
    val targetPartnerId: String? = null,
    val loadingMessage: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IrDeeplinkHandlerFragmentArgs {
            // Arguments are positional in declaration order; targetCountry is checked through
            // hasKey and the other two through containsKey, and getString returns null for a key
            // whose value is not a String.
            return IrDeeplinkHandlerFragmentArgs(
                if (bundle.hasKey("bundle", IrDeeplinkHandlerFragmentArgs::class.java, "targetCountry")) bundle.getString("targetCountry") else null,
                if (bundle.containsKey("targetPartnerId")) bundle.getString("targetPartnerId") else null,
                if (bundle.containsKey("loadingMessage")) bundle.getString("loadingMessage") else null,
            )
        }
    }
}
