/*
 * Collects a receiver phone number, an 8-digit passcode and a 6-digit NRC, checks them, and
 * submits a cash-out pre-order request through MMIRCashoutViewModel. The view model holds the
 * field values: they are copied into it on pause, before the contact picker or permission prompt
 * opens, and after a contact is picked, then written back into the fields on resume. Failed checks
 * are posted as events on the view model, and setupViews observes them to show an error under the
 * matching field. An event on errorLiveData that carries a trade number opens the order-confirm
 * screen by deep link.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.cashout

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.config.ConfigPreferences
import app.interbank.request.IRPreOrderRequest
import app.shared.model.OrderType
import com.talsaria.money.android.core.widgets.recentphone.EditTextWithRecentInput
import com.talsaria.money.customer.base.R as BaseR
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.widget.PatternTextWatcher
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.mminternationalremittance.R
import com.talsaria.money.customer.mminternationalremittance.databinding.MminternationalremittanceCashOutFragmentBinding
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import resource.Resource
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

@AndroidEntryPoint
class MMIRCashOutFragment : BaseCashOutFragment<ViewModel, MminternationalremittanceCashOutFragmentBinding>() {
    /**
     * Created lazily on first access. The base class is typed with plain ViewModel, so each use of
     * the cash-out fields casts it to MMIRCashoutViewModel.
     */
    override val viewModel by viewModels<MMIRCashoutViewModel>()
    /**
     * Serialises the order-confirm model into a deep-link query parameter.
     */
    private val gson = Gson()

    /**
     * Besides calling the base handler, this does all input setup: it sets the toolbar title, the
     * field hints, input types, length watchers and the click handlers. It must run after the
     * binding exists.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        // When the argument is missing, the toolbar keeps its default title.
        val countryName = arguments?.getString("country_name")

        binding.apply {
            if (countryName != null) {
                toolbar.setTitleToolbar(countryName)
            }

            etMobileNo.recentPhoneNumbersRcv.scrollToPosition(NONE)
            etMobileNo.editText.hint = getString(R.string.mminternationalremittance_receiver_phno_hint)
            etMobileNo.editText.inputType = InputType.TYPE_CLASS_NUMBER
            // The phone length comes from the customer configuration, so it can differ between
            // builds or deployments without any change here.
            val mobileNoWatcher = PatternTextWatcher(
                etMobileNo.editText,
                ConfigPreferences.customerConfiguration.numberPhoneLength,
                null)
            etMobileNo.editText.addTextChangedListener(mobileNoWatcher)

            val contactsIcon  = ContextCompat.getDrawable(requireContext(), BaseR.drawable.base_ic_contacts)
            etMobileNo.setShowRightImage(contactsIcon)
            etMobileNo.rightImageView.visibility = View.VISIBLE
            etMobileNo.recentPhoneNumbersRcv.scrollToPosition(1)

            etPasscode.editText.hint = getString(R.string.mminternationalremittance_passcode_hint)
            etPasscode.editText.inputType = InputType.TYPE_CLASS_NUMBER
            // The passcode watcher gets 8 and the NRC watcher gets 6. These match the exact
            // lengths that the continue handler requires.
            val passcodeWatcher = PatternTextWatcher(
                etPasscode.editText,
                8,
                null)
            etPasscode.editText.addTextChangedListener(passcodeWatcher)

            etMobileNo.recentPhoneNumbersRcv.scrollToPosition(2)
            etNrc.editText.hint = getString(R.string.mminternationalremittance_nrc_hint)
            etNrc.editText.inputType = InputType.TYPE_CLASS_NUMBER
            val nrcWatcher = PatternTextWatcher(
                etNrc.editText,
                6,
                null)
            etNrc.editText.addTextChangedListener(nrcWatcher)

            val buttonInputManager = btnContinue.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            buttonInputManager.hideSoftInputFromWindow(btnContinue.windowToken, 0)

            // All three checks run in turn instead of stopping at the first failure, so every bad
            // field shows its error at once. For example, with a valid phone, passcode "1234" and
            // NRC "123456", only the passcode error shows and nothing is submitted.
            btnContinue.setSafeOnClickListener {
                val inputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                val cashOutViewModel = viewModel as MMIRCashoutViewModel
                val receiverMobileNo = etMobileNo.editText.text.toString()
                val passcode = etPasscode.editText.text.toString()
                val receiverNrc = etNrc.editText.text.toString()

                // An invalid configured regex falls back to an empty pattern
                val pattern = try {
                    Pattern.compile(ConfigPreferences.customerConfiguration.phoneNumberRegex, Pattern.CASE_INSENSITIVE)
                } catch (e: PatternSyntaxException) {
                    Pattern.compile("", Pattern.CASE_INSENSITIVE)
                } catch (e: IllegalArgumentException) {
                    Pattern.compile("", Pattern.CASE_INSENSITIVE)
                }

                var result = true
                if (!pattern.matcher(receiverMobileNo).matches()) {
                    // Only this event's message text is shown under the field. The passcode and
                    // NRC events get fixed strings in setupViews, and the messages they carry are
                    // not displayed.
                    cashOutViewModel.pageStateEvent.value = Resource(BaseApplication.instance.getString(BaseR.string.base_label_correct_phone))
                    result = false
                }

                if (passcode.isEmpty() || passcode.length != 8) {
                    cashOutViewModel.errorEvent.value = Resource(BaseApplication.instance.getString(BaseR.string.base_error_input_wrong))
                    result = false
                }

                if (receiverNrc.isEmpty() || receiverNrc.length != 6) {
                    cashOutViewModel.navigationEvent.value = Resource(BaseApplication.instance.getString(BaseR.string.base_error_input_wrong))
                    result = false
                }

                if (result) {
                    // The same three values go both into the request map and into the view model.
                    // The view model copies are what onResume puts back in the fields.
                    val req = HashMap<String, String>()
                    req["passCode"] = passcode
                    req["receiverMobileNo"] = receiverMobileNo
                    req["receiverNRC"] = receiverNrc
                    req["mm_service_id"] = "14"
                    val preOrderRequest = IRPreOrderRequest(req)

                    cashOutViewModel.receiverMobileNo.value = receiverMobileNo
                    cashOutViewModel.passCode.value = passcode
                    cashOutViewModel.receiverNrc.value = receiverNrc

                    // The call is launched in the view model's scope, so the submission is tied to
                    // the view model's lifetime rather than to this view.
                    cashOutViewModel.viewModelScope.launch { cashOutViewModel.submitCashout(preOrderRequest) }
                }

                it.clearFocus()
            }

            // The current text is saved first because the permission dialog or picker pauses the
            // fragment. onResume then rewrites all three fields from the view model.
            etMobileNo.rightImageView.setSafeOnClickListener {
                val cashOutViewModel = viewModel as MMIRCashoutViewModel
                cashOutViewModel.receiverMobileNo.value = etMobileNo.editText.text.toString()
                cashOutViewModel.passCode.value = etPasscode.editText.text.toString()
                cashOutViewModel.receiverNrc.value = etNrc.editText.text.toString()

                val permissionCheck = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    // Request code 100 is the one onRequestPermissionsResult checks before opening
                    // the picker.
                    requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 100)
                } else {
                    pickContact(
                        invalidMobileNoAction = {
                            showFieldError(
                                binding.etMobileNo,
                                getString(BaseR.string.base_label_correct_phone)
                            )
                        },
                        contactPickedAction = { mobileNo ->
                            binding.etMobileNo.editText.setText(mobileNo)
                            (viewModel as MMIRCashoutViewModel).receiverMobileNo.value = mobileNo
                        }
                    )
                }
            }
        }
    }

    /**
     * These observers are bound to the view lifecycle, so they stop when the view is destroyed.
     * EventObserver wraps each event-based observer.
     */
    override fun setupViews() {
        val cashOutViewModel = viewModel as MMIRCashoutViewModel
        cashOutViewModel.pageStateEvent.observe(viewLifecycleOwner, EventObserver {
            showFieldError(binding.etMobileNo, it)
        })

        cashOutViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showFieldError(binding.etPasscode, getString(R.string.mminternationalremittance_passcode_error))
        })

        cashOutViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            showFieldError(binding.etNrc, getString(R.string.mminternationalremittance_nrc_error))
        })

        // The loading dialog simply follows the boolean: true shows it and false hides it.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) toggleLoadingDialog(false) else toggleLoadingDialog(true)
        }

        // The event value is a trade number. It is wrapped as a normal-type order, turned into
        // JSON and passed as the order_confirm_model query parameter. appendQueryParameter takes
        // care of URL-encoding the JSON.
        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver { tradeNo ->
            val status = OrderConfirmInfoModel()
            status.orderId = tradeNo
            status.orderType = OrderType.ORDER_NORMAL.value

            val uri = Uri.parse("truemoneycx://order-confirm").buildUpon()
                .appendQueryParameter("order_confirm_model", gson.toJson(status))
                .build()
            val navController = findNavController()
            navController.navigateDeepLinkWithOptions(uri)
        })
    }

    /**
     * A null or blank message clears the error, hiding the label and restoring the gray border.
     * Any other text shows the label with that text and a red border.
     */
    fun showFieldError(input: EditTextWithRecentInput, str: String?) {
        binding.apply {
            if (str.isNullOrBlank()) {
                input.errorLabel.hide()
                input.editText.setBackgroundResource(BaseR.drawable.core_bg_selector_edittext_round_gray_border_8)
            } else {
                input.errorLabel.show()
                input.errorLabel.text = str
                input.editText.setBackgroundResource(BaseR.drawable.core_bg_round_red_border_8)
            }
        }
    }

    /**
     * Any result other than RESULT_OK shows a "Cancelled" toast, whatever the request code. An OK
     * result is handled only for request code 101.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101 -> {
                    // The result must carry an intent with a contact URI, and the query must
                    // return a cursor. If either is null, the `!!` throws.
                    val uri = data!!.data
                    var mobileNo: String? = null
                    val cursor: Cursor? = requireActivity().contentResolver.query(uri!!, null, null, null, null)!!
                    if (cursor!!.moveToFirst()) {
                        val contactID = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                        val hasPhone = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                        // HAS_PHONE_NUMBER is read as text and parsed. Only the value 1 triggers
                        // the phone lookup. Otherwise mobileNo stays null and the field is left
                        // unchanged.
                        if (Integer.parseInt(hasPhone) == 1) {
                            val phones = requireActivity().contentResolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactID,
                                null,
                                null
                            )!!

                            // Each row overwrites mobileNo, so the last number returned wins, with
                            // its spaces removed. For example, rows "09 123 456" and "09 777 888"
                            // give "09777888".
                            while (phones.moveToNext()) {
                                val phoneNumber = phones
                                    .getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                mobileNo = phoneNumber.replace(" ", "")
                            }
                            phones.close()
                        }
                    }
                    // The contact cursor is closed whether or not a row was found. The phones
                    // cursor is closed inside its own branch.
                    cursor.close()
                    if (mobileNo != null) {
                        binding.etMobileNo.editText.setText(mobileNo)
                        (viewModel as MMIRCashoutViewModel).receiverMobileNo.value = mobileNo
                    }
                }
            }
        } else {
            Toast.makeText(requireContext(), "Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            pickContact(
                invalidMobileNoAction = {
                    showFieldError(
                        binding.etMobileNo,
                        getString(BaseR.string.base_label_correct_phone)
                    )
                },
                contactPickedAction = { mobileNo ->
                    binding.etMobileNo.editText.setText(mobileNo)
                    (viewModel as MMIRCashoutViewModel).receiverMobileNo.value = mobileNo
                }
            )
    }

    /**
     * This restores the fields from the view model. It covers returning from the contact picker or
     * permission dialog, and recreating the view.
     */
    override fun onResume() {
        super.onResume()
        val cashOutViewModel = viewModel as MMIRCashoutViewModel

        binding.apply {
            etMobileNo.editText.setText(cashOutViewModel.receiverMobileNo.value)
            etPasscode.editText.setText(cashOutViewModel.passCode.value)
            etNrc.editText.setText(cashOutViewModel.receiverNrc.value)
        }
    }

    /**
     * This saves the current text so the matching onResume can restore it. It also records any
     * edits made since the last save.
     */
    override fun onPause() {
        super.onPause()
        val cashOutViewModel = viewModel as MMIRCashoutViewModel

        binding.apply {
            cashOutViewModel.receiverMobileNo.value = etMobileNo.editText.text.toString()
            cashOutViewModel.passCode.value = etPasscode.editText.text.toString()
            cashOutViewModel.receiverNrc.value = etNrc.editText.text.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * This is the layout for the binding used by every method here.
     */
    override fun getLayoutId(): Int = R.layout.mminternationalremittance_cash_out_fragment

    /**
     * The same instance as viewModel, so casting viewModel to MMIRCashoutViewModel works.
     */
    override fun createViewModel(): ViewModel = viewModel

    companion object {
        /**
         * This is the first scroll position given to the recent-numbers list during setup.
         */
        const val NONE = 0
    }
}
