/*
 * Handles tab changes in the date filter dialog by restyling the tab's labels and switching,
 * through the dialog's binding, which date layout is shown.
 */
package com.talsaria.money.customer.transactionhistory.feature.filter.date

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

internal class DateFilterTabListener(private val dialog: DateFilterBottomSheetDialog) :
    TabLayout.OnTabSelectedListener {
    /**
     * Loads the font from the dialog's assets on every call and sets it on each direct TextView
     * child of the tab view; other children are left unchanged.
     */
    private fun applyTypeface(tab: TabLayout.Tab, path: String) {
        val typeface: Typeface = Typeface.createFromAsset(dialog.context?.assets, path)
        val tabsCount: Int = tab.view.childCount
        for (j in 0 until tabsCount) {
            val tabViewChild: View = tab.view.getChildAt(j)
            if (tabViewChild is TextView) tabViewChild.typeface = typeface
        }
    }
    override fun onTabSelected(tab: TabLayout.Tab) {
        applyTypeface(tab, "fonts/roboto_bold.ttf")
        // Position 0 shows only the start date layout; any other position is handed to
        // selectEndDateTab.
        if (tab.position == 0) {
            dialog.binding.tabLayout.selectTab(dialog.tabStartDate)
            dialog.binding.layoutStartDate.visibility = View.VISIBLE
            dialog.binding.layoutEndDate.visibility = View.GONE
        } else dialog.selectEndDateTab()
    }
    override fun onTabUnselected(tab: TabLayout.Tab) =
        applyTypeface(tab, "fonts/roboto_bold.ttf")
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
