// Stand-in for AndroidSwipeLayout (com.daimajia.swipe:library, not served): marks an adapter whose rows hold a SwipeLayout.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
}
