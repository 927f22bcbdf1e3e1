/*
 * Toolbar-only hook that finds a string-resource title among the inflation attributes and sets it
 * as the toolbar's title after the view exists.
 */
package app.seltenor

import android.annotation.TargetApi
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar

/** Sets a toolbar's "android:title" string resource through the view's resources. */
class AndroidToolbarTitleInflater : ViewInflaters.ViewInflater {
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreateView(view: View?, attrs: AttributeSet): View? {
        // Null and any view that is not a Toolbar are returned unchanged.
        if (view != null && Toolbar::class.java.isInstance(view)) {
            val resources = view.context.resources
            for (i in 0 until attrs.attributeCount) {
                val attrName = attrs.getAttributeName(i)
                // Both the prefixed and the bare name match, and the loop never stops early, so a
                // later matching attribute overwrites an earlier title.
                if (attrName == "android:title" || attrName == "title") {
                    val value = attrs.getAttributeValue(i)
                    // Only references such as "@string/x" are resolved, and literal text is
                    // skipped here.
                    if (value != null && value.startsWith("@")) {
                        val resId = attrs.getAttributeResourceValue(i, 0)
                        val str = resources.getString(resId)
                        (view as Toolbar).title = str
                    }
                }
            }
        }
        // Always hands back the same view and never creates a new one.
        return view
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getViewType(): Class<out View> = Toolbar::class.java
}
