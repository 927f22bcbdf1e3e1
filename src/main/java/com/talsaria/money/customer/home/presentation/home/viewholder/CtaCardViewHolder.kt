package com.talsaria.money.customer.home.presentation.home.viewholder

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigPreferences
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.home.databinding.HomeViewHolderCtaCardItemBinding
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.bumptech.glide.load.engine.GlideException
import image.loadWithStrategy

/**
 * Shows one call-to-action card with a language-dependent name and an optional icon.
 */
class CtaCardViewHolder(private val binding: HomeViewHolderCtaCardItemBinding,
                        private val onClickCtaItem: (WidgetItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    class CtaCardFactory {

        companion object {
            fun create(parent: ViewGroup,
                onClickCtaItem: (WidgetItem) -> Unit
            ): CtaCardViewHolder {
                return CtaCardViewHolder(HomeViewHolderCtaCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                            ,onClickCtaItem)
            }
        }
    }

    fun bind(widget: WidgetItem) {

        // Uses the local name when the app language is the local one, otherwise the English name.
        val itemName = if (ConfigPreferences.getCurrentLanguageCode().isLocalLanguage()) {
            widget.localName
        } else {
            widget.englishName
        }

        binding.nameText.text = itemName

        // Hidden before every load so a recycled holder never shows the previous card's icon. Only
        // the first listener override makes it visible again.
        binding.imgCtaIcon.hide()

        // A null or blank resourceUri leaves the icon hidden.
        widget.resourceUri?.takeIf { it.isNotBlank() }?.let {
            // Int.MIN_VALUE keeps the image at its original size
            binding.imgCtaIcon.loadWithStrategy(uri = widget.resourceUri,options = ne.h_2().u(Int.MIN_VALUE, Int.MIN_VALUE) as ne.h_2,
                                               listener = object : ne.g<Drawable> {
                                                   override fun c(resource: Drawable?, target: oe.g<Drawable>?) {
                                                       binding.imgCtaIcon.show()
                                                   }
                                                   override fun k(e: GlideException?, target: oe.g<Drawable>?) {
                                                       // the icon stays hidden when loading fails
                                                   }
                                               })
        }

        // Passes the whole item, not just its URI, to the click handler.
        binding.cardCta.setSafeOnClickListener {
            onClickCtaItem.invoke(widget)
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
