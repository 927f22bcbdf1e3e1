/*
 * Shows the user's unclaimed remittances and their total in a tab. setupViews attaches an adapter
 * over unclaimedItems to the recycler view, starts the request in the view model's scope, and
 * wires the find-agent and help buttons. observeViewModel then shows or hides the list on loading
 * changes and fills the amount and list from each result. The adapter made in setupViews is the
 * one the result observer refreshes. While it is null, new items reach the field but not the
 * screen. Both the find-agent tap and each result send analytics events that include the profile
 * id.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ToastHelper
import app.dravaren.ui.MMUnclaimedItemAdapter
import analytics.ScreenEvents
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmunclaimedremittance.R
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedItem
import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceTabFragmentBinding
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels.MMDravaRenReceiveMoneyViewModel
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels.requestReceiveMoney
import kotlinx.coroutines.launch
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsKey
import javax.inject.Inject

@AndroidEntryPoint
class MMDravaRenReceiveMoneyTabFragment : HiltReceiveMoneyTabFragmentBase<ViewModel, MmunclaimedremittanceTabFragmentBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    override val viewModel: MMDravaRenReceiveMoneyViewModel by viewModels()
    /**
     * Each non-null result list replaces this reference rather than being copied into it, and the
     * adapter is then given the same list.
     */
    var unclaimedItems : ArrayList<MMUnclaimedItem> = arrayListOf()

    /**
     * Read once when the fragment is constructed. When no basic profile is stored it is null, and
     * the analytics events below send "0" through the elvis fallback.
     */
    private val userId: Int? = PreferenceStore.getBasicProfile()?.id

    private var adapter: MMUnclaimedItemAdapter? = null

    override fun setupViews() {
        // The base class exposes binding as a general type, so it is cast to reach this layout's
        // view ids.
        val binding = binding as MmunclaimedremittanceTabFragmentBinding

        val layoutManager = LinearLayoutManager(requireContext())
        binding.mmunclaimedremittanceRV.layoutManager = layoutManager
        binding.mmunclaimedremittanceRV.setHasFixedSize(true)

        // The adapter starts with the initially empty list, and its items are swapped in the
        // result observer.
        adapter = MMUnclaimedItemAdapter(unclaimedItems, requireContext(), ReceiveMoneyItemClickHandler(this))
        binding.mmunclaimedremittanceRV.adapter = adapter

        // Request the unclaimed remittances
        viewModel.viewModelScope.launch { viewModel.requestReceiveMoney() }

        binding.sendRemittanceBtn.setSafeOnClickListener {

            // Analytics
            analyticsProvider.trackEvent(ScreenEvents.ReceiveBase.ReceiveMoneyFindAgent((userId?:0).toString()))

            mixPanel.trackEvent("Unclaimed Remittance - find an agents", hashMapOf(
                AnalyticsKey.MM_UNCLAIMED_USER_ID.key to userId,
            ) as HashMap<String, Any>)

            // Leaves this tab for the nearby-agents screen by navigating to a deep-link URI.
            findNavController().navigateDeepLinkWithOptions(Uri.parse("truemoneycx://mmnearbyagents"))
        }

        binding.helpIcon.setSafeOnClickListener {
            // The activity's content root serves as the parent view the toast helper shows the
            // help text in.
            val rootView = requireActivity().findViewById<ViewGroup>(android.R.id.content)
            ToastHelper.showToastWithoutAction(rootView, getString(R.string.mmunclaimedremittance_cashout_help))
        }

    }

    override fun observeViewModel() {

        viewModel.loadingLiveData.observe(viewLifecycleOwner, ReceiveMoneyChangeObserver { isVisible ->
            val binding = binding as MmunclaimedremittanceTabFragmentBinding
            // Only an explicit false hides the list layout, and any other delivered value shows
            // it.
            if (isVisible == false) {
                binding.listLayout.visibility = View.GONE
            } else {
                binding.listLayout.visibility = View.VISIBLE
            }
        })

        viewModel.resultLiveData.observe(viewLifecycleOwner, {
            val binding = binding as MmunclaimedremittanceTabFragmentBinding
            //bind total amount
            val amount = requireContext().getString(R.string.mmunclaimedremittance_mmk)
                .format(it.unclaimedTotalAmount.toString())
            // The total is turned into text and inserted into the currency format string from
            // resources.
            binding.unclaimedAmtTV.text = amount

            // Analytics
            analyticsProvider.trackEvent(ScreenEvents.ReceiveBase.ReceiveMoney((userId?:0).toString(),it.unclaimedTotalAmount))

            mixPanel.trackEvent("Unclaimed Remittance - receive money tab", hashMapOf(
                AnalyticsKey.MM_UNCLAIMED_USER_ID.key to PreferenceStore.getBasicProfile()!!.id,
                AnalyticsKey.MM_UNCLAIMED_AMOUNT.key to it.unclaimedTotalAmount.toString()
            ) as HashMap<String, Any>)

            // When the item list is null, only the amount and analytics are updated, and both the
            // adapter and the empty-state text are left as they were.
            it.unclaimedItemList?.let { vouchers ->
                unclaimedItems = vouchers
                when {
                    // A non-empty list redraws the whole adapter. An empty list does not clear the
                    // adapter's previous items; it only sets the empty-state message.
                    unclaimedItems.size > 0 -> {
                        adapter?.apply {
                            items = unclaimedItems
                            notifyDataSetChanged()
                        }
                    }
                    else -> {
                        binding.emptyTV.text = getString(R.string.mmunclaimedremittance_no_receive_money)
                    }
                }
            }
        })
    }

    override fun getLayoutId() = R.layout.mmunclaimedremittance_tab_fragment

    /**
     * Returns the same view model that the viewModels() delegate above provides, so the base class
     * and this fragment share one instance.
     */
    override fun createViewModel(): ViewModel = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
