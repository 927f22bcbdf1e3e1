/*
 * Names two error fields and returns their string keys, error_code and error_message, through
 * getKey.
 */
package app.data.keys;

import org.jetbrains.annotations.NotNull;

public enum ErrorKey {
        ERROR_CODE("error_code"),
        ERROR_MESSAGE("error_message");
    
    @NotNull
    private final String key;
    
    ErrorKey(String key) {
        this.key = key;
    }
    
    @NotNull
    public final String getKey() {
        return key;
    }
}
