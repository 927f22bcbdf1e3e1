/*
 * Maps eight signup fields to string keys. NAME, EMAIL and PHONE use the same "$"-prefixed strings
 * as the matching ProfileField constants.
 */
package app.data.keys;

import org.jetbrains.annotations.NotNull;

public enum SignupField {
        SIGNUP_CHANNEL("Signup Channel"),
        SIGNUP_DATE("Signup Date"),
        NAME("$name"),
        EMAIL("$email"),
        PHONE("$phone"),
        NATIONALITY("Nationality"),
        USER_ID("User ID"),
        CONVERTED("Converted");
    
    @NotNull
    private final String key;
    
    SignupField(String key) {
        this.key = key;
    }
    
    @NotNull
    public final String getKey() {
        return key;
    }
}
