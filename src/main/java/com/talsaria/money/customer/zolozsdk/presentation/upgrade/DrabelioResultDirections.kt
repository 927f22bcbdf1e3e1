package com.talsaria.money.customer.zolozsdk.presentation.upgrade

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.talsaria.money.customer.zolozsdk.R

/**
 * From the first part of the eKYC profile form (address) to its second part, which submits.
 */
class DrabelioResultDirections : NavDirections {
    override val actionId: Int = R.id.zolozsdk_action_upgradeprofilefragment_to_part2
    override val arguments: Bundle get() = bundleOf("isPart2" to true)
}
