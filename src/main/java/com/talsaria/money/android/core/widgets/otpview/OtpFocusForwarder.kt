/*
 * Passes each focus change it receives on to otpView's otpListener, if one is set.
 */
package com.talsaria.money.android.core.widgets.otpview

import android.view.View

class OtpFocusForwarder(@JvmField val otpView: OtpTextView) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        otpView.otpListener?.onFocusChange(hasFocus)
    }

}
