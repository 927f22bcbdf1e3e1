/*
 * Supplies the two pages of a ViewPager2 voucher screen: page 0 is the active tab built from
 * firstList and page 1 the expired tab built from secList. Each created fragment receives its list
 * in a Bundle under the key voucherList. Creating a fragment also sends a screen event to both the
 * AnalyticsDispatcher and the MixpanelTracker. The user id for those events is read once from
 * PreferenceStore when the adapter is built.
 */
package app.melvelia.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics.AnalyticsDispatcher
import app.voucher.field.VoucherField
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaMyVoucherItem
import com.talsaria.money.customer.melvelia.presentation.myvouchers.fragment.MelveLiaActiveTabFragment
import com.talsaria.money.customer.melvelia.presentation.myvouchers.fragment.MelveLiaExpiredTabFragment
import analytics.ScreenEvents

class MyVoucherTabAdapter(
    fm: FragmentManager,
    mLifecycle: Lifecycle,
    private val firstList: ArrayList<MelveLiaMyVoucherItem>,
    private val secList: ArrayList<MelveLiaMyVoucherItem>,
    private val analytics : MixpanelTracker,
    private val eventTracker : AnalyticsDispatcher
) : FragmentStateAdapter(fm, mLifecycle) {

    private val pageCount = 2
    /**
     * Null when no basic profile is stored; the dispatcher events then send "0", while the tracker
     * map carries the null as is.
     */
    private val userId : Int?

    init {
        val response: BasicProfileResponse? = PreferenceStore.getBasicProfile()
        userId = response?.id
    }

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment {
        val fragmentBundle = Bundle()
        return when(position){
            0 -> {
                // Page 0 gets a new ArrayList copied from firstList, whereas page 1 is handed
                // secList itself.
                fragmentBundle.putParcelableArrayList("voucherList", ArrayList(firstList))
                MelveLiaActiveTabFragment().apply {
                    arguments = fragmentBundle
                }.apply {
                    // Events fire on every createFragment call, so a fragment the pager creates
                    // again sends them again.
                    eventTracker.trackEvent(ScreenEvents.VoucherBase.VoucherActive(
                            userId = (userId ?: 0).toString(),
                        ))
                    analytics.trackEvent( "Voucher - myvoucher - active page" ,
                        hashMapOf<String, Any?>(
                            VoucherField.MM_VOUCHERS_USER_ID.key to userId,
                        ) as HashMap<String, Any>)
                }
            }

            1 -> {
                fragmentBundle.putParcelableArrayList("voucherList", secList)
                MelveLiaExpiredTabFragment().apply {
                    arguments = fragmentBundle
                }.apply {
                    eventTracker.trackEvent(ScreenEvents.VoucherBase.VoucherPast(
                            userId = (userId ?: 0).toString(),
                        ))
                    analytics.trackEvent( "Voucher - myvoucher - past page" ,
                        hashMapOf<String, Any?>(
                            VoucherField.MM_VOUCHERS_USER_ID.key to userId,
                        ) as HashMap<String, Any>)
                }
            }
            else -> MelveLiaActiveTabFragment()
        }
    }

}
