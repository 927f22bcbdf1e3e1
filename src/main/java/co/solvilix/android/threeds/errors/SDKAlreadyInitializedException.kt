package co.solvilix.android.threeds.errors

/**
 * The exception will be thrown if the SDK is initialized more than
 * one time for each a session
 *
 * @property message the detail exception message
 * @property cause the cause of this error
 */
data class SDKAlreadyInitializedException(
    override val message: String = "SDK is already initialized",
    override val cause: Throwable = Throwable(message)
) : Exception()
