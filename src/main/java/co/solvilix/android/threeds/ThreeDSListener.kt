package co.solvilix.android.threeds

import co.solvilix.android.threeds.events.CompletionEvent

/**
 * [ThreeDSListener] implementation that will be called for receiving event during
 * the 3DS 2.0 transaction. The implementation object of [ThreeDSListener] interface
 * will be attached to [ThreeDS] instance, using [ThreeDS.setThreeDSListener] API
 */
interface ThreeDSListener {

    /**
     * Callback function triggered when 3DS 2.0 is not supported
     */
    fun onUnsupported()

    /**
     * Callback function triggered when the transaction has finished.
     *
     * @param event encapsulated completion event data from 3DS 2.0
     */
    fun onCompleted(event: CompletionEvent)

    /**
     * Callback function triggered when error thrown from 3DS 2.0
     *
     * @param error the error thrown from 3DS 2.0
     */
    fun onFailure(error: Throwable)
}
