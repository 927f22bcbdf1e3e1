/*
 * Shows category chips in a RecyclerView, painting the selected chip orange with white text and
 * every other chip gray. The selected index lives in a companion field shared by all instances,
 * and each new adapter resets it to -1. While it is -1 the first item is drawn as selected. A tap
 * stores the new index and passes the category and its position to the callback, then rebinds
 * every row so the highlight moves.
 */
package com.talsaria.money.customer.announcement.feature.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.announcement.R
import com.talsaria.money.customer.announcement.databinding.AnnouncementCategoryItemBinding
import com.talsaria.money.customer.constant.model.response.CategoryModel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class CategoryAdapter(private val onItemClick: (CategoryModel, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val categories = mutableListOf<CategoryModel>()

    init {
        // Clears a selection left by an earlier adapter, because the index is shared across
        // instances.
        selectedPosition = -1
    }

    companion object {
        var selectedPosition = -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            val category = categories.toList()[position]
            holder.binding.run {
                btnPromotions.text = category.displayName
                category.apply {
                    // For example, while selectedPosition is -1 only position 0 is marked; after a
                    // tap on position 2, only position 2 is marked.
                    isSelected = if (position == 0 && selectedPosition == -1) {
                        true
                    } else {
                        position == selectedPosition
                    }
                }
                if (category.isSelected == false) {
                    btnPromotions.setBackgroundResource(R.drawable.announcement_background_item_gray)
                    btnPromotions.setTextColor(btnPromotions.context.getColor(R.color.core_gray_10))
                } else {
                    btnPromotions.setBackgroundResource(R.drawable.announcement_background_item_orange)
                    btnPromotions.setTextColor(btnPromotions.context.getColor(R.color.base_color_white))
                }
                holder.itemView.setSafeOnClickListener {
                    selectedPosition = holder.absoluteAdapterPosition
                    // The callback gets the position captured at bind time, while the stored
                    // selection uses the holder's current adapter position.
                    onItemClick.invoke(category, position)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        CategoryViewHolder(
            AnnouncementCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = categories.size

    inner class CategoryViewHolder(val binding: AnnouncementCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
