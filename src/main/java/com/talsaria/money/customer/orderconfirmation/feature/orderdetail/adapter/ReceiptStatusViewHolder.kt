/*
 * Binds a receipt-status row and formats dates for it.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.extensions.formatServerDate
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptStatusBinding
import java.util.Date

class ReceiptStatusViewHolder(val binding: OrderconfirmationItemReceiptStatusBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context by lazy { itemView.context }

    /**
     * Joins two formatServerDate results, the second with an empty output format. For a null date
     * each safe call yields null, and the template renders "nullnull".
     */
    fun formatDate(date: Date?) = "${
        date?.formatServerDate(outputFormat = "dd MMM yyyy")
    }${date?.formatServerDate(outputFormat = "")}"
}
