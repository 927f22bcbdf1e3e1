/*
 * Binds a RecyclerView row that shows a ReferencesPolicyModel message as HTML in a web view or as
 * plain text, with an optional image. Factory inflates the row layout and wraps its binding. bind
 * then sets margins, visibility and content. Links tapped in the web view become deep-link
 * navigation events sent through MainEventDispatcher.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemGeneralMessageBinding
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.utility.ext.containsHtmlTag
import com.talsaria.money.customer.utility.ext.inflateLayout
import image.loadWithPlaceholderAndError
import kotlinx.coroutines.launch

internal class GeneralMessageViewHolder(
    val binding: BaseItemGeneralMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    fun bind(item: TransInputCommon) {
        // Items that are not ReferencesPolicyModel are skipped, so a recycled row keeps whatever
        // it last showed.
        if (item is ReferencesPolicyModel)  binding.apply {
            val isNotFirstIndex = !item.isFirstHeaderItem
            val margin = rootLayout.context.resources.getDimension(R.dimen._13sdp).toInt()
            val params = rootLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = margin
            params.marginEnd = margin
            // Only rows after the first header item get a top margin. For example, the first row
            // gets 0 on top, and later rows get the _13sdp dimension on top, start and end.
            params.topMargin = if (isNotFirstIndex) margin else 0
            rootLayout.layoutParams = params

            // A null value counts as not HTML, so the text view is shown.
            val isHtml = item.value?.containsHtmlTag() ?: false
            webView.isVisible = isHtml
            tv.isVisible = !isHtml

            iv.isVisible = !item.resourceUri.isNullOrBlank()
            iv.loadWithPlaceholderAndError(item.resourceUri, 0, 0)

            webView.setOnUrlLoading {
                // The event is launched in the lifecycle scope of the view tree's owner; if no
                // owner is found, the tap dispatches nothing.
                webView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(it.toString()))
                }
                true
            }
            // Both views receive the value, and the visibility set above decides which one the
            // user sees.
            item.value?.let(webView::load)
            tv.text = item.value
        }
    }

    internal object Factory{
        fun create(parent: ViewGroup): GeneralMessageViewHolder {
            val binding = BaseItemGeneralMessageBinding.bind(parent.inflateLayout(R.layout.base_item_general_message))
            return GeneralMessageViewHolder(binding)
        }
    }
}
