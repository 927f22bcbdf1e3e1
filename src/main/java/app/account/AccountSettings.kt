/*
 * Declares AccountHandler and holds an injected FlowDataSource in a public field, with no members
 * of its own.
 */
package app.account

import app.data.flow.FlowDataSource
import javax.inject.Inject

class AccountSettings @Inject constructor(
    @JvmField val accountRepository: FlowDataSource
): AccountHandler {

}
