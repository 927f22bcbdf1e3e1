/*
 * Navigation directions from the main screen to an agent's detail screen, carrying one optional
 * agent model. The navigation controller reads the action id and a freshly built argument bundle;
 * equality and hashing depend only on that model.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.android.mmnearbyagentswithmap.R
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel
import java.io.Serializable

class MainToDetailDirections(
    val agentModelData: PrisaLorUIModel?
) : NavDirections {
    override val actionId: Int
        get() = R.id.mmnearbyagentswithmap_main_to_detail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is picked from the model's class, not the value: a Parcelable class goes
            // through putParcelable, else Serializable, else an exception is thrown; a null model
            // is stored as null.
            if (Parcelable::class.java.isAssignableFrom(PrisaLorUIModel::class.java)) {
                result.putParcelable("agentModelData", this.agentModelData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PrisaLorUIModel::class.java)) {
                result.putSerializable("agentModelData", this.agentModelData as Serializable?)
            } else {
                throw UnsupportedOperationException(PrisaLorUIModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MainToDetailDirections

        if (agentModelData != other.agentModelData) return false

        return true
    }

    override fun hashCode(): Int {
        // A null agentModelData hashes to 0 through Kotlin's nullable hashCode.
        return agentModelData.hashCode()
    }

    override fun toString(): String {
        return "MmnearbyagentswithmapMainToDetail(agentModelData=$agentModelData)"
    }
}
