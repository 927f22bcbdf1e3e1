/*
 * Shows the mobile top-up confirmation screen and starts the order. registerBackPressHandler
 * copies the navigation arguments into local holders, fills the summary text and logs a page
 * event. It also wires the confirm button to log a click event, raise the view model's
 * loadingState and launch ExecuteOrderCoroutine. setupViews observes the view model's loading flag
 * to toggle the overlay, and observes orderResult to move to the success screen. The result only
 * navigates while loadingState is true.
 */
package com.talsaria.money.customer.mmtopup.presentation.confirm

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmtopup.R
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceItemResponse
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceResponse
import com.talsaria.money.customer.mmtopup.databinding.MmtopupConfirmFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsKey
import image.loadWithPlaceholder
import app.model.order2.ExecuteOrderRequest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class MMTopUpConfirmFragment: HiltConfirmFragment<MMTopUpConfirmViewModel, MmtopupConfirmFragmentBinding>() {

    override val viewModel: MMTopUpConfirmViewModel by viewModels()
    /**
     * These four holders are only filled from arguments and read back; nothing observes them.
     */
    private val phoneLiveData = MutableLiveData<String>()
    private val orderIdLiveData = MutableLiveData<String>()
    private val serviceLiveData = MutableLiveData<MmServiceResponse>()
    private val serviceItemLiveData = MutableLiveData<MmServiceItemResponse>()
    @Inject //to tracking logic
    lateinit var mixPanel: MixpanelTracker
    /**
     * Read once when the fragment is constructed, so a profile change later is not reflected in
     * the events.
     */
    private val userId: Int? = PreferenceStore.getBasicProfile()?.id
    /**
     * Cached so the page event and the click event send identical values.
     */
    private var operatorName: String = ""
    private var phoneNumber: String = ""
    private var planText: String = ""
    private var amountLabel: String = ""
    private var amountValue: String = ""


    override fun createViewModel(): MMTopUpConfirmViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.mmtopup_confirm_fragment
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding.toolBarView.apply {
            setShowHideActionBack(true)
            setTitleToolbar(getString(R.string.mmtopup_confirm_mobile_topup))
            setShowImageTrueMoney(false)
        }
        // Each cast is to a non-null type, so a missing key or missing arguments bundle throws
        // here; callers must supply all four keys.
        serviceLiveData.value = arguments?.get("service_confirm") as MmServiceResponse
        serviceItemLiveData.value = arguments?.get("service_item_confirm") as MmServiceItemResponse
        phoneLiveData.value = arguments?.get("Phone_no") as String
        orderIdLiveData.value = arguments?.get("order-id") as String
        binding.ivIcon.loadWithPlaceholder(serviceLiveData.value?.uploadedImageUrl,
            R.drawable.base_ic_true_money_circle_border)
        // The operator is the first space-separated word of the description, e.g. "Alpha 1000
        // Plan" gives "Alpha". A description without spaces is used whole, and a null description
        // throws.
        operatorName = serviceItemLiveData.value!!.description!!.split(" ")[0]
        phoneNumber = phoneLiveData.value!!
        planText = resources.getString(R.string.mmtopup_plan_name, serviceItemLiveData.value!!.value)
        // Formats the same item value as the plan line, using a different string resource, for
        // display only.
        amountLabel = resources.getString(R.string.mmtopup_mmk, serviceItemLiveData.value!!.value)
        // The raw value is sent to analytics, while the formatted label is only displayed.
        amountValue = serviceItemLiveData.value!!.value.toString()
        binding.tvSubTitle.text = operatorName
        binding.tvPhnumberValue.text = phoneNumber
        binding.tvPlanValue.text = planText
        binding.tvTotalValude.text = amountLabel
        // Runs each time this method runs, not only on the first visit.
        mixPanel.trackEvent("Phone top up - confirm page",
            hashMapOf(
                AnalyticsKey.MM_TOP_UP_USER_ID.key to userId,
                AnalyticsKey.MM_TOP_UP_OPERATOR_NAME.key to operatorName,
                AnalyticsKey.MM_TOP_UP_TOP_UP_PHONE_NO.key to phoneNumber,
                AnalyticsKey.MM_TOP_UP_PLAN.key to planText,
                AnalyticsKey.MM_TOP_UP_AMOUNT.key to amountValue,
                AnalyticsKey.MM_TOP_UP_ORDER_ID.key to orderIdLiveData.value
            ) as HashMap<String, Any>
        )
        binding.btnConfirm.setSafeOnClickListener {
            mixPanel.trackEvent("Phone top up - click confirm",
                hashMapOf(
                    AnalyticsKey.MM_TOP_UP_USER_ID.key to userId,
                    AnalyticsKey.MM_TOP_UP_OPERATOR_NAME.key to operatorName,
                    AnalyticsKey.MM_TOP_UP_TOP_UP_PHONE_NO.key to phoneNumber,
                    AnalyticsKey.MM_TOP_UP_PLAN.key to planText,
                    AnalyticsKey.MM_TOP_UP_AMOUNT.key to amountValue,
                    AnalyticsKey.MM_TOP_UP_ORDER_ID.key to orderIdLiveData.value
                ) as HashMap<String, Any>
            )
            // Marks a confirmation as pending. The orderResult observer only navigates while this
            // is true, so a response must follow a click to open the success screen.
            viewModel.loadingState.value = true
            // Read before launching so the coroutine gets a fixed id; the non-null assertion
            // requires the order-id argument.
            val order = orderIdLiveData.value!!
            viewModel.showLoading()

            // Built with the default constructor; the order id travels separately as its own
            // argument.
            val executeOrderRequest = ExecuteOrderRequest()
            // Launched in the view model's scope, so the work is tied to the view model rather
            // than to this fragment's view.
            viewModel.viewModelScope.launch {
                ExecuteOrderCoroutine(viewModel, order, executeOrderRequest).execute()
            }
        }
    }

    override fun setupViews() {
        // The overlay is removed from layout with GONE rather than hidden, so it takes no space
        // when idle.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, LoadingObserver { isLoading ->
            if (isLoading) {
                binding.layoutLoading.visibility = View.VISIBLE
            } else {
                binding.layoutLoading.visibility = View.GONE
            }
        })
        // The bundle keys here are the ones the success destination reads; the service values are
        // asserted non-null while the phone is passed as it is.
        viewModel.orderResult.observe(viewLifecycleOwner, ExecuteOrderObserver { data ->
            if (viewModel.loadingState.value!!) {
                findNavController().navigateIfActionIdExists(
                    R.id.mmtopup_confirm_to_mmtopup_success,
                    bundleOf(
                        "execute" to data,
                        "service" to serviceLiveData.value!!,
                        "service-item" to serviceItemLiveData.value!!,
                        "phone" to phoneLiveData.value
                    )
                )
                // Loading is only hidden on the navigation path.
                viewModel.hideLoading()
            }
            // Cleared after every result, so a later redelivery of the same value does not
            // navigate a second time.
            viewModel.loadingState.value = false
        })
    }
}
