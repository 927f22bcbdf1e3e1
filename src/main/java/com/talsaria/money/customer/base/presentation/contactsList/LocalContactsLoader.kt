/*
 * Reads the device contacts data table, folds its rows into one ContactRequestDTO per contact id,
 * and publishes phone entries through the view model. Rows are gathered into a map keyed by
 * CONTACT_ID. Contacts whose joined names match are then merged, and their numbers are normalized.
 * The normalized DTOs are stored in requestDtos. Each number then becomes a ContactRequestItem,
 * which is filtered against the configured regex and length and emitted on errorChannel.
 * Everything runs in one coroutine launched in viewModelScope, so the query and cursor walk run on
 * that scope's main dispatcher.
 */
package com.talsaria.money.customer.base.presentation.contactsList

import android.content.ContentResolver
import android.provider.ContactsContract
import com.talsaria.money.customer.constant.model.ContactRequestDTO
import com.talsaria.money.customer.constant.model.ContactRequestItem
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import app.config.ConfigPreferences
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

fun ContactListViewModel.loadLocalContacts(contentResolver: ContentResolver) {
    viewModelScope.launch {
        val list: MutableList<ContactRequestDTO> = mutableListOf()
        val cursorLoader =
            contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                contactProjection,
                null,
                null,
                null
            )
        // Rows with the same CONTACT_ID share one DTO here, and any row creates its DTO, even one
        // with an ignored MIME type. A null id is filed under key 0, so all such rows merge into
        // one DTO.
        val map: MutableMap<Long, ContactRequestDTO> = mutableMapOf()

        // A null or empty cursor skips the walk and leaves list empty, so an empty item list is
        // still emitted at the end.
        if (cursorLoader != null && cursorLoader.count > 0) {
            // The cursor must be moved to its first row because the do-while reads the current row
            // before its first moveToNext.
            cursorLoader.moveToFirst()
            do {
                val idColumnIndex = cursorLoader.getColumnIndex(ContactsContract.Data.CONTACT_ID)
                val id =
                    if (cursorLoader.isNull(idColumnIndex)) null else cursorLoader.getLong(idColumnIndex)
                val dto = map.getOrPut(id ?: 0L) { ContactRequestDTO() }
                val mimeTypeColumnIndex = cursorLoader.getColumnIndex(ContactsContract.Data.MIMETYPE)

                // A null MIMETYPE becomes "", which matches neither branch below.
                val mimeType = (if (cursorLoader.isNull(mimeTypeColumnIndex)) null
                else cursorLoader.getString(mimeTypeColumnIndex)).orEmpty()
                val rowData = hashMapOf<String, String?>()
                // Only phone and structured-name rows add data; other MIME types leave rowData empty
                // and change nothing.
                when (mimeType) {
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                        val data1ColumnIndex = cursorLoader.getColumnIndex(ContactsContract.Data.DATA1)
                        val data1 = if (cursorLoader.isNull(data1ColumnIndex)) null
                        else cursorLoader.getString(data1ColumnIndex)
                        // The number is stored even when null; the loop below ignores null or
                        // empty numbers.
                        rowData[ContactsContract.CommonDataKinds.Phone.DATA1] = data1
                    }
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                        val firstNameColumnIndex =
                            cursorLoader.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
                        val firstName = if (cursorLoader.isNull(firstNameColumnIndex)) null
                        else cursorLoader.getString(firstNameColumnIndex)
                        val lastNameColumnIndex =
                            cursorLoader.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
                        val lastName = if (cursorLoader.isNull(lastNameColumnIndex)) null
                        else cursorLoader.getString(lastNameColumnIndex)
                        val middleNameColumnIndex =
                            cursorLoader.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME)
                        val middleName = if (cursorLoader.isNull(middleNameColumnIndex)) null
                        else cursorLoader.getString(middleNameColumnIndex)
                        // All three name keys are written, even when null, so a later name row for
                        // the same contact overwrites earlier names, including with null.
                        rowData[ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME] =
                            firstName
                        rowData[ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME] =
                            middleName
                        rowData[ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME] =
                            lastName
                    }
                }

                rowData.forEach {
                    when (it.key) {
                        ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME -> {
                            dto.middleName = it.value
                        }
                        ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME -> {
                            dto.lastName = it.value
                        }
                        ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME -> dto.firstName =
                            it.value
                        // Each non-empty phone row appends its raw number; formatting is left
                        // alone until normalization.
                        ContactsContract.CommonDataKinds.Phone.DATA1
                        -> if (!it.value.isNullOrEmpty()) dto.mobileNumberList += (
                            it.value ?: ""
                        )
                    }
                }
            } while (cursorLoader.moveToNext())
            list.addAll(map.values)
        }
        cursorLoader?.close()

        // The key joins the three names with no separator, so every contact with no name at all
        // shares the "" key and collapses into one entry. Names come from the first DTO of each
        // group, and numbers are the union of the group's numbers.
        val mergedContacts = list.groupBy { (it.firstName ?: "") + (it.middleName ?: "") + (it.lastName ?: "") }
            .map {

                val mobileNumbers = it.value.flatMapTo(mutableSetOf()) {
                    it.mobileNumberList
                }

                ContactRequestDTO(
                    mobileNumberList = mobileNumbers,
                    firstName = it.value.getOrNull(0)?.firstName,
                    middleName = it.value.getOrNull(0)?.middleName,
                    lastName = it.value.getOrNull(0)?.lastName
                )
            }
        val contactItems: MutableList<ContactRequestItem> = mutableListOf()
        val contacts = mutableListOf<ContactRequestDTO>()
        mergedContacts.forEach { contact ->
            val normalizedNumbers = contact.mobileNumberList.map {
                // Example: "+12 345-678" becomes "12345678"; if "12" is the allowed prefix found,
                // the result is "0345678". The 0 test is made on the raw string, not on the
                // stripped one.
                val number = it.replace("+", "").replace("-", "").replace(" ", "")
                // A known country prefix at the start of the number is replaced by a leading 0.
                if (it.startsWith("0")) number else {
                    // find returns the first matching entry in list order, so a shorter prefix
                    // listed before a longer one wins.
                    var allowedPrefix =
                        allowedPrefixes.find { pre ->
                            number.startsWith(pre)
                        }
                    allowedPrefix?.let { matchedPrefix ->
                        number.replaceFirst(
                            matchedPrefix,
                            "0"
                        )
                    } ?: number
                }
            }.toSet()
            // The set removes numbers that become equal after normalization, e.g. "012 3" and
            // "0123" both become "0123".
            contacts.add(contact.copy(mobileNumberList = normalizedNumbers))
        }
        // requestDtos receives the normalized but unfiltered contacts, so it can hold numbers that
        // the regex and length filter below removes.
        requestDtos = ArrayList(contacts)
        contacts.forEach {
            // One item is made per number, each carrying the contact's getDisplayName() value.
            contactItems.addAll(it.mobileNumberList.map { phoneNumber ->
                ContactRequestItem(it.getDisplayName(), phoneNumber)
            })
        }
        // Only numbers that match the configured phone number format and length are kept.
        val finalContactItems = mutableListOf<ContactRequestItem>()
        contactItems.forEach {
            val primaryPhoneNumber = it.primaryPhoneNumber ?: ""
            if (!primaryPhoneNumber.isNullOrEmpty()) {
                // The regex is compiled again from the current configuration for every item.
                val pattern = try {
                    Pattern.compile(
                        ConfigPreferences.customerConfiguration.phoneNumberRegex,
                        Pattern.CASE_INSENSITIVE
                    )
                } catch (e: PatternSyntaxException) {
                    // The empty fallback pattern matches only the empty string, and empty numbers
                    // are already skipped, so with an invalid regex no item passes.
                    Pattern.compile("", Pattern.CASE_INSENSITIVE)
                } catch (e: IllegalArgumentException) {
                    Pattern.compile("", Pattern.CASE_INSENSITIVE)
                }
                // The length bound is inclusive: with numberPhoneLength 10, a 10-character number
                // passes and an 11-character one is dropped.
                if (pattern.matcher(primaryPhoneNumber).matches() &&
                    primaryPhoneNumber.length <= ConfigPreferences.customerConfiguration.numberPhoneLength) {
                    finalContactItems.add(ContactRequestItem(it.name, primaryPhoneNumber))
                }
            }
        }
        // The final list is emitted on errorChannel as the load's result, and it is empty when
        // nothing passed.
        errorChannel.emit(finalContactItems)
    }
}
