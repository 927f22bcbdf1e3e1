/*
 * Forwards every fragment result, both its request key and Bundle, directly to the fragment's
 * handleFragmentResult method.
 */
package com.talsaria.money.customer.account.ui.detail

import android.os.Bundle

class HandleFragmentResultRefC(
    private val receiver: AccountDetailFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        receiver.handleFragmentResult(
            requestKey,
            result
        )
    }
}
