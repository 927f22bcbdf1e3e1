/*
 * Shows a mixed list in a RecyclerView and picks each row's layout from the item's viewType. Type
 * 4 gets an empty head-space row, and every other type gets a data-bound favorite row. Callers
 * fill the public items list and notify the adapter themselves. Clicks on favorite rows go to
 * onItemClick.
 */
package com.talsaria.money.customer.base.widget.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.databinding.BaseItemFavoriteBinding
import com.talsaria.money.customer.base.databinding.BaseItemFavoriteHeadSpaceBinding
import com.talsaria.money.customer.constant.model.BaseListItem
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

internal class FavoriteAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * A list of item that will be displayed into recycler view
   */
  val items = arrayListOf<BaseListItem>()

  /**
   * The click listener reads this when a click happens, so replacing it later also affects rows
   * already bound; null means clicks are ignored.
   */
  var onItemClick: ((Favorite) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      // view type of the leading blank item
      4 ->
        HeadSpaceViewHolder(BaseItemFavoriteHeadSpaceBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false))
      else ->
        ItemViewHolder(BaseItemFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
  }


  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ItemViewHolder) {
      // Every viewType other than 4 is bound as an ItemViewHolder, so each such item must be a
      // Favorite or this cast throws ClassCastException.
      val item = items[position] as Favorite
      // binding variable id that receives the favorite item
      holder.binding.setVariable(8, item)
      // Applies the new item at once, so a recycled row does not briefly show the previous
      // favorite.
      holder.binding.executePendingBindings()
      holder.binding.root.setSafeOnClickListener {
        onItemClick?.invoke(item)
      }
    }
  }

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int {
    return items[position].viewType
  }

  inner class ItemViewHolder(binding: BaseItemFavoriteBinding) :
      RecyclerView.ViewHolder(binding.root) {
    val binding: ViewDataBinding = binding
  }

  inner class HeadSpaceViewHolder(binding: BaseItemFavoriteHeadSpaceBinding) :
      RecyclerView.ViewHolder(binding.root)
}
