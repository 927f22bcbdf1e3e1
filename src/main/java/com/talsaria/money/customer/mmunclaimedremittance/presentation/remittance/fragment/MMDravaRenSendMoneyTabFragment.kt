/*
 * Shows the send-money tab of the unclaimed remittance screen: it builds a list adapter, asks the
 * view model for send-money data, and shows the total amount and item list when a result arrives.
 * registerBackPressHandler sets up the recycler view, starts the request and wires the two
 * buttons. setupViews observes the loading and result live data. The adapter field is shared
 * between the two methods and stays null until registerBackPressHandler has run. Each result and
 * each tap on the send button also reports analytics events to two trackers.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ToastHelper
import app.dravaren.ui.MMUnclaimedItemAdapter
import analytics.ScreenEvents
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmunclaimedremittance.R
import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceTabFragmentBinding
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels.MMDravaRenSendMoneyViewModel
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels.requestSendMoney
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedItem
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsKey
import javax.inject.Inject

@AndroidEntryPoint
class MMDravaRenSendMoneyTabFragment : HiltSendMoneyTabFragmentBase<ViewModel, MmunclaimedremittanceTabFragmentBinding>() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    @Inject
    lateinit var mixPanel: MixpanelTracker

    private var unclaimedAdapter: MMUnclaimedItemAdapter? = null
    /**
     * Read once when the fragment is constructed. With no stored profile it is null, and the event
     * builders send it as "0".
     */
    private val userId = PreferenceStore.getBasicProfile()?.id
    override val viewModel: MMDravaRenSendMoneyViewModel by viewModels()
    /**
     * Starts empty and is replaced, not mutated, by each non-null result list. The adapter built
     * in registerBackPressHandler receives whichever list this field holds at that moment.
     */
    private var unclaimedItems: ArrayList<MMUnclaimedItem> = ArrayList()

    override fun getLayoutId() = R.layout.mmunclaimedremittance_tab_fragment

    override fun createViewModel(): ViewModel = viewModel

    override fun setupViews() {
        with(viewModel) {
            loadingLiveData.observe(viewLifecycleOwner) {
                val binding = binding!! as MmunclaimedremittanceTabFragmentBinding
                // A false loading value hides the list layout and true shows it.
                if (!it) {
                    binding.listLayout.visibility = View.GONE
                } else {
                    binding.listLayout.visibility = View.VISIBLE
                }
            }

            resultLiveData.observe(viewLifecycleOwner) { response ->
                val binding = binding!! as MmunclaimedremittanceTabFragmentBinding
                binding.unclaimedAmtTV.text =
                    requireContext().getString(R.string.mmunclaimedremittance_mmk)
                        .format(response.unclaimedTotalAmount.toString())

                val unclaimedAmount = response.unclaimedTotalAmount
                // A missing cached id is sent as "0", so no profile gives SendMoney("0", amount).
                analyticsProvider.trackEvent(
                    ScreenEvents.ReceiveBase.SendMoney(
                        (userId ?: 0).toString(), unclaimedAmount
                    )
                )
                // Shadows the field with a fresh read. The !! requires a stored profile at this
                // point and throws if none exists.
                val userId = PreferenceStore.getBasicProfile()!!.id

                val map = hashMapOf(
                    AnalyticsKey.MM_UNCLAIMED_USER_ID.key to userId,
                    AnalyticsKey.MM_UNCLAIMED_AMOUNT.key to unclaimedAmount.toString()
                ) as HashMap<String, Any>
                mixPanel.trackEvent(
                    "Unclaimed Remittance - send money tab",
                    map
                )

                // A null list leaves both the adapter and the empty-state text unchanged.
                response.unclaimedItemList?.let {
                    unclaimedItems = it
                    // With at least one item the adapter gets the new list and redraws. The safe
                    // calls skip this while the adapter has not been built.
                    if (unclaimedItems.size > DEFAULT_ZERO) {
                        unclaimedAdapter?.apply {
                            this.items = unclaimedItems
                        }
                        unclaimedAdapter?.notifyDataSetChanged()
                    } else {
                        // An empty list only sets the empty-state message, and the adapter keeps
                        // whatever items it already holds.
                        binding.emptyTV.text =
                            getString(R.string.mmunclaimedremittance_no_send_money)
                    }
                }
            }
        }
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        val binding = binding!! as MmunclaimedremittanceTabFragmentBinding
        val linearLayout = LinearLayoutManager(requireContext())
        binding.mmunclaimedremittanceRV.apply {
            layoutManager = linearLayout
            setHasFixedSize(true)
            // The adapter gets the current list and is stored in unclaimedAdapter, so later
            // results can replace its items.
            adapter = MMUnclaimedItemAdapter(
                unclaimedItems,
                requireContext(),
                SendMoneyItemClickHandler(this@MMDravaRenSendMoneyTabFragment)
            ).also {
                unclaimedAdapter = it
            }
        }
        // The request runs in the view model's scope, so its lifetime follows the view model
        // rather than the fragment's view.
        viewModel.viewModelScope.launch { viewModel.requestSendMoney() }

        binding.sendRemittanceBtn.setSafeOnClickListener {
            analyticsProvider.trackEvent(
                ScreenEvents.ReceiveBase.SendMoneyFindAgent(
                    (userId ?: 0).toString()
                )
            )
            // Unlike the result handler, this uses the id cached at construction, which may be
            // null.
            val map = hashMapOf(AnalyticsKey.MM_UNCLAIMED_USER_ID.key to userId) as HashMap<String, Any>
            mixPanel.trackEvent(
                "Unclaimed Remittance - find an agents",
                map
            )
            // Opens the nearby-agents screen through a deep link.
            findNavController().navigateDeepLinkWithOptions(
                Uri.parse("truemoneycx://mmnearbyagents")
            )
        }

        // Shows the help text as a toast attached to the activity's root content view.
        binding.helpIcon.setSafeOnClickListener {
            ToastHelper.showToastWithoutAction(
                requireActivity().findViewById<ViewGroup>(android.R.id.content),
                getString(R.string.mmunclaimedremittance_transfer_help),
            )
        }
    }
}
