/*
 * Fails with an invalid-format protocol error when a string property is longer than the MaxLength
 * annotation allows.
 */
package co.solvilix.android.threeds.data.validation

import co.solvilix.android.threeds.errors.SDKProtocolException
import kotlin.reflect.KProperty1

/**
 * Validate maximum length of value.
 */
internal class MaxLengthValidator<T>(
    private val validation: MaxLength,
    private val instance: T,
    private val property: KProperty1<T, String>
) {

    operator fun invoke() {
        // Inclusive limit: with length 3, "abc" passes and "abcd" fails; the message omits the
        // limit.
        if (property.get(instance).length > validation.length) {
            throw SDKProtocolException.invalidFormat(property.name)
                .copy(message = "${property.name} was exceeded maximum length.")
        }
    }
}
