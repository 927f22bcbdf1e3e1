/*
 * Describes one SDK HTTP call: implementers supply method, body, URL and the model class to parse
 * into, and request() assembles them into an OkHttp Request.
 */
package threeds.transport

import co.solvilix.android.threeds.data.ThreeDSObject
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody

internal interface ApiRequest<T : ThreeDSObject> {
  val method: HttpMethod

  fun body(): RequestBody

  fun url(): HttpUrl

  fun request(): Request {
    val r = Request.Builder()
    r.method(method.value(), body())
    r.url(url())
    return r.build()
  }

  fun modelClass(): Class<T>

  companion object ContentTypes {

    // toMediaTypeOrNull yields null on a malformed string; the throw fails initialisation instead.
    val jsonType: MediaType =
      "application/json;charset=UTF-8".toMediaTypeOrNull() ?: throw IllegalArgumentException("Invalid content-type.")

    val joseType: MediaType =
      "application/jose;charset=UTF-8".toMediaTypeOrNull() ?: throw IllegalArgumentException("Invalid content-type.")
  }
}
