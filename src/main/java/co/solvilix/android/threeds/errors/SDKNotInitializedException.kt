package co.solvilix.android.threeds.errors

/**
 * The exception will be thrown if the operation need the instance of
 * SDK which did not have any instance is initialized
 *
 * @property message the detail exception message
 * @property cause the cause of this error
 */
data class SDKNotInitializedException(
    override val message: String = "SDK not initialized",
    override val cause: Throwable = Throwable(message)
) : Exception()
