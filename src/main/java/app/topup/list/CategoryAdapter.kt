/*
 * Lists categories, and each row holds a nested RecyclerView of that category's providers. Callers
 * fill the public categories list and must notify this adapter themselves. Binding a row reuses
 * the holder's ProviderAdapter, hands it the row's category and providers, and shows the category
 * title in the local or default language, hiding the title when it is blank.
 */
package app.topup.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.topup.databinding.TopupItemCategoryBinding
import com.talsaria.money.customer.topup.presentation.provider.viewholder.CategoryViewHolder
import app.config.ConfigPreferences

class CategoryAdapter(val onClickItem: (BaseCategoryResponse, BaseSubCategoryResponse) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val categories = ArrayList<BaseCategoryResponse>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).apply {
            val category = categories[position]

            // The nested adapter is created once per holder and kept in selection, so a recycled
            // row only swaps in new data rather than building a new adapter.
            if (selection == null)
                selection = ProviderAdapter(onItemClick)
            recyclerView.adapter = selection

            selection?.apply {
                selectedCategory = category
                // A null providers list is treated as empty, so that row's nested list shows no
                // items.
                providers = category.providers.orEmpty().ifEmpty { emptyList() }
                // The nested adapter's fields were replaced outright with no diff, so a full
                // refresh is needed for its rows to rebind.
                notifyDataSetChanged()
            }

            val providerName = if (isLocalLanguage(ConfigPreferences.currentLanguageCode)) category.displayNameLocal else category.displayName

            binding.apply {
                if (providerName.isNullOrBlank()) {
                    titleView.visibility = View.GONE
                } else {
                    titleView.visibility = View.VISIBLE
                    titleView.text = providerName
                }
            }.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TopupItemCategoryBinding.inflate(layoutInflater, parent, false)
        return CategoryViewHolder(binding, this.onClickItem)
    }

    override fun getItemCount(): Int = this.categories.size

    /**
     * The category's type is used as the view type, but onCreateViewHolder ignores it and inflates
     * the same layout for every type.
     */
    override fun getItemViewType(position: Int): Int = categories[position].type

}
