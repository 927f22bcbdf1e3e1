/*
 * Checks that a string property holds a UUID, reporting blank text as missing data and unparseable
 * or non-canonical text as an invalid format.
 */
package co.solvilix.android.threeds.data.validation

import co.solvilix.android.threeds.errors.SDKProtocolException
import kotlin.reflect.KProperty1

/**
 * Validate that value is an UUID.
 */
internal class UUIDValidator<T>(
    private val instance: T,
    private val property: KProperty1<T, String>
) {

    operator fun invoke() {
        val value = property.get(instance)

        if (value.isBlank()) {
            throw SDKProtocolException.dataMissing(property.name)
        }

        val valueUuid = try {
            java.util.UUID.fromString(value)
        } catch (exception: IllegalArgumentException) {
            throw SDKProtocolException.invalidFormat(property.name)
        }

        // fromString accepts forms such as uppercase hex, which toString renders lowercase, so
        // only text identical to the canonical form passes.
        if (valueUuid.toString() != value) {
            throw SDKProtocolException.invalidFormat(property.name)
        }
    }
}
