/*
 * One SVG path element that starts at a point and renders as a move to that point followed by the
 * accumulated curve data. For example point 3,4 with stroke width 2 and data holding only the
 * initial c renders as <path stroke-width="2" d="M3,4c"/>.
 */
package app.ui.svg;

public final class PathCommand {
    public static final Character CURVE_COMMAND = 'c';
    public static final Character MOVE_COMMAND = 'M';

    public final SvgPoint point;
    public SvgPoint lastPoint;
    public final StringBuilder data = new StringBuilder();
    public final Integer strokeWidth;

    public PathCommand(SvgPoint point, Integer strokeWidth) {
        this.point = point;

        this.strokeWidth = strokeWidth;
        this.lastPoint = point;
        this.data.append(CURVE_COMMAND);
    }

    @Override
    public final String toString() {
        return "<path stroke-width=\"" + strokeWidth + "\" d=\"" + MOVE_COMMAND + point + data + "\"/>";
    }
}
