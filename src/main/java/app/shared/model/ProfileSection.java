/*
 * Profile and order screen sections, each with a lowercase snake_case key; ORDER_INPROGRESS maps
 * to order_inprogress, with no separator between in and progress.
 */
package app.shared.model;

import org.jetbrains.annotations.NotNull;

public enum ProfileSection {
    BASIC_INFORMATION("basic_information"),
    ADDRESS("address"),
    ORDER_CONFIRMATION("order_confirmation"),
    ORDER_SUCCESS("order_success"),
    ORDER_FAILURE("order_failure"),
    ORDER_INPROGRESS("order_inprogress");

    @NotNull
    private final String key;

    ProfileSection(String value) {
        this.key = value;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }
}
