/*
 * Declares a Retrofit service with one suspend call that posts a contact search request to the
 * gateway and returns the matching contacts inside the shared response wrapper.
 */
package app.network.retrofit

import com.talsaria.money.customer.constant.model.request.SearchContactRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.SearchContactResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactSearchApi {
    @POST("ami-channel-gateway/channel-adapter/customers/contacts/search")
    suspend fun searchContacts(
        @Body request: SearchContactRequest
    ): Response<BaseResponseModel<SearchContactResponse>>
}
