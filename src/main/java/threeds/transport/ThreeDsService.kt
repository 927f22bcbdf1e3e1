/*
 * Holds a marker service type, a default service whose flag and context are set after
 * construction, one lazily shared SDK configuration, and a request that posts authentication
 * parameters as JSON to a given URL and names AuthenticationResponse as its model.
 */
package threeds.transport

import android.content.Context
import co.solvilix.android.threeds.data.AuthenticationResponse
import co.solvilix.android.threeds.data.toJSONObject
import co.solvilix.android.threeds.parameters.AuthenticationParameters
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

interface ThreeDsService

class DefaultThreeDsService : ThreeDsService {
    var isInitialized = false
    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
}

internal class SdkConfig(val httpClient: OkHttpClient, val serializer: JsonCodec) {
    companion object {
        /**
         * Built on first access and then reused, so every caller shares one OkHttp client and
         * codec.
         */
        val default by lazy { SdkConfig(OkHttpClient(), JsonCodec()) }
    }
}

internal class AuthenticationRequest(
    private val authorizeUrl: String,
    private val parameters: AuthenticationParameters
) : ApiRequest<AuthenticationResponse> {
    override val method = HttpMethod.POST

    override fun body(): RequestBody = parameters.toJSONObject().toString().toRequestBody(ApiRequest.jsonType)

    /**
     * toHttpUrl throws IllegalArgumentException when the stored string is not a valid HTTP or
     * HTTPS URL, and it does so when this is called, not at construction.
     */
    override fun url(): HttpUrl = authorizeUrl.toHttpUrl()

    override fun modelClass() = AuthenticationResponse::class.java
}
