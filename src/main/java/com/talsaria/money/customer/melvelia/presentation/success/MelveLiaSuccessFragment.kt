/*
 * Shows the confirmation screen after a points voucher is redeemed, filling it from two navigation
 * arguments: the created order under "execute" and the voucher under "mm_voucher_success_item".
 * All of this filling happens in registerBackPressHandler, which also sets up the toolbar, formats
 * the order time, points and expiry date, and sends success events to two analytics services. The
 * loading flag in the view model is set to true before this work, and hideLoading is called after
 * it. setupViews observes that flag to toggle the visibility of rootLayout. The done button logs a
 * click event and navigates to the voucher list action.
 */
package com.talsaria.money.customer.melvelia.presentation.success

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import analytics.ScreenEvents
import app.voucher.field.VoucherField
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.melvelia.R
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaCreateOrderResponse
import com.talsaria.money.customer.melvelia.data.network.response.VoucherListResponse
import com.talsaria.money.customer.melvelia.databinding.MelveliaSuccessFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import image.loadNoAnimation
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class MelveLiaSuccessFragment : SuccessHiltFragment<SuccessViewModel, MelveliaSuccessFragmentBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    override fun getLayoutId() = R.layout.melvelia_success_fragment
    override fun createViewModel(): SuccessViewModel = successViewModel
    /**
     * The viewModels delegate resolves this lazily on first access, so createViewModel and every
     * later read get the same fragment-scoped instance.
     */
    private val successViewModel by viewModels<SuccessViewModel>()

    /**
     * Hold the two arguments read in registerBackPressHandler, where the view filling and both
     * tracking calls read their values back.
     */
    private val voucherItem = MutableLiveData<VoucherListResponse>()
    private val orderResponse = MutableLiveData<MelveLiaCreateOrderResponse>()

    /**
     * Read once when the fragment object is created, not when the screen is shown. With no stored
     * profile it is null, which becomes "0" in the screen event but stays null in the Mixpanel
     * properties.
     */
    private val userId = PreferenceStore.getBasicProfile()?.id

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        binding.toolbar.apply {
            setShowHideActionBack(true)
        }
        binding.toolbar.apply {
            setTitleToolbar(getString(R.string.melvelia_voucherdetail))
            setShowImageTrueMoney(false)
        }
        // Set before any view is filled and paired with the hideLoading call at the end of this
        // method. The observer registered in setupViews reacts to each change.
        successViewModel.loadingLiveData.value = true
        orderResponse.value =
            arguments?.get("execute") as MelveLiaCreateOrderResponse?
        binding.apply {
            // Requires the "execute" argument to hold an order whose lastUpdatedTimestamp matches the
            // pattern above. A missing order or an unparsable date throws here, because nothing in
            // this block catches it.
            val dateTime = orderResponse.value!!.lastUpdatedTimestamp

            val dateStringFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.getDefault()
            )
            // The pattern quotes 'Z' as a literal, so it says nothing about the zone. Setting UTC
            // here is what makes the timestamp be read as a UTC instant rather than device-local
            // time.
            dateStringFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Example: with the device in a UTC+7 zone, a 10:30 timestamp ends up shown as 5:30
            // PM.
            val value = dateStringFormat.parse(dateTime)

            // Re-read the UTC timestamp in the device's time zone
            dateStringFormat.timeZone = TimeZone.getDefault()
            // Formatting in the device zone and then parsing with that same zone gives back, to
            // the second, the instant that was parsed from UTC.
            val resultString: String = dateStringFormat.format(value)
            val parsedDate = dateStringFormat.parse(resultString)

            val dateFormat: DateFormat =
                SimpleDateFormat(
                    "dd MMM yyyy @ h:mm a",
                    Locale.getDefault()
                )
            dateFormat.timeZone = TimeZone.getDefault()
            // Renders the day, short month name, year and 12-hour time in the default locale,
            // joined by " @ ".
            val date = dateFormat.format(parsedDate).toString()

            dateText.text = date
        }

        // Requires the voucher argument. The cast is to a non-null type, so a missing entry throws
        // here instead of leaving voucherItem empty.
        voucherItem.value =
            arguments?.get("mm_voucher_success_item") as VoucherListResponse
        // Without an image URL, successIcon keeps whatever image the layout gives it.
        if (voucherItem.value?.imageUrl != null) {

            binding.successIcon.loadNoAnimation(voucherItem.value?.imageUrl)
        }
        binding.apply {
            descText.text = voucherItem.value?.displayName
            amountText.text = voucherItem.value?.detailDescription
            headerText.text =
                String.format(
                    getString(R.string.melvelia_upcase_points),
                    voucherItem.value?.pointAmount?.let { points ->
                        try {
                            // Example: a pointAmount of "1500" becomes 1500.0 and, in an English
                            // locale, "1,500". Text such as "abc" fails to parse, is reported to
                            // Crashlytics and is shown unchanged.
                            val amount = points.toDouble()
                            NumberFormat.getInstance().format(amount)
                        } catch (e: NumberFormatException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            e.message
                            points
                        }
                    }
                )

            codeText.text = String.format(
                getString(R.string.melvelia_value),
                voucherItem.value?.expiredDate?.let {
                    try {
                        // No zone is set on this parser, so expiredDate is read in the device
                        // zone, unlike the order timestamp above. A parse failure leaves the date part
                        // empty.
                        val inputFormat =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                        // The output has no time part and uses the device zone, so the day shown
                        // matches the parsed local time.
                        val outFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                        val date = inputFormat.parse(it)
                        outFormat.format(date!!)
                    } catch (e: ParseException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.message
                        ""
                    }
                }
            )
        }
        // A missing userId is sent as "0". The order id comes from the "execute" argument read
        // above.
        analyticsProvider.trackEvent(
            ScreenEvents.VoucherBase.VoucherSuccess(
                (userId ?: 0).toString(),
                voucherItem.value?.applyService,
                voucherItem.value?.displayName,
                voucherItem.value?.detailDescription,
                voucherItem.value?.pointAmount,
                voucherItem.value?.expiredDate,
                orderResponse.value?.orderId
            )
        )

        val eventProperties = hashMapOf(
            VoucherField.MM_VOUCHERS_USER_ID.key to userId,
            VoucherField.MM_VOUCHERS_MERCHANT_NAME.key to voucherItem.value?.applyService,
            VoucherField.MM_VOUCHERS_VOUCHER_NAME.key to voucherItem.value?.displayName,
            VoucherField.MM_VOUCHERS_VOUCHER_DESCRIPTION.key to voucherItem.value?.detailDescription,
            VoucherField.MM_VOUCHERS_POINTS.key to voucherItem.value?.pointAmount,
            VoucherField.MM_VOUCHERS_VALID_UNTIL.key to voucherItem.value?.expiredDate,
            VoucherField.MM_VOUCHERS_ORDER_ID.key to orderResponse.value?.orderId
        )

        // The cast is unchecked, so entries whose value is null, such as a missing user id or
        // points, are passed on as they are.
        mixPanel.trackEvent("Voucher - success page", eventProperties as HashMap<String, Any>)

        binding.doneButton.enable = true

        binding.doneButton.setSafeOnClickListener {
            val eventProperties = hashMapOf(
                VoucherField.MM_VOUCHERS_USER_ID.key to userId
            )
            // The click event carries only the user id, under the same key as the success event.
            mixPanel.trackEvent("Voucher - click see my vouchers", eventProperties as HashMap<String, Any>)
            findNavController().navigateIfActionIdExists(
                R.id.goto_melvelia_myvoucher
            )
        }

        successViewModel.hideLoading()
    }

    override fun setupViews() {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. True makes
        // rootLayout visible, and false sets it to GONE, which also removes it from the layout.
        val loadingObserver: (Boolean) -> Unit = {
            if (it) {
                binding.rootLayout.visibility = View.VISIBLE
            } else {
                binding.rootLayout.visibility = View.GONE
            }
        }
        successViewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            loadingObserver
        )
    }
}
