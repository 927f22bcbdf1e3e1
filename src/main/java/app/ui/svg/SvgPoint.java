/*
 * Integer point rounded from a TimedPoint, with value equality and an x,y text form. Math.round on
 * a float rounds half up, so 2.5 becomes 3 and -2.5 becomes -2.
 */
package app.ui.svg;

public final class SvgPoint {
    public final Integer x;
    public final Integer y;

    public SvgPoint(TimedPoint pt) {
        this.x = Math.round(pt.x);
        this.y = Math.round(pt.y);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SvgPoint other = (SvgPoint) obj;
        if (!x.equals(other.x)) return false;
        return y.equals(other.y);
    }

    @Override
    public final int hashCode() {
        // Equals 31*x + y and uses the same fields as equals, so equal points hash equally.
        return y.hashCode() + (x.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return x + "," + y;
    }
}
