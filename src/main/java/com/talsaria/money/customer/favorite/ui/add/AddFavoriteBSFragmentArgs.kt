/*
 * Rebuilds the add-favorite navigation arguments from a Bundle. preferName and orderId are
 * required and must be non-null, so a missing key or a null value throws IllegalArgumentException.
 * amount is optional and becomes null when it is not supplied.
 */
package com.talsaria.money.customer.favorite.ui.add

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsaria.money.android.core.bottomsheet.hasKey

data class AddFavoriteBSFragmentArgs(val preferName: String, val orderId: String, val amount: String?) : NavArgs {
    @Suppress("unused")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFavoriteBSFragmentArgs {
            if (!bundle.hasKey("bundle", AddFavoriteBSFragmentArgs::class.java, "preferName"))
                throw IllegalArgumentException("Required argument \"preferName\" is missing and does not have an android:defaultValue")

            // A key that is present but holds null still fails here, so passing the presence check
            // alone is not enough.
            val prefer = bundle.getString("preferName") ?: throw IllegalArgumentException("Argument \"preferName\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("orderId"))
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")

            val orderId = bundle.getString("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            // An absent key and a key stored with a null value both give null, so callers cannot
            // tell these two cases apart.
            val amount = if (bundle.containsKey("amount")) bundle.getString("amount") else null

            return AddFavoriteBSFragmentArgs(prefer, orderId, amount)
        }
    }
}
