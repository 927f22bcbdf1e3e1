/*
 * Click listener for a bank list row that passes the row's bound bank details to the view holder's
 * onBankClick.
 */
package com.talsaria.money.customer.fundinvn.presentation.viewholder

import android.view.View
import com.talsaria.money.customer.fundinvn.data.response.BankDetails

internal class BankItemClickHandler(private val holder: ChooseBankItemViewHolder,private val item: BankDetails): Function1<View, Unit> {

    override fun invoke(view: View) { holder.onBankClick(item) }
}
