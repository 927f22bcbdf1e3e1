/*
 * Touch handler for an HtmlView. On finger lift it sends URL loads to the holder's onClickDetail
 * and fires a click. Every other event goes to onInterceptHoverEvent, whose result is returned.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.MotionEvent
import android.view.View
import com.talsaria.money.customer.home.presentation.customview.HtmlView

class HtmlTouchListener(
    private val htmlView: HtmlView,
    private val holder: HtmlViewHolder
): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (event?.action) {
            MotionEvent.ACTION_UP ->  {
                // The URL handler is set on each lift, before performClick, so loads caused by
                // that click reach the holder.
                htmlView.setOnUrlLoading { url, shouldOpenInExternalApp ->
                    holder.onClickDetail(url, shouldOpenInExternalApp)
                }
                htmlView.clickEvent = true
                htmlView.performClick()
            }
            else -> {
                htmlView.onInterceptHoverEvent(event)
            }
        }
    }
}
