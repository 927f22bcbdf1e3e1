/*
 * Keeps one OkHttp event stream open at a time and forwards its callbacks to the builder's
 * listener. The url is fixed at construction from host, contextPath and eventTypes, while
 * accessToken and listener are read at connect or callback time. Each connect cancels the previous
 * stream before it opens a new one.
 */
package sse

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

typealias SseEventSource = EventSource
typealias SseListener = EventSourceListener

/**
 * Subscribes to the server-sent events of [Builder.eventTypes] at host + contextPath with the user's access token;
 * the events go to [Builder.listener]. A dropped stream is reopened by [connect] unless the client was closed.
 */
class SseClient(private val builder: Builder) {

    class Builder {
        var host: String? = null
        var contextPath: String? = null
        var accessToken: String? = null
        var secure: Boolean = true
        val eventTypes = mutableListOf<String>()
        var listener: EventSourceListener? = null
    }

    /**
     * Volatile because OkHttp calls the listener on its own threads, while retries run on the main
     * looper.
     */
    @Volatile
    var isClosed = false

    @Volatile
    var eventSource: EventSource? = null

    /**
     * Joins host and path with exactly one slash and adds event_types once per type: host h/ with
     * path /p and types a and b gives h/p?event_types=a&event_types=b. toHttpUrl throws
     * IllegalArgumentException if the result is not an http or https URL, for example when host is
     * null.
     */
    private val url = (builder.host.orEmpty().trimEnd('/') + "/" + builder.contextPath.orEmpty().trimStart('/')).toHttpUrl()
        .newBuilder().apply { builder.eventTypes.forEach { addQueryParameter("event_types", it) } }.build()

    /**
     * A read timeout of 0 turns the timeout off, so an idle stream is not cut while it waits for
     * events.
     */
    private val client = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()

    private val handler = Handler(Looper.getMainLooper())

    fun connect() {
        isClosed = false
        // Cancelling first stops a stream from an earlier connect before the field is replaced.
        eventSource?.cancel()
        val request = Request.Builder().url(url).header("Accept", "text/event-stream")
            .header("Authorization", "Bearer ${builder.accessToken.orEmpty()}").build()
        eventSource = EventSources.createFactory(client).newEventSource(request, object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                builder.listener?.onOpen(eventSource, response)
            }

            // Events that arrive after isClosed is set are dropped, while onOpen and onClosed are
            // always forwarded.
            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                if (!isClosed) builder.listener?.onEvent(eventSource, id, type, data)
            }

            override fun onClosed(eventSource: EventSource) {
                builder.listener?.onClosed(eventSource)
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                // The failure is forwarded only while the client is open, but the retry below is
                // scheduled either way and checks again when it fires.
                if (!isClosed) builder.listener?.onFailure(eventSource, t, response)
                // Reopened after three seconds, unless the client was closed or reconnected meanwhile.
                handler.postDelayed({ if (!isClosed && eventSource === this@SseClient.eventSource) connect() }, 3000L)
            }
        })
    }
}
