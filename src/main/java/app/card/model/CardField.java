/*
 * Maps each card attribute constant to a fixed string key with mixed casing, such as "CardType"
 * beside "first_digits"; getValue returns that string exactly, so renaming a constant leaves its
 * key unchanged.
 */
package app.card.model;

import org.jetbrains.annotations.NotNull;

public enum CardField {
    ID("id"),
    CARD_TYPE("CardType"),
    CARD_HOLDER("CardHolder"),
    CARD_NO_MASK("CardNoMask"),
    LOGO_URL("LogoUrl"),
    CARD_NAME("CardName"),
    BANK("bank"),
    NAME("name"),
    CARD_EXP("CardExp"),
    TOKEN_TYPE("TokenType"),
    TOKEN("Token"),
    BRAND("brand"),
    DELETED("deleted"),
    FINANCING("financing"),
    FIRST_DIGIT("first_digits"),
    LAST_DIGIT("last_digits");

    CardField(String value) {
        this.value = value;
    }

    @NotNull private final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
