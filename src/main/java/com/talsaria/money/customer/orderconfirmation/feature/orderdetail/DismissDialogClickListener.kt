/*
 * Click handler that dismisses the fragment's sharing dialog, which must be non-null when clicked.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.view.View

class DismissDialogClickListener(private val fragment: OrderDetailFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        with(fragment) { sharingDialog!!.dismiss() }
    }
}
