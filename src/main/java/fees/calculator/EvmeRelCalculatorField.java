/*
 * Enumerates the fee calculator's fields, each paired with a fixed readable key such as "User ID"
 * or "Error Message".
 */
package fees.calculator;

import org.jetbrains.annotations.NotNull;

public enum EvmeRelCalculatorField {
    MM_FEES_CALCULATOR_USER_ID("User ID"),
    MM_FEES_CALCULATOR_SERVICE_GROUP("Service Group"),
    MM_FEES_CALCULATOR_SERVICE("Service"),
    MM_FEES_CALCULATOR_AMOUNT("Amount"),
    MM_FEES_CALCULATOR_FEES("Fees"),
    MM_FEES_CALCULATOR_ERROR_MESSAGE("Error Message");

    /**
     * Set once from the constant's argument and marked never null.
     */
    @NotNull
    private final String key;

    EvmeRelCalculatorField(String key) {
        this.key = key;
    }

    @NotNull
    public final String getKey() {
        return key;
    }
}
