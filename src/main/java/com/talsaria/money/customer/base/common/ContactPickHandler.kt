/*
 * Handles the contact picker's result and turns the chosen contact into one phone number for the
 * fragment's contactCallback. The contact row is read first; if it has numbers, the phone table is
 * queried by contact id, several numbers open a choice dialog, one is used directly and none shows
 * a toast. Each number taken directly goes through handlePhoneNumber, which passes it to
 * onStringAction, rewritten to a local form where needed, or calls onAction when it cannot be
 * matched.
 */
package com.talsaria.money.customer.base.common

import android.app.Activity
import android.content.DialogInterface
import android.provider.ContactsContract
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.talsaria.money.customer.base.R
import app.config.ConfigPreferences

class ContactPickHandler(
    private val fragment: BaseViewModelFragment<*, *>
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // A cancelled pick, or one without data or a URI, returns silently.
        if (Activity.RESULT_OK != result.resultCode) return

        val contactPickerIntent = result.data ?: return

        val uri = contactPickerIntent.data ?: return

        // Numbers already starting with "0" pass unchanged with no length check; others are
        // stripped of "+" and spaces, and the first allowed prefix they start with is replaced by
        // "0".
        val handlePhoneNumber: (String) -> Unit = { contactNumber: String ->
            if (!contactNumber.startsWith("0")) {
                val trimmedContactNumber = contactNumber
                    .replace("+", "")
                    .replace(" ", "")
                val foundPrefix = ConfigPreferences
                    .customerConfiguration
                    .allowedMobilePrefixes
                    .orEmpty()
                    .firstOrNull { trimmedContactNumber.startsWith(it) }
                // Example with an allowed prefix "99": "+99 123 456" trims to "99123456" and
                // becomes "0123456", accepted only if its length 7 is within numberPhoneLength.
                if (foundPrefix != null &&
                    trimmedContactNumber
                        .replaceFirst(foundPrefix, "0")
                        .replace(" ", "")
                        .length <= ConfigPreferences.customerConfiguration.numberPhoneLength
                ) {
                    fragment.contactCallback?.onStringAction?.invoke(
                        trimmedContactNumber.replaceFirst(foundPrefix, "0")
                    )
                } else {
                    // Reached when no prefix matches or the rewritten number is longer than
                    // numberPhoneLength.
                    fragment.contactCallback?.onAction?.invoke()
                }
            } else {
                fragment.contactCallback?.onStringAction?.invoke(contactNumber)
            }
        }

        // Gives the choice dialog's listener the same handlePhoneNumber lambda used for a single
        // number.
        val resultCallback = ResultCallbackWrapper(handlePhoneNumber)
        fragment.requireContext().contentResolver?.let { contentResolver ->
            var cursor = contentResolver.query(uri, null, null, null, null)
            if (cursor?.moveToFirst() == true) {
                val id = cursor.getString(cursor.getColumnIndexOrThrow(
                    ContactsContract.Contacts._ID))
                val hasPhoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER))
                // HAS_PHONE_NUMBER is read as a string and compared with "1".
                if (hasPhoneNumber.equals("1", ignoreCase = true)) {
                    // The contact cursor is closed before the variable is reused for the phone
                    // query.
                    cursor.close()
                    cursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null)
                    if (cursor != null) {
                        if (cursor.count > 1) { // Contact has more than 1 phone number
                            // list to hold all the phone number comes with the selected contact
                            val phoneNumbers = ArrayList<String>()
                            // A fresh cursor sits before its first row, so moveToNext reads every
                            // number.
                            while (cursor.moveToNext()) {
                                val number = cursor.getString(cursor.getColumnIndexOrThrow(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER))
                                phoneNumbers.add(number)
                            } // END OF WHILE
                            val items = phoneNumbers.toTypedArray()

                            // showing dialog list to user to choose the desired phone number
                            val context = fragment.requireContext()
                            val title: String = fragment.getString(R.string.base_select_phone_number)
                            val listener: DialogInterface.OnClickListener =
                                ItemClickListener(resultCallback, items)
                            val builder = AlertDialog.Builder(context, R.style.CoreAlertDialogTheme)
                            builder.setTitle(title)
                            // Cancel has no listener, so it only closes the dialog and no callback
                            // fires.
                            builder.setNegativeButton(context.getString(R.string.base_cancel), null)
                            builder.setItems(items, listener)
                            builder.create()
                            builder.show()
                        } else if (cursor.count == 1) { // only one phone number found
                            // Needed because the cursor starts before the first row.
                            cursor.moveToFirst() // move the cursor to first object
                            val number = cursor.getString(cursor.getColumnIndexOrThrow(
                                ContactsContract.CommonDataKinds.Phone.NUMBER))
                            handlePhoneNumber(number)
                        } else {
                            val message = fragment.getString(R.string.base_contact_has_no_phone)
                            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                        }
                    }
                    cursor?.close()
                } else {
                    val message = fragment.getString(R.string.base_contact_has_no_phone)
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                }
            }
            // Closes the contact cursor when no phone query was made.
            cursor?.close()
        }
    }
}
