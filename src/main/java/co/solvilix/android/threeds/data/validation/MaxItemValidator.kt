/*
 * Fails with an invalid-format protocol error when a list property holds more elements than the
 * MaxItem annotation allows.
 */
package co.solvilix.android.threeds.data.validation

import co.solvilix.android.threeds.errors.SDKProtocolException
import kotlin.reflect.KProperty1

/**
 * Validate maximum size of a list.
 */
internal class MaxItemValidator<T>(
    private val validation: MaxItem,
    private val instance: T,
    private val property: KProperty1<T, List<*>>
) {

    operator fun invoke() {
        // Inclusive limit: with size 2, two items pass and three fail.
        if (property.get(instance).size > validation.size) {
            throw SDKProtocolException.invalidFormat(property.name)
                .copy(message = "${property.name} was exceeded maximum ${validation.size}.")
        }
    }
}
