/*
 * Mutable holder pairing a StringBuilder with a current PathCommand that starts as null.
 */
package app.ui.svg;

public final class PathBuilder {
    public final StringBuilder builder = new StringBuilder();
    public PathCommand command = null;
}
