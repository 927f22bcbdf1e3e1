/*
 * Filters the view model's agent shops by a search keyword, as the mapping function for a LiveData
 * switch. An empty keyword returns the source LiveData itself, and any other keyword returns a new
 * LiveData holding the matches.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel
import java.util.Locale

class AgentKeywordFilter(private val viewModel: LorreRioAgentsWIthMapViewModel) :
    Function<String, LiveData<List<PrisaLorUIModel>>> {
    override fun apply(keyword: String): LiveData<List<PrisaLorUIModel>>? {
        return if (keyword.isEmpty()) {
            viewModel.agentShops
        } else {
            val keyword = keyword.lowercase(Locale.getDefault())
            // Matching ignores case and checks for a substring in the name or the address, using
            // the current list; a null list gives no matches.
            val filtered = (viewModel.agentShops.value ?: emptyList()).filter { agent ->
                agent.name.lowercase(Locale.getDefault()).contains(keyword) ||
                        agent.address.lowercase(Locale.getDefault()).contains(keyword)
            }
            MutableLiveData(filtered)
        }
    }
}
