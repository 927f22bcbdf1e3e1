/*
 * Holds an empty spacer row inflated from base_item_input_space with no data to bind.
 */
package com.talsaria.money.customer.base.presentation.templateconfig.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R

class SpaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object SpaceViewHolderFactory {
        /**
         * The view is inflated with attachToRoot false, so RecyclerView can attach it itself.
         */
        fun create(parent: ViewGroup): SpaceViewHolder {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.base_item_input_space, parent, false)
            return SpaceViewHolder(view)
        }
    }
}
