/*
 * Adapts UserConfigResponseFetch to a FlowCollector so that a flow builder can obtain the profile
 * layout result as a single emitted value, with the blocking network work moved off the caller's
 * dispatcher.
 */
package com.talsaria.money.customer.account.data.network

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.merchant.ProfileResponse
import base.BaseRepository

/**
 * Emits the result of [UserConfigResponseFetch] to the collector, fetched on the IO dispatcher.
 */
class UserConfigResponseFlow(
    private val repository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val accountRepository: AccountRepository,
    private val userType: String,
    private val language: String
) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponseModel<ProfileResponse>>) {
        // withContext returns the fetched model first and emit runs afterwards in the collecting
        // coroutine's context, which Flow requires. Calling emit inside the IO block would break
        // that rule.
        collector.emit(
            withContext(Dispatchers.IO) {
                UserConfigResponseFetch(
                    defaultErrorMessage,
                    accountRepository,
                    userType,
                    language
                ).fetch()
            }
        )
    }
}
