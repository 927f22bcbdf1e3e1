// Stand-in for AndroidSwipeLayout (com.daimajia.swipe:library, not served): gives the id of the SwipeLayout in a row.
package com.daimajia.swipe.interfaces;

public interface SwipeItemMangerInterface {
    int getSwipeLayoutId();
}
