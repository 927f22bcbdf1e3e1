package com.talsaria.money.customer.fundinvn.presentation.input

/** Moves the focus to the amount item of the fragment's adapter. */
class FragmentActionRunnable(private val fragment: FundInInputFragment) : Runnable { override fun run() { fragment.amountAdapter.focusAmountItem() } }
