/*
 * Card, token and source models for the HTTP client, with builders that turn them into Request
 * objects for the tokens and sources paths.
 */
package co.solvilix.android.models

import co.solvilix.android.api.Request
import com.google.gson.annotations.SerializedName

data class CardParam(
    val name: String,
    val number: String,
    @SerializedName("expiration_month") val expirationMonth: Int,
    @SerializedName("expiration_year") val expirationYear: Int,
    @SerializedName("security_code") val securityCode: String
)

data class Card(
    val id: String? = null,
    val brand: String? = null,
    @SerializedName("last_digits") val lastDigits: String? = null,
    val name: String? = null
)

/**
 * Detects the brand by a leading-digit regex, checked in declaration order: 5500 matches
 * MASTERCARD, 3400 matches only AMEX, and 6011 gives null.
 */
enum class CardBrand(private val prefixes: Regex) {
    VISA(Regex("^4")),
    MASTERCARD(Regex("^(5[1-5]|2[2-7])")),
    JCB(Regex("^35")),
    AMEX(Regex("^3[47]"));

    companion object {
        fun of(number: String): CardBrand? = values().firstOrNull { it.prefixes.containsMatchIn(number) }
    }
}

data class Token(val id: String, val card: Card? = null) {
    class CreateTokenRequestBuilder(private val card: CardParam) {
        /**
         * The card goes under a card key, and its SerializedName fields supply the snake_case
         * names.
         */
        fun build() = Request("tokens", mapOf("card" to card), Token::class.java)
    }
}

enum class SourceType(val value: String) {
    DuitNowOBW("duitnow_obw")
}

data class Source(
    val id: String,
    val type: String? = null,
    val amount: Long = 0,
    val currency: String? = null,
    val bank: String? = null
) {
    class CreateSourceRequestBuilder(private val amount: Long, private val currency: String, private val type: SourceType) {
        private var bank: String? = null

        /**
         * Bank is optional; if it is never set, the body map still holds a bank entry whose value
         * is null.
         */
        fun bank(code: String) = apply { bank = code }

        fun build() = Request(
            "sources",
            mapOf("amount" to amount, "currency" to currency, "type" to type.value, "bank" to bank),
            Source::class.java
        )
    }
}
