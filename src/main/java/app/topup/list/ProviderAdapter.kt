/*
 * Binds each provider of the selected category to a row showing its name in the current language,
 * an icon and a click listener. CategoryAdapter sets selectedCategory and providers and then calls
 * notifyDataSetChanged, and selectedCategory must be non-null before any row binds. The icon URL
 * comes from the provider, or from the category when the provider has none. It is loaded with
 * client credentials read from shared preferences, and without a valid URL a bundled drawable is
 * shown.
 */
package app.topup.list

import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.topup.databinding.TopupItemProviderBinding
import com.talsaria.money.customer.topup.presentation.provider.viewholder.CategoryClickListener
import com.talsaria.money.customer.topup.presentation.provider.viewholder.TopupProviderViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.config.ConfigPreferences
import image.loadWithPlaceholderOrDefault
import app.pref.AppSharePreferences

class ProviderAdapter(val onClickItem: (BaseCategoryResponse, BaseSubCategoryResponse) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedCategory: BaseCategoryResponse? = null
    var providers: List<BaseSubCategoryResponse> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopupProviderViewHolder).apply {
            val category = selectedCategory
            val provider = providers[position]

            ConfigPreferences.currentLanguageCode
            val providerName =
                if (isLocalLanguage(ConfigPreferences.currentLanguageCode)) provider.displayNameLocal else provider.displayName

            // The provider's URL wins. For example, if the provider's imageUrl is null and the
            // category's is set, the category's URL is used; if both are null, no URL is checked
            // and the bundled icon appears.
            val imageUrl = provider.imageUrl ?: category?.imageUrl

            // A URL counts only when it is non-null and both URLUtil and the WEB_URL pattern
            // accept it. Any exception thrown by these checks is treated as invalid rather than
            // breaking the bind.
            val hasValidImage = try {
                imageUrl != null &&
                        URLUtil.isValidUrl(imageUrl) &&
                        Patterns.WEB_URL.matcher(imageUrl).matches()
            } catch (e: Exception) {
                false
            }

            binding.apply {
                titleView.text = providerName
                // The listener also gets the category; selectedCategory is set before rows bind.
                rootLayout.setSafeOnClickListener(CategoryClickListener(holder, category!!, provider))
                if (hasValidImage) {
                    imageUrl?.let {
                        // The second argument is passed as null. Each credential falls back to an
                        // empty string when the preferences instance is null or the key is absent.
                        iconView.loadWithPlaceholderOrDefault(
                            it,
                            null,
                            AppSharePreferences.instance?.getStringWithDefault(
                                "key_client_id",
                                ""
                            ).orEmpty(),
                            AppSharePreferences.instance?.getStringWithDefault(
                                "key_client_secret",
                                ""
                            ).orEmpty(),
                        )
                    }
                } else {
                    // This same drawable covers both a missing URL and a rejected URL.
                    iconView.setImageResource(R.drawable.base_ic_true_money_circle_border)
                }
            }.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TopupItemProviderBinding.inflate(layoutInflater, parent, false)
        return TopupProviderViewHolder(binding, this.onClickItem)
    }

    override fun getItemCount(): Int {
        return this.providers.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, offset by 100; position 3, for example, gives
        // 103. Since RecyclerView pools holders by view type, a holder is only reused for the same
        // position, and onCreateViewHolder ignores the type.
        return position + 100
    }

}
