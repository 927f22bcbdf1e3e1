/*
 * Binds one call-to-action card: a name in the current language, an optional icon, and a click
 * that reports the whole item. The icon is hidden at the start of each bind and shown only from
 * Glide's ready callback. A card with no URI, or one whose load fails, therefore shows no icon.
 * The factory inflates the layout unattached, leaving it to the RecyclerView to attach.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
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

        // Uses the local name when the current language code counts as local; otherwise it uses
        // the English name.
        val itemName = if (ConfigPreferences.getCurrentLanguageCode().isLocalLanguage()) {
            widget.localName
        } else {
            widget.englishName
        }

        binding.nameText.text = itemName

        // Hiding first keeps an icon from an earlier item out of sight when this holder is
        // recycled.
        binding.iconImage.hide()

        // A null or blank URI skips loading, so the icon stays hidden.
        widget.resourceUri?.takeIf { it.isNotBlank() }?.let {
            // Int.MIN_VALUE keeps the image at its original size
            binding.iconImage.loadWithStrategy(uri = widget.resourceUri,options = RequestOptions().override(Int.MIN_VALUE, Int.MIN_VALUE),
                                               listener = object : RequestListener<Drawable> {
                                                   override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                                       binding.iconImage.show()
                                                       // Returning false lets Glide place the drawable into
                                                       // the view as usual.
                                                       return false
                                                   }
                                                   override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                                       // the icon stays hidden when loading fails
                                                       return false
                                                   }
                                               })
        }

        // Set on each bind, so the click passes the item bound now.
        binding.cardView.setSafeOnClickListener {
            onClickCtaItem.invoke(widget)
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
