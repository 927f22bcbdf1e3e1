/*
 * Click handler that passes its item's bank code, or an empty string when null, to onBankSelect;
 * the item must be a FundInSelectedBankModel or the cast throws.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.View
import com.talsaria.money.customer.constant.model.FundInSelectedBankModel
import com.talsaria.money.customer.constant.model.TransInputCommon

class BankSelectLambda(private val onBankSelect: ((String) -> Unit)?,private val item: TransInputCommon):
    kotlin.jvm.functions.Function1<View, Unit> {
    override fun invoke(view: View) {
        onBankSelect?.invoke((item as FundInSelectedBankModel).bankCode ?: "")
    }
}
