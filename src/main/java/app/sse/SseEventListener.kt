/*
 * Base class of empty callbacks for an OkHttp EventSource's open, event, failure and close hooks.
 * Subclasses override only the hooks they need.
 */
package app.sse

import okhttp3.Response
import okhttp3.sse.EventSource

abstract class SseEventListener {
    open fun onOpen(eventSource: EventSource) {}
    open fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {}
    open fun onFailure(eventSource: EventSource, throwable: Throwable?, response: Response?) {}
    open fun onClosed(eventSource: EventSource, response: Response) {}
}
