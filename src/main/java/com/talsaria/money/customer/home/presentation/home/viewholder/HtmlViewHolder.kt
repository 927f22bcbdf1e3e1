/*
 * Shows a widget's web content in a card, sized and loaded from the widget's configurations map.
 * Factory inflates the binding without attaching it to the parent, as RecyclerView requires. bind
 * reads height_view and url from the map; taps on the loaded page go to onClickDetail through
 * HtmlTouchListener.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.flowstate.WidgetBindable
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.databinding.HomeViewHolderHtmlViewItemBinding

class HtmlViewHolder (
    private val binding: HomeViewHolderHtmlViewItemBinding,
    val onClickDetail: (url: String, shouldOpenInExternalApp: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root), WidgetBindable {

    companion object {
        const val VIEW_TYPE = 0
    }
    class Factory {
        fun create(
            parent: ViewGroup,
            onClickDetail: (url: String, shouldOpenInExternalApp : Boolean) -> Unit
        ): HtmlViewHolder {
            return HtmlViewHolder(binding = getBinding(parent), onClickDetail)
        }

        private fun getBinding(parent: ViewGroup): HomeViewHolderHtmlViewItemBinding {
            return HomeViewHolderHtmlViewItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
    }

    override fun bind(widget: WidgetResponse) {
        widget.configurations?.let {
            // A missing or non-numeric height leaves the card's height unchanged.
            val height = it["height_view"]?.toIntOrNull()
            val url = it["url"]
            height?.let {
                val scale: Float = itemView.context.resources.displayMetrics.density
                 // Converts dp to px and divides by 1.2. For example, 240 at density 2.0 gives 240
                 // * 2 / 1.2 = 400 px.
                 binding.cardView.layoutParams.height = (height * scale / 1.2).toInt()
                 // Needed so the changed layout params take effect.
                 binding.cardView.requestLayout()
            }
            url?.let {
                binding.htmlView.loadUrl(url)
                val htmlView = binding.htmlView
                // A new listener is set on each bind that has a URL; without a URL the earlier
                // listener stays.
                binding.htmlView.setOnTouchListener(  HtmlTouchListener(htmlView, this))
            }
        }
    }
}
