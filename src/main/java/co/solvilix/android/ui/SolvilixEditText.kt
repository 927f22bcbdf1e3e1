/*
 * Card-entry fields share one validation entry point. validate throws EmptyInputException for
 * blank text, then InvalidInputException when the subclass's isValid fails. Each field exposes a
 * parsed value derived afresh from the current text on every read: the digits-only card number and
 * its brand, the trimmed name, the month and year, and the trimmed security code.
 */
package co.solvilix.android.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import co.solvilix.android.models.CardBrand
import java.util.Calendar

sealed class InputValidationException : Exception() {
    object EmptyInputException : InputValidationException()
    object InvalidInputException : InputValidationException()
}

abstract class SolvilixEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    protected val value: String get() = text?.toString().orEmpty()

    abstract val isValid: Boolean

    @Throws(InputValidationException::class)
    fun validate() {
        if (value.isBlank()) throw InputValidationException.EmptyInputException
        if (!isValid) throw InputValidationException.InvalidInputException
    }
}

class CreditCardEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SolvilixEditText(context, attrs) {
    val cardNumber: String get() = value.filter { it.isDigit() }

    val cardBrand: CardBrand? get() = CardBrand.of(cardNumber)

    /**
     * Luhn check on 13 to 19 digits with a recognized brand. Going from the right, every second
     * digit is doubled, and 9 is taken off any result over 9. The total must end in 0. For
     * example, 4111111111111111 sums to 30.
     */
    override val isValid: Boolean
        get() = cardNumber.length in 13..19 && cardBrand != null && cardNumber.reversed()
            .mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }
            .sum() % 10 == 0
}

class CardNameEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SolvilixEditText(context, attrs) {
    val cardName: String get() = value.trim()

    override val isValid: Boolean get() = cardName.isNotEmpty()
}

class ExpiryDateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SolvilixEditText(context, attrs) {
    /**
     * Only an exact MM/YY after trimming parses. Anything else makes month and year 0, which fails
     * isValid.
     */
    private val parts get() = Regex("^(\\d{2})/(\\d{2})$").find(value.trim())?.groupValues

    val expiryMonth: Int get() = parts?.get(1)?.toInt() ?: 0

    val expiryYear: Int get() = parts?.get(2)?.toInt()?.plus(2000) ?: 0

    override val isValid: Boolean
        get() {
            if (expiryMonth !in 1..12) return false
            val now = Calendar.getInstance()
            // Both dates are counted in months, so one comparison covers year and month, and +1
            // offsets the zero-based Calendar.MONTH. In May 2025 the current value is 2025*12+4+1
            // = 24305, and an entry of 05/25 gives 2025*12+5 = 24305, so it is still valid.
            val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
            return expiryYear * 12 + expiryMonth >= current
        }
}

class SecurityCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SolvilixEditText(context, attrs) {
    val securityCode: String get() = value.trim()

    override val isValid: Boolean get() = securityCode.matches(Regex("^\\d{3,4}$"))
}
