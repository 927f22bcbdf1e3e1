/*
 * Checks that a property's value, converted to text, equals the string held by an Equal
 * annotation, failing with an invalid-message protocol error.
 */
package co.solvilix.android.threeds.data.validation

import co.solvilix.android.threeds.errors.SDKProtocolException
import kotlin.reflect.KProperty1

/**
 * Validate property with an expected value.
 */
internal class EqualValidator<T>(
    private val validation: Equal,
    private val instance: T,
    private val property: KProperty1<T, *>
) {

    operator fun invoke() {
        // A null value becomes the text "null" and is compared like any other string.
        val value = property.get(instance).toString()
        if (value != validation.value) {
            throw SDKProtocolException.invalidMessage(property.name)
                .copy(message = "${property.name} was expected ${validation.value} but received $value.")
        }
    }
}
