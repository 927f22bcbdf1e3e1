/*
 * Click handler that navigates along the action from the share-code screen to the create-gift
 * screen through navigateIfActionExists, using the fragment's NavController.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.utility.ext.navigateIfActionExists

class CreateGiftClickAction(private val fragment: RenvatraLeaderboardNoClaimFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        fragment.findNavController()
            .navigateIfActionExists(
                ActionOnlyNavDirections(R.id.renvatra_action_share_code_fragment_to_create_gift_fragment),
                null
            )
    }
}
