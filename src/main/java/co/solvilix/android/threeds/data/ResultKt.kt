@file:JvmName("ResultKt")

package co.solvilix.android.threeds.data

import co.solvilix.android.threeds.errors.DataParameterUnavailability

/**
 * Validate and wrap the string into the appropriate `Result` object
 */
internal fun String?.toResult() =
    if (!this.isNullOrBlank())
        /**
         * Null, empty and whitespace-only strings all become a NullOrBlankValue failure instead.
         */
        Result.Success(this)
    else
        Result.Failure(
            DataParameterUnavailability.NullOrBlankValue
        )
