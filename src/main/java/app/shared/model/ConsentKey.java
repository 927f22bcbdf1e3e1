/*
 * Consent field keys; USER_PROFILE_CONSENT uses the dotted path additional.is_consent, while the
 * others are flat snake_case names.
 */
package app.shared.model;

import org.jetbrains.annotations.NotNull;

public enum ConsentKey {
    MARKETING_FLAG("marketing_flag"),
    USER_PROFILE_CONSENT("additional.is_consent"),
    EXT_ORDER_CONFIRMATION("ext_order_confirmation");

    @NotNull
    private final String key;

    ConsentKey(String value) {
        this.key = value;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }
}
