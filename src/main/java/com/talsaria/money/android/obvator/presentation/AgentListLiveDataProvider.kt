/*
 * Supplies a new MutableLiveData for an agent list on each call, with its value starting as null.
 */
package com.talsaria.money.android.obvator.presentation

import prisalor.PrisaLorUIModel
import androidx.lifecycle.MutableLiveData

class AgentListLiveDataProvider :
    Function0<MutableLiveData<List<PrisaLorUIModel>>> {

    override fun invoke(): MutableLiveData<List<PrisaLorUIModel>> {
        return MutableLiveData()
    }
}
