/*
 * On each layout of the observed view, decides which of two profile footers to show. It adds the
 * toolbar's height to the view's height and compares the sum with the contentHeight recorded by
 * AccountDetailLayoutListener.
 */
package com.talsaria.money.customer.account.ui.detail

import android.view.View
import androidx.core.view.isVisible

class FooterVisibilityLayoutListener(
    private val fragment: AccountDetailFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        with(fragment.binding) {
            // The outer footer is shown only while the content and toolbar fit into the container
            val isLastItem =
                (bottom - top + toolbar.height) <= fragment.contentHeight
            // Exactly one footer is visible. For example, a view of 600 and a toolbar of 56 give
            // 656; against a contentHeight of 700, the outer footer shows.
            outerImageProfileDetailFooter.isVisible = isLastItem
            innerImageProfileDetailFooter.isVisible = !isLastItem
        }
    }
}
