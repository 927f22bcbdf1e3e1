/*
 * Handles the toolbar back button: the custom back listener runs first, and default back
 * navigation follows unless that listener returns true.
 */
package com.talsaria.money.customer.base.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import dagger.hilt.android.internal.managers.ViewComponentManager

class ToolbarBackClickHandler(
        private val toolbar: ToolbarView,
        private val layout: FrameLayout
): (View) -> Unit {

    // A back listener that returns true replaces the default back navigation
    override fun invoke(v: View) {
        // The listener is invoked only once here, and a missing listener counts as false.
        val customClickHandled = toolbar.onClickBackListener?.invoke() ?: false
        if (toolbar.onClickBackListener == null || !customClickHandled){
            var context: Context = layout.context
            // Hilt wraps the context of views inside fragments, so the base context is taken to
            // reach the hosting Activity for the cast below.
            if (context is ViewComponentManager.FragmentContextWrapper) {
                context = context.baseContext
            }
            (context as Activity).onBackPressed()
        }
    }
}
