/*
 * Holds the optional transaction id given to the transaction list screen and rebuilds it from a
 * navigation Bundle.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import android.os.Bundle
import androidx.navigation.NavArgs

public data class TransactionListFragmentArgs(
    public val trxId: String? = null,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TransactionListFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = TransactionListFragmentArgs::class.java.classLoader
            var __trxId : String? = null
            // A missing trx_id key leaves the id null, which is the same as the default.
            if (bundle.containsKey("trx_id")) {
                __trxId = bundle.getString("trx_id")
            }
            return TransactionListFragmentArgs(__trxId)
        }
    }
}
