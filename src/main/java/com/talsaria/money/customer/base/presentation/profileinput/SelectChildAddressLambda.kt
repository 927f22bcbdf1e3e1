/*
 * When a child address is picked from a list, updates the profile-input view model's address
 * fields from it in a coroutine.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.constant.model.ValueLabel
import com.talsaria.money.customer.constant.model.response.Address
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import kotlinx.coroutines.launch

class SelectChildAddressLambda(
    private val fragment: BaseProfileInputFragment<*>,
    private val listChildAddress: List<Address>,
    private val inputConfig: InputConfigResponse
) : (ValueLabel, Int) -> Unit {
    override operator fun invoke(selectValueLabel: ValueLabel, position: Int) {
        // Throws if the fragment has no view model yet.
        val viewModel = fragment.viewModel!!
        // The position must index listChildAddress, so that list has to be in the same order as
        // the items shown for selection.
        val selectedAddress = listChildAddress[position]
        viewModel.viewModelScope.launch {
            ProfileInputAddressUpdater(viewModel, inputConfig, selectedAddress).update()
        }
    }
}
