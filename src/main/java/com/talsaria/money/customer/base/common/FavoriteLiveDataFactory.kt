/*
 * Supplies a fresh, empty MutableLiveData for Favorite resources on every call, so callers never
 * share one holder.
 */
package com.talsaria.money.customer.base.common

import androidx.lifecycle.MutableLiveData
import resource.Resource
import com.talsaria.money.customer.constant.model.response.Favorite

/**
 * The LiveData starts with no value, so observers get nothing until something posts a Resource.
 */
internal val favoriteLiveDataFactory: () -> MutableLiveData<Resource<out Favorite>> =
    { MutableLiveData() }
