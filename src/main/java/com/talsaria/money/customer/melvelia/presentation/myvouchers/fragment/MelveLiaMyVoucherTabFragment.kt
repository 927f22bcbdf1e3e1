/*
 * Shows the user's vouchers in two swipeable tabs, split into collected and passed.
 * registerBackPressHandler sets up the toolbar and asks the view model to load vouchers. The
 * observers in setupViews react to the loading state and to the loaded voucher list. Each voucher
 * emission refills two shared lists, builds a new pager adapter over them and reattaches a tab
 * mediator that titles the tabs.
 */
package com.talsaria.money.customer.melvelia.presentation.myvouchers.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.melvelia.R
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaMyVoucherItem
import com.talsaria.money.customer.melvelia.databinding.MelveliaMyvoucherTabFragmentBinding
import com.talsaria.money.customer.melvelia.presentation.myvouchers.viewmodel.MelveLiaMyVoucherTabViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.melvelia.adapter.MyVoucherTabAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class MelveLiaMyVoucherTabFragment : MyVoucherTabFragmentHiltBase<MelveLiaMyVoucherTabViewModel, MelveliaMyvoucherTabFragmentBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    var pagerAdapter: MyVoucherTabAdapter? = null

    private var tabMediator: TabLayoutMediator? = null

    override val viewModel: MelveLiaMyVoucherTabViewModel by viewModels()

    private val collectedVouchers = ArrayList<MelveLiaMyVoucherItem>()
    private val passedVouchers = ArrayList<MelveLiaMyVoucherItem>()

    override fun getLayoutId(): Int = R.layout.melvelia_myvoucher_tab_fragment

    override fun createViewModel(): MelveLiaMyVoucherTabViewModel = viewModel
    override fun setupViews() {
        // rootLayout is visible only while loading; the voucher observer also hides it once the
        // tabs are rebuilt.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {isLoading ->
            binding.rootLayout.visibility = if (isLoading) View.VISIBLE else View.GONE

        }
        viewModel.vouchers.observe(viewLifecycleOwner){ myVoucherList ->
            collectedVouchers.clear()
            passedVouchers.clear()
            // The vouchers list and each isUsed are force-unwrapped, so a null there throws
            // NullPointerException.
            myVoucherList.vouchers!!.forEach { voucher ->
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                // The trailing Z is matched as a literal, so UTC must be set explicitly; otherwise
                // "...T00:00:00Z" would be read as device-local midnight. A timestamp in another
                // format makes parse throw.
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val expireDate = sdf.parse(voucher.expireDateTimestamp)

                // Unused and not yet expired vouchers go to the collected tab, the rest to the passed tab
                if (!voucher.isUsed!! && !expireDate.before(Date()) ) collectedVouchers.add(voucher) else passedVouchers.add(voucher)
            }

            // The adapter receives the same list instances the observer refills.
            pagerAdapter = MyVoucherTabAdapter(
                childFragmentManager,
                lifecycle,
                collectedVouchers,
                passedVouchers,
                mixPanel,
                analyticsProvider
            )

            binding.viewPager.adapter = pagerAdapter
            binding.viewPager.isUserInputEnabled = true
            // The old mediator is detached before a new one is attached, so the tabs are
            // regenerated for the new adapter.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, VoucherTabConfigurator(this))
                .also { it.attach() }

            binding.rootLayout.visibility = View.GONE
        }
    }
    /**
     * The toolbar is set up after the base registration, then the load starts; its results reach
     * the observers in setupViews.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding.toolbar.setShowHideActionBack(true)
        val title = getString(R.string.melvelia_myvouchers)
        binding.toolbar.setTitleToolbar(title)
        binding.toolbar.setShowImageTrueMoney(false)
        viewModel.loadMyVouchers()
    }

}
