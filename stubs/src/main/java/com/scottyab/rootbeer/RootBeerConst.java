/*
 * Stand-in: a public view of rootbeer-lib's package-private Const lists (the served com.scottyab:rootbeer-lib),
 * which SelectCountryFragment's root checks read. It holds no list of its own.
 */
package com.scottyab.rootbeer;

public final class RootBeerConst {
    public static final String[] pathsThatShouldNotBeWritable = Const.pathsThatShouldNotBeWritable;

    private RootBeerConst() {}

    public static String[] getPaths() {
        return Const.getPaths();
    }
}
