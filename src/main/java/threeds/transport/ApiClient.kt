/*
 * Sends an ApiRequest through OkHttp and returns the reply parsed as the request's model class.
 * execute enqueues the call via the Firebase Performance wrapper and suspends until
 * ContinuationCallback resumes it; readResponseBody buffers the body and lets the request decrypt
 * JOSE replies; checkResponse rejects bad statuses and 2xx error bodies; JsonCodec then parses and
 * validates. Socket timeouts become a timeout SDKProtocolException, other I/O failures an
 * SDKRuntimeException.
 */
package threeds.transport

import co.solvilix.android.threeds.data.ThreeDSObject
import co.solvilix.android.threeds.errors.SDKProtocolException
import co.solvilix.android.threeds.errors.SDKRuntimeException
import co.solvilix.android.threeds.events.ErrorMessage
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.suspendCoroutine

internal class ApiClient(val httpClient: OkHttpClient, val serializer: JsonCodec) {
  @Throws(SDKRuntimeException::class, SDKProtocolException::class, ErrorMessage::class)
  suspend fun <T : ThreeDSObject> execute(request: ApiRequest<T>): T {
    try {
      val c = httpClient.newCall(request.request())
      // The IOException from onFailure is thrown here and mapped by the catches below.
      val r = suspendCoroutine<Response> { cont -> FirebasePerfOkHttpClient.enqueue(c, ContinuationCallback(cont)) }
      val bytes = readResponseBody(r, request)
      checkResponse(request, r.code, bytes)
      return serializer.deserialize(bytes, request.modelClass())
    } catch (e: SocketTimeoutException) {
      throw SDKProtocolException.transactionTimedOut(e)
    } catch (e: IOException) {
      throw SDKRuntimeException("Request failed: ${e.message}.", e)
    }
  }

  private fun readResponseBody(r: Response, request: ApiRequest<*>): ByteArray {
    val body = r.body
    val bytes = body?.let {
      val length = it.contentLength()
      // -1 marks an unknown length and passes; anything beyond Int.MAX_VALUE cannot fit in one
      // ByteArray.
      if (length > Int.MAX_VALUE) {
        throw IOException("Cannot buffer entire body for content length: $length")
      }
      val content = it.source().use { it.readByteArray() }
      if (length != -1L && length != content.size.toLong()) {
        throw IOException("Content-Length ($length) and stream length (${content.size}) disagree")
      }
      content
    } ?: ByteArray(0)

    val contentType = r.header("Content-Type")
    // Matched case-insensitively, e.g. application/jose;charset=UTF-8; a null header means plain
    // bytes.
    val isJoseMessage = contentType?.contains("jose", true)

    if (isJoseMessage == true) {
      val decryptable = request as? JoseDecryptable
        ?: throw SDKRuntimeException(
          "${request::class.java.simpleName} must implement ${JoseDecryptable::class.java.simpleName}."
        )
      val jwe = String(bytes)
      return decryptable.decrypt(jwe).toByteArray(Charsets.UTF_8)
    }

    return bytes
  }

  @Throws(SDKRuntimeException::class, ErrorMessage::class)
  private fun checkResponse(request: ApiRequest<*>, code: Int, bytes: ByteArray) {
    // A successful status may still carry an error message in its body.
    if (code in 200..299) {
      // The outer catch absorbs every parse failure, even the SDKProtocolException from the inner
      // catch, so a 2xx body that is not a JSON object counts as error-free.
      val containsError = try {
        val map = try {
          serializer.mapper.readerFor(MapTypeReference())
            .readValue<Map<String, Any?>>(bytes)
        } catch (e: IOException) {
          throw SDKProtocolException.invalidMessage(cause = e)
        }
        map.containsKey("errorCode")
      } catch (e: Exception) {
        false
      }

      if (!containsError) return
    }
    val message = String(bytes)
    when (code) {
      in 200..299 -> {
        // A 200 body holding errorCode throws the parsed ErrorMessage; an ErrorTolerantRequest
        // instead falls through and execute parses its model.
        if (request !is ErrorTolerantRequest) {
          throw serializer.deserialize(bytes, co.solvilix.android.threeds.events.ErrorMessage::class.java)
        }
      }
      in 300..399 -> throw SDKRuntimeException("Redirection is not allowed: $message")
      in 400..499 -> throw SDKRuntimeException("Client error: $message")
      in 500..599 -> throw SDKRuntimeException("Server error: $message")
      else -> throw SDKRuntimeException("Unexpected error: $message")
    }
  }
}
