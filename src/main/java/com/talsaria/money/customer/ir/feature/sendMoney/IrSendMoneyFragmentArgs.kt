/*
 * Rebuilds the send-money screen's navigation arguments from a Bundle, where partner is optional
 * and defaults to null.
 */
package com.talsaria.money.customer.ir.feature.sendMoney

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsaria.money.android.core.bottomsheet.hasKey
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class IrSendMoneyFragmentArgs(
    val partner: PartnerEntity? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IrSendMoneyFragmentArgs {
            return IrSendMoneyFragmentArgs(
                partner = if (bundle.hasKey("bundle", IrSendMoneyFragmentArgs::class.java, "partner")) {
                    // This check depends only on the PartnerEntity class, so it throws either on
                    // every call that reaches it or on none.
                    if (!Parcelable::class.java.isAssignableFrom(PartnerEntity::class.java) &&
                        !Serializable::class.java.isAssignableFrom(PartnerEntity::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            PartnerEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    // A stored value that is not a PartnerEntity fails this cast with
                    // ClassCastException.
                    bundle.get("partner") as PartnerEntity?
                } else {
                    null
                }
            )
        }
    }
}
