/*
 * Applies the bottom system-bar inset once, as a bottom margin on the view it is attached to, then
 * unregisters itself from the consent fragment's web view.
 */
package com.talsaria.money.customer.ir.feature.consent

import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceConsentFragmentBinding

class IrConsentInsetsListener(private val fragment: IrConsentFragment) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Despite the name, this is the bottom inset of all system bars, not only the navigation
        // bar.
        val navigationBarHeight =
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        val lp = v.layoutParams as ViewGroup.MarginLayoutParams
        lp.bottomMargin = navigationBarHeight
        // Reassigning the params makes the view request a new layout with the margin.
        v.layoutParams = lp
        // Stop listening for further insets once the margin has been applied
        (fragment.binding!! as InternationalremittanceConsentFragmentBinding).webView.setOnApplyWindowInsetsListener(
            null
        )
        return WindowInsetsCompat.CONSUMED
    }
}
