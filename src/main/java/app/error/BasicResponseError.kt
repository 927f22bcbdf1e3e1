/*
 * Pairs a nullable error message with a Request2 value as an ErrorResponse.
 */
package app.error

/**
 * Equality, hashing and copy cover both the message and the request.
 */
data class BasicResponseError(override val errorMessage: String?, val originalRequest: Request2) :
    ErrorResponse
