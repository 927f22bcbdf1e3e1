package co.solvilix.android.threeds.errors

/**
 * The exception will be thrown if the operation is failed
 * with any reason even it is not a [SDKProtocolException].
 *
 * @property message the detail exception message
 * @property cause the cause of this error
 */
class SDKRuntimeException(message: String, cause: Throwable? = null) : Exception(message, cause)
