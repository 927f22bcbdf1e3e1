/*
 * Supplies the two pages of a ViewPager2. Page 0 is a collected-tab fragment built from firstList,
 * and page 1 is an expired-tab fragment built from secList. Both pass their list under the
 * "voucherList" bundle key. Creating either page also sends one screen event through the
 * dispatcher and one named event through the tracker, and both use the basic profile id or 0 as
 * the user id.
 */
package app.voucher.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics.AnalyticsDispatcher
import analytics.ScreenEvents
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmmyvouchers.data.network.response.MMMyVouchersItem
import com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.fragment.MMMyVouchersCollectedTabFragment
import com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.fragment.MMMyVouchersExpiredTabFragment
import app.voucher.field.VoucherField

class MyVouchersPagerAdapter(
    fm: FragmentManager, lifecycle: Lifecycle,
    val firstList: ArrayList<MMMyVouchersItem>,
    val secList: ArrayList<MMMyVouchersItem>, private val analytics: MixpanelTracker, private val eventSender: AnalyticsDispatcher
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Must match the number of cases handled in createFragment.
     */
    private val itemCount = 2

    override fun createFragment(pos: Int): Fragment {
        val bundle = Bundle()
        return when (pos) {
            0 -> {
                // Page 0 gets a new ArrayList holding firstList's items, while page 1 is given
                // secList itself.
                bundle.putParcelableArrayList("voucherList", ArrayList(firstList))
                val collectedTabFragment = MMMyVouchersCollectedTabFragment()
                collectedTabFragment.arguments = bundle
                // These events fire only when the adapter needs to create this page's fragment,
                // not every time the page comes into view.
                eventSender.trackEvent(ScreenEvents.ActiveOrPast.Active((PreferenceStore.getBasicProfile()?.id ?: 0).toString()))
                // If there is no basic profile, the id sent here also falls back to 0.
                analytics.trackEvent(
                    "Voucher - myvoucher - active page",hashMapOf<String, Any?>(
                        VoucherField.MM_VOUCHERS_USER_ID.key to (PreferenceStore.getBasicProfile()?.id ?: 0)
                    ) as HashMap<String, Any>
                )
                collectedTabFragment
            }
            1 -> {
                bundle.putParcelableArrayList("voucherList", secList)
                val expiredTabFragment = MMMyVouchersExpiredTabFragment()
                expiredTabFragment.arguments = bundle
                eventSender.trackEvent(ScreenEvents.ActiveOrPast.Past((PreferenceStore.getBasicProfile()?.id ?: 0).toString()))
                analytics.trackEvent(
                    "Voucher - myvoucher - past page",hashMapOf<String, Any?>(
                        VoucherField.MM_VOUCHERS_USER_ID.key to (PreferenceStore.getBasicProfile()?.id ?: 0)
                    ) as HashMap<String, Any>
                )
                expiredTabFragment
            }
            else -> {
                // With itemCount fixed at 2 the pager never asks for this position; it would
                // return a fragment with no arguments and send no events.
                MMMyVouchersCollectedTabFragment()
            }
        }
    }

    override fun getItemCount() = itemCount
}
