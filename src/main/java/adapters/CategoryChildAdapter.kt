package adapters

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.bottomsheet.common.draggable.getInflater
import com.talsaria.money.customer.help.R
import com.talsaria.money.customer.help.data.response.CategoryResponse
import com.talsaria.money.customer.help.feature.AccountHelpViewModel
import com.talsaria.money.customer.help.feature.viewholder.AccountCategoryChildViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

/**
 * Callers fill categories directly, and the adapter itself never notifies RecyclerView.
 */
class CategoryChildAdapter (viewModel : AccountHelpViewModel, onClick : (CategoryResponse) -> Unit) :
   RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   val onClick = onClick
   /**
    * Whoever mutates this list must call the matching notify method afterwards.
    */
   val categories = ArrayList<CategoryResponse>()

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      (holder as AccountCategoryChildViewHolder).run {
         val item = categories[position]

         binding.run {
            subtitleView.text = item.label
            titleView.text = item.description
            // The listener is reset on every bind, so a recycled row reports its current item.
            rootLayout.setSafeOnClickListener {
               onClick.invoke(item)
            }
         }
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return AccountCategoryChildViewHolder(
         DataBindingUtil.inflate(
            getInflater(onClick, "onClick", parent),
            R.layout.help_item_account_category_child, parent, false
         ), onClick
      )
   }

   override fun getItemCount(): Int {
      return categories.size
   }



}
