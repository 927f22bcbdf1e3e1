/*
 * Shows a widget's items as a four-column grid with a title and a see-all link that runs the
 * callback passed to the holder. The grid adapter and click handler are set up once in init, and
 * each bind only replaces the items, capped at the widget's maxDisplayItems. Labels come from the
 * widget's English and local text, and a blank label hides its view. Factory inflates the binding
 * and builds the holder.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flowstate.WidgetBindable
import com.talsaria.money.customer.base.extensions.getLabel
import com.talsaria.money.customer.base.util.pickLabel
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.databinding.HomeViewHolderFeatureListBinding
import com.talsaria.money.customer.home.presentation.home.adapter.FeatureItemAdapter
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show

class FeatureListViewHolder(
    private val binding: HomeViewHolderFeatureListBinding,
    onFeatureItemClick: (WidgetItem) -> Unit,
    onClickSeeAll: () -> Unit
) : RecyclerView.ViewHolder(binding.root), WidgetBindable {

    companion object {
        /**
         * Item count used when the widget has no item list.
         */
        private const val DEFAULT_POSITION = 0
    }

    private var featureAdapter: FeatureItemAdapter? = null

    init {
        with(binding.featureList) {
            if(featureAdapter == null){
                featureAdapter = FeatureItemAdapter(false, onFeatureItemClick)
            }
            adapter = featureAdapter
            // Four columns per row.
            layoutManager = GridLayoutManager(itemView.context, 4)
            // Lets the enclosing scrolling list handle scroll gestures instead of the grid.
            isNestedScrollingEnabled = false
        }
        binding.seeAllLink.setSafeOnClickListener(SeeAllClick(onClickSeeAll))
        binding.executePendingBindings()
    }

    override fun bind(widget: WidgetResponse) {
        val itemToDisplay = ArrayList<WidgetItem>()
        widget.items?.let {
            // For example, 10 items with a max of 8 shows the first 8. A null item list leaves the
            // list empty, which clears the grid.
            if (it.size <= widget.maxDisplayItems) {
                itemToDisplay.addAll(it)
            } else {
                for (index in 0 until widget.maxDisplayItems) {
                    itemToDisplay.add(it[index])
                }
            }
        }
        featureAdapter?.let {
            it.updateItems(itemToDisplay)
        }
        with(binding) {
            val seeAll = seeAllLink
            val mSeeAllText: String =
                pickLabel(widget.englishDetailLabel, widget.localDetailLabel)
            if (mSeeAllText.isBlank()) {
                seeAll.hide()
            } else {
                seeAll.show()
                seeAll.text = mSeeAllText
            }
            val title = titleText
            val label =
                widget.getLabel()
            if (label.isBlank()) {
                title.hide()
            } else {
                title.show()
                title.text = label
            }
            // This check runs after the label check and sets the final visibility, so the link
            // shows whenever items exceed the cap and hides otherwise.
            if ((widget.items?.size ?: DEFAULT_POSITION) <= widget.maxDisplayItems) {
                seeAll.hide()
            } else {
                seeAll.show()
            }
            executePendingBindings()
        }
    }

    object Factory {
        /**
         * Inflates without attaching to parent, because the RecyclerView adds the item view
         * itself.
         */
        fun create(
            parent: ViewGroup,
            onFeatureItemClick: (WidgetItem) -> Unit,
            onClickSeeAll: () -> Unit
        ): FeatureListViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = HomeViewHolderFeatureListBinding.inflate(inflater, parent, false)
            return FeatureListViewHolder(
                binding,
                onFeatureItemClick,
                onClickSeeAll
            )
        }
    }
}
