/*
 * Repository base adding a cold Flow that runs an API call through safeApiCall when collected and
 * emits only the payload.
 */
package base

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

abstract class ApiRepositoryOwner : BaseRepository() {

    fun <T> makeServerApiCallChecked(
        errorMessage: String?,
        apiCall: suspend () -> Response<BaseResponseModel<T>>
    ): Flow<T> = flow {
        val response = safeApiCall(apiCall, errorMessage)
        // A status that is not successful becomes an IllegalStateException carrying the server
        // message, so collectors get an error instead of a value.
        if (!response.status.isSuccessful) throw IllegalStateException(response.status.message)
        @Suppress("UNCHECKED_CAST")
        emit(response.data as T)
    }
}
