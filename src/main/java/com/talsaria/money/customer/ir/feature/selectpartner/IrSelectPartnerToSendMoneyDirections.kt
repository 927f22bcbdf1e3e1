/*
 * Navigation action from partner selection to the send-money screen, carrying the chosen partner
 * in its arguments under the key "partner".
 */
package com.talsaria.money.customer.ir.feature.selectpartner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity
import java.io.Serializable

data class IrSelectPartnerToSendMoneyDirections(
  val partnerEntity: PartnerEntity? = null
) : NavDirections {
  override val actionId: Int = R.id.ir_selectpartnerfragment_to_ir_send_money_fragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The entity type is checked at runtime: Parcelable is tried first, then Serializable. If it
      // is neither, the bundle has no partner entry at all. A null partnerEntity is still stored
      // under the key.
      if (Parcelable::class.java.isAssignableFrom(PartnerEntity::class.java)) {
        result.putParcelable("partner", this.partnerEntity)
      } else if (Serializable::class.java.isAssignableFrom(PartnerEntity::class.java)) {
        result.putSerializable("partner", this.partnerEntity as Serializable?)
      }
      return result
    }

  override fun toString(): String =
    "IrSelectpartnerfragmentToIrSendMoneyFragment(partner=" + partnerEntity + ")"
}
