/*
 * Payment event holding a reference id, recipient count as text, and optional recipient details.
 */
package analytics

class RecipientCountRequest(
    val referenceId: String,
    val recipientCount: String,
    val recipientName: String?,
    val recipientNote: String?,
    val recipientStatus: String?
) : PaymentEvent()
