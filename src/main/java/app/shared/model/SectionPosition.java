/*
 * Marks a section as header or footer, with the lowercase strings header and footer returned by
 * getValue.
 */
package app.shared.model;

import org.jetbrains.annotations.NotNull;

public enum SectionPosition {
    HEADER("header"),
    FOOTER("footer");

    @NotNull
    private final String value;

    SectionPosition(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
