package com.talsaria.money.customer.renvatra.presentation.creategift

import com.talsaria.money.customer.constant.model.ItemInputDetail

class LoadItemInputsCoroutine(private val model: CreateGiftViewModel) {
    suspend operator fun invoke() {
        val inputList = arrayListOf<ItemInputDetail>()
        // Each input is initialised before prepareDetails reads it.
        model.inputDetails3.forEach {
            it.initValue()
        }
        inputList.addAll(
            model.prepareDetails(model.inputDetails3)
        )
        // inputItems keeps growing across calls, but the LiveData receives only this batch.
        model.inputItems.addAll(inputList)
        model.inputItemsLiveData.value = inputList
    }
}
