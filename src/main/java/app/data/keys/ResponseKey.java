/*
 * Holds the same two error key strings as ErrorKey, plus STATUS, which maps to "status".
 */
package app.data.keys;

import org.jetbrains.annotations.NotNull;

public enum ResponseKey {
        STATUS("status"),
        ERROR_CODE("error_code"),
        ERROR_MESSAGE("error_message");
    
    @NotNull
    private final String key;
    
    ResponseKey(String key) {
        this.key = key;
    }
    
    @NotNull
    public final String getKey() {
        return key;
    }
}
