package co.solvilix.android.threeds.errors

/**
 * The exception will be thrown if the input value is invalid
 *
 * @property description provide a description of why the input value is invalid
 * @property message the detail exception message
 * @property cause the cause of this error
 */
data class InvalidInputException(
    val description: String,
    override val message: String = "Invalid input value because: $description",
    override val cause: Throwable = Throwable(message)
) : Exception()
