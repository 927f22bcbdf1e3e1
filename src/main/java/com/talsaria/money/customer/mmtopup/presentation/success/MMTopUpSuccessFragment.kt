/*
 * Shows the receipt for a completed top-up order. It reads four objects from the fragment
 * arguments, converts the order's UTC timestamp to local time, fills the receipt views and logs an
 * analytics event. The receipt values are cached in string fields so the share click handler can
 * reuse them later. Tapping share logs a second event, then runs a storage permission check. When
 * sharing goes ahead, the share container is captured as a cropped bitmap and handed to the share
 * helper. The denial paths pop the back stack, and one of them also opens the app settings.
 */
package com.talsaria.money.customer.mmtopup.presentation.success

import analytics.AnalyticsKey
import android.Manifest
import android.graphics.Bitmap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.R as BaseR
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.base.widget.AppSettingsOpener
import com.talsaria.money.customer.mmtopup.R
import com.talsaria.money.customer.mmtopup.data.network.response.ExecuteOrderResponse
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceItemResponse
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceResponse
import com.talsaria.money.customer.mmtopup.databinding.MmtopupConfirmSuccessFragmentBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import image.loadWithPlaceholder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class MMTopUpSuccessFragment :  HiltSuccessFragment<SuccessFragment, MmtopupConfirmSuccessFragmentBinding>() {

    /**
     * createViewModel returns this instance, so the base class and this fragment use the same view
     * model.
     */
    private val viewModelDelegate by viewModels<SuccessFragment>()

    @Inject
    lateinit var mixPanel: MixpanelTracker

    /**
     * These holders only store the incoming arguments. No observer is registered on them in this
     * class.
     */
    private val phoneData= MutableLiveData<String>()
    private val executeOrderData = MutableLiveData<ExecuteOrderResponse>()
    private val serviceData = MutableLiveData<MmServiceResponse>()
    private val serviceItemData = MutableLiveData<MmServiceItemResponse>()
    /**
     * These start empty and are filled during setup, before the share handler can read them.
     */
    private var lastTopUpDate = String()
    private var operatorName = String()
    private var phoneNumber = String()
    private var planName = String()
    private var amountText = String()
    private var transactionId = String()
    private var amount = String()
    private var transactionIdLabel = String()
    /**
     * Read once when the fragment is constructed. If there is no stored profile, this is null and
     * goes into the analytics maps as null.
     */
    private val userId = PreferenceStore.getBasicProfile()?.id
    override fun setupViews() {

    }
    override fun createViewModel(): SuccessFragment {
        return viewModelDelegate
    }

    override fun getLayoutId(): Int {
        return R.layout.mmtopup_confirm_success_fragment
    }
    /**
     * All receipt setup runs here, after the base handler, because setupViews does nothing.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding.toolbar.apply {
            setShowHideActionBack(true)
            setTitleToolbar(getString(R.string.mmtopup_transaction_receipt))
            setShowImageTrueMoney(false)
        }
        //Handle Received Arguments
        serviceData.value=arguments?.get("service") as MmServiceResponse
        serviceItemData.value=arguments?.get("service-item") as MmServiceItemResponse
        phoneData.value=arguments?.get("phone") as String
        executeOrderData.value=arguments?.get("execute") as ExecuteOrderResponse
        binding.ivIcon.loadWithPlaceholder(
            url = serviceData.value?.uploadedImageUrl,
            placeHolderResId = R.drawable.base_ic_true_money_circle_border
        )

        // The pattern matches 'Z' as a literal, so the UTC zone must be set before parsing. A
        // string in any other shape makes parse throw.
        val transactionDate =executeOrderData.value!!.createdTimestamp
        val inputFormat =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val dateTransaction = inputFormat.parse(transactionDate)
        // The code re-formats in the device zone and then re-parses in the same zone, which gives
        // back the same instant. The output is therefore local time. For example, 10:30 UTC shows
        // as 17:00 on a device at UTC+6:30.
        inputFormat.timeZone = TimeZone.getDefault()
        val formattedDate = inputFormat.format(dateTransaction)
        val localDateTime = inputFormat.parse(formattedDate)
        val outputFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        outputFormat.timeZone = TimeZone.getDefault()
        lastTopUpDate = outputFormat.format(localDateTime).toString()

        transactionIdLabel = resources.getString(
            R.string.mmtopup_transaction_id,
            executeOrderData.value!!.orderID
        )
        // The operator name is the first space-separated word of the description, so "A B C"
        // becomes "A". A null description throws.
        operatorName = serviceItemData.value!!.description!!.split(" ")[0]
        phoneNumber = phoneData.value!!
        // The plan label and the amount label both use the item's value, each through its own
        // string resource.
        planName = resources.getString(R.string.mmtopup_plan_name, serviceItemData.value!!.value)
        amountText =  resources.getString(R.string.mmtopup_mmk, serviceItemData.value!!.value)
        // If the value is null, toString produces the text "null", not an empty string.
        transactionId = executeOrderData.value!!.extTransactionId.toString()
        amount = serviceItemData.value!!.value.toString()

        // orderID is read with a safe call here and can be null, unlike the non-null assertion
        // used for the label above.
        val properties = hashMapOf(
            AnalyticsKey.MM_TOP_UP_USER_ID.key to userId,
            AnalyticsKey.MM_TOP_UP_TRANSACTION_ID.key to transactionId,
            AnalyticsKey.MM_TOP_UP_OPERATOR_NAME.key to operatorName,
            AnalyticsKey.MM_TOP_UP_TOP_UP_PHONE_NO.key to phoneNumber,
            AnalyticsKey.MM_TOP_UP_PLAN.key to planName,
            AnalyticsKey.MM_TOP_UP_AMOUNT.key to amount,
            AnalyticsKey.MM_TOP_UP_ORDER_ID.key to executeOrderData.value?.orderID,
            AnalyticsKey.MM_TOP_UP_LAST_PHONE_TOP_UP_DATE.key to lastTopUpDate
        )

        // The cast to HashMap<String, Any> is unchecked, so null values still pass through to the
        // tracker.
        mixPanel.trackEvent("Phone top up - success page", properties as HashMap<String, Any>)

        binding.tvSubTitle.text = operatorName
        binding.tvPhnumberValue.text = phoneNumber
        binding.tvPlanValue.text = planName
        binding.tvTotalValude.text = amountText
        binding.tvTranId.text = transactionIdLabel
        binding.tvDate.text = lastTopUpDate

        // The map is rebuilt at click time from the cached fields, so it carries the same values
        // as the success event.
        binding.llShare.setSafeOnClickListener {
            val properties = hashMapOf(
                AnalyticsKey.MM_TOP_UP_USER_ID.key to userId,
                AnalyticsKey.MM_TOP_UP_TRANSACTION_ID.key to transactionId,
                AnalyticsKey.MM_TOP_UP_OPERATOR_NAME.key to operatorName,
                AnalyticsKey.MM_TOP_UP_TOP_UP_PHONE_NO.key to phoneNumber,
                AnalyticsKey.MM_TOP_UP_PLAN.key to planName,
                AnalyticsKey.MM_TOP_UP_AMOUNT.key to amount,
                AnalyticsKey.MM_TOP_UP_ORDER_ID.key to executeOrderData.value?.orderID,
                AnalyticsKey.MM_TOP_UP_LAST_PHONE_TOP_UP_DATE.key to lastTopUpDate
            )

            mixPanel.trackEvent("Phone top up - click share", properties as HashMap<String, Any>)
            handlePermissions()
        }
    }


    /**
     * Only the write permission is checked here. The three lambdas, in order, are the request,
     * share and go-back actions passed to the base helper.
     */
    private fun handlePermissions() {
        checkPermissionsRationale(
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            getString(BaseR.string.base_permission_required),
            getString(BaseR.string.base_enable_storage_permission_to_continue),
            getString(BaseR.string.base_string_default_alert_button_ok),
            getString(BaseR.string.base_cancel),
            {
                requestStoragePermission()
            },
            {
                shareImage()
            },
            {
                findNavController().popBackStack()
            })
    }
    /**
     * This captures the full scrolled content of the share container, not just the visible part.
     * If capture returns null, nothing is shared.
     */
    private fun shareImage() {
        var bitmap: Bitmap? = null
        binding.ccShare.takeScreenShotForScrollView()?.let { mBitmap ->
            bitmap = mBitmap.cropAndRemovePaddingBitmap()
        }
        bitmap?.let { mBitmap ->
            ShareUtils.shareImageFromBitmap(requireContext(), mBitmap)
        }
    }
    /**
     * This is registered as a property initializer because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionMap ->
            handlePermissionsCallback(permissionMap)
        }

    /**
     * This requests both read and write permissions, while the rationale check above lists only
     * write.
     */
    private fun requestStoragePermission() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }
    private fun handlePermissionsCallback(permissionMap: Map<String, Boolean>) {
        when {
            // Both of the first two branches share, so granting any single requested permission is
            // enough.
            permissionMap.all { it.value } -> {
                shareImage()
            }
            permissionMap.any { it.value } -> {
                shareImage()
            }
            else -> {
                // With nothing granted, both dialog buttons pop the back stack. The positive
                // button also opens the app settings.
                DefaultAlertDialogBuilderList().buildDefaultAlertDialog(
                    requireContext(),
                    message = getString(BaseR.string.base_enable_storage_permission_to_continue),
                    negativeButtonText = getString(BaseR.string.base_never_ask_again),
                    positiveButtonText = getString(BaseR.string.base_alert_setting),
                    positiveButtonAction = {
                        findNavController().popBackStack()
                        AppSettingsOpener(this@MMTopUpSuccessFragment, null).invoke()
                    },
                    negativeButtonAction = {
                        findNavController().popBackStack()
                    }
                ).show()
            }
        }
    }
    companion object {
        const val INITIAL_VALUE = 0
    }
}
