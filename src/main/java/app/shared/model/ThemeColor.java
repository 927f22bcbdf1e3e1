/*
 * Three theme colour choices with no data beyond their names.
 */
package app.shared.model;

public enum ThemeColor {
    BLUE,
    YELLOW,
    ORANGE;

    ThemeColor() {
    }
}
