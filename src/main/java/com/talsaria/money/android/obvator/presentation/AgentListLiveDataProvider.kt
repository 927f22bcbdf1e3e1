package com.talsaria.money.android.obvator.presentation

import app.prisalor.model.PrisaLorUiModel
import androidx.lifecycle.MutableLiveData

class AgentListLiveDataProvider :
    Function0<MutableLiveData<List<PrisaLorUiModel>>> {

    override fun invoke(): MutableLiveData<List<PrisaLorUiModel>> {
        // Starts with no value, so observers are not called until a list is set.
        return MutableLiveData()
    }
}
