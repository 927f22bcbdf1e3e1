/*
 * Pairs a tensor shape with a flat float array: the constructor multiplies the dimensions and
 * allocates that many zeroed floats.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class ShapedFloatBuffer {

    @NotNull
    public float[] values;
    public int[] dimensions;
    public int size;

    public ShapedFloatBuffer(@NotNull int[] dimensions) {
        // Kept by reference; changing the array later does not resize values.
        this.dimensions = dimensions;
        this.size = ShapeUtils.product(dimensions);
        this.values = new float[this.size];
    }

    static {
        new ShapeUtils();
    }

    public static final class ShapeUtils {
        public static final int product(int[] shape) {
            if (shape.length == 0) {
                throw new UnsupportedOperationException("Empty array can't be reduced.");
            } else {
                int value;
                int product = value = shape[0];
                int index = 1;
                // E.g. {2, 3, 4} gives 24; any zero dimension gives 0, and int overflow wraps.
                for (int last = shape.length - 1; index <= last; ++index) {
                    value = shape[index];
                    product *= value;
                }

                return product;
            }
        }
    }
}
