/*
 * Shows the selected tab in bold and unselected ones in regular weight by swapping the typeface of
 * each TextView directly inside the tab's view. It also records a choose-method analytics event on
 * every selection, while reselection does nothing.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod

import android.graphics.Typeface
import android.widget.TextView
import analytics.ScreenEvents
import com.google.android.material.tabs.TabLayout

internal class TypefaceTabListener(
  val fragment: PaymentMethodFragment
) : TabLayout.OnTabSelectedListener {

  private fun TabLayout.Tab.applyTypeface(
    fontPath: String
  ) {
    val typeface = Typeface.createFromAsset(fragment.context?.assets, fontPath)
    // Only direct children are checked, so text nested deeper keeps its old typeface.
    for (i in 0 until view.childCount) {
      val tabView = view.getChildAt(i)
      if (tabView is TextView) {
        tabView.typeface = typeface
      }
    }
  }

  override fun onTabSelected(
    tab: TabLayout.Tab
  ) = with(fragment) {
    viewModel.analyticsProvider.track(
      ScreenEvents.AcquirerBase.ChooseMethod()
    )
    tab.applyTypeface("fonts/roboto_bold.ttf")
  }

  override fun onTabUnselected(tab: TabLayout.Tab) = with(fragment) {
    tab.applyTypeface("fonts/roboto_regular.ttf")
  }

  override fun onTabReselected(tab: TabLayout.Tab) {
  }
}
