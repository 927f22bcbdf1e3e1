/*
 * Holds the navigation arguments of the over-the-counter menu list screen: an optional array of
 * services and an optional service group item, both null by default. fromBundle rebuilds an
 * instance from the Bundle that navigation hands over. equals, hashCode and toString are written
 * by hand so the array is compared, hashed and printed by its contents, not by reference.
 */
package com.talsaria.money.customer.mmcashin.presentation.overthecounter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceGroupItemResponse
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceResponse
import java.io.Serializable

data class OverTheCounterMenuListFragmentArgs(
        val mmService: Array<MmServiceResponse>? = null,
        val mmServiceGroupItem: MmServiceGroupItemResponse? = null
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverTheCounterMenuListFragmentArgs) return false
        // Arrays.equals compares element by element, so two instances with distinct arrays of
        // equal services are equal, and two null arrays also match.
        if (!java.util.Arrays.equals(mmService, other.mmService)) return false
        if (mmServiceGroupItem != other.mmServiceGroupItem) return false
        return true
    }

    override fun hashCode(): Int {
        // The content hash stays consistent with equals. With array hash h and item hash g the
        // result is 31 * h + g, and when both are null it is 0.
        var result = mmService?.contentHashCode() ?: 0
        result = 31 * result + (mmServiceGroupItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelteRioInOverTheCounterMenuListFragmentArgs(" +
                "mmService=${mmService?.contentToString()}," +
                " mmServiceGroupItem=$mmServiceGroupItem" +
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OverTheCounterMenuListFragmentArgs {
            // This is set before reading so the Bundle can unmarshal this module's Parcelable
            // classes.
            bundle.classLoader = OverTheCounterMenuListFragmentArgs::class.java.classLoader
            val __mmService: Array<MmServiceResponse>?
            if (bundle.containsKey("mmService")) {
                // getParcelableArray yields a Parcelable array, so each element is cast and copied
                // into a typed array. A key holding null gives null, and an element of another
                // type throws ClassCastException.
                __mmService = bundle.getParcelableArray("mmService")
                        ?.map { it as MmServiceResponse }
                        ?.toTypedArray()
            } else {
                __mmService = null
            }
            val __mmServiceGroupItem: MmServiceGroupItemResponse?
            if (bundle.containsKey("mmServiceGroupItem")) {
                // This throws UnsupportedOperationException unless the item class is Parcelable or
                // Serializable. Otherwise the stored value is cast, and a stored null stays null.
                if (Parcelable::class.java.isAssignableFrom(MmServiceGroupItemResponse::class.java) || Serializable::class.java.isAssignableFrom(
                                MmServiceGroupItemResponse::class.java
                        )
                ) {
                    __mmServiceGroupItem = bundle
                            .get(
                                    "mmServiceGroupItem"
                            ) as MmServiceGroupItemResponse?
                } else {
                    throw UnsupportedOperationException(
                            MmServiceGroupItemResponse::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __mmServiceGroupItem = null
            }
            return OverTheCounterMenuListFragmentArgs(
                    mmService = __mmService,
                    mmServiceGroupItem = __mmServiceGroupItem
            )
        }
    }
}
