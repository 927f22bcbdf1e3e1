/*
 * Maps ten profile fields to fixed string keys that are read through getKey. For example, NAME
 * gives "$name" and KYC_LEVEL gives "KYC Level".
 */
package app.data.keys;

import org.jetbrains.annotations.NotNull;

public enum ProfileField {
        LOGIN_METHOD("Login Method"),
        BALANCE("Balance"),
        KYC_LEVEL("KYC Level"),
        GENDER("Gender"),
        BIRTHDAY("Birthday"),
        NAME("$name"),
        PHONE("$phone"),
        EMAIL("$email"),
        NATIONALITY("Nationality"),
        LAST_LOGIN("Last login");
    
    @NotNull
    private final String key;
    
    ProfileField(String key) {
        this.key = key;
    }
    
    @NotNull
    public final String getKey() {
        return key;
    }
}
