/*
 * Stores app data in `AppSharePreferences` as Gson JSON and reads it back: the basic profile,
 * several category and provider lists, a consent list, and recent input profiles. List readers
 * fall back to "[]" when a key is absent, so they return an empty list. Recent profiles are kept
 * per service type and per stored user name in a `CircularArray`. Adding one reads back the newest
 * three, drops entries equal to the new one when spaces are ignored, appends it and writes the
 * array back.
 */
package com.talsaria.money.customer.base.util

import androidx.collection.CircularArray
import com.talsaria.money.customer.base.common.AnalyticsHelper
import com.talsaria.money.customer.constant.model.RecentInputProfile
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.talsaria.money.customer.constant.model.toMutableList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import app.shared.model.ServiceType
import app.pref.AppSharePreferences

object PreferenceStore {
    private val gson: Gson = Gson()

    /**
     * A null profile skips the analytics updates and is stored as JSON "null", which
     * `getBasicProfile` reads back as null.
     */
    fun saveBasicProfile(value: BasicProfileResponse?) {
        value?.let {
            AnalyticsHelper.id = it.id?.toString() ?: ""
            AnalyticsHelper.checkEventParams("user_sub_type", it.agentType)
            AnalyticsHelper.checkEventParams("user_type", "2")
        }
        val json = gson.toJson(value)
        AppSharePreferences.getInstance().putString("BASIC_PROFILE_INFORMATION", json)
    }

    fun getBasicProfile(): BasicProfileResponse? {
        val agentInfoJson = AppSharePreferences.getInstance()
            .getStringWithDefault("BASIC_PROFILE_INFORMATION", null)
        // A missing key yields a null string, for which Gson returns null.
        return gson.fromJson(agentInfoJson, BasicProfileResponse::class.java)
    }

    fun saveTopupBillProviders(list: List<BaseCategoryResponse>?) {
        AppSharePreferences.getInstance().putObject(list, "TOPUP_BILL_PROVIDER")
    }

    fun getTopupBillProviders(): List<BaseCategoryResponse> {
        val json = AppSharePreferences.getInstance()
            .getStringWithDefault("TOPUP_BILL_PROVIDER", null) ?: "[]"
        val gson = Gson()
        val type: Type = object : TypeToken<List<BaseCategoryResponse>>() {}.type
        return gson.fromJson(json, type)
    }

    fun addRecentInputProfile(value: RecentInputProfile, transactionType: ServiceType) {
        // Blank or whitespace-only data is never stored.
        if (value.data.trim().isEmpty()) return
        var recentPhoneNumbers = getRecentInputProfiles(transactionType, 3)
        val previousRecentPhoneNumbers = recentPhoneNumbers.toMutableList()
        // Removing all existing phone numbers if the phone the user inputs also exists in the database.
        val existingPhones = previousRecentPhoneNumbers.filter { it.data.trim().replace(" ", "") == value.data.trim().replace(" ", "") }
        if (existingPhones.isNotEmpty()) {
            val filteredPhones =
                previousRecentPhoneNumbers.filter { it.data.trim().replace(" ", "") != value.data.trim().replace(" ", "") }
            // Rebuilding the array without the match moves a re-entered value to the newest end
            // instead of duplicating it.
            val newList = CircularArray<RecentInputProfile>(3)
            filteredPhones.forEach(newList::addLast)
            recentPhoneNumbers = newList
        }
        // The array can now hold four entries. The next read with size 3 keeps only the newest
        // three.
        recentPhoneNumbers.addLast(value)
        AppSharePreferences.getInstance()
            .putObject(recentPhoneNumbers, "recent_phone_number_${transactionType.type}${AppSharePreferences.getInstance().getStringWithDefault("KEY_USER_NAME", "")}")
    }

    fun getRecentInputProfiles(transactionType: ServiceType, defaultSize: Int): CircularArray<RecentInputProfile> {
        val recentPhoneNumbers: CircularArray<RecentInputProfile> = try {
            val key = "recent_phone_number_${transactionType.type}${AppSharePreferences.getInstance().getStringWithDefault("KEY_USER_NAME", "")}"
            try {
                AppSharePreferences.getInstance()
                    .getStringWithDefault(key, "{}").run {
                        val gson = Gson()
                        val type: Type = object : TypeToken<CircularArray<RecentInputProfile>>() {}.type
                        gson.fromJson<CircularArray<RecentInputProfile>>(this, type)
                    }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            } ?: CircularArray(defaultSize)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            CircularArray(defaultSize)
        }
        val numbers =
            CircularArray<RecentInputProfile>(defaultSize) // new set of recent phone numbers
        // only take max number of recents
        var count = 0
        // Reversing puts the newest entry first, `distinctBy` keeps the newest of duplicates, and
        // `addFirst` restores oldest-to-newest order. For example, stored [A, B, A', C] with size
        // 3 becomes [B, A', C].
        recentPhoneNumbers.toMutableList().asReversed().distinctBy {
            it.data.trim().replace(" ", "")
        }.forEach {
            if (++count <= defaultSize) {
                numbers.addFirst(it)
            }
        }
        return numbers
    }

    /**
     * Clearing writes an empty array under the same key rather than removing the key.
     */
    fun clearRecentInputProfiles(transactionType: ServiceType, defaultSize: Int) {
        val clearRecentPhoneNumbers = CircularArray<RecentInputProfile>(defaultSize)
        AppSharePreferences.getInstance()
            .putObject(clearRecentPhoneNumbers, "recent_phone_number_${transactionType.type}${AppSharePreferences.getInstance().getStringWithDefault("KEY_USER_NAME", "")}")
    }
    fun saveCcpSubtypeList(value: List<BaseCategoryResponse>) {
        AppSharePreferences.getInstance().putObject(value, "CCP_SUBTYPE_LIST")
    }
    /**
     * Reads back the list written by `saveCcpSubtypeList`, with an empty list when it is absent.
     */
    fun getCcpSubtypeList(): List<BaseCategoryResponse>{
        val json=  AppSharePreferences.getInstance()
            .getStringWithDefault("CCP_SUBTYPE_LIST", null) ?: "[]"
        val gson = Gson()
        val type: Type = object : TypeToken<List<BaseCategoryResponse>>() {}.type
        return gson.fromJson(json, type)
    }

    fun getBillPaymentSubcategoryList(): List<BaseCategoryResponse>{
        val json=  AppSharePreferences.getInstance()
            .getStringWithDefault("BILLPAYMENT_SUBCATEGORY_LIST", null) ?: "[]"
        val gson = Gson()
        val type: Type = object : TypeToken<List<BaseCategoryResponse>>() {}.type
        return gson.fromJson(json, type)
    }
    /**
     * Stored under the key that `getBillPaymentSubcategoryList` reads.
     */
    fun saveBillPaymentSubcategoryList(listSubcategories: List<BaseCategoryResponse>){
        AppSharePreferences.getInstance().putObject(listSubcategories, "BILLPAYMENT_SUBCATEGORY_LIST")
    }
    /**
     * An absent key gives an empty list of strings.
     */
    fun getCcpProviderConsentList(): List<String>{
        val json=  AppSharePreferences.getInstance()
            .getStringWithDefault("CCP_PROVIDER_CONSENT_LIST", null) ?: "[]"
        val gson = Gson()
        val type: Type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(json, type)
    }
}
