/*
 * Shows vouchers as RecyclerView rows with name, formatted points and image. onCreateViewHolder
 * inflates the item binding and hands it, with the click callback, to a VoucherItemViewHolder.
 * onBindViewHolder fills that holder from the voucher at its position.
 */
package com.talsaria.money.customer.melvelia.presentation.voucherslist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.melvelia.R
import com.talsaria.money.customer.melvelia.data.network.response.VoucherListResponse
import com.talsaria.money.customer.melvelia.databinding.MelveliaVoucherItemBinding
import com.talsaria.money.customer.melvelia.presentation.viewholder.VoucherItemViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import image.loadWithPlaceholderAndError
import java.text.NumberFormat

class VoucherListAdapter(
        vouchers: List<VoucherListResponse>?,
        private val context: Context,
        private  val clickListener: (VoucherListResponse) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Stays empty when the constructor gets null, so getItemCount returns 0.
     */
    var vouchers:List<VoucherListResponse> = emptyList()
    init {

        if (vouchers!=null)
            this.vouchers=vouchers
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only VoucherItemViewHolder instances.
        val itemHolder = holder as VoucherItemViewHolder
        val model = vouchers[position]
        val binding = itemHolder.binding
        binding.voucherName.text = model.displayName
        val pointsFormat = context.getString(R.string.melvelia_upcase_points)
        // Points are shown with locale grouping; an unparsable value is shown as it is
        val points = model.pointAmount?.let {
            try {
                // Uses the default locale; for example, "12500" becomes 12,500 in an English
                // locale.
                NumberFormat.getInstance().format(it.toDouble())
            } catch (e: NumberFormatException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                it
            }
        }
        binding.voucherPoint.text = String.format(pointsFormat, points)
        model.imageUrl?.let {
            binding.voucherImage.loadWithPlaceholderAndError(it, 0, 0)
        }
        // Row clicks go through the holder, which calls the clickListener it was given at
        // creation.
        binding.voucherItemLayout.setSafeOnClickListener { itemHolder.onItemClick(model) }
        // Applies the binding now rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val binding = MelveliaVoucherItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VoucherItemViewHolder(binding,clickListener)
    }


    override fun getItemCount() = vouchers.size

    override fun getItemViewType(position: Int): Int {
        // Each voucher id becomes its view type, but onCreateViewHolder ignores the type and
        // inflates the same layout.
        return vouchers[position].id
    }
}
