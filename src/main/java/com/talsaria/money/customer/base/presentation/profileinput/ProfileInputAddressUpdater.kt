/*
 * Applies one picked address to the profile form. It writes the picked name into each form item
 * with the matching key, then records the choice in the current or permanent address repository,
 * depending on the key. For province, city, district and commune, a false result from the
 * repository's select call clears the values of every lower level. It then starts loading the next
 * level's options and waits for that load to finish. The last level, additional_field_1, is stored
 * as the village with no further fetch. Loading is shown for the whole update, and the form list
 * is posted again at the end so observers redraw.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import com.talsaria.money.customer.base.extensions.getDisplayAddressName
import com.talsaria.money.customer.constant.model.response.Address
import com.talsaria.money.customer.constant.model.response.InputConfigResponse

/**
 * Holds one selection: the view model that owns the form items and both address repositories, the
 * config of the field that was picked, and the picked address.
 */
class ProfileInputAddressUpdater(
    private val viewModel: ProfileInputViewModel,
    private val inputConfig: InputConfigResponse,
    private val address: Address
) {
    /**
     * Suspends because it joins the fetch job. A key that matches no branch skips the repository
     * step but still updates the items and posts the list again.
     */
    suspend fun update() {
        viewModel.showLoading()
        // When the list is null, nothing is written. When several items share the key, each gets
        // the same name. Clearing showError and msgError drops any earlier validation message for
        // that field.
        viewModel.addressItemsLiveData.value?.filter { it.key == inputConfig.key }?.forEach {
            it.value = address.getDisplayAddressName()
            it.showError = false
            it.msgError = ""
        }
        // A changed selection clears the lower levels and waits for the next level to load
        when (inputConfig.key) {
            "address.current_address.city" -> {
                // Example: picking a new city clears district, commune and additional_field_1,
                // then loads the districts under address.id. The district list is in place before
                // loading is hidden.
                if (!viewModel.currentAddressRepo.selectCity(address)) {
                    viewModel.clearValuesFromLive(
                        listOf(
                            "address.current_address.district",
                            "address.current_address.commune",
                            "address.current_address.additional_field_1"
                        )
                    )
                    // A null job from launchAddressFetch leaves nothing to wait for, so ?.join()
                    // skips the wait.
                    viewModel.launchAddressFetch(
                        "address.current_address.district",
                        address.id
                    )?.join()

                }
            }

            "address.current_address.district" -> {
                if (!viewModel.currentAddressRepo.selectDistrict(address)) {
                    viewModel.clearValuesFromLive(
                        listOf(
                            "address.current_address.commune",
                            "address.current_address.additional_field_1"
                        )
                    )
                    viewModel.launchAddressFetch(
                        "address.current_address.commune",
                        address.id
                    )?.join()
                }
            }

            "address.current_address.commune" -> {
                if (!viewModel.currentAddressRepo.selectCommune(address)) {
                    viewModel.clearValuesFromLive(
                        listOf(
                            "address.current_address.additional_field_1"
                        )
                    )
                    viewModel.launchAddressFetch(
                        "address.current_address.additional_field_1",
                        address.id
                    )?.join()
                }
            }

            "address.current_address.additional_field_1" -> {
                // The deepest level has no children, so it is stored directly with no select
                // check, clear or fetch.
                viewModel.currentAddressRepo.addressSelected.village = address
            }

            "address.current_address.province" -> {
                // Province sits above city, so this branch clears all four lower keys and fetches
                // the city list.
                if (!viewModel.currentAddressRepo.selectProvince(address)) {
                    viewModel.clearValuesFromLive(
                        listOf(
                            "address.current_address.city",
                            "address.current_address.district",
                            "address.current_address.commune",
                            "address.current_address.additional_field_1"
                        )
                    )
                    viewModel.launchAddressFetch(
                        "address.current_address.city",
                        address.id
                    )?.join()
                }
            }

            "address.permanent_address.city" -> {
                // This is the same chain as the current address, but it runs against
                // permanentAddressRepo and permanent_address keys, so a permanent change clears
                // only permanent_address fields.
                if (!viewModel.permanentAddressRepo.selectCity(address)) {
                    viewModel.clearValuesFromLive(
                        listOf(
                            "address.permanent_address.district",
                            "address.permanent_address.commune",
                            "address.permanent_address.additional_field_1"
                        )
                    )
                    viewModel.launchAddressFetch(
                        "address.permanent_address.district",
                        address.id
                    )?.join()
                }
            }

            "address.permanent_address.district" -> {
                if (!viewModel.permanentAddressRepo.selectDistrict(address)) {
                    viewModel.clearValuesFromLive(
                        listOf(
                            "address.permanent_address.commune",
                            "address.permanent_address.additional_field_1"
                        )
                    )
                    viewModel.launchAddressFetch(
                        "address.permanent_address.commune",
                        address.id
                    )?.join()
                }
            }

            "address.permanent_address.commune" -> {
                if (!viewModel.permanentAddressRepo.selectCommune(address)) {
                    viewModel.clearValuesFromLive(
                        listOf(
                            "address.permanent_address.additional_field_1"
                        )
                    )
                    viewModel.launchAddressFetch(
                        "address.permanent_address.additional_field_1",
                        address.id
                    )?.join()
                }
            }

            "address.permanent_address.additional_field_1" -> {
                viewModel.permanentAddressRepo.addressSelected.village = address
            }

            "address.permanent_address.province" -> {
                if (!viewModel.permanentAddressRepo.selectProvince(address)) {
                    viewModel.clearValuesFromLive(
                        listOf(
                            "address.permanent_address.city",
                            "address.permanent_address.district",
                            "address.permanent_address.commune",
                            "address.permanent_address.additional_field_1"
                        )
                    )
                    viewModel.launchAddressFetch(
                        "address.permanent_address.city",
                        address.id
                    )?.join()
                }
            }
        }
        // Setting the value to itself makes LiveData notify observers again, because the items
        // were changed in place and the list reference stayed the same.
        viewModel.addressItemsLiveData.value = viewModel.addressItemsLiveData.value
        // This runs only after any fetch started above has been joined.
        viewModel.hideLoading()
    }
}
