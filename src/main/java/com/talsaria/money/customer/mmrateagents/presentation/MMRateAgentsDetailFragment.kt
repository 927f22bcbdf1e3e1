/*
 * Shows one order's details so the customer can rate the agent who handled it.
 * registerBackPressHandler reads the order id from the navigation arguments and starts the first
 * fetch. setupViews observes the view model's loading flag, order details and rating result. When
 * a loaded order carries a numeric trigger_reference, that referenced order is fetched and the
 * rating block is shown; otherwise updateUI fills the screen and sends analytics. updateUI stores
 * date, service name and ids in fields that trackRating later sends with each star event.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.ScreenEvents
import app.config.ConfigPreferences
import app.data.rate.RateAgentsField
import app.format2.formatMoney
import app.rating.MMRateAgentsDetailRequest
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmrateagents.R
import com.talsaria.money.customer.mmrateagents.data.network.response.MMRateAgentsDetailOrderResponse
import com.talsaria.money.customer.mmrateagents.databinding.MmrateagentsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MMRateAgentsDetailFragment :
    HiltDataBindingFragment<MMRateAgentsDetailViewModel, MmrateagentsFragmentBinding>() {
    private val viewModelDelegate by viewModels<MMRateAgentsDetailViewModel>()

    @Inject
    lateinit var mixPanel: MixpanelTracker

    private val navArgs by navArgs<MMRateAgentsDetailFragmentArgs>()
    /**
     * Created in registerBackPressHandler and reused to build the thank-you dialog when a rating
     * is submitted.
     */
    var alertDialogBuilder: AlertDialog.Builder? = null
    var alertDialog: AlertDialog? = null
    /**
     * Starts as the navigation argument and may be replaced by a numeric trigger reference, so it
     * can differ from transactionId, which holds the order actually shown.
     */
    var orderId: String = ""
    /**
     * Set only when a loaded order's initiator has user type "agent"; trackRating sends 0 to the
     * analytics provider while it is null.
     */
    var agentId: Int? = null
    /**
     * Cleared by fetchDetail before every request, so it only marks a replacement found in the
     * current response.
     */
    private var hasTriggerReference = false
    /**
     * These fields stay empty or null until updateUI has run, and trackRating sends whatever they
     * hold at that moment.
     */
    private var transactionDate: String = ""
    private var customerMobileNo: String = ""
    private var totalAmount: Int? = null
    private var serviceName: String = ""
    private var transactionId: String = ""
    /**
     * Read once, when the fragment is constructed.
     */
    val userId: Int? = PreferenceStore.getBasicProfile()?.id

    companion object {
        const val DEFAULT_VALUE = 0;
    }

    override fun getLayoutId(): Int {
        return R.layout.mmrateagents_fragment
    }

    override fun createViewModel() = viewModelDelegate

    /**
     * Acts as the setup step: the dialog builder and orderId must exist before the fetch and the
     * rating listener can use them.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        alertDialogBuilder = AlertDialog.Builder(requireContext(), R.style.CoreAlertDialogTheme)
        initToolBarLayout()
        orderId = navArgs.orderID
        fetchDetail(orderId)
        setupRatingBar()
    }

    private fun setupRatingBar() {
        binding.rateAgentRB.apply {
            this.onRatingBarChangeListener =
                RatingChangeListener(this@MMRateAgentsDetailFragment)
        }
    }

    private fun updateUI(result: MMRateAgentsDetailOrderResponse) {
        binding.apply {
            val rawDate = result.lastUpdatedTimestamp

            // The 'Z' is matched as literal text, so the timestamp must match this pattern
            // exactly, or parse throws ParseException.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            val date = format.parse(rawDate)

            // Formatting in the device zone and parsing back with the same zone yields the same
            // instant, so serverDate equals date.
            format.timeZone = TimeZone.getDefault()
            val formattedDate = format.format(date);
            val serverDate = format.parse(formattedDate);

            val displayFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
            displayFormat.timeZone = TimeZone.getDefault()
            transactionDate = displayFormat.format(serverDate)
            binding.tvDate.text = resources.getString(R.string.mmrateagents_date, transactionDate)
            binding.tvId.text = resources.getString(R.string.mmrateagents_trx_id, result.orderId)
            // The local name is used only when the app language is not "en" and such a name
            // exists; otherwise the plain name is shown.
            if (ConfigPreferences.currentLanguageCode != "en" && result.productService?.displayNameLocal != null)
                binding.tvTranTypeValue.text = result.productService?.displayNameLocal
            else
                binding.tvTranTypeValue.text = result.productService?.name
            if (result.additionalReferences != null) {
                // Reset to "-" only when references exist; if several keys match, the last one
                // wins.
                customerMobileNo = "-"
                for (ref in result.additionalReferences!!) {
                    // bill references are only shown for product service group 3
                    if ("BillReferenceNo" == ref.key && result.productServiceGroup?.id == 3) {
                        binding.billRefLl.visibility = View.VISIBLE
                        binding.tvBillRefValue.text = ref.value
                        continue
                    }
                    // A key matches only when it equals one whole entry of this comma-joined text.
                    // A null key matches nothing.
                    if ("mobileNo,CustomerMobileNo,receiverMobileNo,receiver_phone_number".split(",").contains(ref.key)) {
                        customerMobileNo = ref.value!!
                        binding.tvToValue.text = customerMobileNo
                    }
                }
            }

            // toInt truncates, so an amount of 100.75 is shown as 100.
            val subTotal: Int? = result.amount?.toInt()
            binding.tvAmountValue.text = formatMoney(subTotal.toString())
            val fees: Int = result.mmFee?.amount?.toInt() ?: DEFAULT_VALUE
            // A missing fee is shown and summed as zero.
            binding.tvTransactionFeeValue.text = formatMoney(fees.toString())
            if (result.discountAmount != null) {
                val discount = result.discountAmount?.toInt()
                binding.tvTransactionDiscountValue.text = formatMoney(discount.toString())

                // Each part is truncated before summing: amount 100.5, fee 10.9 and discount 5.2
                // give 100 + 10 - 5 = 105.
                totalAmount = subTotal!! + fees - discount!!
            }
            else {
                binding.tvTransactionDiscountValue.text = formatMoney("0")

                // Here the doubles are summed before truncating: 100.5 + 10.9 = 111.4 gives 111,
                // where truncating each part would give 110.
                totalAmount = (result.amount!! + (result.mmFee?.amount ?: 0.0) - 0.0).toInt()
            }
            binding.tvTransactionTotalAmtValue.text = formatMoney(totalAmount.toString())
            serviceName = result.productService!!.name.toString()
            transactionId = result.orderId.toString()
            // Logs the detail screen with no star; a missing user id is sent as "0".
            analyticsProvider.trackEvent(
                ScreenEvents.AgentRatingClickStar(
                    userId = (userId ?: 0).toString(),
                    star = null,
                    serviceName = serviceName,
                    orderId = transactionId,
                    transactionDate = transactionDate
                )
            )

            // Both userId and totalAmount may be null, and those null values stay in the map
            // passed on.
            var map = hashMapOf<String, Any?>()

            map.put(RateAgentsField.MM_RATE_AGENTS_USER_ID.key, userId)
            map.put(RateAgentsField.MM_RATE_AGENTS_SERVICE_NAME.key, serviceName)
            map.put(RateAgentsField.MM_RATE_AGENTS_ORDER_ID.key, transactionId)
            map.put(RateAgentsField.MM_RATE_AGENTS_AMOUNT.key, totalAmount)
            map.put(RateAgentsField.MM_RATE_AGENTS_DATE.key, transactionDate)

            mixPanel.trackEvent("Transaction History - detail", map as HashMap<String, Any>)
        }
    }

    override fun setupViews() {
        // Shows or hides the loading dialog as the view model's loading flag changes.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }
        viewModel.orderDetails.observe(viewLifecycleOwner) {
            it?.let { result->
                for (data in it) {
                    val product = data.productService
                    if (data.additionalReferences != null) {
                        for (ref in data.additionalReferences!!) {
                            if (ref.key == "trigger_reference") {
                                val value = ref.value!!
                                val isNumeric = try {
                                    value.toDouble()
                                    true
                                } catch (e: NumberFormatException) {
                                    false
                                }
                                // a numeric trigger reference replaces the order to load, except for product 956
                                if (isNumeric && product?.id != 956) {
                                    orderId = ref.value!!
                                    hasTriggerReference = true
                                }
                            }
                        }
                    }
                    // A replaced order is not drawn; its own response comes back through this same
                    // observer and fills the screen then.
                    if (hasTriggerReference) {
                        // fetchDetail clears hasTriggerReference, so the next entry in this loop
                        // starts unflagged.
                        fetchDetail(orderId)
                        binding.llRatingAgent.visibility = View.VISIBLE
                    } else {
                        // agentId keeps its earlier value when this initiator is not an agent.
                        if (data.initiator?.userTypeName == "agent")
                            agentId = data.initiator?.userID
                        updateUI(data)
                    }
                }
            }
        }

        viewModel.ratingResult.observe(viewLifecycleOwner) { result ->
            val submitted = result != null && binding.ratedAgentRB.visibility != View.VISIBLE && binding.rateAgentRB.rating > 0
            RatingUiUpdater(this).invoke(result)
            if (submitted) {
                // The builder is shared, so any view set on it earlier is cleared first.
                alertDialogBuilder!!.setView(null).setCancelable(true)
                alertDialogBuilder!!.setMessage(R.string.rateagents_thankyou_message).setTitle(R.string.rateagents_thankyou_title)
                    .setPositiveButton(R.string.rateagents_ok) { dialog, which ->
                        findNavController().popBackStack()
                    }
                alertDialog = alertDialogBuilder!!.create()
                alertDialog!!.setCanceledOnTouchOutside(true)
                alertDialog!!.setCancelable(true)
                alertDialog!!.show()
            }
        }
    }

    private fun fetchDetail(ordersId: String) {
        // Clearing the flag first means only the response to this request can set it again.
        hasTriggerReference = false
        val request = MMRateAgentsDetailRequest(orderId = ordersId)
        val model = viewModel
        // Runs in the view model's scope, and results reach the fragment only through the LiveData
        // observers in setupViews.
        model.viewModelScope.launch {
            FetchDetailCoroutine(model, request).invoke()
        }
    }

    private fun initToolBarLayout() {
        binding.apply {
            toolbar.apply {
                setShowHideActionBack(true)
                setTitleToolbar(getString(R.string.mmrateagents_detail))
                setShowImageTrueMoney(false)
            }
        }
    }

    /**
     * Sends a star event to both trackers. The Mixpanel map carries orderId, which may be a
     * trigger-replaced id, plus agentId, which may be null.
     */
    fun trackRating(eventName: String, rating: Float) {
        analyticsProvider.trackEvent(
            ScreenEvents.AgentRatingClickStar(
                userId = (userId ?: 0).toString(),
                star = rating.toString(),
                serviceName = serviceName,
                orderId = transactionId,
                agentId = (agentId ?: 0).toString(),
                transactionDate = transactionDate
            )
        )
        var map = hashMapOf<String, Any?>()

        map.put(RateAgentsField.MM_RATE_AGENTS_USER_ID.key, userId)
        map.put(RateAgentsField.MM_RATE_AGENTS_ORDER_ID.key, orderId)
        map.put(RateAgentsField.MM_RATE_AGENTS_AGENT_ID.key, agentId)
        map.put(RateAgentsField.MM_RATE_AGENTS_STAR.key, rating)

        mixPanel.trackEvent(eventName, map as HashMap<String, Any>)
    }
}
