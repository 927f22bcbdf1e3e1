/*
 * Gson request body holding the cash-out item list, with hand-written equality and hashing based
 * only on that list.
 */
package cashout

import com.talsaria.money.customer.constant.model.ItemOrderDetail
import com.google.gson.annotations.SerializedName

class CreateCashoutCodeRequest (
    @SerializedName("cash_out_informations")
    private var cashOutInformations: List<ItemOrderDetail>? = null,

) {
    /**
     * The setter takes an ArrayList, while the constructor accepts any List.
     */
    fun setCashOutInformations(cashOutInformations: ArrayList<ItemOrderDetail>?) {
        this.cashOutInformations = cashOutInformations
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateCashoutCodeRequest) return false

        if (cashOutInformations != other.cashOutInformations) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, consistent with equals treating two null lists as equal.
        return cashOutInformations?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CreateCashoutCodeRequest(paymentInformations=$cashOutInformations)"
    }
}
