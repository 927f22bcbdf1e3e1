/*
 * A process-wide mutable slot for a CheckUserResponse; it stays null until something assigns it.
 */
package session

import com.talsaria.money.customer.auth.data.entity.response.CheckUserResponse

object SessionHolder {
    var checkUserResponse: CheckUserResponse? = null
}
