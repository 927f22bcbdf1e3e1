package co.solvilix.android.threeds.data

import co.solvilix.android.threeds.errors.DataParameterUnavailability

/**
 * Result object holding either a valid string value or the reason it is unavailable
 */
sealed class Result(val resultString: String) {
    data class Success(val result: String) : Result(result)
    /**
     * On failure, resultString holds the unavailability reason's code instead of a value.
     */
    data class Failure(val reason: DataParameterUnavailability) : Result(reason.code)
}
