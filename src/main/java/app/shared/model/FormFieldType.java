/*
 * Single field type whose string from getType is always checkbox.
 */
package app.shared.model;

import org.jetbrains.annotations.NotNull;

public enum FormFieldType {
    CHECK_BOX;

    private final String type = "checkbox";

    @NotNull
    public final String getType() {
        return this.type;
    }
}
