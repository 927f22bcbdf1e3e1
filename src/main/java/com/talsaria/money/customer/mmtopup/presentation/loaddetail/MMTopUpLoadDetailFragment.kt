/*
 * Shows the amounts offered by one mobile top-up service, takes a phone number typed in or picked
 * from contacts, and starts an order when an amount is tapped. Arguments supply the service and
 * its items, which fill the view model's plans and the header. Each tap checks the number against
 * the configured regex, sends a create-order request and logs analytics. The view model then
 * answers through uiState, which triggers confirmPayOrder, and then through
 * messageResponseLiveData, which opens the confirm screen. The fragment-local LiveData fields
 * carry the service, phone, selected item and order id between these callbacks.
 */
package com.talsaria.money.customer.mmtopup.presentation.loaddetail

import analytics.AnalyticsKey
import android.Manifest.permission.READ_CONTACTS
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.mmtopup.R
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceItemResponse
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceResponse
import com.talsaria.money.customer.mmtopup.databinding.MmtopupBuyLoadDetailFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.ext.safeNavigate
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.gson.Gson
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import analytics.ScreenEvents.AmountBase.SelectAmount as AmountSelect
import image.loadWithPlaceholder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import javax.inject.Inject
import event.EventObserver
import app.shared.model.OrderType
import app.model.order2.CreateOrderRequest
import app.mmservice2.CreateOrderResponse

@AndroidEntryPoint
class MMTopUpLoadDetailFragment : HiltLoadDetailFragment<MMTopUpLoadDetailViewModel, MmtopupBuyLoadDetailFragmentBinding>() {
    override val viewModel: MMTopUpLoadDetailViewModel by viewModels()
    /**
     * Comes from the "mm_service" argument. Its id filters the items, and it also supplies the
     * header image, the analytics operator name and the confirm-screen bundle.
     */
    private val mmServiceLiveData: MutableLiveData<MmServiceResponse> = MutableLiveData()
    /**
     * Mirrors the view model's messageText (see setupViews), which the header text watcher feeds.
     * It therefore holds the raw text of etValue.
     */
    private val phoneNumberLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Set only after the phone number passes validation. Analytics and the confirm-screen bundle
     * read it after that point.
     */
    private val selectedServiceItemLiveData: MutableLiveData<MmServiceItemResponse> =
        MutableLiveData()
    private val serviceItemsLiveData = MutableLiveData<List<MmServiceItemResponse>>()
    private var title: String = ""
    /**
     * Read once, when the fragment instance is created. It is null when no basic profile is
     * stored, and analytics then sends 0.
     */
    private val userId = PreferenceStore.getBasicProfile()?.id
    /**
     * Written when uiState delivers a created order, and read when messageResponseLiveData fires
     * so the id can go into the navigation bundle.
     */
    private val orderIdLiveData: MutableLiveData<String> = MutableLiveData()

    @Inject
    lateinit var mixPanel: MixpanelTracker

