/*
 * Gives a new, empty MutableLiveData for a list of agent UI models on each call, with no value
 * set.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel

object AgentListLiveData : () -> MutableLiveData<List<PrisaLorUIModel>> {
    override fun invoke(): MutableLiveData<List<PrisaLorUIModel>> = MutableLiveData()
}
