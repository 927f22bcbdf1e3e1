/*
 * Applies a picked bank item to the input view model and republishes its input list.
 */
package com.talsaria.money.customer.fundinvn.presentation.input

import com.talsaria.money.customer.constant.model.ValueLabel
import com.talsaria.money.customer.fundinvn.data.response.BankDetails
import kotlin.jvm.internal.Ref

/** Selects the bank whose code matches the picked item and refreshes the input list. */
class SelectBankLambda(private val bankList: Ref.ObjectRef<List<BankDetails>?>, private val fragment: FundInInputFragment) : Function2<ValueLabel, Int, Unit> { override fun invoke(item: ValueLabel, index: Int): Unit { val data = bankList.element?.firstOrNull { it.bankCode == item.value }
        val viewModel = fragment.viewModel
        // Null when the list is unset or no bank code matches.
        viewModel.selectedBank = data
        // False when the pick shares secondaryBank's code, including when both codes are null.
        viewModel.initialized = data?.bankCode != viewModel.secondaryBank?.bankCode
        viewModel.commonInputsLiveData.value = viewModel.updateSelectedBankInList() } }
