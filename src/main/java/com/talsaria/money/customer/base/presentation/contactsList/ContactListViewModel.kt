/*
 * Holds the contact list screen state and turns contact data into sectioned, colored rows.
 * mergeContacts combines API contacts with device request entries, matching them by phone number
 * and display name. saveContacts maps contacts to view states, stores them as JSON in preferences,
 * posts a Resource to viewState and then updates contacts. mapToViewStates sorts by name, emits a
 * letter header per section, cycles colorPalette over lettered rows and moves non-letter names
 * into a trailing "#" section. The shared flows carry one-off events to the screen.
 */
package com.talsaria.money.customer.base.presentation.contactsList

import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.ConfigPreferences
import app.shared.model.ThemeColor
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetCountriesUseCase
import com.talsaria.money.customer.constant.model.ContactItem
import com.talsaria.money.customer.constant.model.ContactItemViewState
import com.talsaria.money.customer.constant.model.ContactRequestDTO
import com.talsaria.money.customer.constant.model.ContactRequestItem
import contact.search.state.ContactListState
import com.talsaria.money.customer.utility.ext.firstCharacter
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.SupervisorJob
import app.pref.AppSharePreferences

@HiltViewModel
class ContactListViewModel @Inject constructor(val contactsUseCase: GetCountriesUseCase) :
    BaseViewModel() {
    /**
     * Set by saveContacts and passed into each row and the Success state.
     */
    var showAllContacts = false
    var loadJob: Job? = null
    /**
     * While true, postViewState posts Loading instead of the mapped list.
     */
    var showErrorState = false

    val isLoading = MutableLiveData(false)
    val searchQuery = MutableLiveData<String?>()
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val contacts = MutableLiveData<List<ContactItem>>()
    /**
     * Device-side entries that mergeContacts scans to find a local name for each API contact.
     */
    var requestDtos = ArrayList<ContactRequestDTO>()

    val viewState = MutableLiveData<Resource<ContactListState>>()

    // view state
    val viewStateData: LiveData<Resource<ContactListState>> = viewState

    /**
     * These flows have no replay, so an emission made while nothing is collecting is not delivered
     * later.
     */
    val searchChannel = MutableSharedFlow<ContactItemViewState>()
    val searchFlow = searchChannel.asSharedFlow()

    val contactChannel = MutableSharedFlow<Unit>()
    val contactFlow = contactChannel.asSharedFlow()

    /**
     * Read once when the view model is built; a null setting becomes an empty list.
     */
    val allowedPrefixes: List<String> = ConfigPreferences
        .getCustomerConfiguration()
        .allowedMobilePrefixes ?: emptyList()

    companion object {
        // For each API contact, this collects the request entries whose numbers contain its
        // primary number and picks the first one whose display name also matches. A match supplies
        // trimmed name parts, with null parts becoming "". Without a match, the name parts stay
        // null. Input order is kept, and null input gives an empty list.
        fun mergeContacts(
            model: ContactListViewModel,
            apiContacts: List<ContactItem>?
        ): ArrayList<ContactItem> {
            val itemList = ArrayList<ContactItem>()
            apiContacts?.forEach { item ->
                val requestContacts = ArrayList<ContactRequestDTO>()
                // This scans every request entry for each API contact, so the cost grows with the
                // product of the two list sizes.
                model.requestDtos.forEach {
                    if (it.mobileNumberList.contains(item.primaryPhoneNumber)) requestContacts.add(it)
                }
                val matchedContact = requestContacts.firstOrNull {
                    it.getDisplayName() == item.name && it.mobileNumberList.contains(item.primaryPhoneNumber)
                }
                val contact = if (matchedContact != null) {
                    ContactItem(
                        name = matchedContact.getDisplayName(),
                        primaryPhoneNumber = item.primaryPhoneNumber,
                        firstName = matchedContact.firstName?.trim() ?: "",
                        middleName = matchedContact.middleName?.trim() ?: "",
                        lastName = matchedContact.lastName?.trim() ?: "",
                        profileImageUrl = item.profileImageUrl,
                        isMember = item.isMember
                    )
                } else {
                    ContactItem(
                        name = item.name,
                        primaryPhoneNumber = item.primaryPhoneNumber,
                        profileImageUrl = item.profileImageUrl,
                        isMember = item.isMember,
                        firstName = null,
                        middleName = null,
                        lastName = null
                    )
                }
                itemList.add(contact)
            }
            return itemList
        }
    }

    /**
     * The order matters: mapToViewStates rewrites the names and numbers of these same ContactItem
     * objects in place, so the stored JSON, the posted state and contacts all see the normalized
     * values.
     */
    fun saveContacts(contactList: List<ContactItem>, showAll: Boolean) {
        showAllContacts = showAll
        val mappedData = mapToViewStates(contactList, showAll)

        val gson = Gson()
        val data = gson.toJson(mappedData)
        (AppSharePreferences.instance as AppSharePreferences).putString("key_contact_list", data)

        postViewState(mappedData, showAll)

        contacts.value = contactList
    }

    /**
     * When the error flag is clear, this hides loading and posts EmptyList for an empty mapping or
     * Success otherwise.
     */
    fun postViewState(mappedData: List<ContactItemViewState>, showAll: Boolean) {
        if (showErrorState) {
            postEmptyState()
            return
        }
        hideLoading()
        viewState.value = when {
            mappedData.isEmpty() -> {
                Resource(ContactListState.EmptyList())
            }
            else -> {
                Resource(ContactListState.Success(mappedData, showAll))
            }
        }
    }

    /**
     * Posts Loading; postViewState uses this path while showErrorState is set.
     */
    fun postEmptyState() {
        viewState.value = Resource(ContactListState.Loading)
    }

    fun mapToViewStates(
        contactList: List<ContactItem>,
        showAll: Boolean
    ): List<ContactItemViewState> {
        if (contactList.isEmpty()) {
            return emptyList()
        }
        val result = ArrayList<ContactItemViewState>()
        val topList = ArrayList<ContactItemViewState>()
        var prevCharacter = ""
        var paletteIndex = -1
        contactList.sortedWith(NameComparator()).forEach { contact ->
            val char = contact.name?.trim()?.firstCharacter() ?: ""
            // The whole key must be ASCII letters or spaces to count as a letter. A key of "a"
            // becomes "A", while a digit, an accented letter or an empty key becomes "#".
            val firstCharacter = if (char.matches(Regex("[a-zA-Z ]+?"))) {
                char.uppercase(Locale.ROOT)
            } else {
                "#"
            }

            // This runs after the key is computed, so a null or empty name gave key "" and the
            // contact lands under "#", even though it is now shown by its stripped number.
            if (contact.name.isNullOrEmpty()) {
                contact.name =
                    contact.primaryPhoneNumber?.replace("+", "")?.replace("-", "")?.replace(" ", "") ?: ""
            }

            // Every contact's number is normalized in place by removing "+", "-" and spaces; null
            // becomes "".
            contact.primaryPhoneNumber =
                contact.primaryPhoneNumber?.replace("+", "")?.replace("-", "")?.replace(" ", "") ?: ""

            // Sorting keeps equal keys adjacent, so each letter gets a single header the first
            // time it appears.
            if (firstCharacter != prevCharacter) {
                prevCharacter = firstCharacter
                // if "#", not add header, will have it separated in last header item
                if (firstCharacter != "#") {
                    val viewStateHeader = ContactItemViewState(firstCharacter, null)
                    result.add(viewStateHeader)
                }
            }

            if (firstCharacter == "#") {
                topList.add(ContactItemViewState(firstCharacter, contact, showAll))
            } else {
                // Example: sorted keys "#", "A", "A", "B" produce header A, A in BLUE, A in
                // YELLOW, header B, B in ORANGE, then header "#" with the "#" row, which gets no
                // color. A fourth lettered row would wrap back to BLUE.
                if (paletteIndex == (colorPalette.size - 1)) {
                    paletteIndex = 0
                } else {
                    paletteIndex++
                }
                val viewState = ContactItemViewState(
                    firstCharacter,
                    contact,
                    showAll,
                    colorPalette[paletteIndex]
                )
                result.add(viewState)
            }
        }
        // add header for "#"
        if (topList.isNotEmpty()) {
            val viewStateHeader = ContactItemViewState("#", null)
            result.add(viewStateHeader)
            result.addAll(topList)
        }
        return result
    }

    // sort contact only by name
    class NameComparator : Comparator<ContactItem> {
        override fun compare(o1: ContactItem, o2: ContactItem): Int {
            return compareValues(
                o1.name?.trim()?.uppercase(Locale.ROOT),
                o2.name?.trim()?.uppercase(Locale.ROOT)
            )
        }
    }

    val colorPalette = listOf(
        ThemeColor.BLUE,
        ThemeColor.YELLOW,
        ThemeColor.ORANGE,
    )

    val errorChannel = MutableSharedFlow<List<ContactRequestItem>>()
    val errorFlow = errorChannel.asSharedFlow()

    /**
     * Column list for a ContactsContract data query: the raw and aggregate contact ids, the MIME
     * type and the DATA1, DATA2, DATA3 and DATA5 columns.
     */
    val contactProjection: Array<String> = arrayOf(
        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.MIMETYPE,
        ContactsContract.CommonDataKinds.Phone.DATA1,
        ContactsContract.CommonDataKinds.Phone.DATA2,
        ContactsContract.CommonDataKinds.Phone.DATA3,
        ContactsContract.CommonDataKinds.Phone.DATA5
    )
}
