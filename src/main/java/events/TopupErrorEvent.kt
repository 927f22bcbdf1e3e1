/*
 * Top-up error messages, split by whether they show as a dialog or a toast.
 */
package events

sealed class TopupErrorEvent {
    class Dialog(val message: String) : TopupErrorEvent()
    class Toast(val message: String) : TopupErrorEvent()
}
