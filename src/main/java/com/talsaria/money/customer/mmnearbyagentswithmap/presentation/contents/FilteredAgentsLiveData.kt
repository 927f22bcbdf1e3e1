/*
 * Builds the search results: each searchText change runs AgentKeywordFilter again and switches
 * observers to the LiveData it returns.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel

class FilteredAgentsLiveData(private val viewModel: LorreRioAgentsWIthMapViewModel) :
    () -> LiveData<List<PrisaLorUIModel>> {
    override fun invoke(): LiveData<List<PrisaLorUIModel>> {
        // Until searchText gets a value, this emits nothing.
        return Transformations.switchMap(viewModel.searchText, AgentKeywordFilter(viewModel))
    }
}
