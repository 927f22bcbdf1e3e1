package stubs.gateway

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Taps [view] as a finger would: it must show with a size, and gets a down and an up at its centre. */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    assertTrue("$view has no size", view.isShown && view.width > 0 && view.height > 0)
    val now = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(now, now, action, view.width / 2f, view.height / 2f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
    idleMain()
}

/** Scrolls the lists under [root] as a user would until a view with [id] shows, and brings it to the top of its lists. */
fun reveal(root: View, id: Int): View {
    fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
    var found: View? = null
    idleMain {
        found = root.findViewById<View>(id)?.takeIf { it.isShown }
        val down = lists(root).filter { it.canScrollVertically(1) }
        if (found == null) down.forEach { it.scrollBy(0, it.height / 2) }
        if (found == null && down.isEmpty()) lists(root).forEach { it.scrollToPosition(0) }
        found != null
    }
    val view = found ?: throw AssertionError("no ${root.resources.getResourceEntryName(id)} under the lists")
    var parent = view.parent
    while (parent is View) {
        if (parent is RecyclerView) Rect().also { view.getDrawingRect(it); parent.offsetDescendantRectToMyCoords(view, it); parent.scrollBy(0, it.top) }
        parent = parent.parent
    }
    idleMain()
    return view
}
