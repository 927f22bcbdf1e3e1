/*
 * Describes one navigation action to the send money screen, carrying an optional partner entity as
 * its only argument.
 */
package com.talsaria.money.customer.ir.feature

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity
import java.io.Serializable

/**
 * Navigation action from the IR deeplink handler to the send money screen.
 */
data class IrDeeplinkToSendMoneyDirections(
    val partner: PartnerEntity? = null
) : NavDirections {
    override val actionId: Int = R.id.internationalremittance_action_ir_deeplink_handler_to_ir_send_money_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // This check runs on every read. If PartnerEntity is Parcelable it is stored that way,
            // which takes priority over Serializable when both apply. If it is neither, the Bundle
            // comes back without a partner key.
            if (Parcelable::class.java.isAssignableFrom(PartnerEntity::class.java)) {
                // A null partner is stored under the key as a null value.
                result.putParcelable("partner", this.partner as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PartnerEntity::class.java)) {
                result.putSerializable("partner", this.partner as Serializable?)
            }
            return result
        }

    override fun toString(): String =
        "InternationalremittanceActionIrDeeplinkHandlerToIrSendMoneyFragment(partner=$partner)"
}
