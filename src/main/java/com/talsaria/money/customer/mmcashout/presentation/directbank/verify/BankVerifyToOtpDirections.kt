/*
 * Holds the three values for one navigation action and hands them to the navigation component as a
 * Bundle built under fixed string keys. The action id never changes, and equals, hashCode and
 * toString all use the same three fields.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.data.network.response.LinkBankAccResponse
import java.io.Serializable

class BankVerifyToOtpDirections(
    val serviceDeeplinkModel :String,
    val linkResponseData :LinkBankAccResponse?,
    val serviceId :Int
) : NavDirections {
    override val actionId: Int = R.id.mmcashout_action_mmcashout_mabverifybankaccountfragment_to_mmcashout_mmcashoutotpinputfragment

    /**
     * The Bundle is built anew on each read, but all fields are val, so every read gives the same
     * contents.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The put method depends on which interface the response type implements, Parcelable
            // first. If it implements neither, LinkResponseData is left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(LinkBankAccResponse::class.java)) {
                result.putParcelable("LinkResponseData", this.linkResponseData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LinkBankAccResponse::class.java)) {
                result.putSerializable("LinkResponseData", this.linkResponseData as
                        Serializable?)
            }
            // A receiver must read the values under these exact key strings.
            result.putInt("ServiceID", this.serviceId)
            result.putString("MMServiceDeeplinkModel", this.serviceDeeplinkModel)
            return result
        }


    override fun toString(): String {
        return (((("MmcashoutActionMmcashoutMabverifybankaccountfragmentToMmcashoutMmcashoutotpinputfragment(MMServiceDeeplinkModel=" + this.serviceDeeplinkModel) + ", LinkResponseData=") + this.linkResponseData) + ", ServiceID=") + this.serviceId + ")"
    }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankVerifyToOtpDirections) return false

        if (this.serviceDeeplinkModel != other.serviceDeeplinkModel) return false
        if (this.linkResponseData != other.linkResponseData) return false
        if (this.serviceId != other.serviceId) return false

        return true
    }

    /**
     * Fields are combined in the same order equals checks them, and a null response counts as 0;
     * for example, model hash 10, a null response and serviceId 5 give (31*10+0)*31+5 = 9615.
     */
    override fun hashCode(): Int {
        var result = this.serviceDeeplinkModel.hashCode()
        result = 31 * result + (if (this.linkResponseData != null) this.linkResponseData.hashCode()
        else 0)
        result = 31 * result + this.serviceId.hashCode()
        return result
    }
}
