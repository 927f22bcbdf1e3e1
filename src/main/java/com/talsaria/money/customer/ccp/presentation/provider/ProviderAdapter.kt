/*
 * Binds a list of sub-category responses to provider cards in a RecyclerView. Each card shows a
 * cover image over a default placeholder, a title chosen by the current language, and a
 * description. Tapping a card passes its item to the selection listener. Callers fill items
 * directly and must notify the adapter themselves, because nothing here does.
 */
package com.talsaria.money.customer.ccp.presentation.provider

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigPreferences
import com.talsaria.money.customer.ccp.R
import com.talsaria.money.customer.ccp.databinding.CcpItemProviderBinding
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import image.loadWithListener

internal class ProviderAdapter(
    private val handler: Handler,
    private val onProviderClick: ProviderSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position on every bind, so changes must be followed by a notify call or the list and
     * the views go out of step.
     */
    val items = arrayListOf<BaseSubCategoryResponse>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProviderViewHolder).binding.run {
            items[position].let {
                // Load Image
                imageDefault.show()
                // The placeholder is shown again first because views are recycled; a card that
                // loaded earlier would otherwise keep it hidden.
                if (!it.coverImageUrl.isNullOrEmpty())
                    // The placeholder is hidden only once the image loader reports success through
                    // the callback. If loading never succeeds, it stays shown.
                    imageBanner.loadWithListener(it.coverImageUrl, handler, {
                        imageDefault.hide()
                    })
                else {
                    imageDefault.show()
                }

                // Display Title
                val displayNameLocal = it.displayNameLocal
                val displayNameEng = it.displayName
                // The local name is used only when the current language code equals the configured
                // local language; any other language gets the English display name.
                tvTile.text = if (ConfigPreferences.currentLanguageCode == ConfigPreferences.getCustomerConfiguration().localLanguage)
                    displayNameLocal
                else
                    displayNameEng

                // Description text
                val desc = it.description ?: ""
                tvDescription.text = desc

                // Add click listener
                root.setSafeOnClickListener { _ ->
                    onProviderClick(it)
                }
            }
        }
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CcpItemProviderBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.ccp_item_provider, parent, false)
        )
        return ProviderViewHolder(binding)
    }

    override fun getItemCount() = items.size

    /**
     * Holds the binding so the bind step can reach the card's views. The cast in onBindViewHolder
     * holds because onCreateViewHolder creates only this type.
     */
    class ProviderViewHolder(val binding: CcpItemProviderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
