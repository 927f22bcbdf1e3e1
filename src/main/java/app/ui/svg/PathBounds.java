/*
 * Mutable holder of four TimedPoint references named for the minimum and maximum on each axis.
 */
package app.ui.svg;

public final class PathBounds {
    public TimedPoint maxX;
    public TimedPoint maxY;
    public TimedPoint minX;
    public TimedPoint minY;
}
