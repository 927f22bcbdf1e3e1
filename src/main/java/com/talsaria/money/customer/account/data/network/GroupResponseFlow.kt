/*
 * Wraps GroupResponseSuspendLambda for use inside a flow builder. The category request for the
 * given language and group-organization flag runs on the IO dispatcher, and its single result is
 * emitted on the collector's context; that result is either the menu data or a built error model.
 */
package com.talsaria.money.customer.account.data.network

import menu.AccountMenuData
import base.BaseRepository
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Runs the request on the IO dispatcher and emits its response model.
 */
class GroupResponseFlow(
    private val repository: AccountRepository,
    private val defaultErrorMessage: String?,
    private val language: String,
    private val groupOrganizationEnabled: Boolean,
    private val baseRepository: BaseRepository
) {
    suspend operator fun invoke(flowCollector: FlowCollector<BaseResponseModel<AccountMenuData>>) {
        // withContext suspends until the request finishes, so each invocation emits exactly one
        // value.
        val response = withContext(Dispatchers.IO) {
            GroupResponseSuspendLambda(
                repository,
                defaultErrorMessage,
                language,
                groupOrganizationEnabled
            )
                .invoke(
                    this
                )
        }
        flowCollector.emit(response)
    }

}
