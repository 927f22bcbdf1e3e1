package app.ui.svg;

/**
 * A raw float sample with a timestamp; SvgPoint rounds it to integers.
 */
public final class TimedPoint {
    public long timestamp;
    public float x;
    public float y;
}
