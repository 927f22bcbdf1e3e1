/*
 * Rebuilds the FAQ search screen's navigation argument from a Bundle; a missing categoryId key
 * gives null, the same as the constructor default.
 */
package com.talsaria.money.customer.help.feature.faqsearch

import android.os.Bundle
import androidx.navigation.NavArgs

data class FaqSearchFragmentArgs(
    val categoryId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqSearchFragmentArgs {
            bundle.setClassLoader(FaqSearchFragmentArgs::class.java.classLoader)
            // containsKey is checked first, so an absent key and the default both give null.
            val __categoryId: String? = if (bundle.containsKey("categoryId")) {
                bundle.getString("categoryId")
            } else {
                null
            }
            return FaqSearchFragmentArgs(
                categoryId = __categoryId
            )
        }
    }
}
