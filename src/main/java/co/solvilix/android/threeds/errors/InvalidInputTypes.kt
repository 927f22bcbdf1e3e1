package co.solvilix.android.threeds.errors

/**
 * List out all types of invalid [String] input which supported by the SDK
 *
 * @property message the detail information of the invalid type
 */
sealed class InvalidInputTypes(val message: String) {

    /**
     * Duplicate input
     */
    object Duplicate : InvalidInputTypes(message = "Item already exists")
}
