/*
 * RecyclerView adapter that shows one row per LanguageModel, with its name and a checked state
 * taken from isSelected. Each bound row gets a LanguageItemClickListener, which reports the row's
 * language code back through onLanguageSelected.
 */
package com.talsaria.money.android.core.bottomsheet.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.databinding.CoreItemLanguageBinding
import com.talsaria.money.customer.utility.models.LanguageModel

class LanguageAdapter(
    private val languages: List<LanguageModel>,
    val onLanguageSelected: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        val binding = CoreItemLanguageBinding.bind(
            inflater.inflate(
                R.layout.core_item_language,
                parent,
                false
            )
        )
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only LanguageViewHolder is handled, which matches the single holder type
        // onCreateViewHolder returns.
        when (holder) {
            is LanguageViewHolder -> {
                val language = languages[position]
                holder.bind(language)
                // A new listener is set on each bind so that it always carries the language now at
                // this position.
                holder.binding.rootView.setOnClickListener(
                    LanguageItemClickListener(
                        adapter = this,
                        language = language
                    )
                )
            }
        }
    }

    override fun getItemCount() = languages.size

    inner class LanguageViewHolder(
        val binding: CoreItemLanguageBinding
    ) : RecyclerView.ViewHolder(binding.rootView) {
        fun bind(language: LanguageModel) {
            binding.apply {
                tvEngLangName.text = language.name.orEmpty()
                rbEngCheck.isChecked = language.isSelected
                // The radio button is non-clickable so taps reach the root view's listener instead
                // of toggling the button on their own.
                rbEngCheck.isClickable = false
            }
        }
    }
}
