/*
 * Describes a POST to an ACS endpoint whose response is modelled as T and can be decrypted through
 * ThreeDsMessenger. A reified factory supplies T's class, and AllServicesHost reads the HTTP
 * client and serializer from SdkConfig.default.
 */
package threeds.transport

import co.solvilix.android.threeds.data.ThreeDSObject
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import up.ThreeDsMessenger

internal class AcsRequest<T : ThreeDSObject>(
    private val url: HttpUrl,
    private val mediaType: MediaType,
    private val body: RequestBody,
    private val messenger: ThreeDsMessenger,
    private val modelClass: Class<T>
) : ApiRequest<T>, JoseDecryptable {
    override val method = HttpMethod.POST

    override fun body() = body

    override fun url() = url

    /**
     * Builds on the interface's default request and sets Content-Type from the given media type;
     * OkHttp's header() replaces any value already set.
     */
    override fun request(): Request = super.request().newBuilder().header("Content-Type", mediaType.toString()).build()

    override fun modelClass() = modelClass

    /**
     * Passes the JWE string to the messenger and returns the string form of its result.
     */
    override fun decrypt(jwe: String) = messenger.decryptMessage(jwe).toString()
}

/**
 * The reified T lets a call such as AcsRequest<X>(...) supply X::class.java without an explicit
 * Class argument.
 */
internal inline fun <reified T : ThreeDSObject> AcsRequest(
    url: HttpUrl,
    mediaType: MediaType,
    body: RequestBody,
    messenger: ThreeDsMessenger
) = AcsRequest(url, mediaType, body, messenger, T::class.java)

internal interface AllServicesHost {
    // These are getters with no backing field, so each access reads SdkConfig.default again.
    val httpClient get() = SdkConfig.default.httpClient
    val serializer get() = SdkConfig.default.serializer

    companion object {
        /**
         * Returns a new anonymous instance on every call; it holds no state of its own.
         */
        fun get(): AllServicesHost = object : AllServicesHost {}
    }
}
