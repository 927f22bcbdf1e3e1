/*
 * A closed set of payment UI states: four stateless singletons and a failure state with a nullable
 * message, so a when over it can be exhaustive.
 */
package state

import vb.ScrollTarget

sealed class PaymentState : ScrollTarget() {
    object Initial : PaymentState()
    object Pending : PaymentState()
    object Processing : PaymentState()
    object IdleState : PaymentState()
    data class FailedState(val message: String?) : PaymentState()
}
