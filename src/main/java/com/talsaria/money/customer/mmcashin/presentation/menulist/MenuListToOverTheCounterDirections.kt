/*
 * Describes the navigation action from the menu list to the over-the-counter menu list, carrying
 * an optional array of services and an optional service group item. The arguments getter stores
 * the array as parcelables and the group item as Parcelable or Serializable, depending on its
 * class. Equality and hashing compare the array by content.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.mmcashin.R
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceGroupItemResponse
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceResponse
import java.io.Serializable
import java.util.Arrays

class MenuListToOverTheCounterDirections(
    val mmService: Array<MmServiceResponse>? = null,
    val mmServiceGroupItem: MmServiceGroupItemResponse? = null
) : NavDirections {
    override val actionId: Int =
            R.id.mmcashin_mmcashinmenulistfragment_to_mmcashin_mmcashinoverthecountermenulistfragment

    override
    val arguments: Bundle get() {
        val result = Bundle()
        result.putParcelableArray("mmService", this.mmService)
        // The class is checked at run time. Parcelable is chosen if it applies and Serializable is
        // the fallback; if neither applies, the key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(MmServiceGroupItemResponse::class.java)) {
            result.putParcelable("mmServiceGroupItem", this.mmServiceGroupItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MmServiceGroupItemResponse::class.java)) {
            result.putSerializable("mmServiceGroupItem", this.mmServiceGroupItem as
                    Serializable?)
        }
        return result
    }

    override 
    fun hashCode(): Int {
        // contentHashCode hashes the elements, so two separate arrays with equal elements give the
        // same hash, which matches Arrays.equals in equals.
        var result = mmService?.contentHashCode() ?: 0
        result = 31 * result + (mmServiceGroupItem?.hashCode() ?: 0)
        return result
    }

    override 
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuListToOverTheCounterDirections) return false
        if (!Arrays.equals(mmService, other.mmService)) return false
        if (mmServiceGroupItem != other.mmServiceGroupItem) return false
        return true
    }

    override 
    fun toString(): String {
        return ("MmcashinMmcashinmenulistfragmentToMmcashinMmcashinoverthecountermenulistfragment(" +
                "mmService=" + Arrays.toString(mmService) + ", " +
                "mmServiceGroupItem=" + mmServiceGroupItem + ")")
    }
}
