package com.talsaria.money.customer.mmnearbyagentswithmap.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument reference to locationUpdated. The receiver must be
 * LorreRioAgentsWithMapMainFragment, or the cast throws.
 */
class LocationUpdatedFunction(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, LorreRioAgentsWithMapMainFragment::class.java, "locationUpdated", "locationUpdated()V", 0),
    () -> Unit {
    override fun invoke() {
        (this.receiver as LorreRioAgentsWithMapMainFragment).locationUpdated()
    }
}
