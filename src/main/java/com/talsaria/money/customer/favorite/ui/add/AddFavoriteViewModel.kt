/*
 * Holds the add-favorite screen's state as a StateFlow that the bottom sheet collects. init resets
 * it to an init state carrying an optional prefilled name. addFavorite runs the add request in the
 * background.
 */
package com.talsaria.money.customer.favorite.ui.add

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetAppSettingsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddFavoriteViewModel @Inject constructor(
    val useCase: GetAppSettingsUseCase
) : BaseViewModel() {
    /**
     * Starts as an init state with no name until init is called.
     */
    internal val mutableState: MutableStateFlow<AddFavoriteState> =
        MutableStateFlow(AddFavoriteState.AddFavoriteInitState(null))
    val state: StateFlow<AddFavoriteState> = mutableState.asStateFlow()

    fun init(preferredName: String?) {
        mutableState.value = AddFavoriteState.AddFavoriteInitState(preferredName)
    }

    fun addFavorite(
        orderId: String,
        preferredName: String,
        transactionAmount: String
    ) {
        // addFavorite returns at once; the work runs in viewModelScope and is cancelled if the
        // view model is cleared.
        viewModelScope.launch {
            submit(orderId, preferredName, transactionAmount)
        }
    }
}
