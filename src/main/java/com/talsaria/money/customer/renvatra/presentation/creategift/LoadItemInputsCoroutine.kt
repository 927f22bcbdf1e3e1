/*
 * Initialises each of the view model's order input details, runs them through prepareDetails,
 * keeps only the TransInputCommon entries and publishes the result to both inputItems and
 * inputsLiveData.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift

import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.ItemInputDetail

class LoadItemInputsCoroutine(private val model: CreateGiftViewModel) {
    suspend operator fun invoke() {
        val inputList = arrayListOf<TransInputCommon>()
        model.orderInputDetails.forEach {
            it.initValue()
        }
        inputList.addAll(
            model.prepareDetails(model, model.orderInputDetails).filterIsInstance<TransInputCommon>()
        )
        // This appends rather than replaces, so every call adds to inputItems, while the LiveData
        // only ever holds this call's list.
        model.inputItems.addAll(inputList)
        model.inputsLiveData.value = inputList
    }
}
