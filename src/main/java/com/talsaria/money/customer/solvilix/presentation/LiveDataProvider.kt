/*
 * Returns a new MutableLiveData of SearchCardResponse on each call, holding no value until one is
 * set.
 */
package com.talsaria.money.customer.solvilix.presentation

import androidx.lifecycle.MutableLiveData
import app.card.model.SearchCardResponse

class LiveDataProvider : () -> MutableLiveData<SearchCardResponse> {
    override fun invoke() = MutableLiveData<SearchCardResponse>()

}
