/*
 * Result state for a login, carrying the customer id.
 */
package login

import app.model.result.ResultState

class LoginEvent(val customerId: Int) : ResultState()
