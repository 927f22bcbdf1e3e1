/*
 * Click listener that pops the given WebViewFragment's navigation back stack whenever the view is
 * clicked.
 */
package com.talsaria.money.customer.commondestination.webview

import android.view.View
import androidx.navigation.fragment.findNavController

class PopBackClickListener(private val fragment: WebViewFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.findNavController().popBackStack()
    }
}
