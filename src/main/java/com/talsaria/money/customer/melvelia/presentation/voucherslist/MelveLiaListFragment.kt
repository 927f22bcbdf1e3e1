/*
 * Shows the voucher catalogue as a two-column grid with the user's points above it, and sends each
 * user action to both the analytics dispatcher and Mixpanel. setupViews subscribes to the view
 * model's loading, points and voucher LiveData. registerBackPressHandler configures the toolbar
 * and grid, logs the start event and asks the view model to load vouchers. Picking a voucher sends
 * it to the redeem detail screen in a bundle, and the my-vouchers button opens a deep link.
 */
package com.talsaria.money.customer.melvelia.presentation.voucherslist

import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.talsaria.money.customer.melvelia.databinding.MelveliaVouchersListFragmentBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.melvelia.R
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import analytics.ScreenEvents
import app.voucher.field.VoucherField
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import javax.inject.Inject

@AndroidEntryPoint
class MelveLiaListFragment : HiltMelveLiaListFragment<MelveLiaListViewModel, MelveliaVouchersListFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.melvelia_vouchers_list_fragment
    override fun createViewModel(): MelveLiaListViewModel = viewModel

    @Inject
    lateinit var mixPanel: MixpanelTracker

    /**
     * Null until a voucher list is emitted; each emission of vouchersLiveData replaces it with a
     * newly built adapter.
     */
    private var voucherAdapter: VoucherListAdapter? = null

    override val viewModel: MelveLiaListViewModel by viewModels()

    /**
     * Read once when the fragment object is created, so a later profile change is not picked up. A
     * null id is sent to the analytics dispatcher as 0 but to Mixpanel as null.
     */
    private val userId = PreferenceStore.getBasicProfile()?.id

    override fun setupViews() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isShown ->
            if (!isShown) {
                binding.contentLayout.visibility = View.GONE
            } else {
                binding.contentLayout.visibility = View.VISIBLE
            }
        }

        // Every item in the list writes to the same text view, so only the last item's points stay
        // on screen; a null or empty list leaves the text as it was.
        viewModel.pointsLiveData.observe(viewLifecycleOwner) { points ->
            points?.forEach {
                // Shows the points with grouping separators; falls back to the raw value if it is not a number
                var amount = it.points.toString()
                try {
                    // Formatting uses the device's default locale, so 1234 becomes "1,234" where
                    // commas group thousands and "1.234" where dots do.
                    amount = NumberFormat.getInstance().format(amount.toDouble())
                } catch (e: NumberFormatException) {
                    // The failure is only logged; the loop goes on and the header still gets the
                    // raw value.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.message
                }
                binding.pointsText.text = String.format(getString(R.string.melvelia_upcase_points), amount)
            }
        }

        // A fresh adapter is built for every emitted list and swapped onto the grid; its click
        // callback receives the chosen voucher.
        viewModel.vouchersLiveData.observe(viewLifecycleOwner) { vouchers ->
            voucherAdapter = VoucherListAdapter(vouchers, requireContext()) {
                analyticsProvider.trackEvent(
                    ScreenEvents.VoucherBase.VoucherSelect(
                        (userId ?: 0).toString(),
                        it.applyService,
                        it.displayName,
                        it.detailDescription,
                        it.pointAmount,
                        it.expiredDate
                    )
                )
                // Mixpanel gets the same voucher fields as the dispatcher event above, but with
                // the raw userId rather than the 0 fallback.
                mixPanel.trackEvent("Voucher - Select voucher", hashMapOf<String, Any?>(
                    Pair(VoucherField.MM_VOUCHERS_USER_ID.key, userId),
                    Pair(VoucherField.MM_VOUCHERS_MERCHANT_NAME.key, it.applyService),
                    Pair(VoucherField.MM_VOUCHERS_VOUCHER_NAME.key, it.displayName),
                    Pair(VoucherField.MM_VOUCHERS_VOUCHER_DESCRIPTION.key, it.detailDescription),
                    Pair(VoucherField.MM_VOUCHERS_POINTS.key, it.pointAmount),
                    Pair(VoucherField.MM_VOUCHERS_VALID_UNTIL.key, it.expiredDate),
                ) as HashMap<String, Any>)
                // The voucher travels in the bundle under the key mm_voucher_item, and navigation
                // happens only if the current destination has this action.
                findNavController().navigateIfActionIdExists(R.id.goto_melvelia_redeem_detail,
                    bundleOf(Pair("mm_voucher_item", it)))
                // Runs after the navigation attempt whether or not the action existed.
                viewModel.hideLoading()
            }
            binding.voucherList.adapter = voucherAdapter
        }
    }

    /**
     * Besides the handler registered by super, this sets up the screen: it logs the start event on
     * every call, configures the toolbar and grid, and triggers the voucher load.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        analyticsProvider.trackEvent(ScreenEvents.VoucherBase.VoucherStart((userId ?: 0).toString()))
        mixPanel.trackEvent("Voucher - begin", hashMapOf<String, Any?>(
            Pair(VoucherField.MM_VOUCHERS_USER_ID.key, userId)
        ) as HashMap<String, Any>)

        with(binding) {
            toolbar.setShowHideActionBack(true)
            toolbar.setTitleToolbar(getString(R.string.melvelia_title))
            toolbar.setShowImageTrueMoney(false)

            // Two columns per row, set before any data arrives so the first adapter is laid out as
            // a grid.
            binding.voucherList.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.voucherList.setHasFixedSize(true)
            // Null here unless a voucher list was already emitted; otherwise the observer in
            // setupViews attaches the adapter later.
            binding.voucherList.adapter = voucherAdapter

            // Runs after the grid is configured; the fetched data reaches this screen only through
            // the LiveData observed in setupViews.
            viewModel.getAllVoucherRequest()

            // Logs the click to both trackers before leaving for the my-vouchers screen.
            myVoucherButton.setSafeOnClickListener {
                analyticsProvider.trackEvent(ScreenEvents.VoucherBase.MyVoucher((userId ?: 0).toString()))
                mixPanel.trackEvent("Voucher - click my vouchers", hashMapOf<String, Any?>(
                    Pair(VoucherField.MM_VOUCHERS_USER_ID.key, userId)
                ) as HashMap<String, Any>)
                findNavController().navigateDeepLink(Uri.parse("truemoneycx://mmmyvoucher"))
            }
        }
    }
}
