/*
 * Rejects a string property whose character count differs from the Length annotation's value, in
 * either direction, with an invalid-format protocol error.
 */
package co.solvilix.android.threeds.data.validation

import co.solvilix.android.threeds.errors.SDKProtocolException
import kotlin.reflect.KProperty1

/**
 * Validate length of value.
 */
internal class LengthValidator<T>(
    private val validation: Length,
    private val instance: T,
    private val property: KProperty1<T, String>
) {

    operator fun invoke() {
        // With length 4, both "abc" and "abcde" fail.
        if (property.get(instance).length != validation.length) {
            throw SDKProtocolException.invalidFormat(property.name)
                .copy(message = "${property.name} was unmatched with ${validation.length} length.")
        }
    }
}
