/*
 * Shows a list of form input items in a RecyclerView, using each item's own viewType as the
 * RecyclerView view type. Reference-policy and rich-text items get a ReferencesPolicyViewHolder
 * wired to the web-view navigation and policy-selection callbacks. Any other type gets an empty
 * placeholder view that is never bound.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.ReferencesPolicyViewHolder
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.ReferencePolicyUpdateFunction
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.WebViewNavigateFunction
import app.shared.model.FormComponentType

internal class ConfigItemAdapter(
    lstItemConfig: List<TransInputCommon>,
    uriListener: WebViewNavigateFunction,
    callback: ReferencePolicyUpdateFunction?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = lstItemConfig
    /**
     * Held as plain function types so both can be handed straight to the view holder factory; a
     * null callback is passed on as is.
     */
    private val uriListener: (Uri?) -> Boolean = uriListener
    private val callback: ((String, ReferencesPolicyModel) -> Unit)? = callback

    override fun getItemCount(): Int = items.size

    /**
     * The same value is matched in onCreateViewHolder, so an item whose viewType is not one of the
     * two supported FormComponentType values falls to the placeholder.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    internal class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FormComponentType.REFERENCE_POLICY.value,
            FormComponentType.RICH_TEXT.value -> {
                ReferencesPolicyViewHolder.ReferencesViewHolderFactory.create(
                    parent = parent,
                    onWebViewNavigate = uriListener,
                    onPolicySelected = callback,
                )
            }
            else -> {
                // A bare View with no layout or content, so an unsupported item takes a slot but
                // shows nothing.
                PlaceholderViewHolder(View(parent.context))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ReferencesPolicyViewHolder is bound, with the whole item at that position;
        // placeholders are skipped.
        when (holder) {
            is ReferencesPolicyViewHolder -> holder.bind(
                items[position],
            )

            else -> {}
        }
    }
}
