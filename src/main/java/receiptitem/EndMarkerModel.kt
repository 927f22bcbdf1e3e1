/*
 * A receipt list item with no data; its view type is the value of
 * ReceiptItemType.TYPE_CASHOUT_CANCEL.
 */
package receiptitem

import app.shared.model.ReceiptItemType
import com.talsaria.money.customer.constant.model.TransactionDetailViewType

class EndMarkerModel : TransactionDetailViewType {
    override fun getViewType(): Int = ReceiptItemType.TYPE_CASHOUT_CANCEL.value
}
