package app.shared.model;

import org.jetbrains.annotations.NotNull;

/**
 * SOLVILIX maps to mixed-case Solvilix; the others equal their constant names.
 */
public enum PaymentGateway {
    GHL("GHL"),
    SOLVILIX("Solvilix"),
    NAPAS("NAPAS");

    @NotNull
    private final String type;

    PaymentGateway(String value) {
        this.type = value;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
