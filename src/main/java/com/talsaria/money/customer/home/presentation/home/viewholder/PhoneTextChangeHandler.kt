package com.talsaria.money.customer.home.presentation.home.viewholder

class PhoneTextChangeHandler(
    private val viewHolder: TransferMoneyViewHolder
) : (CharSequence?, Int, Int, Int) -> Unit {
    /**
     * Any edit clears the error; the text and range arguments are ignored.
     */
    override fun invoke(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {
        viewHolder.showPhoneError(null)
    }
}
