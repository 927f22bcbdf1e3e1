/*
 * Distinguishes SUFFIX from PREFIX; the constants carry no data beyond their names.
 */
package app.shared.model;

public enum AffixPosition {
    SUFFIX,
    PREFIX;

    AffixPosition() {
    }
}
