/*
 * Small HTTP client: a Request names a path, a JSON body map and a model class. send posts that
 * request asynchronously, with the public key as the basic-auth user and an empty password. The
 * RequestListener receives either a model parsed by Gson or a failure, on OkHttp's callback
 * thread.
 */
package co.solvilix.android.api

import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

class Request<T>(val path: String, val body: Map<String, Any?>, val modelClass: Class<T>)

interface RequestListener<T> {
    fun onRequestSucceed(model: T)
    fun onRequestFailed(throwable: Throwable)
}

class Client(
    private val publicKey: String,
    private val baseUrl: String,
    private val httpClient: OkHttpClient = OkHttpClient()
) {
    private val gson = Gson()

    fun <T> send(request: Request<T>, listener: RequestListener<T>) {
        // Trailing slashes are trimmed from the base URL and one slash is added, so a base of api/
        // or of api both give api/tokens.
        val httpRequest = okhttp3.Request.Builder()
            .url(baseUrl.trimEnd('/') + "/" + request.path)
            .header("Authorization", Credentials.basic(publicKey, ""))
            .post(gson.toJson(request.body).toRequestBody("application/json".toMediaType()))
            .build()
        httpClient.newCall(httpRequest).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = listener.onRequestFailed(e)

            override fun onResponse(call: Call, response: Response) {
                // The use block closes the response on every path, including the early return.
                response.use {
                    val text = it.body?.string().orEmpty()
                    // Non-2xx codes fail with the HTTP code and the raw body text; a parse error
                    // from Gson is a RuntimeException and is also reported as a failure.
                    if (!it.isSuccessful) {
                        listener.onRequestFailed(IOException("HTTP ${it.code}: $text"))
                        return
                    }
                    try {
                        listener.onRequestSucceed(gson.fromJson(text, request.modelClass))
                    } catch (e: RuntimeException) {
                        listener.onRequestFailed(e)
                    }
                }
            }
        })
    }
}
