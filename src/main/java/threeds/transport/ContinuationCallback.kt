/*
 * Adapts OkHttp's asynchronous Callback to a suspended coroutine: a completed call resumes it with
 * the Response, whatever its status, and a failed one with the IOException.
 */
package threeds.transport

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationCallback(private val continuation: Continuation<Response>) : Callback {
  override fun onFailure(call: Call, e: IOException) {
    continuation.resumeWithException(e)
  }

  override fun onResponse(call: Call, response: Response) {
    continuation.resume(response)
  }
}