    /**
     * Runs the argument setup after the base handler. Both "mm_service_item" and "mm_service" must
     * be present, because casting a missing value to these non-null types throws.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        serviceItemsLiveData.value = arguments?.get("mm_service_item") as List<MmServiceItemResponse>
        mmServiceLiveData.value = arguments?.get("mm_service") as MmServiceResponse
        val defaultTitle = getString(R.string.mmtopup_title)
        title = requireArguments().getString("mm_service_group_title") ?: defaultTitle

        // Keeps only the items whose mmServiceId equals the chosen service id. With item service
        // ids 3, 3, 5 and service id 3, two plans remain.
        val updatedListOfRelatedMmServices = mutableListOf<MmServiceItemResponse>()
        serviceItemsLiveData.value!!.forEach {
            if (it.mmServiceId == mmServiceLiveData.value?.id) {
                updatedListOfRelatedMmServices.add(it)
            }
        }
        binding.toolbar.setTitleToolbar(title)

        // With no matching items, plans is never set, so the list observer never fires and the
        // header keeps its default subtitle and icon.
        if (updatedListOfRelatedMmServices.size > 0) {
            requireViewModel().plans.value = updatedListOfRelatedMmServices
            with(binding.loadDetailHeaderBinding) {
                // The subtitle is the first space-separated word of the first plan's description,
                // so "Promo 50 load" gives "Promo". The description must not be null.
                tvSubTitle.text = updatedListOfRelatedMmServices.first().description!!.split(" ")[0]
                ivIcon.loadWithPlaceholder(
                    mmServiceLiveData.value?.uploadedImageUrl,
                    R.drawable.base_ic_true_money_circle_border
                )
            }
        }

        with(binding.loadDetailHeaderBinding) {
            etValue.inputType = InputType.TYPE_CLASS_NUMBER
            // This watcher is the only path from the input field to phoneNumberLiveData: each edit
            // goes to messageText, and its observer copies the value on.
            etValue.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    requireViewModel().messageText.value = editable.toString()
                }

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Without READ_CONTACTS, this asks for the permission, and onRequestPermissionsResult
            // opens the picker once it is granted. Otherwise the picker opens right away.
            ivContact.setSafeOnClickListener {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        READ_CONTACTS
                    ) != PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(READ_CONTACTS),
                        PHONE_NUMBER_PERMISSION_REQUEST_CODE
                    )
                } else {
                    pickContact(InvalidPhoneDialogAction(this@MMTopUpLoadDetailFragment),
                        AmountInputWatcher(this@MMTopUpLoadDetailFragment))
                }
            }
        }
        binding.amountBinding.rvList.setOnRefreshListener(
            RefreshListener(this)
        )
    }

    override fun setupViews() {
        // Maps the view model's loading flag directly onto the loading dialog.
        requireViewModel().loadingLiveData.observe(
            viewLifecycleOwner
        ) { visible ->
            if (visible) {
                toggleLoadingDialog(true)
            } else {
                toggleLoadingDialog(false)
            }
        }
        // Redraws only the row at the emitted index, and ignores null.
        requireViewModel().selectedAmount.observe(
            viewLifecycleOwner
        ) { selectedIndex ->
            if (selectedIndex == null) return@observe
            adapter?.notifyItemChanged(selectedIndex)
        }
        requireViewModel().messageText.observe(viewLifecycleOwner, phoneNumberLiveData::setValue)
        // On the first emission this builds the adapter and its tap callback. Later emissions swap
        // in the new items, or keep the old ones when the value is null, and redraw the whole
        // list.
        requireViewModel().plans.observe(
            viewLifecycleOwner
        ) { mobilePlans ->
            if (adapter == null) {
                adapter = AmountListAdapter(
                    amounts = mobilePlans,
                    resources = resources
                ) { mmServiceItemResponse: MmServiceItemResponse ->
                    val value: String? = phoneNumberLiveData.value
                    // perform validation of phone no
                    val isMatched: Boolean = if (!TextUtils.isEmpty(value)) {
                        // A syntax error or bad argument in the configured regex is caught, and a
                        // fallback pattern is compiled instead, so the tap does not crash.
                        val pattern: Pattern = try {
                            Pattern.compile(
                                ConfigPreferences.getCustomerConfiguration()
                                    .phoneNumberRegex, Pattern.CASE_INSENSITIVE
                            )
                        } catch (exception: PatternSyntaxException) {
                            Pattern.compile("", Pattern.CASE_INSENSITIVE)
                        } catch (e: IllegalArgumentException) {
                            Pattern.compile("", Pattern.CASE_INSENSITIVE)
                        }
                        pattern.matcher(value).matches()
                    } else {
                        false
                    }
                    if (isMatched) {
                        binding.loadDetailHeaderBinding.phoneError.isVisible =
                            false
                    } else {
                        binding.loadDetailHeaderBinding.phoneError.apply {
                            text = getString(R.string.base_label_correct_phone)
                            isVisible = true
                        }
                        // Leaves only the lambda. No order is created and the selected item stays
                        // unchanged until a valid number is entered.
                        return@AmountListAdapter
                    }
                    selectedServiceItemLiveData.value = mmServiceItemResponse
                    // Marks that this fragment started an order flow. The messageResponseLiveData
                    // observer navigates only while this flag is true.
                    requireViewModel().isLoading.value = true
                    val merchantInfo: HashMap<String?, String?> = hashMapOf()
                    // The non-null assertion holds because validation has just passed on a
                    // non-empty value.
                    merchantInfo["mobileNo"] = this.phoneNumberLiveData.value!!

                    val accessToken: String? = AppDataHolder.getInstance().accessToken
                    // The transaction id is the profile id followed by a 15-digit timestamp in
                    // yyMMddHHmmssSSS form. Profile id 42 gives a 17-character id that starts with
                    // "42".
                    val merchantAppOrderId: String =
                        SimpleDateFormat("yyMMddHHmmssSSS").format(Date())
                            .let { time -> "${PreferenceStore.getBasicProfile()!!.id}$time" }
                    val merchantId: Int? = userId
                    // The request's amount field takes the selected item's value.
                    val mobileNo: String? = mmServiceItemResponse.value
                    val mmServiceId: Int? = mmServiceLiveData.value?.id
                    val mmServiceItemId: Int? = mmServiceItemResponse.id
                    val createOrderRequest = CreateOrderRequest(
                        accessToken = accessToken,
                        transactionId = merchantAppOrderId,
                        requestorId = merchantId,
                        amount = mobileNo,
                        serviceId = mmServiceId,
                        serviceItemId = mmServiceItemId,
                        data = merchantInfo
                    )
                    // The result arrives through uiState, which is observed below.
                    requireViewModel().createOrder(body = createOrderRequest)
                    // The same five fields go to both analytics sinks. A missing user id becomes
                    // "0" here but is sent as null to mixPanel.
                    analyticsProvider.trackEvent(
                        event = AmountSelect(
                            userId = (userId ?: 0).toString(),
                            operatorName = mmServiceLiveData.value?.serviceName,
                            phoneNumber = phoneNumberLiveData.value,
                            plan = selectedServiceItemLiveData.value?.description,
                            amount = selectedServiceItemLiveData.value?.value
                        )
                    )
                    mixPanel.trackEvent(
                        event = "Phone top up - select amount",
                        map = hashMapOf(
                            AnalyticsKey.MM_TOP_UP_USER_ID.key to userId,
                            AnalyticsKey.MM_TOP_UP_OPERATOR_NAME.key to mmServiceLiveData.value?.serviceName,
                            AnalyticsKey.MM_TOP_UP_TOP_UP_PHONE_NO.key to phoneNumberLiveData.value,
                            AnalyticsKey.MM_TOP_UP_PLAN.key to selectedServiceItemLiveData.value?.description,
                            AnalyticsKey.MM_TOP_UP_AMOUNT.key to selectedServiceItemLiveData.value?.value
                        ) as HashMap<String, Any>
                    )
                }
                binding.amountBinding.rvList.setAdapter(adapter)
            } else {
                if (mobilePlans != null) {
                    adapter!!.items = mobilePlans
                }
                adapter!!.notifyDataSetChanged()
            }
            // The adapter field outlives the view. When the view is recreated, the else branch
            // above does not attach the adapter, so this check attaches it to the new list.
            if (binding.amountBinding.rvList.recyclerView.adapter == null) {
                binding.amountBinding.rvList.setAdapter(adapter)
            }
        }

        // As soon as an order exists, its id is stored for navigation and payment confirmation is
        // requested. The order id must be non-null.
        requireViewModel().uiState.observe(
            viewLifecycleOwner
        ) { it: CreateOrderResponse ->
            orderIdLiveData.value = it.orderId!!

            requireViewModel().confirmPayOrder(orderId = it.orderId!!)
        }

        // Navigates only while an order flow is in progress, then clears isLoading either way.
        // Because of that, the last value, delivered again when the view is recreated, does not
        // repeat the navigation.
        requireViewModel().messageResponseLiveData.observe(viewLifecycleOwner) {
            if (requireViewModel().isLoading.value!!) {
                findNavController().safeNavigate(
                    R.id.mmtopup_load_detail_to_mmtopup_confirm,
                    bundleOf(
                        "order-id" to orderIdLiveData.value!!,
                        "Phone_no" to phoneNumberLiveData.value,
                        "service_confirm" to mmServiceLiveData.value,
                        "service_item_confirm" to selectedServiceItemLiveData.value
                    )
                )
                requireViewModel().hideLoading()
            }
            requireViewModel().isLoading.value = false
        }

        // An error event carries an order id. It is packed into an OrderConfirmInfoModel,
        // serialised to JSON with Gson, and passed as the order_confirm_model query parameter of a
        // deep link that the nav controller opens.
        requireViewModel().errorLiveData.observe(viewLifecycleOwner, EventObserver { orderId: String? ->
            val orderConfirmInfoModel = OrderConfirmInfoModel(
                orderId = orderId,
                orderType = OrderType.ORDER_NORMAL.value,
                providerIcon = "https://assets.example/icons/electricity/meter.png"
            )
            val uri =
                Uri.parse("truemoneycx://order-confirm").buildUpon()
                    .appendQueryParameter("order_confirm_model", Gson().toJson(orderConfirmInfoModel))
                    .build()

            findNavController().navigateDeepLink(uri)
        })
    }

    /**
     * Created once, by the first plans emission, and reused after that, even across view
     * recreation.
     */
    private var adapter: AmountListAdapter? = null
    override fun getLayoutId(): Int = R.layout.mmtopup_buy_load_detail_fragment

