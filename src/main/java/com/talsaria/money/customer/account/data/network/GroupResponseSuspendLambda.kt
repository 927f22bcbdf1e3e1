/*
 * Fetches account menu categories for a language and group-organization flag and turns each
 * handled outcome into a BaseResponseModel<AccountMenuData>. That is the successful body, the
 * error body parsed through GroupResponseTypeToken, or a model built in the catch block with
 * status code "error". The steps match the partner-delete request; only the call and the payload
 * type differ.
 */
package com.talsaria.money.customer.account.data.network

import menu.AccountMenuData
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import java.net.ConnectException
import java.net.UnknownHostException

class GroupResponseSuspendLambda(
    private val repository: AccountRepository,
    private val defaultErrorMessage: String?,
    private val language: String,
    private val groupOrganizationEnabled: Boolean
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(scope: CoroutineScope): BaseResponseModel<AccountMenuData> {
        var body: BaseResponseModel<AccountMenuData>
        try {
            val response = repository.accountService.getCategories(
                language,
                groupOrganizationEnabled
            )
            // If the server sends no body, a no-arg instance stands in; on a failed status it is
            // then replaced by the parsed error body.
            body = response.body()
                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<AccountMenuData>
            if (response.isSuccessful) {
                return body
            }

            val responseTypeToken = GroupResponseTypeToken()

            // An absent or malformed error body makes this parse or the status read below throw,
            // which sends control to the catch block.
            body = Gson().fromJson(
                response.errorBody()?.string(),
                responseTypeToken.type
            )
            if (body.status.message.isNullOrBlank() && !defaultErrorMessage.isNullOrBlank()) {
                // the parsed error message is returned unchanged
            }
        } catch (ex: Exception) {
            body = (ExceptionLoggingInstantiator.instantiateOrRecord(ex, ex, BaseResponseModel::class.java)
                    as BaseResponseModel<AccountMenuData>)
            body.status.code = "error"

            // For example, an UnknownHostException gives the message "Connection timeout" and
            // dispatches the connection-error event. A parse failure with defaultErrorMessage null
            // gives "Have something error. Please try again later!" and "Unknown Error".
            when (ex) {
                is ConnectException, is UnknownHostException -> {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    body.status.message = "Connection timeout"
                }
                else -> {
                    body.status.message =
                        defaultErrorMessage ?: "Have something error. Please try again later!"
                    body.status.englishMessage =
                        defaultErrorMessage ?: "Unknown Error"
                    body.status.localMessage =
                        defaultErrorMessage ?: "Unknown Error"
                }
            }
        }

        return body
    }

}
