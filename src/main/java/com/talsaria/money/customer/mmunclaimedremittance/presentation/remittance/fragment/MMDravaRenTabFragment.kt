/*
 * Hosts a tabbed screen backed by a lazily created view model that createViewModel hands back to
 * the base class. When back-press handling is registered, it logs a page-start event to two
 * analytics sinks, sets up the toolbar, and attaches a ViewPager2 adapter to the tab layout, with
 * TabTitleConfigurator supplying the tab labels. userId is read from the preference store once,
 * when the fragment object is constructed.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.dravaren.ui.DravaRenPagerAdapter
import analytics.ScreenEvents
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmunclaimedremittance.R
import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceRemittanceTabFragmentBinding
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels.RemittanceViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import analytics.AnalyticsKey

@AndroidEntryPoint
class MMDravaRenTabFragment : HiltTabFragmentBase<ViewModel, MmunclaimedremittanceRemittanceTabFragmentBinding>() {

    override val viewModel by viewModels<RemittanceViewModel>()
    private var pagerAdapter: DravaRenPagerAdapter? = null

    /**
     * Evaluated once per fragment instance; it stays null when no basic profile is stored.
     */
    private val userId: Int? = PreferenceStore.getBasicProfile()?.id

    companion object {
        const val INITIAL_VALUE = 0
    }

    @Inject
    lateinit var mixPanel: MixpanelTracker

    override fun getLayoutId(): Int = R.layout.mmunclaimedremittance_remittance_tab_fragment

    override fun setupViews() {
    }

    override fun createViewModel(): ViewModel {
        return viewModel
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        // A null userId is sent to the screen event as the string "0".
        analyticsProvider.trackEvent(
            ScreenEvents.ReceiveBase.UnclaimedPageStart(userId?.toString() ?: "0")
        )

        mixPanel.trackEvent(
            "Unclaimed Remittance - begin",
            hashMapOf(
                AnalyticsKey.MM_UNCLAIMED_USER_ID.key to userId,
            ) as HashMap<String, Any>
        )

        // The base class exposes a general binding, so it is cast to reach toolbar, viewPager and
        // tabLayout.
        val binding = binding as MmunclaimedremittanceRemittanceTabFragmentBinding

        binding.toolbar.setShowHideActionBack(true)
        binding.toolbar.setTitleToolbar(getString(R.string.mmunclaimedremittance_title))
        binding.toolbar.setShowImageTrueMoney(false)

        // Built on childFragmentManager and this fragment's lifecycle, so the pages live as child
        // fragments tied to this screen.
        pagerAdapter = DravaRenPagerAdapter(
            childFragmentManager,
            lifecycle,
            mixPanel
        )
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.isUserInputEnabled = true
        // attach() needs the pager's adapter already set, which is why this runs after the adapter
        // assignment.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabTitleConfigurator(this)
        ).attach()
    }
}
