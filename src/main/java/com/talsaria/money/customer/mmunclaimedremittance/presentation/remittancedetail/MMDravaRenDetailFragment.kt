/*
 * Shows the details of one unclaimed remittance item passed in through the fragment arguments.
 * When the back-press handler is registered, the fragment reads the item and its direction, builds
 * a detail request that covers the day the item was created, and starts the load in the view
 * model's scope. setupViews observes the view model's loading flag and order list. Each returned
 * order fills the screen with a local-time date, a reference, a service name, a counterparty
 * number and amounts, then reports the view to two analytics trackers. The orderId and
 * transactionDate fields are written by these steps and read by the tracking calls.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmunclaimedremittance.R
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedItem
import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceDetailFragmentBinding
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import com.talsaria.money.customer.base.util.MoneyFormatUtils.formatMoney
import kotlinx.coroutines.launch
import w9.UnclaimedDetailRequest
import analytics.ScreenEvents
import analytics.AnalyticsKey
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class MMDravaRenDetailFragment : HiltBaseDataBindingFragment<ViewModel, MmunclaimedremittanceDetailFragmentBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    /**
     * A lazy delegate, so createViewModel, the loader and the observers all share the same view
     * model instance.
     */
    private val viewModelLazy = viewModels<MMDravaRenDetailViewModel>()

    /**
     * Filled from the arguments before its value is read with !!.
     */
    private val itemLiveData = MutableLiveData<MMUnclaimedItem>()

    private var orderId: String = ""
    private var fromDate: String = ""

    private val dateSeparator = "T"
    private val startTimeSuffix = "T00:00:00Z"
    private val endTimeSuffix = "T23:59:59Z"
    private var transactionDate: String = ""

    /**
     * Read once, when the fragment instance is constructed. When there is no basic profile it is
     * null, and the ReceiveDetail event then sends DEFAULT_VALUE instead.
     */
    private val userId = PreferenceStore.getBasicProfile()?.id

    /**
     * Stays NONE if no direction is set, and the when block then leaves the counterparty label and
     * number untouched.
     */
    private var remittanceType: RemittanceDirection = RemittanceDirection.NONE

    private var netAmount: Int? = null

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        with(binding.c) {
            setShowHideActionBack(true)
            setTitleToolbar(getString(R.string.mmunclaimedremittance_detail_title))
            setShowImageTrueMoney(false)
        }

        // Both arguments must be present, because casting a missing (null) value to these non-null
        // types throws.
        itemLiveData.value =
            arguments?.get("mm_unclaimed_remittance_item") as MMUnclaimedItem
        remittanceType =
            arguments?.get("mm_unclaimed_remittance_type") as RemittanceDirection

        itemLiveData.value!!.let {
            // createdTimestamp must be present, and the part before the first "T" is taken as the
            // date. A value ending in "T14:05:00Z" keeps only its date part.
            val dateSplit = it.createdTimestamp!!.split(dateSeparator)
            orderId = it.cashInOrderId!!
            // The detail request covers the whole day the item was created on
            fromDate = dateSplit[0] + startTimeSuffix
            val toDate = dateSplit[0] + endTimeSuffix

            val requestBody = UnclaimedDetailRequest(orderId, fromDate, toDate)

            val viewModel = viewModelLazy.value
            // Running in viewModelScope lets the request outlive a recreated view; it is cancelled
            // only when the view model is cleared.
            viewModel.viewModelScope.launch {
                LoadUnclaimedDetail(viewModel, requestBody)()
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun setupViews() {
        viewModelLazy.value.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            toggleLoadingDialog(isLoading)
        }

        viewModelLazy.value.orderList.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Every item rewrites the same views and fires both trackers, so with several items
            // the last one is what stays on screen.
            it.forEach { item ->
                item.lastUpdatedTimestamp.let { date ->
                    val format =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

                    format.timeZone = TimeZone.getTimeZone("UTC")
                    // The timestamp is read as UTC, since its trailing Z is only a literal in the
                    // pattern.
                    val utcDate = format.parse(date)

                    format.timeZone = TimeZone.getDefault()
                    // This round trip keeps the same instant. The shown time comes from
                    // formatLocal in the device zone, so 18:30 UTC appears as 01:30 on the next
                    // day in a UTC+7 zone.
                    val localDate = format.parse(format.format(utcDate))
                    val formatLocal =
                        SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                    formatLocal.timeZone = TimeZone.getDefault()
                    transactionDate = formatLocal.format(localDate)

                    binding.e.text = resources.getString(
                        R.string.mmunclaimedremittance_detail_date,
                        transactionDate
                    )
                    binding.f.text =
                        resources.getString(R.string.mmunclaimedremittance_detail_refid, item.orderId)

                    // Non-English languages prefer the local display name and fall back to name;
                    // English always uses name. mmDetailProductService must not be null.
                    if (ConfigPreferences.getCurrentLanguageCode() != "en") {
                        item.mmDetailProductService!!.displayNameLocal?.let { displayNameLocal ->
                            binding.i.text = displayNameLocal
                        } ?: kotlin.run {
                            binding.i.text =
                                item.mmDetailProductService!!.name
                        }
                    } else {
                        binding.i.text =
                            item.mmDetailProductService!!.name
                    }

                    when (remittanceType) {
                        RemittanceDirection.SEND_MONEY -> {
                            binding.g.text =
                                resources.getString(R.string.mmunclaimedremittance_detail_to)
                            // Scans every reference. If the key repeats, the last value wins; if
                            // it is absent, the number keeps its previous text.
                            item.additionalReferences?.forEach { reference ->
                                if (reference.key == "receiverMobileNo") {
                                    binding.h.text = reference.value
                                }
                            }
                        }
                        RemittanceDirection.RECEIVE_MONEY -> {
                            binding.g.text =
                                resources.getString(R.string.mmunclaimedremittance_detail_from)
                            item.additionalReferences?.forEach { reference ->
                                if (reference.key == "senderMobileNo") {
                                    binding.h.text = reference.value
                                }
                            }
                        }
                        else -> {

                        }
                    }

                    // The shown amount is truncated toward zero, so 1000.9 displays as 1000.
                    val tranAmount = item.amount?.toInt()
                    binding.d.text =
                        formatMoney(tranAmount.toString())

                    // set fee
                    val mmFee = item.mmFee?.amount?.toInt()
                    // The fee and its amount must both be present, or the !! throws.
                    binding.k.text =
                        formatMoney(mmFee!!.toString())

                    if (item.discountAmount != null) {
                        val discountAmount = item.discountAmount?.toInt()
                        binding.j.text =
                            formatMoney(discountAmount.toString())
                        // Amount, fee and discount are combined as decimals and truncated once,
                        // so 1000.9 + 50.5 - 20.2 gives 1031.
                        netAmount =
                            item.amount!!.plus(item.mmFee!!.amount!!).minus(item.discountAmount!!).toInt()
                    } else {
                        binding.j.text =
                            formatMoney("0")
                        // Without a discount, 1000.9 + 50.5 is truncated once, giving 1051.
                        netAmount =
                            item.amount!!.plus(item.mmFee!!.amount!!).minus(0.0).toInt()
                    }

                    binding.l.text =
                        formatMoney(netAmount.toString())

                    item.mmDetailProductService!!

                    // orderId here is the cashInOrderId taken from the arguments, not item.orderId
                    // shown on screen.
                    analyticsProvider.trackEvent(
                        ScreenEvents.ReceiveBase.ReceiveDetail(
                            userId = userId?.toString() ?: DEFAULT_VALUE.toString(),
                            unclaimedAmount = tranAmount?.toString() ?: DEFAULT_VALUE.toString(),
                            orderId = orderId,
                            transactionDate = transactionDate
                        )
                    )

                    // The user id and amount go in as raw values, possibly null, while the other
                    // tracker receives strings with defaults.
                    mixPanel.trackEvent(
                        "Unclaimed Remittance - detail",
                        hashMapOf(
                            AnalyticsKey.MM_UNCLAIMED_USER_ID.key to userId,
                            AnalyticsKey.MM_UNCLAIMED_ORDER_ID.key to orderId,
                            AnalyticsKey.MM_UNCLAIMED_DETAIL_AMOUNT.key to tranAmount,
                            AnalyticsKey.MM_UNCLAIMED_DETAIL_TRAN_DATE.key to transactionDate,
                        ) as HashMap<String, Any>
                    )
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.mmunclaimedremittance_detail_fragment

    /**
     * Hands the base class the same lazily created view model.
     */
    override fun createViewModel() = viewModelLazy.value

    companion object {
        /**
         * Sent as "0" when the user id or amount is missing.
         */
        const val DEFAULT_VALUE = 0
    }
}
