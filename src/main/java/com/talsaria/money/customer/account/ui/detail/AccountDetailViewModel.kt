/*
 * Holds the account detail screen's state as LiveData fields and loads one of them from the
 * repository. Factory objects create the profile, items, secondary and tertiary holders lazily on
 * first access. fullName and contactUsList are read once during construction. loadContactUs
 * streams the profile layout for the current language into secondary.
 */
package com.talsaria.money.customer.account.ui.detail

import app.account.AccountLimit
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.utility.ext.capitalizeWords
import app.config.ConfigPreferences
import app.merchant.ProfileResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.File
import kotlinx.coroutines.flow.Flow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountDetailViewModel @Inject constructor(
    private val repository: AccountLimit
) : BaseViewModel() {

    val mutableLoading = MutableLiveData<Boolean>()
    /**
     * Same object as mutableLoading, not a read-only view, so callers can write through either
     * name.
     */
    val loading = mutableLoading
    private val profileLiveData by lazy(CustomerProfileLiveDataFactory)
    val profile: MutableLiveData<CustomerProfileResponse?> = profileLiveData
    private val itemsLiveData by lazy(KycUpdateStatusLiveDataFactory)
    val items = itemsLiveData
    private val secondaryLiveData by lazy(EmptyStateLiveDataFactory)
    val secondary: MutableLiveData<ProfileResponse> = secondaryLiveData
    private val tertiaryLiveData by lazy(AvatarLiveDataFactory)
    val tertiary: MutableLiveData<File?> = tertiaryLiveData
    var contactUsList: List<ContactUsResponse>? = AppDataHolder.instance.listContactUs
    val fullName: String

    /**
     * Runs at construction, so later profile changes never update fullName. Example: parts "ann",
     * "" and "lee" join to "ann  lee" and collapse to "ann lee" before capitalizing.
     */
    init {
        // Joins the name parts and collapses repeated whitespace left by empty parts
        fullName = (profile.value?.firstName.orEmpty() + " " +
                profile.value?.middleName.orEmpty() + " " +
                profile.value?.lastName.orEmpty()).trim().replace("\\s+".toRegex(), " ").capitalizeWords()
    }

    internal suspend fun loadContactUs() {
        @Suppress("UNCHECKED_CAST")
        val response = repository.accountRepository.getProfileLayout(ConfigPreferences.getCurrentLanguageCode())
            as Flow<BaseResponseModel<ProfileResponse>>
        // Suspends until the flow completes. Each emission passes through handleResponse, and
        // non-null data replaces secondary via setValue, which needs the main thread.
        response.collect { handleResponse(it) { data -> data?.let { secondary.value = it } } }
    }

    internal suspend fun loadAccountDetail() = allowProfileImageUpdate()
}
