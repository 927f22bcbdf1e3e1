/*
 * Fetches the child addresses under a parent address and stores them in the matching level of the
 * current or permanent address repository, chosen by the form field key. The status from the fetch
 * is handed to AccountDetailResponseHelper together with statusLiveData, and only when that helper
 * returns true is anything stored. Each branch then calls applyAddressValues with the template
 * inputs, its own key, the key of the next lower level, and the keys of its own level and every
 * level below it. In each of the two address groups the levels run province, city, district,
 * commune, additional_field_1.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.constant.model.response.AddressResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import resource.Resource

/**
 * parentAddressId selects whose children are fetched. key must be one of the ten address keys
 * below, because any other key matches no branch and the call then only does the status step.
 */
internal suspend fun ProfileInputViewModel.loadAddressesForKey(
    parentAddressId: String,
    key: String,
    templateInputs: List<InputConfigResponse>
) {
    val listAddressResult = ApiServiceProvider.fetchAddresses(parentAddressId, null, null)
    // statusLiveData and the wrapped status go to the helper whatever the outcome; the when block
    // below runs only if the helper returns true.
    if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
            statusLiveData,
            Resource(listAddressResult.status),
            listAddressResult
        )
    ) {
        when (key) {
            "address.current_address.province" -> {
                // The cast gives null when data is null, which leaves the stored provinces
                // unchanged; non-null data of any other type would throw here.
                val listAddresses = (listAddressResult.data as AddressResponse?)?.addresses
                if (listAddresses != null) {
                    // Only provinces are sorted by display name, while lower levels keep the order
                    // the server returned; ArrayList stores a separate mutable copy.
                    currentAddressRepo.provinces = ArrayList(listAddresses.sortedWith(CurrentProvinceAddressComparator))
                }
                // applyAddressValues runs even when no list arrived. For province the next key is
                // city, and five keys are passed, from province down to additional_field_1.
                applyAddressValues(
                    templateInputs,
                    key,
                    "address.current_address.city",
                    listOf(
                        "address.current_address.province",
                        "address.current_address.city",
                        "address.current_address.district",
                        "address.current_address.commune",
                        "address.current_address.additional_field_1"
                    )
                )
            }
            "address.current_address.city" -> {
                val listAddresses = (listAddressResult.data as AddressResponse?)?.addresses
                if (listAddresses != null) {
                    currentAddressRepo.cities = ArrayList(listAddresses)
                }
                // Example: for the city key the next key is district and the four keys passed are
                // city, district, commune and additional_field_1, so each level drops the key
                // above it.
                applyAddressValues(
                    templateInputs,
                    key,
                    "address.current_address.district",
                    listOf(
                        "address.current_address.city",
                        "address.current_address.district",
                        "address.current_address.commune",
                        "address.current_address.additional_field_1"
                    )
                )
            }
            "address.current_address.district" -> {
                val listAddresses = (listAddressResult.data as AddressResponse?)?.addresses
                if (listAddresses != null) {
                    currentAddressRepo.districts = ArrayList(listAddresses)
                }
                applyAddressValues(
                    templateInputs,
                    key,
                    "address.current_address.commune",
                    listOf(
                        "address.current_address.district",
                        "address.current_address.commune",
                        "address.current_address.additional_field_1"
                    )
                )
            }
            "address.current_address.commune" -> {
                val listAddresses = (listAddressResult.data as AddressResponse?)?.addresses
                if (listAddresses != null) {
                    currentAddressRepo.communes = ArrayList(listAddresses)
                }
                applyAddressValues(
                    templateInputs,
                    key,
                    "address.current_address.additional_field_1",
                    listOf(
                        "address.current_address.commune",
                        "address.current_address.additional_field_1"
                    )
                )
            }
            "address.current_address.additional_field_1" -> {
                val listAddresses = (listAddressResult.data as AddressResponse?)?.addresses
                if (listAddresses != null) {
                    // Lists for additional_field_1 are kept in the villages slot of the
                    // repository.
                    currentAddressRepo.villages = ArrayList(listAddresses)
                }
                // The last level has no field below it, so null is passed as the next key and the
                // list holds only its own key.
                applyAddressValues(
                    templateInputs,
                    key,
                    null,
                    listOf("address.current_address.additional_field_1")
                )
            }
            "address.permanent_address.province" -> {
                val listAddresses = (listAddressResult.data as AddressResponse?)?.addresses
                if (listAddresses != null) {
                    // Permanent provinces use their own comparator, which orders by display name
                    // just as the current-address one does.
                    permanentAddressRepo.provinces = ArrayList(listAddresses.sortedWith(PermanentProvinceAddressComparator))
                }
                applyAddressValues(
                    templateInputs,
                    key,
                    "address.permanent_address.city",
                    listOf(
                        "address.permanent_address.province",
                        "address.permanent_address.city",
                        "address.permanent_address.district",
                        "address.permanent_address.commune",
                        "address.permanent_address.additional_field_1"
                    )
                )
            }
            "address.permanent_address.city" -> {
                val listAddresses = (listAddressResult.data as AddressResponse?)?.addresses
                if (listAddresses != null) {
                    permanentAddressRepo.cities = ArrayList(listAddresses)
                }
                applyAddressValues(
                    templateInputs,
                    key,
                    "address.permanent_address.district",
                    listOf(
                        "address.permanent_address.city",
                        "address.permanent_address.district",
                        "address.permanent_address.commune",
                        "address.permanent_address.additional_field_1"
                    )
                )
            }
            "address.permanent_address.district" -> {
                val listAddresses = (listAddressResult.data as AddressResponse?)?.addresses
                if (listAddresses != null) {
                    permanentAddressRepo.districts = ArrayList(listAddresses)
                }
                applyAddressValues(
                    templateInputs,
                    key,
                    "address.permanent_address.commune",
                    listOf(
                        "address.permanent_address.district",
                        "address.permanent_address.commune",
                        "address.permanent_address.additional_field_1"
                    )
                )
            }
            "address.permanent_address.commune" -> {
                val listAddresses = (listAddressResult.data as AddressResponse?)?.addresses
                if (listAddresses != null) {
                    permanentAddressRepo.communes = ArrayList(listAddresses)
                }
                applyAddressValues(
                    templateInputs,
                    key,
                    "address.permanent_address.additional_field_1",
                    listOf(
                        "address.permanent_address.commune",
                        "address.permanent_address.additional_field_1"
                    )
                )
            }
            "address.permanent_address.additional_field_1" -> {
                val listAddresses = (listAddressResult.data as AddressResponse?)?.addresses
                if (listAddresses != null) {
                    permanentAddressRepo.villages = ArrayList(listAddresses)
                }
                // As in the current-address branches, the last permanent level passes null as the
                // next key and only its own key.
                applyAddressValues(
                    templateInputs,
                    key,
                    null,
                    listOf("address.permanent_address.additional_field_1")
                )
            }
        }
    }
}
