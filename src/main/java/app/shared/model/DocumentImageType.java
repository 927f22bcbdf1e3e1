/*
 * Maps each document image kind to a field key; front and back use flat names, while selfie,
 * signature and work permit use dotted kyc. or additional. paths.
 */
package app.shared.model;

import org.jetbrains.annotations.NotNull;

public enum DocumentImageType {
    FRONT_IMAGE("front_identity_url"),
    BACK_IMAGE("back_identity_url"),
    SELFIE_IMAGE("kyc.selfie_with_id"),
    SIGNATURE_IMAGE("additional.signature"),
    WORK_PERMIT_IMAGE("additional.work_permit");

    @NotNull
    private final String value;

    DocumentImageType(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
