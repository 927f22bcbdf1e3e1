/*
 * Builds a LiveData that reruns AgentKeywordFilter each time the search text changes and follows
 * only the latest filtered result.
 */
package com.talsaria.money.android.obvator.presentation

import prisalor.PrisaLorUIModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

class FilteredAgentsProvider(
    private val viewModel: ObvaTorMainViewModel
) : Function0<LiveData<List<PrisaLorUIModel>>> {

    override fun invoke(): LiveData<List<PrisaLorUIModel>> {
        return viewModel.searchText.switchMap(AgentKeywordFilter(viewModel)::apply)
    }
}
