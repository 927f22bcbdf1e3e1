/*
 * Binds a list of country configurations to rows that show a logo, a name in the current language
 * and a currency label, and reports a tapped row through the callback given to the constructor.
 * The adapter hands that callback to each view holder it creates, and each bind makes the row's
 * click listener call it with the bound item. ListAdapter diffs each submitted list through
 * CountryDiffCallback, so rows change only when a new list is submitted.
 */
package com.talsaria.money.customer.ir.feature.selectcountry

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectCountryItemBinding
import model.CountryConfigModel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.config.ConfigPreferences
import image.loadWithPlaceholderAndErrorFallback

class CountryListAdapter(
    private val onCountrySelected: (CountryConfigModel) -> Unit
) : ListAdapter<CountryConfigModel, RecyclerView.ViewHolder>(CountryDiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds a CountryViewHolder.
        val viewHolder = holder as CountryViewHolder
        val item = getItem(position)

        viewHolder.binding.apply {
            // The same placeholder drawable is passed for both fallback arguments.
            ivCountryLogo.loadWithPlaceholderAndErrorFallback(
                item.countryLogo,
                R.drawable.base_ic_tmn_placeholder,
                R.drawable.base_ic_tmn_placeholder
            )

            // Chooses countryNameLocal when the current language code counts as local, and
            // countryName otherwise.
            tvCountryName.text = if (isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())) {
                item.countryNameLocal
            } else {
                item.countryName
            }

            // The customer configuration is read on every bind, and a null currency list leaves
            // the raw code in place.
            val currencies = ConfigPreferences.getCustomerConfiguration().currencies
            var currencyCode = item.currencyCode
            if (currencies != null) {
                // Uses the configured alias of the currency, or the raw currency code when none matches
                val matched = currencies.firstOrNull { it.currencyCode == currencyCode }
                // A matched entry whose alias for the active language is null still falls back to
                // the raw code. For example, code X with an entry whose englishCodeAlias is Y
                // shows Y in English, but shows X in the local language if that entry's
                // localCodeAlias is null.
                val alias = when {
                    matched == null -> null
                    isLocalLanguage(ConfigPreferences.getCurrentLanguageCode()) -> matched.localCodeAlias
                    else -> matched.englishCodeAlias
                }
                if (alias != null) {
                    currencyCode = alias
                }
            }
            tvCountryCode.text = currencyCode

            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            root.setSafeOnClickListener {
                viewHolder.onCountrySelected(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CountryViewHolder(
            InternationalremittanceSelectCountryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onCountrySelected
        )
    }

    private class CountryViewHolder(
        val binding: InternationalremittanceSelectCountryItemBinding,
        val onCountrySelected: (CountryConfigModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

    private object CountryDiffCallback : DiffUtil.ItemCallback<CountryConfigModel>() {

        /**
         * Identity includes the name, currency code and logo as well as the id. A change to any of
         * these is treated as a removal plus an insertion rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: CountryConfigModel, newItem: CountryConfigModel): Boolean {
            return oldItem.id == newItem.id &&
                    oldItem.countryName == newItem.countryName &&
                    oldItem.currencyCode == newItem.currencyCode &&
                    oldItem.countryLogo == newItem.countryLogo
        }

        /**
         * Called only after areItemsTheSame returns true. It relies on CountryConfigModel.equals.
         */
        override fun areContentsTheSame(oldItem: CountryConfigModel, newItem: CountryConfigModel): Boolean =
            oldItem == newItem
    }
}
