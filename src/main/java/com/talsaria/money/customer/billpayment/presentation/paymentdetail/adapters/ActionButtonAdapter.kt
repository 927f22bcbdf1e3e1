/*
 * Shows exactly one row holding a primary button, and passes each press of that button to the
 * onContinue callback given at construction.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.billpayment.databinding.BillpaymentItemDetailActionButtonBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class ActionButtonAdapter(
    private val onContinue: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ActionButtonViewHolder(val binding: BillpaymentItemDetailActionButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ActionButtonViewHolder(
            BillpaymentItemDetailActionButtonBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.billpayment_item_detail_action_button, parent, false)
            )
        )
    }

    override fun getItemCount(): Int {
        // The count is fixed at one, so the position passed to onBindViewHolder is never used.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ActionButtonViewHolder.
        with(holder as ActionButtonViewHolder) {
            binding.buttonPrimary.setSafeOnClickListener {
                // The button asks for focus before onContinue runs, so focus can leave a field
                // that is being edited.
                it.requestFocus()
                onContinue()
            }
        }
    }
}
