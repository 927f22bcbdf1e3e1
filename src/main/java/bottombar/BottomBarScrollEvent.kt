/*
 * Global shared flow carrying bottom-bar show or hide requests, with one extra buffered slot.
 */
package bottombar

import kotlinx.coroutines.flow.MutableSharedFlow

object BottomBarScrollEvent {
    val showBottomBar = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
}
