/*
 * Holds an injected FlowDataSource in a public field and adds no behaviour.
 */
package app.account

import app.data.flow.FlowDataSource
import javax.inject.Inject

class AccountStatement @Inject constructor(
    @JvmField val accountRepository: FlowDataSource
)
