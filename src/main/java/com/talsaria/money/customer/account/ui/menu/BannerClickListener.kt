/*
 * Click handler that passes the banner's link to the adapter listener's onBannerClicked. It never
 * reads the clicked view.
 */
package com.talsaria.money.customer.account.ui.menu

import android.view.View
import listitem.BannerListItem

internal class BannerClickListener(
    private val adapter: AccountMenuAdapter,
    private val bannerItem: BannerListItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.listener.onBannerClicked(bannerItem.link)
    }
}
