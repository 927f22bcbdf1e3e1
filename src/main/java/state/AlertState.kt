/*
 * Pairs an AlertType with a payload of any type; both are read-only.
 */
package state

import app.state.AlertType

class AlertState<T>(val type: AlertType, val data: T)
