/*
 * Shows one voucher passed in through the fragment arguments and lets the user start redeeming it.
 * The setup method fills the toolbar, logo, title, description, formatted points and expiry date
 * from that argument, then wires the redeem button. A tap records analytics events, stores the
 * voucher in the view model's voucherSelection and launches the buy step in the view model's
 * scope. The orderResult observer navigates to the confirm screen only while voucherSelection is
 * set, and clears it afterwards so that voucherSelection acts as a one-shot gate.
 */
package com.talsaria.money.customer.melvelia.presentation.redeemdetail

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.voucher.field.VoucherField
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import analytics.ScreenEvents
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.melvelia.R
import com.talsaria.money.customer.melvelia.data.network.response.VoucherListResponse
import com.talsaria.money.customer.melvelia.databinding.MelveliaRedeemDetailFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import image.loadNoAnimation
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MelveLiaDetailFragment : RedeemDetailHiltFragment<MelveLiaDetailViewModel, MelveliaRedeemDetailFragmentBinding>() {

    /**
     * Injected by Hilt; used only on a redeem tap to send the buy-voucher event.
     */
    @Inject lateinit var mixPanel: MixpanelTracker

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes; the base
     * class gets the same instance through createViewModel.
     */
    private val viewModelDelegate: MelveLiaDetailViewModel by viewModels()
    /**
     * Holds the voucher read from the arguments; every later step reads it through value.
     */
    private val voucherItem = MutableLiveData<VoucherListResponse>()

    /**
     * Read once when the fragment object is created, and null when no basic profile is stored.
     */
    private val userId: Int? = PreferenceStore.getBasicProfile()?.id

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        val binding = binding as MelveliaRedeemDetailFragmentBinding

        binding.toolbar.apply {
            setShowHideActionBack(true)
            setTitleToolbar(getString(R.string.melvelia_voucherdetail))
            setShowImageTrueMoney(false)
        }

        // The argument must be present and be a VoucherListResponse, since the cast is to a
        // non-null type and fails otherwise.
        voucherItem.value = (arguments?.get("mm_voucher_item")) as VoucherListResponse

        // The logo is loaded only when the voucher has an image URL.
        voucherItem.value?.imageUrl?.apply {
            binding.redeemLogo.loadNoAnimation(voucherItem.value?.imageUrl)
        }

        binding.voucherTitle.text = voucherItem.value?.displayName
        binding.voucherDesc.text = voucherItem.value?.detailDescription

        val pointsFormat = getString(R.string.melvelia_upcase_points)
        var pointsValue = voucherItem.value?.pointAmount
        // Reformats the raw point string with default-locale grouping, e.g. "1500" becomes "1,500"
        // under an English locale; a non-numeric value is reported to Crashlytics and shown
        // unchanged.
        pointsValue = pointsValue?.let {
            try {
                NumberFormat.getInstance().format(it.toDouble())
            } catch (e: NumberFormatException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.message
                it
            }
        }
        // The points resource is a format string that takes the formatted amount as its argument.
        binding.discountAmount.text = String.format(pointsFormat, pointsValue)


        var validDate: String? = null

        val dateFormat = getString(R.string.melvelia_value)

        // The 'Z' is matched as literal text, so the time is read in the device's default time
        // zone rather than UTC, then shown as day, short month name and year. A parse failure is
        // reported and leaves an empty date.
        voucherItem.value?.expiredDate?.let {
            try {
                validDate = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    Locale.getDefault()
                ).let { sourceDateFormat ->
                    val targetDateFormat =
                        SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    val date = sourceDateFormat.parse(it)
                    targetDateFormat.format(date!!)
                }
            } catch (e: ParseException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.message
                validDate = ""
            }
        }
        binding.validDate.text = String.format(dateFormat, validDate)

        // Loading is hidden and the button enabled only after every field has been filled.
        redeemViewModel.hideLoading()
        binding.redeemButton.enable = true

        binding.redeemButton.setSafeOnClickListener {
            // The button shows progress until the statusLiveData observer resets it or the
            // orderResult observer clears it.
            binding.redeemButton.loading = true

            // This event gets "0" as the user id when no profile exists, while the Mixpanel map
            // below keeps null.
            analyticsProvider.trackEvent(
                ScreenEvents.VoucherBase.Redeem(
                    userId = (userId ?: 0).toString(),
                    merchantName = voucherItem?.value?.applyService,
                    voucherName = voucherItem.value?.displayName,
                    voucherDescription = voucherItem.value?.detailDescription,
                    amount = voucherItem.value?.pointAmount,
                    validUntil = voucherItem.value?.expiredDate,
                )
            )

            val mixpanelProperties = hashMapOf<String, Any?>(
                VoucherField.MM_VOUCHERS_USER_ID.key to userId,
                VoucherField.MM_VOUCHERS_MERCHANT_NAME.key to voucherItem.value?.applyService,
                VoucherField.MM_VOUCHERS_VOUCHER_NAME.key to voucherItem.value?.displayName,
                VoucherField.MM_VOUCHERS_VOUCHER_DESCRIPTION.key to voucherItem.value?.detailDescription,
                VoucherField.MM_VOUCHERS_POINTS.key to voucherItem.value?.pointAmount,
                VoucherField.MM_VOUCHERS_VALID_UNTIL.key to voucherItem.value?.expiredDate,
            )

            mixPanel.trackEvent(
                event = "Voucher - click buy voucher",
                map = mixpanelProperties as HashMap<String, Any>
            )
            // voucherSelection is set before the launch so that the orderResult observer accepts
            // the result this tap produces.
            val voucher = voucherItem.value!!
            redeemViewModel.apply {
                voucherSelection.value = voucher
                // Runs in the view model's scope, so the buy is not cancelled with the view; its
                // outcome reaches the fragment through orderResult.
                viewModelScope.launch { BuyVoucherContinuation(voucher, redeemViewModel)() }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.melvelia_redeem_detail_fragment

    override fun createViewModel(): MelveLiaDetailViewModel = redeemViewModel

    private val redeemViewModel: MelveLiaDetailViewModel
        get() = viewModelDelegate

    override fun setupViews() {
        // A true flag shows the root layout and a false one removes it from layout.
        redeemViewModel.loadingLiveData.observe(this.viewLifecycleOwner, {
            with(binding) {
                if (!it) {
                    rootLayout.visibility = View.GONE
                } else {
                    rootLayout.visibility = View.VISIBLE
                }
            }
        })

        redeemViewModel.orderResult.observe(this.viewLifecycleOwner, {body ->
            // Only an order that a redeem tap started leads on. The view made again on return
            // from the confirm screen gets the last order anew and stays.
            if (redeemViewModel.voucherSelection.value == null) return@observe
            with(binding) {
                redeemButton.loading = false


                // The confirm screen receives the same voucher plus the order body under these
                // keys.
                val args = bundleOf(
                    "mm_voucher_confirm_item" to voucherItem.value,
                    "execute" to body
                )
                findNavController().navigateIfActionIdExists(
                    R.id.goto_melvelia_confirm,
                    args
                )

            }
            // Cleared after navigating; only a new redeem tap sets it again.
            redeemViewModel.voucherSelection.value = null
        })

        redeemViewModel.statusLiveData.observe(this.viewLifecycleOwner, { it ->
            with(binding) {
                val status = it.data
                // The button's loading flag follows isSuccessful; both the status data and
                // isSuccessful must be non-null here.
                redeemButton.loading = status?.isSuccessful!!
            }
        })


    }
}
