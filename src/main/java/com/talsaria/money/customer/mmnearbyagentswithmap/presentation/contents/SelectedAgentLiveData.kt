/*
 * Creates a new MutableLiveData for one selected agent UI model on each call, with no value
 * initially.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel

object SelectedAgentLiveData : () -> MutableLiveData<PrisaLorUIModel> {
    override fun invoke(): MutableLiveData<PrisaLorUIModel> = MutableLiveData()
}
