package com.talsaria.money.customer.base.common

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.response.Favorite

/*
* Creates a new LiveData of Favorites on every call
* */

object FavoritesLiveDataProvider : () -> MutableLiveData<List<Favorite>> {
    /**
     * Each call returns a fresh instance, so anything meant to be shared must keep the returned
     * value.
     */
    override fun invoke(): MutableLiveData<List<Favorite>> = MutableLiveData()
}
