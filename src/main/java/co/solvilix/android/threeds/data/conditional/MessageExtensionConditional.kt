/*
 * Validates one MessageExtension. Any data entry whose value text is longer than 8059 characters
 * is an invalid-format error. After that, a critical extension is always rejected as not
 * recognised.
 */
package co.solvilix.android.threeds.data.conditional

import co.solvilix.android.threeds.data.models.MessageExtension
import co.solvilix.android.threeds.errors.SDKProtocolException

class MessageExtensionConditional(override val data: MessageExtension) : Conditionable<MessageExtension> {
    override fun invoke() {
        // Count the entries whose value is longer than the maximum supported length
        val dataCount: Int = data.data
            ?.filter { filItem -> filItem.value.toString().length > MAX_DATA_LENGTH }
            ?.count() ?: 0

        // A null data map counts as zero entries, so it passes this check.
        if (dataCount > 0) {
            throw SDKProtocolException.invalidFormat(MessageExtension::data.name)
                .copy(message = "data was exceeded maximum length.")
        }

        if (data.criticalityIndicator) {
            throw SDKProtocolException.criticalMessageExtensionNotRecognised()
        }
    }

    companion object {
        private const val MAX_DATA_LENGTH = 8059
    }
}
