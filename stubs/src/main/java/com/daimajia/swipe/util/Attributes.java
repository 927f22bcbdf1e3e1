// Stand-in for AndroidSwipeLayout (com.daimajia.swipe:library, not served): whether one row or several may be open.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
