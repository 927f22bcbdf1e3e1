/*
 * Holds a single int constant, _all, set to zero.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
