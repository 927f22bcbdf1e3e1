/*
 * Supplies one card for a WidgetResponse: a cover image read from the widget's configurations, and
 * a tap target that reports the widget to onClickItem. CcpWebviewViewHolder keeps the click
 * callback. ShowDefaultImageAction and HideDefaultImageAction wrap that holder and are handed to
 * loadFitXY together with the URL.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.databinding.HomeViewHolderCcpWebviewBinding
import com.talsaria.money.customer.home.presentation.home.viewholder.CcpWebviewViewHolder
import com.talsaria.money.customer.home.presentation.home.viewholder.HideDefaultImageAction
import com.talsaria.money.customer.home.presentation.home.viewholder.ShowDefaultImageAction
import com.talsaria.money.customer.home.presentation.home.viewholder.WidgetClickAction
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import image.loadFitXY

class WebviewAdapter(
    private val widget: WidgetResponse,
    private val onClickItem: (WidgetResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = HomeViewHolderCcpWebviewBinding.inflate(layoutInflater, parent, false)
        return CcpWebviewViewHolder(binding, onClickItem)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CcpWebviewViewHolder).apply {
            with(widget) {
                // A null configurations map or a missing key gives a null URL, and that null is
                // still passed on to loadFitXY.
                val url: String? = configurations?.get("cover_image_url")
                binding.imageView.loadFitXY(
                    url,
                    ShowDefaultImageAction(this@apply),
                    HideDefaultImageAction(this@apply)
                )
                // Here this is the widget, supplied by with, and this@apply is the holder;
                // WidgetClickAction receives both.
                binding.cardView.setSafeOnClickListener(WidgetClickAction(this@apply, this))
                binding.executePendingBindings()
            }
        }
    }

    override fun getItemCount(): Int {
        // There is always exactly one card.
        return 1
    }
}
