/*
 * A function object that does nothing, for callers that must pass an action.
 */
package app.common

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
