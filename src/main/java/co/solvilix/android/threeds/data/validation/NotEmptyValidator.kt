/*
 * Reports a missing-data protocol error when a string property is empty or whitespace only.
 */
package co.solvilix.android.threeds.data.validation

import co.solvilix.android.threeds.errors.SDKProtocolException
import kotlin.reflect.KProperty1

/**
 * Validate that value is not blank.
 */
internal class NotEmptyValidator<T>(
    private val instance: T,
    private val property: KProperty1<T, String>
) {

    operator fun invoke() {
        // isBlank treats "  " as missing, not only "".
        if (property.get(instance).isBlank()) {
            throw SDKProtocolException.dataMissing(property.name)
        }
    }
}
