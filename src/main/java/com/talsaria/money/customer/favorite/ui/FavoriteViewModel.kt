/*
 * Hilt view model exposing two plain mutable flags; the loading flag's JVM getter is renamed
 * isLoadingFlag.
 */
package com.talsaria.money.customer.favorite.ui

import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FavoriteViewModel @Inject constructor() : BaseViewModel() {
    @get:JvmName("isLoadingFlag")
    var isLoading = false
    var isError = false
}
