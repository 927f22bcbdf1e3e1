package com.talsaria.money.customer.home.presentation.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigPreferences

/**
 * Raises the header overlay's alpha as the balance header scrolls out of view.
 */
internal class HomeScrollListener(val fragment: HomeFragment) : RecyclerView.OnScrollListener() {

    /**
     * Callback method to be invoked when the RecyclerView has been scrolled. This will be
     * called after the scroll has completed.
     *
     *
     * This callback will also be called if visible item range changes after a layout
     * calculation. In that case, dx and dy will be 0.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx           The amount of horizontal scroll.
     * @param dy           The amount of vertical scroll.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // first, get current visible items
        val layoutManager = fragment.binding!!.recyclerViewContent.layoutManager as LinearLayoutManager
        // second, get wallet balance header view and calculate from there
        val adapters = fragment.concatAdapter
        val savePos = adapters?.adapters
        var walletBalanceHeaderPos = -1
        var walletBalanceHeader: View? = null
        if (savePos != null) {
            // get position of wallet balance header
            if (ConfigPreferences.getCurrencyOverrideText() == "Points") {
                walletBalanceHeaderPos = savePos.indexOf(fragment.pointsBalanceAdapter)
            } else {
                // indexOf returns -1 when the adapter is absent. findViewByPosition then gives
                // null, and the alpha becomes 1.
                walletBalanceHeaderPos = savePos.indexOf(fragment.walletBalanceAdapter ?: fragment.balanceCtaAdapter)
            }
            // retrieve the header view if it is visible
            walletBalanceHeader =
                layoutManager.findViewByPosition(walletBalanceHeaderPos)
        }
        // calculate how much left of wallet header view can be seen
        val yHeaderPos =
            walletBalanceHeader?.let { it.height.toFloat() - Math.abs(it.y) } ?: run { 0f }
        // invoked only if wallet header view is not null
        val alpha = walletBalanceHeader?.let {
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val headerIndexFirst = layoutManager.findFirstCompletelyVisibleItemPosition()
            val headerIndexLast = layoutManager.findLastVisibleItemPosition()
            val isHeaderAppear = walletBalanceHeaderPos in headerIndexFirst..headerIndexLast
            val isHeaderPartlyVisible = walletBalanceHeaderPos in firstVisible..headerIndexLast
            if (isHeaderAppear) {
                if (walletBalanceHeaderPos == headerIndexLast) {
                    Math.abs((yHeaderPos / 250) - 1) - 8
                } else {
                    if (headerIndexFirst >= 0) 0f else 1f
                }
            } else if (yHeaderPos <= 150f) { // show overlay balance gradually
                Math.abs((yHeaderPos / 150) - 1)
            } else if (isHeaderPartlyVisible) {
                0f
            } else {
                1f
            }
        } ?: run {
            1f // invoked if wallet header view is not found (null)
        }
        // fade the overlay by the header's visible height
        fragment.binding!!.lnBalance.setAlpha(alpha)
        // The overlay takes clicks only while it is at least partly visible.
        fragment.binding!!.lnBalance.isClickable = fragment.binding!!.lnBalance.alpha > 0f
    }
}
