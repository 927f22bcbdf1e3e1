/*
 * View holder for the status row that shows or hides the status text and its icons together.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemStatusBinding
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.show

class StatusViewHolder(
  val binding: OrderconfirmationItemStatusBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {

  /**
   * Showing reveals only the text and the static image and leaves imgStatusAnimation unchanged,
   * while hiding hides all three.
   */
  fun setStatusVisible(visible: Boolean) {
    if (visible) {
      binding.transactionStatusText.show()
      binding.imgStatus.show()
    } else {
      binding.transactionStatusText.hide()
      binding.imgStatusAnimation.hide()
      binding.imgStatus.hide()
    }
  }
}
