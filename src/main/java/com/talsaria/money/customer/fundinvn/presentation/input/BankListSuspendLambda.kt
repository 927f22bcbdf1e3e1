package com.talsaria.money.customer.fundinvn.presentation.input

import com.talsaria.money.customer.fundinvn.data.response.BankDetails
import com.talsaria.money.customer.fundinvn.presentation.GraphViewState
import kotlin.jvm.internal.Ref

/** Keeps the bank list of a state that carries one, or an empty list for any other state. */
class BankListSuspendLambda(private val bankList: Ref.ObjectRef<List<BankDetails>?>) : suspend (GraphViewState) -> Unit { override suspend fun invoke(graphViewState: GraphViewState) { bankList.element = (graphViewState as? GraphViewState.View)?.bankList.orEmpty() } }
