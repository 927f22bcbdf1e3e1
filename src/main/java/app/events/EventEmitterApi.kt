/*
 * Retrofit suspend endpoints on the event-emitter gateway: one ends the event subscription, the
 * other confirms a message for a named event and type.
 */
package app.events

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EventEmitterApi {

    @POST("/ami-sse-gateway/event-emitter/events/unsubscription")
    suspend fun unsubscribeEvents(): Response<BaseResponseModel<Any>>

    /**
     * event_name fills the path segment, and type is sent as a query parameter.
     */
    @POST("/ami-sse-gateway/event-emitter/events/{event_name}/messages/confirmation")
    suspend fun confirmEventMessage(
        @Path("event_name") eventName: String,
        @Query("type") eventType: String
    ): Response<BaseResponseModel<Any>>
}
