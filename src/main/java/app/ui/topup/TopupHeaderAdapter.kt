/*
 * Shows one header row for a top-up sub-category: the category's localized name and its image
 * loaded with a fixed placeholder drawable. The category is fixed at construction, so the row's
 * content never changes for this adapter instance.
 */
package app.ui.topup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.extensions.localizedName
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.topup.R
import com.talsaria.money.customer.topup.databinding.TopupItemHeaderBinding
import image.loadWithPlaceholder

class TopupHeaderAdapter(val category: BaseSubCategoryResponse?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter always holds exactly one row, whatever the category, even when it is null.
     */
    override fun getItemCount() = 1

    /**
     * A null category hashes to 0 through Kotlin's nullable hashCode, so the id is 0 in that case.
     */
    override fun getItemId(position: Int) = category.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TopupItemHeaderBinding.inflate(layoutInflater, parent, false)
        return TopupHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates TopupHeaderViewHolder.
        val binding = (holder as TopupHeaderViewHolder).binding
        // A null category, or a null localized name, leaves the subtitle empty.
        binding.subTitleView.text = category?.localizedName() ?: ""
        binding.iconView.loadWithPlaceholder(category?.imageUrl, R.drawable.base_ic_true_money_circle_border)
    }
}
