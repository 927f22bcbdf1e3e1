/*
 * Mutable holder of two TimedPoint references, start and end.
 */
package app.ui.svg;

public final class PathRange {
    public TimedPoint end;
    public TimedPoint start;
}
