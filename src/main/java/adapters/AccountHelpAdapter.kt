/*
 * Turns a prepared list of SelectionState entries into a help screen with several row kinds. Each
 * entry's selectedIndex serves as its view type. onCreateViewHolder maps that type to a layout and
 * a view holder, handing each holder the callback its row needs, and onBindViewHolder passes the
 * entry itself to holders that implement StateListener. Both the count and the binding read the
 * stored list reference, so a caller who changes that list must also notify the adapter.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.bottomsheet.common.draggable.getInflater
import com.talsaria.money.customer.help.R
import com.talsaria.money.customer.help.data.response.CategoryResponse
import com.talsaria.money.customer.help.feature.AccountHelpViewModel
import com.talsaria.money.customer.help.feature.HelpItemType
import com.talsaria.money.customer.help.feature.SelectionState
import com.talsaria.money.customer.help.feature.StateListener
import com.talsaria.money.customer.help.feature.viewholder.AccountCategoriesViewHolder
import com.talsaria.money.customer.help.feature.viewholder.AccountHelpTitleViewHolder
import com.talsaria.money.customer.help.feature.viewholder.AccountHelpfulViewHolder
import com.talsaria.money.customer.help.feature.viewholder.HelpfulLinkTitleViewHolder
import help.model.ContactUsData

class AccountHelpAdapter (lstItemAccountHelp: List<SelectionState>, viewModel : AccountHelpViewModel,
                          onClickCategory : (CategoryResponse) -> Unit, onClickItemSupport : (ContactUsData) -> Unit, onClickSearch : (View) -> Unit) :
   RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   val items = lstItemAccountHelp
   val viewModel = viewModel
   val onClickCategory = onClickCategory
   val onClickItemSupport = onClickItemSupport
   val onClickSearch = onClickSearch

   override fun getItemViewType(position: Int): Int {
      // RecyclerView uses this number to pick and recycle holders, so selectedIndex must equal one
      // of the HelpItemType values matched in onCreateViewHolder. Any other value yields an empty
      // row.
      return items[position].selectedIndex
   }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // Holders that don't implement StateListener, such as EmptyViewHolder, receive nothing on
      // bind.
      if (holder is StateListener) {
         holder.onStateChanged(items[position])
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return when (viewType) {
         HelpItemType.TITLE.value -> {
            AccountHelpTitleViewHolder(
               DataBindingUtil.inflate(
                  getInflater(onClickSearch, "onClickSearch", parent),
                  R.layout.help_item_account_help_title, parent, false
               ), onClickSearch
            )
         }
         HelpItemType.CATEGORY.value -> {
            AccountCategoriesViewHolder(
               DataBindingUtil.inflate(
                  getInflater(onClickCategory, "onClick", parent),
                  R.layout.help_item_account_categories, parent, false
               ), viewModel, onClickCategory
            )
         }
         HelpItemType.HELPFUL_TITLE.value -> {
            // This row is inflated with a plain LayoutInflater and is given no callback, unlike
            // the other three known row kinds.
            HelpfulLinkTitleViewHolder(
               DataBindingUtil.inflate(
                  LayoutInflater.from(parent.context),
                  R.layout.help_item_account_helpfullink_title, parent, false
               )
            )
         }
         HelpItemType.HELPFUL_ITEM.value -> {
            AccountHelpfulViewHolder(
               DataBindingUtil.inflate(
                  getInflater(onClickItemSupport, "onClickItemSupport", parent),
                  R.layout.help_item_account_helpful, parent, false
               ), onClickItemSupport
            )
         }
         else -> {
            // A bare View keeps unknown view types from failing and shows no content.
            EmptyViewHolder(View(parent.context))
         }
      }
   }

   override fun getItemCount(): Int {
      return items.size
   }

   class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
