package com.talsaria.money.android.obvator.presentation

import app.prisalor.model.PrisaLorUiModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class FilteredAgentsProvider(
    private val viewModel: ObvaTorMainViewModel
) : Function0<LiveData<List<PrisaLorUiModel>>> {

    override fun invoke(): LiveData<List<PrisaLorUiModel>> {
        // Runs AgentKeywordFilter on every searchText change and follows whichever LiveData it
        // last returned.
        return Transformations.switchMap(
            viewModel.searchText.value,
            AgentKeywordFilter(viewModel),
        )
    }
}
