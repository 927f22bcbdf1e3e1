/*
 * Holds a horizontal announcement list under a section header whose view-all label follows the
 * current language. Init sets the adapter, layout manager and fixed size once. bindLabel is called
 * separately to set the label text and decide whether the view-all button shows. onWidgetClick is
 * public so click lambdas built for this holder can call it.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import app.config.ConfigPreferences
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.databinding.HomeViewHorizontalViewHolderBinding
import com.talsaria.money.customer.home.presentation.home.adapter.HorizontalAnnouncementAdapter
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.show

class HorizontalWidgetViewHolder(
    val binding : HomeViewHorizontalViewHolderBinding,
    onItemClick : (AnnouncementResponse)-> Unit,
    val onWidgetClick : (WidgetResponse) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Public and mutable; init fills it with an adapter that carries the item click callback.
     */
    var itemAdapter: HorizontalAnnouncementAdapter? = null
    var displayCount : Int = 0

    companion object {
        const val VIEW_TYPE = 0
    }

    init {

        if (itemAdapter == null){
            itemAdapter = HorizontalAnnouncementAdapter(onItemClick)
        }
        binding.recyclerViewList.layoutManager = LinearLayoutManager(
            itemView.context,
            RecyclerView.HORIZONTAL,
            false
        )
        // Fixed size tells RecyclerView that adapter changes do not alter the list's own bounds,
        // which saves relayouts.
        binding.recyclerViewList.setHasFixedSize(true)
        binding.recyclerViewList.adapter = itemAdapter
    }
    fun bindLabel(item : WidgetResponse, isHeader : Boolean) {
        val local = item.localDetailLabel
        val english = item.englishDetailLabel
        // Every language that isLocalLanguage rejects gets the English label.
        val btnViewAll = if (!isLocalLanguage(ConfigPreferences.currentLanguageCode)) {
            english
        } else {
            local
        }
        binding.tvViewAll.text = (btnViewAll)

        when(isHeader) {
            true -> {
                binding.tvViewAll.show()
                // A GONE title becomes INVISIBLE so it keeps its space while the button is shown;
                // a VISIBLE title is left as it is.
                if (binding.textViewSection.visibility == View.GONE) {
                    binding.textViewSection.visibility = View.INVISIBLE
                }
            }
            // Non-header rows hide the button, but its text was already set above.
            false -> binding.tvViewAll.hide()
        }
    }

}