    /**
     * Returns the same instance that the viewModels() delegate provides, so the base class and
     * this fragment share a single view model.
     */
    override fun createViewModel(): MMTopUpLoadDetailViewModel = requireViewModel()

    fun requireViewModel(): MMTopUpLoadDetailViewModel = viewModel

    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var phoneNo: String? = null
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_CONTACT) {
                val cursor = requireActivity().contentResolver!!
                    .query(data!!.data as Uri, null, null, null, null)!!
                if (cursor.moveToFirst()) {
                    val id = cursor
                        .getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                    val hasPhoneNumber = cursor.getString(
                        cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                    )
                    // HAS_PHONE_NUMBER is read as a string and parsed, and only 1 leads to the
                    // phone query.
                    if (Integer.parseInt(hasPhoneNumber) == 1) {
                        val phones = requireActivity().contentResolver
                            .query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                                null,
                                null
                            )
                        // Every row overwrites phoneNo, so the last number wins, with spaces
                        // removed. Rows "12 34" then "56 78" give "5678".
                        while (phones!!.moveToNext()) {
                            val number = phones
                                .getString(
                                    phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                )
                            phoneNo = number.replace(" ", "")
                        }
                        phones.close()
                    }
                }
                cursor.close()
                // setText fires the text watcher, so a picked number reaches phoneNumberLiveData
                // the same way a typed one does. When no number is found, the field is left as it
                // was.
                if (phoneNo != null) binding.loadDetailHeaderBinding.etValue.setText(
                    phoneNo
                )
            }
        } else {
            Toast.makeText(requireContext(), "Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Opens the picker only when the first result is a grant. A denial or an empty result does
        // nothing.
        if (requestCode == PHONE_NUMBER_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() &&
            grantResults[0] == PERMISSION_GRANTED
        ) {
            pickContact(InvalidPhoneDialogAction(this@MMTopUpLoadDetailFragment),
                AmountInputWatcher(this@MMTopUpLoadDetailFragment))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * This code and PICK_CONTACT differ, so the permission result and the contact-pick result
         * can be told apart.
         */
        private const val PHONE_NUMBER_PERMISSION_REQUEST_CODE = 100
        private const val PICK_CONTACT = 101
    }
}
