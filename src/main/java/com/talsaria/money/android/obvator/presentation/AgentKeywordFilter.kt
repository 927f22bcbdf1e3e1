/*
 * Filters the view model's agents by a search keyword, ignoring case. An empty keyword returns the
 * live agents LiveData itself. Any other keyword returns a new LiveData holding the agents whose
 * name or address contains it.
 */
package com.talsaria.money.android.obvator.presentation

import prisalor.PrisaLorUIModel
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Locale

class AgentKeywordFilter(
    private val viewModel: ObvaTorMainViewModel
) : Function<String, LiveData<List<PrisaLorUIModel>>> {
    override fun apply(keyword: String): LiveData<List<PrisaLorUIModel>> {
        val isEmpty = keyword.isEmpty()
        if (isEmpty) {
            return viewModel.agents
        } else {
            // Reads only the current value, so this result does not follow later changes to
            // agents. A null value filters as an empty list.
            val availableAgents = viewModel.agents.value.orEmpty()
            val lowercaseKeyword = keyword.lowercase(Locale.getDefault())
            val filteredAgents = ArrayList<PrisaLorUIModel>()
            for (agent in availableAgents) {
                // Both sides use the device locale for lowercasing, so keyword "SH" matches the
                // name "Shop".
                val containsInTitle = agent.name.lowercase(Locale.getDefault()).contains(lowercaseKeyword)
                val containsInAddress = agent.address.lowercase(Locale.getDefault()).contains(lowercaseKeyword)
                if (containsInTitle || containsInAddress) {
                    filteredAgents.add(agent)
                }
            }
            return MutableLiveData<List<PrisaLorUIModel>>(filteredAgents)
        }
    }
}
