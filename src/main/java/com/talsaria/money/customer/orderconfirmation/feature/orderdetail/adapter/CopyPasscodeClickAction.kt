/*
 * Copies the passcode shown in an order detail row to the clipboard when the row is clicked, then
 * asks the app-wide event dispatcher to show a success toast. The class is itself a (View) ->
 * Unit, so an instance can be passed straight in as a click listener: the view holder supplies
 * only the context and the item supplies the text.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.constant.model.TransactionDetailViewType
import com.talsaria.money.customer.orderconfirmation.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Implementation class of copyPasscode click action
 * */
class CopyPasscodeClickAction(
    private val holder: OrderDetailIrPasscodeViewHolder,
    private val item: TransactionDetailViewType

) : (View) -> Unit {
    override fun invoke(itemView: View) {

        val context = holder.binding.root.context
        // The item must be an OrderDetailExtraField; any other TransactionDetailViewType makes
        // this cast throw ClassCastException when the row is clicked.
        val value = (item as OrderDetailExtraField).value
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // PASSCODE is only the clip's descriptive label; the copied text is value.
        val clip = ClipData.newPlainText("PASSCODE", value)
        clipboardManager.setPrimaryClip(clip)
        // MainScope runs on the main dispatcher, and the clipboard write above has already
        // finished before this toast is requested.
        MainScope().launch {
            MainEventDispatcher.dispatchEvent(
                MainEvent.ShowSuccessToast(
                    holder.binding.root.context.getString(
                        R.string.orderconfirmation_ir_copy_code_toast
                    )
                )
            )
        }
    }
}
