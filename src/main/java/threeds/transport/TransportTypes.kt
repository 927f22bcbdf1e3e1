/*
 * Shared transport types: HTTP verbs, a JWE decryption contract, a marker interface and a Jackson
 * map type token.
 */
package threeds.transport

import com.fasterxml.jackson.core.type.TypeReference

enum class HttpMethod {
    GET,
    POST;

    fun value() = name
}

interface JoseDecryptable {
    fun decrypt(jwe: String): String
}

interface ErrorTolerantRequest

class MapTypeReference : TypeReference<Map<String, Any?>>()
