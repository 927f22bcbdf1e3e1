/*
 * Resolves an "app:title" string-resource attribute into a Toolbar's title, just as the
 * android-title variant does, and returns the given view.
 */
package app.seltenor

import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar

/** Sets a toolbar's "app:title" string resource through the view's resources. */
class AppToolbarTitleInflater : ViewInflaters.ViewInflater {
    override fun onCreateView(view: View?, attrs: AttributeSet): View? {
        if (view != null && Toolbar::class.java.isInstance(view)) {
            val resources = view.context.resources
            for (i in 0 until attrs.attributeCount) {
                val attrName = attrs.getAttributeName(i)
                // Only the attribute name differs from the sibling inflater, and a bare "title"
                // matches in both.
                if (attrName == "app:title" || attrName == "title") {
                    val value = attrs.getAttributeValue(i)
                    if (value != null && value.startsWith("@")) {
                        // Reads the reference as a resource id, so "@string/pay" yields its
                        // R.string id, which getString turns into text.
                        val resId = attrs.getAttributeResourceValue(i, 0)
                        val str = resources.getString(resId)
                        (view as Toolbar).title = str
                    }
                }
            }
        }
        return view
    }

    /**
     * Declares Toolbar as the view class this inflater handles.
     */
    override fun getViewType(): Class<out View> = Toolbar::class.java
}
