/*
 * Stateless singleton callback that does nothing, passed to the copy-link toast.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

object NoOpAction : () -> Unit {
    override fun invoke() {
        //no op
    }

}
