/*
 * Callable wrapper that forwards each invocation to the fragment's locationUpdated().
 */
package com.talsaria.money.android.obvator.presentation

class LocationUpdatedRefTwo(
    private val receiver: ObvaTorMainFragment
) :Function0<Unit>{

    override fun invoke() {
       receiver.locationUpdated()
    }
}
